package valtatia.rtoptions;

import valtatia.messages.MessageManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Vector;

/**
 * <p>Java library for manage run-time options and arguments of an executed program.
 * The methods define and get of the class are straight forward and don't require a precise initialization sequence.
 * Methods manages the definition and retrieval of cases of NO_ARGUMENT, INT, STRING, CHAR, DOUBLE, GENERIC
 * and NAMED_ARGUMENT types.</p>
 * 
 * <p>Error messages are given in a property bundle "valtatia.rtoptions.messages".
 * </p>
 * 
 * @see <code>_RTOption#getArgumentStatus()</code>
 * @see <code>NamedArgument</code>
 * @see <code>NamedArgumentsSet</code>
 *
 */
public class RTOptions {

	private static final String PROPERTIES_BUNDLE_NAME = "valtatia.rtoptions.messages";
	
	/**
	 * Options are keyed by name, so two options with the same name cannot both be registered. The
	 * other collections are keyed by the option object itself.
	 */
	private final HashMap<String, _RTOption> options = new HashMap<String, _RTOption>();
	/**
	 * Holds options that were given a value, or, for boolean options, switched on. For a boolean
	 * option, membership here is the whole value.
	 */
	private final HashSet<_RTOption> definedOptions = new HashSet<_RTOption>();
	/**
	 * Holds one boxed value per option: Integer, Character, Double, String, any object, or a
	 * _NamedArgument.
	 */
	private final HashMap<_RTOption,Object> values= new HashMap<_RTOption, Object>();
	private final LinkedList<_RTOption[]> incompatile = new LinkedList<_RTOption[]>();
	/**
	 * Holds at most one named-argument set per option. addNamedArgumentsFor refuses to replace an
	 * existing entry.
	 */
	private final HashMap<_RTOption,NamedArgumentsSet<?>> arguments = new HashMap<_RTOption,NamedArgumentsSet<?>>();
	private MessageManager messageManager;

	/**
	 * Constructor
	 * @param availableOptions the array with available options
	 * @exception RTOptionManagementException if <code>availableOptions</code> is null
	 */
	public RTOptions(_RTOption[] availableOptions) {
		// This check runs before the message manager is built, so the message is a literal instead
		// of a bundle key.
		if(availableOptions == null)
			throw new RTOptionManagementException("Argument cannot be null");
		// Must come before the loop, because add builds its duplicate-name message through the
		// message manager.
		this.messageManager = new MessageManager(PROPERTIES_BUNDLE_NAME);
		for(_RTOption option :availableOptions) add(option);  
	}
	
	/**
	 * Constructor. Empty options
	 */
	public RTOptions() {
		// An empty RTOption array is accepted where _RTOption[] is expected, because Java arrays
		// are covariant.
		this(new RTOption[0]);
	}
	
	/**
	 * Constructor
	 * @param options set of available options
	 */
	public RTOptions(Collection<? extends _RTOption> options) {
		// A null collection is passed on as null, so the array constructor raises
		// RTOptionManagementException instead of a NullPointerException from toArray.
		this(options == null ? null : options.toArray(new _RTOption[options.size()]) );
	}
	
	/**
	 * Add an available options
	 * @param option option  
	 */
	public void add(_RTOption option){
		// A null option throws NullPointerException at getName.
		if(this.options.containsKey(option.getName())) throw new RTOptionDefinitionException(messageManager.getMsg("already.defined.option",option.getName()));
		this.options.put(option.getName(), option);
	}
	
	/**
	 * Add an available options
	 * @param name name of the option
	 * @param status status of the argument of the option
	 * @exception RTOptionDefinitionException if option is already defined or name or status are null
	 */
	public _RTOption add(String name, ArgumentStatus status) throws RTOptionDefinitionException{
		if(name == null || status == null) throw new RTOptionDefinitionException("Name and status cannot be null");
		// Fails before an RTOption is built; add(opt) checks the name again.
		if(this.options.containsKey(name)) throw new RTOptionDefinitionException(messageManager.getMsg("already.defined.option",name));
		RTOption opt = new RTOption(name,status);
		add(opt);
		return opt;
	}
	
