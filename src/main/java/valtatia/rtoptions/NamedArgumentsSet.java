package valtatia.rtoptions;

import valtatia.messages.MessageManager;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * <b>NamedArgumentsSet</b> class implements a way to manage arguments using
 * names associated as values.
 * 
 * The actual implementation is only adequate for a reduced number of arguments.
 * 
 *
 * @param <T>
 *            The argument value type.
 */
public class NamedArgumentsSet<T>
{
	/**
	 * Bundle name is the package plus ".messages", here "valtatia.rtoptions.messages".
	 */
	private final String BUNDLE_NAME = NamedArgumentsSet.class.getPackage().getName() + ".messages";	
	private MessageManager messageManager = new MessageManager(BUNDLE_NAME);
	/**
	 * The local list for arguments.
	 */
	private LinkedList<_NamedArgument<T>> arguments;

	/**
	 * Reference for default argument value.
	 */
	private _NamedArgument<T> defaultValue;

	/**
	 * Initializes a named arguments set using the given arguments. If null is
	 * given for the arguments array, an exception is thrown.
	 * 
	 * @param arguments
	 *            The argument value list to be included in a new set.
	 * 
	 * @throw ImplementationError If arguments is null.
	 */
	public NamedArgumentsSet(_NamedArgument<T>[] arguments)
	{
		// Elements are copied as given, without the null or duplicate-name checks that add()
		// performs.
		if (arguments == null)
			throw new ImplementationError(ImplementationError.ARGUMENT_CANNOT_BE_NULL);

		this.arguments = new LinkedList<_NamedArgument<T>>();

		for (_NamedArgument<T> arg : arguments)
		{
			this.arguments.add(arg);
		}
		// An empty array leaves firstAdded and lastAdded null. Field initializers run before this
		// body, so these assignments are kept.
		if (arguments.length > 0)
		{
			firstAdded = arguments[0];
			lastAdded = arguments[arguments.length - 1];
		}

	}

	/**
	 * Initializes a named arguments set with an empty argument set.
	 */
	public NamedArgumentsSet()
	{
		arguments = new LinkedList<_NamedArgument<T>>();
	}

	/**
	 * Reference for first added argument.
	 */
	private _NamedArgument<T> firstAdded = null;
	/**
	 * Reference for last added argument.
	 */
	private _NamedArgument<T> lastAdded = null;

	/**
	 * Adds a new argument value to the set.
	 * 
	 * @param arg
	 *            A NamedArgument<T> instance.
	 * @return A reference to the added argument.
	 */
	public _NamedArgument<T> add(_NamedArgument<T> arg)
	{
		if (arg == null)
			throw new NamedArgumentDefinitionException(messageManager.getMsg("named.argument.cannot.be.null"));

		// Names must be unique within the set. The check is a linear scan.
		if (searchByName(arg.getName()) != null)
			throw new NamedArgumentDefinitionException(messageManager.getMsg("named.argument.already.defined", arg.getName()));

		arguments.add(arg);

		// firstAdded is set once and never changes afterwards.
		if (firstAdded == null)
			firstAdded = arg;

		lastAdded = arg;
		return arg;
	}

	public void addAll(_NamedArgument<T>[] args)
	{
		if (args == null)
			throw new NamedArgumentDefinitionException(messageManager.getMsg("named.argument.cannot.be.null"));

		for (_NamedArgument<T> arg : args)
			add(arg);
	}

	/**
	 * Adds a new argument value to the set. The argument is set as default if
	 * "isDefault" parameter is true.
	 * 
	 * @param arg
	 *            A NamedArgument<T> instance.
	 * @param isDefault
	 *            If true, indicates that the added argument value corresponds
	 *            to default value for an option.
	 * @return A reference to the added argument.
	 */
	public _NamedArgument<T> add(_NamedArgument<T> arg, boolean isDefault)
	{
		add(arg);

		// The default is only changed after add succeeded. A rejected argument leaves the previous
		// default in place.
		if (isDefault)
			defaultValue = arg;

		return arg;
	}

