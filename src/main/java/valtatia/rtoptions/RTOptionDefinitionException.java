package valtatia.rtoptions;

/**
 * <b>RTOptionDefinitionException</b> implements an exception in
 * case a method found a bad structured option argument.
 * 
 *
 */
public class RTOptionDefinitionException extends RuntimeException
{
	/**
	 * Same texts as in NamedArgumentDefinitionException. Unchecked, so definition errors surface
	 * without declarations.
	 */
	static String NO_ARGUMENT_CAN_BE_NULL = "No argument can be null.";
	static String DEFAULT_IS_NOT_IN_ARGUMENT_SET = "Default value is not a value of named arguments.";
	static String OPTION_IS_NOT_A_NAMED_ARGUMENT_OPTION = "Option is not a named argument option.";
	
	/**
	 * Calls base class constructor.
	 */
	public RTOptionDefinitionException()
	{
		super();
	}

	/**
	 * Calls base class constructor.
	 * @param message The message to post.
	 * @param cause Exception causing the option definition exception.
	 */
	public RTOptionDefinitionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Calls base class constructor.
	 * @param message The message to post.
	 */
	public RTOptionDefinitionException(String message)
	{
		super(message);
	}

	/**
	 * Calls base class constructor.
	 * @param cause Exception causing the option definition exception.
	 */
	public RTOptionDefinitionException(Throwable cause)
	{
		super(cause);
	}

}