	/**
	 * Add available options
	 * @param options options  
	 */
	public void addAll(_RTOption[] options){
		// Stops at the first duplicate name; options added before it stay registered.
		if(options != null) for(_RTOption opt: options) add(opt);
	}
	
	/**
	 * Add available options
	 * @param options options  
	 */
	public void addAll(Collection<? extends _RTOption> options){
		// Stops at the first duplicate name; options added before it stay registered.
		if(options != null) for(_RTOption opt: options) add(opt);
	}
	
	/**
	 * Add an available option with no argument
	 * @param name name of the option
	 * @return the created option
	 */
	public _RTOption addBooleanOption(String name) throws RTOptionDefinitionException{
		return add(name,ArgumentStatus.NO_ARGUMENT);
	}
	
	/**
	 * Add an available option with <code>int</code> argument
	 * @param name name of the option
	 * @return the created option
	 */
	public _RTOption addIntOption(String name) throws RTOptionDefinitionException{
		return add(name,ArgumentStatus.INT_ARGUMENT);
	}
	
	/**
	 * Add an available option with <code>char</code> argument
	 * @param name name of the option
	 * @return the created option
	 */
	public _RTOption addCharOption(String name) throws RTOptionDefinitionException{
		return add(name,ArgumentStatus.CHAR_ARGUMENT);
	}
	
	/**
	 * Add an available option with <code>double</code> argument
	 * @param name name of the option
	 * @return the created option
	 */
	public _RTOption addDoubleOption(String name) throws RTOptionDefinitionException{
		return add(name,ArgumentStatus.DOUBLE_ARGUMENT);
	}
	
	/**
	 * Add an available option with <code>String</code> argument.
	 * @param name name of the option
	 * @return the created option
	 */
	public _RTOption addStringOption(String name) throws RTOptionDefinitionException{
		return add(name,ArgumentStatus.STRING_ARGUMENT);
	}

	/**
	 * Add an available option with generic object argument.
	 * @param name name of the option
	 * @return the created option
	 */
	public _RTOption addGenericArgumentOption(String name) throws RTOptionDefinitionException{
		return add(name,ArgumentStatus.GENERIC_ARGUMENT);
	}

	/**
	 * Add an available option with a named argument
	 * @param name name of the option
	 * @return the created option
	 */
	public _RTOption addNamedArgumentOption(String name) throws RTOptionDefinitionException{
		return add(name,ArgumentStatus.NAMED_ARGUMENT);
	}
	
	/**
	 * Add an available option with a named arguments. 
	 * @param name name of the option
	 * @param argSets named arguments
	 * @return the created option
	 */
	public _RTOption addNamedArgumentOption(String name, NamedArgumentsSet<?> argSets) throws RTOptionDefinitionException{
		_RTOption opt  = add(name,ArgumentStatus.NAMED_ARGUMENT);
		// A null argSets is stored as a key mapped to null. defineNamedArgumentOption then reports
		// the arguments as not specified, and addNamedArgumentsFor rejects a later set because the
		// key exists.
		this.arguments.put(opt,argSets);
		return opt;
	}

	/**
	 * Add an available option with a named arguments. 
	 * @param opt option
	 * @param argSets named arguments
	 * @return the option
	 */
	public _RTOption addNamedArgumentOption(_RTOption opt,NamedArgumentsSet<?> argSets) throws RTOptionDefinitionException{
		if(this.options.containsKey(opt.getName())) throw new RTOptionDefinitionException(messageManager.getMsg("already.defined.option",opt.getName()));
		add(opt);
		this.arguments.put(opt,argSets);
		return opt;
	}