	/**
	 * Adds a new argument having given name and description to the set. No
	 * argument can have repeated names.
	 * 
	 * @param name
	 *            The name of the argument.
	 * @param description
	 *            The description of the argument.
	 * @param value
	 *            The argument value.
	 * @return Returns a reference to the object generated to add the new
	 *         argument.
	 */
	public _NamedArgument<T> add(String name, String description, T value)
	{
		if (name == null || name.length() == 0)
			throw new NamedArgumentDefinitionException(messageManager.getMsg("named.argument.name.cannot.be.null.or.empty"));

		// Checked before building the argument, so no object is created for a duplicate name.
		// add(arg) repeats the check.
		if (searchByName(name) != null)
			throw new NamedArgumentDefinitionException(messageManager.getMsg("named.argument.already.defined", name));

		NamedArgument<T> arg = new NamedArgument<T>(name, description, value);

		add(arg);

		return arg;
	}

	/**
	 * Adds a new argument having given name and description to the set. No
	 * argument can have repeated names. The argument is set as default if
	 * "isDefault" parameter is true.
	 * 
	 * @param name
	 *            The name of the argument.
	 * @param description
	 *            The description of the argument.
	 * @param value
	 *            The argument value.
	 * @param isDefault
	 *            If true, indicates that the added argument value corresponds
	 *            to default value for an option.
	 * @return Returns a reference to the object generated to add the new
	 *         argument.
	 */
	public _NamedArgument<T> add(String name, String description, T value, boolean isDefault)
	{
		_NamedArgument<T> arg = add(name, description, value);

		if (isDefault)
			defaultValue = arg;

		return arg;
	}

	/**
	 * Returns the argument having the given name. If it is not found, it returns
	 * <b>null</b>
	 * 
	 * @param name
	 *            The name argument to find.
	 * @return A reference to the found argument.
	 */
	public _NamedArgument<T> searchByName(String name)
	{
		// LinkedList.get(i) walks the list, so this loop is quadratic in the set size.
		for (int i = 0; i < arguments.size(); i++)
			if (arguments.get(i).getName().equals(name))
				return arguments.get(i);

		return null;
	}

	/**
	 * Returns a list of references to all the arguments included in the
	 * NamedArgumentsSet.
	 * 
	 * @return Returns a list of references to NamedArgument instances.
	 */
	public _NamedArgument<T>[] getNamedArguments()
	{
		return arguments.toArray(new _NamedArgument[arguments.size()]);
	}

	/**
	 * Returns a sorted, comma separated list of names for arguments into the
	 * NamedArgumentsSet instance. The default value, if any, is marked with "*".
	 * 
	 * @return A string list containing a textual description of existing
	 *         arguments in the set.
	 */
	public String getNames()
	{
		String[] argNames = new String[arguments.size()];

		for (int i = 0; i < argNames.length; i++)
			argNames[i] = arguments.get(i).getName();

		// Output is sorted by name, not by insertion order, e.g. "fast, slow*" when "slow" is the
		// default.
		Arrays.sort(argNames);

		String joined = "";

		for (int i = 0; i < argNames.length; i++)
			joined += argNames[i] + ((defaultValue == null) ? "" : (argNames[i].equals(defaultValue.getName()) ? "*" : ""))
					+ ((i < argNames.length - 1) ? ", " : "");

		return joined;
	}

	/**
	 * Returns the reference of default value into the arguments set.
	 * 
	 * @return A reference to default value into the arguments set.
	 */
	public _NamedArgument<T> getDefault()
	{
		return defaultValue;
	}

	/**
	 * Returns a reference to the first named argument added into the set.
	 * 
	 * @return A reference to the first named argument added into the set.
	 */
	public _NamedArgument<T> getFirstAdded()
	{
		return firstAdded;
	}

