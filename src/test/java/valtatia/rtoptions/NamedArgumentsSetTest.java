/*
 * Tests NamedArgumentsSet: choosing and replacing its default, listing names and help lines, and
 * refusing bad arguments with set messages.
 */
package valtatia.rtoptions;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Jobs of <b>NamedArgumentsSet</b>: its names and help lines, and the
 * arguments it refuses.
 * 
 *
 */
class NamedArgumentsSetTest
{
	/**
	 * Lists the names sorted with the default starred, and the help lines
	 * sorted with their descriptions in one column.
	 */
	@Test
	void describesNamesAndHelpLines()
	{
		NamedArgumentsSet<Integer> set = new NamedArgumentsSet<Integer>();
		set.add("slow", "long pause", 1000);
		// Adding with true makes medium the default until setDefault below replaces it with slow.
		set.add(new NamedArgument<Integer>("medium", "short pause", 10), true);
		set.add("fast", "no pause", 0);
		_NamedArgument<Integer> slow = set.searchByName("slow");
		set.setDefault(slow);
		assertSame(slow, set.getDefault());
		// The names come out sorted rather than in insertion order, and only the current default
		// is starred.
		assertEquals("fast, medium, slow*", set.getNames());
		// The help lines are sorted, start with "-" and the name (starred for the default), and
		// all begin their description at the same column; they are joined by "\n" with no trailing
		// newline.
		assertEquals("-fast      no pause\n-medium    short pause\n-slow*     long pause", set.getNamedArgumentsDescription());
	}

	/**
	 * Refuses a duplicate name, an empty name, a null argument and a default
	 * that is not in the set, each with its message.
	 */
	@Test
	void refusesBadArguments()
	{
		NamedArgumentsSet<Integer> set = new NamedArgumentsSet<Integer>();
		set.add("fast", "no pause", 0);
		assertEquals("A named argument called fast is already defined.", assertThrows(NamedArgumentDefinitionException.class,
				() -> set.add(new NamedArgument<Integer>("fast", "again", 1))).getMessage());
		assertEquals("The name of a named argument cannot be null or empty.",
				assertThrows(NamedArgumentDefinitionException.class, () -> set.add("", "none", 1)).getMessage());
		assertEquals("The named argument cannot be null.",
				assertThrows(NamedArgumentDefinitionException.class, () -> set.add(null)).getMessage());
		// A default outside the set fails with RTOptionManagementException, not
		// NamedArgumentDefinitionException.
		assertEquals("The default value is not a member of the named arguments set.", assertThrows(RTOptionManagementException.class,
				() -> set.setDefault(new NamedArgument<Integer>("slow", "long pause", 1000))).getMessage());
		// None of the refused arguments was stored.
		assertEquals(1, set.size());
	}
}