	/**
	 * Add named arguments to an defined option
	 * @param option option to arguments with
	 * @param argumentManger <code>NamedArgumentsSet</code> of the named arguments
	 * @exception RTOptionStatusException if option is not <code>NAMED_ARGUMENT</code>
	 * @exception RTOptionDefinitionException if <code>NamedArgumentsSet</code> is null or this method was used previously for the same option.
	 */
	public void addNamedArgumentsFor(_RTOption option, NamedArgumentsSet<?> argumentManger){
		if(this.options == null) throw new RTOptionDefinitionException(messageManager.getMsg("options.cannot.be.null"));
		if(option.getArgumentStatus() != ArgumentStatus.NAMED_ARGUMENT) 
				throw new RTOptionStatusException(messageManager.getMsg("option.wrong.argument.status",option.getName(),ArgumentStatus.NAMED_ARGUMENT,option.getArgumentStatus().name()));
		if(argumentManger == null) throw new RTOptionDefinitionException(messageManager.getMsg("arguments.manager.cannot.be.null"));
		// A set can be attached only once per option, whether here or through
		// addNamedArgumentOption.
		if(this.arguments.containsKey(option)) throw new RTOptionDefinitionException(messageManager.getMsg("arguments.manager.already.defined",option.getName()));
		this.arguments.put(option,argumentManger);
	}	
	
	private RTOptionArgumentException buildArgumentStatusException(_RTOption option, ArgumentStatus required){
		// Uses the same message key as the status checks, filled with the name, the required
		// status and the actual status.
		return new RTOptionArgumentException(messageManager.getMsg("option.wrong.argument.status",option.getName(),required.name(),option.getArgumentStatus().name()));
	}
	
	/**
	 * Checks for compatibility between options
	 * @return the options that are incompatible, <code>null</code> otherwise.
	 */
	public _RTOption[] checkCompatibility(){
		if(this.incompatile!= null){
			for(_RTOption[] incompSet:this.incompatile){
				boolean testIncompatibility = true;
				// A set counts as incompatible only when every option in it is defined. An empty
				// array keeps the flag true and is always returned, and a null array in the list
				// throws NullPointerException.
				for(_RTOption opt: incompSet) testIncompatibility = testIncompatibility && this.definedOptions.contains(opt);
				if(testIncompatibility)
					return incompSet;
			}
			return null;
		}else return null;
	}
	
	/**
	 * Checks if an option is defined by its name
	 * @param optionName name of the option
	 * @return <code>true</code> if exists, <code>false</code> otherwise
	 */
	public boolean contains(String optionName){
		return this.options.containsKey(optionName);
	}
	
	/**
	 * Checks if an option is defined
	 * @param option an option
	 * @return <code>true</code> if exists, <code>false</code> otherwise
	 */
	public boolean contains(_RTOption option){
		// Scans every registered option with equals, unlike contains(String), which is a single
		// key lookup.
		return this.options.values().contains(option);
	}
	
	private void _defineOptionValue(_RTOption option, ArgumentStatus status, Object value){
		if(option == null) throw new RTOptionDefinitionException(messageManager.getMsg("option.cannot.be.null"));
		// Order of checks: null option, then status, then registration, then null value. So an
		// unregistered option with the wrong status is reported as a status error.
		if(option.getArgumentStatus() != status) throw new RTOptionStatusException(messageManager.getMsg("option.wrong.argument.status",option.getName(),status.name(),option.getArgumentStatus().name()));
		if(!this.options.containsValue(option)) throw new RTOptionDefinitionException(messageManager.getMsg("option.unknown",option.getName()));
		if(value == null) throw new RTOptionArgumentException(messageManager.getMsg("value.cannot.be.null"));
		// The option is marked defined before the switch. The casts below hold only because each
		// public define method boxes its own type, such as an int into an Integer for
		// INT_ARGUMENT.
		this.definedOptions.add(option);
		// Only the five value statuses arrive here. Boolean options go through defineBooleanOption
		// and named ones through defineNamedArgumentOption, so the NO_ARGUMENT and default
		// branches are not reached from this class.
		switch(status){
			case NO_ARGUMENT:
					throw new ImplementationError();
			case GENERIC_ARGUMENT:
					this.values.put(option,value);
					break;
			case INT_ARGUMENT:
					this.values.put(option, (Integer) value);
					break;
			case CHAR_ARGUMENT:
					this.values.put(option, (Character) value);
					break;
			case DOUBLE_ARGUMENT:
					this.values.put(option, (Double) value);
					break;
			case STRING_ARGUMENT:
					this.values.put(option, (String) value);
					break;
			default:
				throw new ImplementationError();
		}
	}

