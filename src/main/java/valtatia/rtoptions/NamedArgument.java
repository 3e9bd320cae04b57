/*
 * Holds a name, a description and a typed value that a named-argument option can be set to, looked
 * up by name within a NamedArgumentsSet. Its fields are set only by the constructor, and no
 * setters are shown.
 */
package valtatia.rtoptions;

/**
 * <b>NamedArgument</b> is a name-value pair, with its description, that a
 * named-argument option can take as its value.
 * 
 * @param <T> the type of value associated with the argument.
 *
 */
public class NamedArgument<T> implements _NamedArgument<T>
{
	/**
	 * The name of the argument, which identifies it in its set.
	 */
	private String name;
	/**
	 * What the argument means.
	 */
	private String description;
	/**
	 * The value the argument stands for.
	 */
	private T value;

	/**
	 * Creates a new named argument.
	 * @param name The name used to identify the argument.
	 * @param description The description of the argument.
	 * @param value The value of the argument.
	 */
	public NamedArgument(String name, String description, T value)
	{
		// Nothing is checked here, so an empty or null name is only refused when the argument is
		// added to a NamedArgumentsSet, as its test shows.
		this.name = name;
		this.description = description;
		this.value = value;
	}

	/* (non-Javadoc)
	 * @see valtatia.rtoptions._NamedArgument#getName()
	 */
	@Override
	public String getName()
	{
		return name;
	}

	/* (non-Javadoc)
	 * @see valtatia.rtoptions._NamedArgument#getDescription()
	 */
	@Override
	public String getDescription()
	{
		return description;
	}

	/* (non-Javadoc)
	 * @see valtatia.rtoptions._NamedArgument#getValue()
	 */
	@Override
	public T getValue()
	{
		return value;
	}
}
