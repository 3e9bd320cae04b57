/*
 * Tests RTOptions: registering, looking up and removing options, defining typed and named-argument
 * values, detecting a declared incompatible set, and the exception type and bundle message for
 * each misuse. Each test builds its own RTOptions, so no state is shared between tests.
 */
package valtatia.rtoptions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Jobs of <b>RTOptions</b>: registering options, typed and named values,
 * incompatible sets, and the errors they report from the bundle.
 * 
 *
 */
class RTOptionsTest
{
	/**
	 * Registers options, refuses a duplicate name, looks one up and removes it.
	 */
	@Test
	void registersLooksUpAndRemovesOptions()
	{
		// The constructor accepts prebuilt RTOption objects, here "v" with NO_ARGUMENT status.
		RTOptions rt = new RTOptions(Arrays.asList(new RTOption("v", ArgumentStatus.NO_ARGUMENT)));
		_RTOption count = rt.addIntOption("n");
		// A name clash is refused whatever the type, since "v" is boolean and the new one is a
		// string option.
		Exception e = assertThrows(RTOptionDefinitionException.class, () -> rt.addStringOption("v"));
		assertEquals("An option named v is already defined.", e.getMessage());
		assertSame(count, rt.searchByName("n"));
		assertEquals(2, rt.getOptions().size());
		// remove returns true only while the option is registered, and false on the second call.
		assertTrue(rt.remove(count));
		assertFalse(rt.contains("n"));
		assertFalse(rt.remove(count));
	}

	/**
	 * Gives options typed values and reads them back.
	 */
	@Test
	void definesTypedValuesAndReadsThemBack()
	{
		RTOptions rt = new RTOptions();
		_RTOption v = rt.addBooleanOption("v");
		_RTOption q = rt.addBooleanOption("q");
		_RTOption n = rt.addIntOption("n");
		_RTOption c = rt.addCharOption("c");
		_RTOption d = rt.addDoubleOption("d");
		_RTOption s = rt.addStringOption("s");
		_RTOption g = rt.addGenericArgumentOption("g");
		Object any = new Object();
		// q is left undefined, so it is filtered out below.
		rt.defineBooleanOptions(new _RTOption[] { v });
		rt.defineIntOption(n, 3);
		rt.defineCharOption(c, 'x');
		rt.defineDoubleOption(d, 0.5);
		rt.defineStringOption(s, "text");
		rt.defineGenericOption(g, any);
		assertEquals(3, rt.getIntValue(n));
		assertEquals('x', rt.getCharValue(c));
		assertEquals(0.5, rt.getDoubleValue(d));
		assertEquals("text", rt.getStringValue(s));
		assertSame(any, rt.getGenericValue(g));
		// getDefinedOptionsFrom keeps only the defined members of the given array, in order.
		assertEquals(Arrays.asList(v), rt.getDefinedOptionsFrom(new _RTOption[] { v, q }));
		// Six options are defined, every one except q.
		assertEquals(6, rt.getDefinedOptions().size());
	}

	/**
	 * Chooses a named argument by its name and by the argument itself.
	 */
	@Test
	void choosesNamedArgumentByNameAndByArgument()
	{
		NamedArgumentsSet<Integer> speeds = new NamedArgumentsSet<Integer>();
		speeds.add("fast", "no pause", 0);
		speeds.add("slow", "long pause", 1000, true);
		RTOptions rt = new RTOptions();
		_RTOption mode = rt.addNamedArgumentOption("mode", speeds);
		// getNamedArgumentsManger returns the very set passed in, not a copy.
		assertSame(speeds, rt.getNamedArgumentsManger(mode));
		// Defining by name returns the chosen argument, here fast with value 0.
		assertEquals(0, rt.defineNamedArgumentOption(mode, "fast").getValue());
		assertEquals("fast", rt.getNamedArgumentValue(mode).getName());
		rt.defineNamedArgumentOption(mode, speeds.getDefault());
		assertEquals(1000, rt.getNamedArgumentValue(mode).getValue());
		NamedArgumentsSet<Integer> steps = new NamedArgumentsSet<Integer>();
		steps.add("one", "one step", 1);
		// After a remove and add, a new set can be attached; without the removal a second set is
		// refused, as refusesBadNamedArguments shows.
		rt.remove(mode);
		rt.add(mode);
		rt.addNamedArgumentsFor(mode, steps);
		assertEquals(1, rt.defineNamedArgumentOption(mode, "one").getValue());
	}

