package valtatia.rtoptions;

/**
 * <b>RTOptionArgumentException</b> is an implementation of an exception
 * that could be launched by an option if an invalid or
 * unknown value is received.
 * 
 *
 */
public class RTOptionArgumentException extends RuntimeException
{

    /**
     * Calls base class constructor.
     */
    public RTOptionArgumentException()
    {
        // Unchecked, so methods reporting a bad or unknown argument value need not declare it.
        super();
    }

    /**
     * Calls base class constructor.
     * @param message The message of exception.
     * @param cause The exception causing the option argument exception.
     */
    public RTOptionArgumentException(String message, Throwable cause)
    {
        // The cause is kept so the underlying parse failure can be inspected.
        super(message, cause);
    }

    /**
     * Calls base class constructor.
     * @param message The message to post.
     */
    public RTOptionArgumentException(String message)
    {
        super(message);
    }

    /**
     * Calls base class constructor.
     * @param cause The exception causing an option argument exception.
     */
    public RTOptionArgumentException(Throwable cause)
    {
        super(cause);
    }
}
