package valtatia.rtoptions;

/**
 * A <code>_RTOption</code> object represents a run-time option with specified features:
 * name and its status.
 * The status manages the argument of the option.
 * 
 * @see RTOption
 *
 */
public interface _RTOption{
	/**
	 * Return the name of the option
	 * @return option's name
	 */
	public String getName();

	/**
	 * Return the status of the option
	 * @return option's status
	 */
	public ArgumentStatus getArgumentStatus();
}