	/**
	 * Reports a declared incompatible set once all its options are defined.
	 */
	@Test
	void findsAndDescribesDefinedIncompatibleSet()
	{
		RTOptions rt = new RTOptions();
		_RTOption v = rt.addBooleanOption("verbose");
		_RTOption q = rt.addBooleanOption("quiet");
		_RTOption[] set = { v, q };
		rt.setIncompatible(Arrays.<_RTOption[]>asList(set));
		rt.defineBooleanOption(v);
		// The set is not reported while only one of its options is defined.
		assertNull(rt.checkCompatibility());
		rt.defineBooleanOption(q);
		// The same array instance that was registered is returned.
		assertSame(set, rt.checkCompatibility());
		// The description joins the option names with commas, in array order.
		assertEquals("Options verbose,quiet cannot be used together.", RTOptions.getIncompatibityDescription(set));
	}

	/**
	 * Value calls refuse a wrong status, an unregistered option, a null value
	 * and a value never defined, each with its message.
	 */
	@Test
	void refusesBadValueCalls()
	{
		RTOptions rt = new RTOptions();
		_RTOption s = rt.addStringOption("s");
		_RTOption n = rt.addIntOption("n");
		// An option made by another RTOptions counts as unregistered here.
		_RTOption other = new RTOptions().addIntOption("x");
		// The message gives the status the call needs and the status the option has.
		assertEquals("Option s must have argument status INT_ARGUMENT, but it has STRING_ARGUMENT.",
				assertThrows(RTOptionStatusException.class, () -> rt.defineIntOption(s, 1)).getMessage());
		assertEquals("Option s must have argument status NO_ARGUMENT, but it has STRING_ARGUMENT.",
				assertThrows(RTOptionStatusException.class, () -> rt.defineBooleanOption(s)).getMessage());
		assertEquals("Option x is not registered.",
				assertThrows(RTOptionDefinitionException.class, () -> rt.defineIntOption(other, 1)).getMessage());
		assertEquals("Option x is not registered.",
				assertThrows(RTOptionDefinitionException.class, () -> rt.getIntValue(other)).getMessage());
		assertEquals("The value cannot be null.",
				assertThrows(RTOptionArgumentException.class, () -> rt.defineStringOption(s, null)).getMessage());
		// A registered option that was never given a value throws RTOptionUndefinedValue on read.
		assertEquals("Option n has no value defined.",
				assertThrows(RTOptionUndefinedValue.class, () -> rt.getIntValue(n)).getMessage());
		assertFalse(rt.isDefined(n));
	}

	/**
	 * Named-argument options refuse an unknown name, a missing set and a second
	 * set, each with its message.
	 */
	@Test
	void refusesBadNamedArguments()
	{
		NamedArgumentsSet<String> set = new NamedArgumentsSet<String>();
		set.add("fast", "no pause", "f");
		RTOptions rt = new RTOptions();
		// The option is created without a set, so defining it fails until addNamedArgumentsFor
		// supplies one.
		_RTOption mode = rt.addNamedArgumentOption("mode");
		assertEquals("Option mode has no named arguments set.",
				assertThrows(RTOptionManagementException.class, () -> rt.defineNamedArgumentOption(mode, "fast")).getMessage());
		rt.addNamedArgumentsFor(mode, set);
		assertEquals("Option mode already has a named arguments set.",
				assertThrows(RTOptionDefinitionException.class, () -> rt.addNamedArgumentsFor(mode, set)).getMessage());
		assertEquals("Value medium is not a named argument of option mode.",
				assertThrows(RTOptionArgumentException.class, () -> rt.defineNamedArgumentOption(mode, "medium")).getMessage());
		// A failed define leaves the option undefined.
		assertFalse(rt.isDefined(mode));
		assertEquals("Option n must have argument status NAMED_ARGUMENT, but it has INT_ARGUMENT.",
				assertThrows(RTOptionStatusException.class, () -> rt.addNamedArgumentsFor(rt.addIntOption("n"), set)).getMessage());
	}
}
