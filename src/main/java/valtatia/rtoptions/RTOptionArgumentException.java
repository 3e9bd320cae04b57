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
     * @param arg0 The message of exception.
     * @param arg1 The exception causing the option argument exception.
     */
    public RTOptionArgumentException(String arg0, Throwable arg1)
    {
        // The cause is kept so the underlying parse failure can be inspected.
        super(arg0, arg1);
    }

    /**
     * Calls base class constructor.
     * @param arg0 The message to post.
     */
    public RTOptionArgumentException(String arg0)
    {
        super(arg0);
    }

    /**
     * Calls base class constructor.
     * @param arg0 The exception causing an option argument exception.
     */
    public RTOptionArgumentException(Throwable arg0)
    {
        super(arg0);
    }
}
