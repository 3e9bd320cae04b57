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
	 * @param message Argument passed to base class.
	 * @param cause Argument passed to base class.
	 */
	public RTOptionStatusException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Calls base class constructor
	 * @param message Argument passed to base class.
	 */
	public RTOptionStatusException(String message)
	{
		super(message);
	}

	/**
	 * Calls base class constructor
	 * @param cause Argument passed to base class.
	 */
	public RTOptionStatusException(Throwable cause)
	{
		super(cause);
	}

}
