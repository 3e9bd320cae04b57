package valtatia.rtoptions;

/**
 * <b>ArgumentStatus</b> enumeration defines the possible status for an
 * argument.
 * 
 *
 */
public enum ArgumentStatus
{
	/**
	 * The option doesn't receive an argument.
	 */
	NO_ARGUMENT,
	/**
	 * The option receive a character as an argument.
	 */
	CHAR_ARGUMENT,
	/**
	 * The option receive a decimal number as an argument.
	 */
	DOUBLE_ARGUMENT,
	/**
	 * The option receive an integer number as an argument.
	 */
	INT_ARGUMENT,
	/**
	 * The option receive a generic argument.
	 */
	GENERIC_ARGUMENT,
	/**
	 * The option receive a named argument.
	 */
	NAMED_ARGUMENT,
	/**
	 * The option receive a string argument.
	 */
	STRING_ARGUMENT;
}