	/**
	 * Define a boolean option. 
	 * @param option an option with status <code>NO_ARGUMENT</code>.
	 * @exception RTOptionDefinitionException if option is <code>null</code> 
	 * @exception RTOptionStatusException if option is not a boolean one 
	 */
	public void defineBooleanOption(_RTOption option){
		if(option == null) throw new RTOptionDefinitionException(messageManager.getMsg("option.cannot.be.null"));
		if(option.getArgumentStatus() != ArgumentStatus.NO_ARGUMENT) 
			throw new RTOptionStatusException(messageManager.getMsg("option.wrong.argument.status",option.getName(),ArgumentStatus.NO_ARGUMENT,option.getArgumentStatus().name()));
		this.definedOptions.add(option);
	}

	/**
	 * Define boolean options.<p>
	 * @param options <code>_RTOption[]</code> of options with status <code>NO_ARGUMENT</code>.
	 * @exception RTOptionDefinitionException if options is null or if an item on the array is null
	 * @exception RTOptionStatusException if option is not a boolean one  
	 */
	public void defineBooleanOptions(_RTOption[] options){
		if(options == null)  throw new RTOptionDefinitionException(messageManager.getMsg("options.cannot.be.null"));
		// Stops at the first null or non-boolean item; earlier items stay defined.
		if(options != null) for(_RTOption opt: options) defineBooleanOption(opt);
	} 
	
	/**
	 * Define boolean options.<p>
	 * @param options <code>Collection</code> of options with status <code>NO_ARGUMENT</code>.
	 * @exception RTOptionDefinitionException if options is null or if an item on the collection is null
	 * @exception RTOptionStatusException if option is not a boolean one  
	 */
	public void defineBooleanOptions(Collection<? extends _RTOption> options){
		if(options == null) throw new RTOptionDefinitionException(messageManager.getMsg("options.cannot.be.null"));
		// Stops at the first null or non-boolean item; earlier items stay defined.
		if(options != null) for(_RTOption opt: options) defineBooleanOption(opt);
	} 		

	/**
	 * Define a generic argument option.
	 * @param option id of the option.
	 * @param value generic value.
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a generic provided argument
	 * @exception RTOptionArgumentException if value is null
	 * @see <code>#getGenericValue</code>
	 */
	public void defineGenericOption(_RTOption option, Object value){
		_defineOptionValue(option,ArgumentStatus.GENERIC_ARGUMENT,value);
	}

	/**
	 * Define an int option.
	 * @param option option.
	 * @param value integer value.
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not an integer provided argument
	 * @see <code>#getIntValue</code>
	 */
	public void defineIntOption(_RTOption option, int value){
		_defineOptionValue(option,ArgumentStatus.INT_ARGUMENT,new Integer(value));
	}

	/**
	 * Define a char option.
	 * @param option id of the option.
	 * @param value character value.
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a character provided argument
	 * @see <code>#getCharValue</code>
	 */
	public void defineCharOption(_RTOption option, char value){
		_defineOptionValue(option,ArgumentStatus.CHAR_ARGUMENT,new Character(value));
	}

	/**
	 * Define a double option.
	 * @param option id of the option.
	 * @param value double value.
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a double provided argument
	 * @see <code>#getDoubleValue</code>
	 */
	public void defineDoubleOption(_RTOption option, double value){
		_defineOptionValue(option,ArgumentStatus.DOUBLE_ARGUMENT,new Double(value));
	}

