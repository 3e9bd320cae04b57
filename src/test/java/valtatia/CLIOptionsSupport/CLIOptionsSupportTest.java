/*
 * Tests CLIOptionsSupport on command lines parsed by Commons CLI. Four options, one of which has
 * only a long name, are built fresh for each parse. The tests check name clashes in buildOptions,
 * incompatibilities given by short name, and exclusion groups given by Option objects or by long
 * names, including which conflict is described first and in what order.
 */
package valtatia.CLIOptionsSupport;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.LinkedList;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.junit.jupiter.api.Test;

import valtatia.rtoptions.RTOptionDefinitionException;

/**
 * Jobs of <b>CLIOptionsSupport</b>: building <b>Options</b> and finding
 * incompatible or excluded options on a parsed command line.
 * 
 *
 */
class CLIOptionsSupportTest
{
	/**
	 * The options of the command lines below.
	 */
	private final Option verbose = new Option("v", "verbose", false, "tell more");
	/**
	 * Incompatible with verbose.
	 */
	private final Option quiet = new Option("q", "quiet", false, "tell nothing");
	/**
	 * Excludes json.
	 */
	private final Option xml = new Option("x", "xml", false, "write XML");
	/**
	 * Excludes xml.
	 */
	private final Option json = new Option(null, "json", false, "write JSON");

	/**
	 * Parses the given arguments against all the options.
	 * @param args The command line.
	 * @return The parsed command line.
	 * @throws ParseException If the arguments do not parse.
	 */
	private CommandLine parse(String... args) throws ParseException
	{
		// json has a null short name, so only "--json" selects it.
		Options options = CLIOptionsSupport.buildOptions(new LinkedList<Option>(Arrays.asList(verbose, quiet, xml, json)));
		return new DefaultParser().parse(options, args);
	}

	/**
	 * Builds options and refuses one whose short or long name is taken.
	 */
	@Test
	void buildsOptionsRefusingTakenNames()
	{
		// The array form also works, and json is found by its long name although it has no short
		// one.
		assertTrue(CLIOptionsSupport.buildOptions(new Option[] { verbose, json }).hasLongOption("json"));
		assertThrows(RTOptionDefinitionException.class,
				() -> CLIOptionsSupport.buildOptions(new Option[] { verbose, new Option("v", "view", false, "") }));
		assertThrows(RTOptionDefinitionException.class,
				() -> CLIOptionsSupport.buildOptions(new Option[] { json, new Option("j", "json", false, "") }));
	}

	/**
	 * Finds a registered incompatibility and an exclusion group on parsed command
	 * lines, the incompatibility first.
	 * @throws ParseException If the arguments do not parse.
	 */
	@Test
	void findsIncompatibleAndExcludedOptions() throws ParseException
	{
		CLIOptionsSupport support = new CLIOptionsSupport();
		// The incompatibility is keyed by short name with an array of partners, while the group
		// below is given as Option objects.
		support.addIncompatibility("v", new String[] { "q" });
		support.addExclusionGroup(xml, json);
		// -v and -x are unrelated, so no conflict is found and the description is null.
		assertFalse(support.hasIncompatibleOptions(parse("-v", "-x")));
		assertNull(support.firstIncompatibilityDescription(parse("-v", "-x")));
		assertTrue(support.hasIncompatibleOptions(parse("-v", "-q")));
		assertEquals("[x,json] incompatible options.", support.firstIncompatibilityDescription(parse("-x", "--json")));
		// All four options are present, yet the registered incompatibility wins over the exclusion
		// group.
		assertEquals("[v,q] incompatible options.", support.firstIncompatibilityDescription(parse("--json", "-x", "-q", "-v")));
	}

	/**
	 * An exclusion group given by names finds two of its members.
	 * @throws ParseException If the arguments do not parse.
	 */
	@Test
	void findsExclusionGroupGivenByNames() throws ParseException
	{
		CLIOptionsSupport support = new CLIOptionsSupport();
		support.addExclusionGroup("verbose", "quiet", "xml");
		assertTrue(support.hasIncompatibleOptions(parse("-x", "-q")));
		// The names follow the group's order, not the order on the command line: -x came first,
		// yet quiet is listed first.
		assertEquals("[quiet,xml] incompatible options.", support.firstIncompatibilityDescription(parse("-x", "-q")));
	}
}
