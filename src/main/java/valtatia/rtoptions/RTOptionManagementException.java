package valtatia.rtoptions;

/**
 * <b>RTOptionManagementException</b> is a runtime exception to manage bad
 * definitions on a named arguments set.
 * 
 *
 */
public class RTOptionManagementException extends RuntimeException
{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Calls base class constructor.
	 */
    public RTOptionManagementException()
    {
        // Unchecked, thrown for example by setDefault when the value is not in the set.
        super();
    }

    /**
     * Calls base class constructor.
     * @param message The message to post.
     * @param cause Exception causing the option management exception.
     */
    public RTOptionManagementException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Calls base class constructor.
     * @param message The message to post.
     */
    public RTOptionManagementException(String message)
    {
        super(message);
    }

    /**
     * Calls base class constructor.
     * @param cause Exception causing a RunTime exception on named arguments set.
     */
    public RTOptionManagementException(Throwable cause)
    {
        super(cause);
    }
}