	/**
	 * Define a String option.
	 * @param option id of the option.
	 * @param value String value.
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a String provided argument
	 * @exception RTOptionArgumentException if value is null
	 * @see <code>#getStringValue</code>
	 */
	public void defineStringOption(_RTOption option, String value){
		_defineOptionValue(option,ArgumentStatus.STRING_ARGUMENT,value);
	}
	
	/**
	 * Define a named argument option
	 * @param option id of the option.
	 * @param namedArgumentValue named argument value
	 * @return the named argument found for the value
	 * @exception RTOptionManagementException if the option has no named arguments
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a named provided argument
	 * @exception RTOptionArgumentException if value does not a correct argument of its option
	 * @see <code>#getNamedArgumentValue</code>
	 */
	public _NamedArgument<?> defineNamedArgumentOption(_RTOption option, String namedArgumentValue){
		if(option == null) throw new RTOptionDefinitionException(messageManager.getMsg("option.cannot.be.null"));
		if(option.getArgumentStatus() != ArgumentStatus.NAMED_ARGUMENT) 
			throw new RTOptionStatusException(messageManager.getMsg("option.wrong.argument.status",option.getName(),ArgumentStatus.NAMED_ARGUMENT.name(),option.getArgumentStatus().name()));
		if(!this.options.containsValue(option)) throw new RTOptionDefinitionException(messageManager.getMsg("option.unknown",option.getName()));
		// Checked after the status and registration checks, so a wrong option is reported before a
		// null value.
		if(namedArgumentValue == null) throw new RTOptionArgumentException(messageManager.getMsg("value.cannot.be.null"));
		NamedArgumentsSet<?> argMng = this.arguments.get(option);
		if(argMng == null) throw new RTOptionManagementException(messageManager.getMsg("arguments.not.specified",option.getName()));
		// Looks up the argument by its name in the set attached to the option. An unknown name is
		// rejected before anything is marked defined.
		_NamedArgument<?> value = argMng.searchByName(namedArgumentValue);
		if(value == null) throw new RTOptionArgumentException(messageManager.getMsg("unknown.argument.value",namedArgumentValue,option.getName()));
		this.definedOptions.add(option);
		this.values.put(option, value);
		return value;
	}
	
	/**
	 * Define a named argument option
	 * @param option id of the option.
	 * @param namedArgument named argument
	 * @return the given named argument
	 * @exception RTOptionManagementException if the option has no named arguments
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a named provided argument
	 * @exception RTOptionArgumentException if value does not a correct argument of its option
	 * @see <code>#getNamedArgumentValue</code>
	 */
	public _NamedArgument<?> defineNamedArgumentOption(_RTOption option, _NamedArgument<?> namedArgument){
		if(option == null) throw new RTOptionDefinitionException(messageManager.getMsg("option.cannot.be.null"));
		if(option.getArgumentStatus() != ArgumentStatus.NAMED_ARGUMENT) 
			throw new RTOptionStatusException(messageManager.getMsg("option.wrong.argument.status",option.getName(),ArgumentStatus.NAMED_ARGUMENT.name(),option.getArgumentStatus().name()));
		if(!this.options.containsValue(option)) throw new RTOptionDefinitionException(messageManager.getMsg("option.unknown",option.getName()));
		if(namedArgument == null) throw new RTOptionArgumentException(messageManager.getMsg("value.cannot.be.null"));
		NamedArgumentsSet<?> argMng = this.arguments.get(option);
		if(argMng == null) throw new RTOptionManagementException(messageManager.getMsg("arguments.not.specified",option.getName()));
		_NamedArgument<?> value = argMng.searchByName(namedArgument.getName());
		if(value == null) throw new RTOptionArgumentException(messageManager.getMsg("unknown.argument.value",namedArgument.getName(),option.getName()));
		this.definedOptions.add(option);
		// The stored value is the caller's object, not the one found in the set; the set is
		// searched only by name, so any argument whose name matches is accepted.
		this.values.put(option, namedArgument);
		return namedArgument;
	}
	
