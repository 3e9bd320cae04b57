/*
 * Marks misuse of the library itself; extending Error keeps it unchecked and out of reach of catch
 * clauses for Exception.
 */
package valtatia.rtoptions;

/**
 * <b>ImplementationError</b> is an unchecked error thrown when the library
 * itself is used against its own design, such as a branch no public call
 * should reach or a null argument where none is allowed.
 * 
 *
 */
public class ImplementationError extends Error
{
	/**
	 * Message for a null argument given where none is allowed.
	 */
	static final String ARGUMENT_CANNOT_BE_NULL = "Argument cannot be null.";

	/**
	 * Calls base class constructor.
	 */
	public ImplementationError()
	{
		super();
	}

	/**
	 * Calls base class constructor.
	 * @param message The message to post.
	 */
	public ImplementationError(String message)
	{
		super(message);
	}
}
