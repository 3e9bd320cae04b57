package valtatia.rtoptions;

/**
 * Unchecked. Every constructor only forwards to RuntimeException.
 */
public class RTOptionStatusException extends RuntimeException
{

	/**
	 * Calls base class constructor
	 */
	public RTOptionStatusException()
	{
		super();
	}

	/**
	 * Calls base class constructor
	 * @param arg0 Argument passed to base class.
	 * @param arg1 Argument passed to base class.
	 */
	public RTOptionStatusException(String arg0, Throwable arg1)
	{
		super(arg0, arg1);
	}

	/**
	 * Calls base class constructor
	 * @param arg0 Argument passed to base class.
	 */
	public RTOptionStatusException(String arg0)
	{
		super(arg0);
	}

	/**
	 * Calls base class constructor
	 * @param arg0 Argument passed to base class.
	 */
	public RTOptionStatusException(Throwable arg0)
	{
		super(arg0);
	}

}