	/**
	 * Returns a reference to the last named argument added into the set.
	 * 
	 * @return A reference to the last namedArgument added.
	 */
	public _NamedArgument<T> getLastAdded()
	{
		return lastAdded;
	}

	/**
	 * Returns true if the argument list is empty.
	 * 
	 * @return True if the instance doesn't contain any argument.
	 */
	public boolean isEmpty()
	{
		return arguments.isEmpty();
	}

	/**
	 * Defines given argument reference as the default value for the named
	 * arguments set.
	 * 
	 * @param defaultValue
	 *            The reference to collocate as the default value of named arguments
	 *            set.
	 * @throws RTOptionManagementException
	 *             if defaultValue is not member of arguments set.
	 */
	public void setDefault(_NamedArgument<T> defaultValue)
	{
		// Searchs for defaultValue into the local arguments.
		boolean found = false;

		for (int i = 0; i < arguments.size(); i++)
		{
			// Membership is by equals here, whereas contains() compares by identity.
			if (defaultValue.equals(arguments.get(i)))
			{
				found = true;
				break;
			}
		}

		if (!found)
			throw new RTOptionManagementException(messageManager.getMsg("option.value.not.found"));

		this.defaultValue = defaultValue;
	}

	/**
	 * Returns true if the given NamedArgument reference is contained into the
	 * NamedArgumentsSet.Otherwise returns false.
	 * 
	 * @param arg
	 *            The argument pointed by the reference.
	 * @return True if the given reference is contained into the
	 *         NamedArgumentSet.
	 */
	boolean contains(_NamedArgument<T> arg)
	{
		// Identity comparison: an equal but distinct argument is not found.
		for (int i = 0; i < arguments.size(); i++)
			if (arguments.get(i) == arg)
				return true;

		return false;
	}

	/**
	 * Returns a message describing every argument contained into the instance of
	 * named arguments set.
	 * 
	 * @return Returns a message describing every argument contained into the
	 *         instance of named arguments set. If the set is empty, the
	 *         returned string is void.
	 */
	public String getNamedArgumentsDescription()
	{
		// Format for every textual description line.
		final String FMT = "-%s%s%s %s";

		// Set maxlength at least zero.
		int maxlength = 0;

		for (int i = 0; i < arguments.size(); i++)
		{
			_NamedArgument<T> elem = arguments.get(i);
			// The longest name fixes the column where descriptions start.
			if (elem.getName().length() > maxlength)
			{
				maxlength = elem.getName().length();
			}
		}

		// List of descriptions for current option.
		String[] strArg = new String[arguments.size()];

		// Creates descriptions for current option.
		for (int i = 0; i < arguments.size(); i++)
		{
			_NamedArgument<T> elem = arguments.get(i);

			String strName = elem.getName();
			String post = null;

			// The default is matched by identity and marked with "*". Other names get a space, so
			// all lines keep the same width.
			if ((defaultValue != null) && (arguments.get(i) == defaultValue))
			{
				post = "*";
			}
			else
			{
				post = " ";
			}

			// Pads to (maxlength - name length + 2). With longest name 5 and name "ab", the width
			// is 5, giving "-ab" + " " + five spaces + description.
			String space = String.format("%-" + (maxlength - strName.length() + 2) + "s", " ");
			strArg[i] = String.format(FMT, strName, post, space, elem.getDescription());
		}

		// Sorts the list of descriptions.
		Arrays.sort(strArg);

		// Concatenates descriptions.

		StringBuilder result = new StringBuilder();

		// Lines are joined by "\n" with no trailing newline. An empty set yields "".
		for (int i = 0; i < strArg.length; i++)
			result.append(strArg[i] + ((i < strArg.length - 1) ? "\n" : ""));

		return result.toString();
	}

	/**
	 * Returns the size of the set.
	 * 
	 * @return the size of the set.
	 */
	public int size()
	{
		return arguments.size();
	}
}