	/**
	 * Returns all defined options of the its category inside a options collection
	 * @param options array of options
	 * @return collection of defined options
	 */
	public <T extends _RTOption> Collection<T> getDefinedOptionsFrom(T[] options){
		Vector<T> defined = new Vector<T>();
		// A null array gives an empty result instead of an exception.
		if(options == null) return defined;
		for(T opt: options)
			if(isDefined(opt)) defined.add(opt);
		return defined;
	}
	
	/**
	 * Returns all defined options of the its category inside a options collection
	 * @return collection of defined options
	 */
	public Collection<_RTOption> getDefinedOptions(){
		// Returns a copy, so later changes to the result do not affect which options are defined.
		LinkedList<_RTOption> defined = new LinkedList<_RTOption>();
		for(_RTOption opt: this.definedOptions) 
			defined.add(opt);
		return defined;
	}
	
	/**
	 * Get all options
	 * @return collection of options
	 */
	public Collection<_RTOption> getOptions(){
		// Returns the map's live values view. Later add or remove calls show through it, and
		// removing from it unregisters the option.
		return this.options.values();
	}

	/**
	 * Get the named argument manger for an option
	 * @param option option
	 * @return arguments manager
	 */
	public NamedArgumentsSet<?> getNamedArgumentsManger(_RTOption option){
		// Unlike the value getters, a status mismatch here throws RTOptionArgumentException. The
		// result is null when no set was attached.
		if(option.getArgumentStatus() != ArgumentStatus.NAMED_ARGUMENT) throw buildArgumentStatusException(option,ArgumentStatus.NAMED_ARGUMENT);
		return this.arguments.get(option);
	}
	
	private Object _getValue(_RTOption option, ArgumentStatus status){
		if(option == null) throw new RTOptionDefinitionException(messageManager.getMsg("option.cannot.be.null"));
		if(option.getArgumentStatus() != status) throw new RTOptionStatusException(messageManager.getMsg("option.wrong.argument.status",option.getName(),status.name(),option.getArgumentStatus().name()));
		if(!this.options.containsValue(option)) throw new RTOptionDefinitionException(messageManager.getMsg("option.unknown",option.getName()));
		// Returns null for a registered option that was never given a value. The public getters
		// turn that null into RTOptionUndefinedValue.
		return this.values.get(option);
	}

	/**
	 * Get the value of the generic option.
	 * @param option
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a generic provided argument
	 * @exception RTOptionUndefinedValue if the option has no value
	 * @return value of the option
	 */
	public Object getGenericValue(_RTOption option){
		Object value = _getValue(option,ArgumentStatus.GENERIC_ARGUMENT);
		if(value == null) throw new RTOptionUndefinedValue(messageManager.getMsg("option.undefined.value",option.getName()));
		return value;
	}
	
	/**
	 * Get the value of the named argument option.
	 * @param option
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a named provided argument
	 * @exception RTOptionUndefinedValue if the option has no value
	 * @return value of the option
	 */
	public _NamedArgument<?> getNamedArgumentValue(_RTOption option){
		_NamedArgument<?> value = (_NamedArgument<?>) _getValue(option,ArgumentStatus.NAMED_ARGUMENT);
		if(value == null) throw new RTOptionUndefinedValue(messageManager.getMsg("option.undefined.value",option.getName()));
		return value;
	}
	
	/**
	 * Get the value of the integer option.
	 * @param option
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not an integer provided argument
	 * @exception RTOptionUndefinedValue if the option has no value
	 * @return value of the option
	 */
	public int getIntValue(_RTOption option){
		Integer value = (Integer) _getValue(option,ArgumentStatus.INT_ARGUMENT);
		if(value == null) throw new RTOptionUndefinedValue(messageManager.getMsg("option.undefined.value",option.getName()));
		return value.intValue();
	}

	/**
	 * Get the value of the character option.
	 * @param option
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a character provided argument
	 * @exception RTOptionUndefinedValue if the option has no value
	 * @return value of the option
	 */
	public char getCharValue(_RTOption option){
		Character value = (Character) _getValue(option,ArgumentStatus.CHAR_ARGUMENT);
		if(value == null) throw new RTOptionUndefinedValue(messageManager.getMsg("option.undefined.value",option.getName()));
		return value.charValue();
	}

