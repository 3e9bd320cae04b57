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
     * @param arg0 The message of exception.
     * @param arg1 The exception causing the undefined value exception.
     */
    public RTOptionUndefinedValue(String arg0, Throwable arg1)
    {
        super(arg0, arg1);
    }

    /**
     * Calls base class constructor.
     * @param arg0 The message to post.
     */
    public RTOptionUndefinedValue(String arg0)
    {
        super(arg0);
    }

    /**
     * Calls base class constructor.
     * @param arg0 The exception causing the undefined value exception.
     */
    public RTOptionUndefinedValue(Throwable arg0)
    {
        super(arg0);
    }
}
