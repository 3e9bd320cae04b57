package valtatia.rtoptions;

/**
 * <b>NamedArgumentDefinitionException</b> implements an exception in
 * case a method found a bad structured named argument.
 * 
 *
 */
public class NamedArgumentDefinitionException extends RuntimeException
{
	/**
	 * Fixed message texts for this package. NamedArgumentsSet resolves its own messages from the
	 * bundle instead. Unchecked, so throwing methods need not declare it.
	 */
	static String NO_ARGUMENT_CAN_BE_NULL = "No argument can be null.";
	static String DEFAULT_IS_NOT_IN_ARGUMENT_SET = "Default value is not a value of named arguments.";
	static String OPTION_IS_NOT_A_NAMED_ARGUMENT_OPTION = "Option is not a named argument option.";
	
	/**
	 * Calls base class constructor.
	 */
	public NamedArgumentDefinitionException()
	{
		super();
	}

	/**
	 * Calls base class constructor.
	 * @param message The message to post.
	 * @param cause Exception causing the named argument definition exception.
	 */
	public NamedArgumentDefinitionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Calls base class constructor.
	 * @param message The message to post.
	 */
	public NamedArgumentDefinitionException(String message)
	{
		super(message);
	}

	/**
	 * Calls base class constructor.
	 * @param cause Exception causing a RunTime exception on named arguments set.
	 */
	public NamedArgumentDefinitionException(Throwable cause)
	{
		super(cause);
	}

}