	/**
	 * Get the value of the double option.
	 * @param option
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a double provided argument
	 * @exception RTOptionUndefinedValue if the option has no value
	 * @return value of the option
	 */
	public double getDoubleValue(_RTOption option){
		Double value = (Double) _getValue(option,ArgumentStatus.DOUBLE_ARGUMENT);
		if(value == null) throw new RTOptionUndefinedValue(messageManager.getMsg("option.undefined.value",option.getName()));
		return value.doubleValue();
	}

	/**
	 * Get the value of the String option.
	 * @param option
	 * @exception RTOptionDefinitionException if option is null or not defined
	 * @exception RTOptionStatusException if option is not a String provided argument
	 * @exception RTOptionUndefinedValue if the option has no value
	 * @return value of the option
	 */
	public String getStringValue(_RTOption option){
		String value = (String) _getValue(option,ArgumentStatus.STRING_ARGUMENT);
		if(value == null) throw new RTOptionUndefinedValue(messageManager.getMsg("option.undefined.value",option.getName()));
		return value;
	}


	/**
	 * Get the set of incompatible options
	 * @return collection of array of incompatible options
	 */
	public Collection<_RTOption[]> getIncomplatibleOptions(){
		// Returns the internal list itself, so arrays added to the result are checked by
		// checkCompatibility.
		return this.incompatile;
	}

	/**
	 * Get a message with the description of the incompatibility of an array of incompatible options.
	 * @param incompatible incompatible options
	 * @return a message or <code>null</code> if <code>incompatible</code> is null 
	 */
	public static String getIncompatibityDescription(_RTOption[] incompatible){
		// Static, so it builds its own message manager on each call instead of using an
		// instance's.
		MessageManager messageManager = new MessageManager(PROPERTIES_BUNDLE_NAME);
		if(incompatible != null){
			String str = "";
			for(int i = 0; i < incompatible.length; i++)
				str = str + incompatible[i].getName() + (i < incompatible.length - 1 ? "," : ""); 
			return messageManager.getMsg("incompatible.options",str);
		}
		return null;
	}

	/**
	 * Checks if an option has defined value
	 * @return <code>true</code> if the option has defined value
	 */
	public boolean isDefined(_RTOption option){
		// Set membership only; a boolean option has no stored value, so this is how it is read.
		return this.definedOptions.contains(option);
	}

	/**
	 * Remove an option
	 * @param option the option
	 * @return <code>true</code> if it is removed successfully
	 */
	public boolean remove(_RTOption option){
		// Looks up by name. When the name is not registered, nothing is changed and false is
		// returned.
		if(!this.options.containsKey(option.getName())) return false;
		this.options.remove(option.getName());
		this.definedOptions.remove(option);
		// The value and the named arguments set go together with the defined flag, so a later
		// getter reports the value as undefined.
		this.values.remove(option);
		this.arguments.remove(option);
		return true;
	}

	/**
	 * Search an option by its name
	 * @param optionName
	 * @return the option or <code>null</code> if doesn't exist
	 */
	public _RTOption searchByName(String optionName){
		// Exact, case-sensitive key lookup; null is returned for unknown names.
		return this.options.get(optionName);
	}
	
	/**
	 * Set an incompatible set of options
	 * @param incompatible array of incompatible options
	 */
	public void setIncompatible(_RTOption[] incompatible){
		// The array is kept by reference, so later changes to its elements change what
		// checkCompatibility tests.
		this.incompatile.add(incompatible);
	}
	
	/**
	 * Set an incompatible set of options
	 * @param incompatible collection of arrays of incompatible options
	 */
	public void setIncompatible(Collection<_RTOption[]> incompatible){
		// A null collection throws NullPointerException; arrays before a failure stay added.
		for(_RTOption[] inc: incompatible) this.setIncompatible(inc);
	}
}
