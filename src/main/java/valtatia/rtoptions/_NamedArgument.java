package valtatia.rtoptions;

/**
 * A <code>NamedArgument</code> object represents a pair name-value associated with a run-time option.
 * It supports descriptions of what means the option. 
 * 
 * @param <T> the type of value associated with the argument.
 *
 */
public interface _NamedArgument<T> {
	/**
	 * Get name of the argument
	 * @return the name.
	 */
	public String getName();
	/**
	 * Get description of the argument
	 * @return the description.
	 */
	public String getDescription();
	/**
	 * Get value of the argument
	 * @return the value.
	 */
	public T getValue();
}
