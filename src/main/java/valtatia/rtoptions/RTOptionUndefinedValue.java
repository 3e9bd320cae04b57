package valtatia.rtoptions;

/**
 * <b>RTOptionUndefinedValue</b> is a runtime exception for undefined
 * option values.
 * 
 *
 */
public class RTOptionUndefinedValue extends RuntimeException
{

    /**
     * Calls base class constructor.
     */
    public RTOptionUndefinedValue()
    {
        // Unchecked, so undefined option values need no throws clause. All constructors forward to
        // RuntimeException.
        super();
    }

    /**
     * Calls base class constructor.
     * @param message The message of exception.
     * @param cause The exception causing the undefined value exception.
     */
    public RTOptionUndefinedValue(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Calls base class constructor.
     * @param message The message to post.
     */
    public RTOptionUndefinedValue(String message)
    {
        super(message);
    }

    /**
     * Calls base class constructor.
     * @param cause The exception causing the undefined value exception.
     */
    public RTOptionUndefinedValue(Throwable cause)
    {
        super(cause);
    }
}
