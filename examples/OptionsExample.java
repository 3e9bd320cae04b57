/*
 * Builds Commons CLI options, registers one incompatible pair and one exclusion group with
 * CLIOptionsSupport, and parses the arguments, stopping with a description of the first conflict
 * found. The parsed values are then copied into an RTOptions holding three runtime options and
 * printed back from it. The mode is chosen from a NamedArgumentsSet of speeds, whose starred
 * default is used when -m is absent. An unknown mode name prints the error and the list of valid
 * names instead of the values.
 */
import java.util.LinkedList;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

import valtatia.CLIOptionsSupport.CLIOptionsSupport;
import valtatia.rtoptions.NamedArgumentsSet;
import valtatia.rtoptions.RTOptionArgumentException;
import valtatia.rtoptions.RTOptions;
import valtatia.rtoptions._NamedArgument;
import valtatia.rtoptions._RTOption;

/**
 * <b>OptionsExample</b> shows the library in use: the command line is checked
 * with <code>CLIOptionsSupport</code>, then its values are kept in an
 * <code>RTOptions</code> and read back.
 * 
 *
 */
public class OptionsExample
{
	/**
	 * Runs the example on the given arguments.
	 * 
	 * @param args
	 *            The command line, e.g. "-v -n 3 -m fast".
	 * @throws ParseException
	 *             If Commons CLI cannot parse the arguments.
	 */
	public static void main(String[] args) throws ParseException
	{
		LinkedList<Option> list = new LinkedList<Option>();
		list.add(new Option("v", "verbose", false, "tell more"));
		list.add(new Option("q", "quiet", false, "tell nothing"));
		list.add(new Option("n", "count", true, "how many steps"));
		list.add(new Option("m", "mode", true, "the speed of the steps"));
		list.add(new Option("x", "xml", false, "write XML"));
		list.add(new Option("j", "json", false, "write JSON"));
		// buildOptions refuses an option whose short or long name is already taken, throwing
		// RTOptionDefinitionException, as its test shows.
		Options options = CLIOptionsSupport.buildOptions(list);

		CLIOptionsSupport support = new CLIOptionsSupport();
		// The incompatible pair is named by long names, and the exclusion group makes any two of
		// -x and -j conflict.
		support.addIncompatibility("verbose", "quiet");
		support.addExclusionGroup("xml", "json");

		// A ParseException here, such as an unknown flag or -n with no value, leaves main
		// uncaught.
		CommandLine cmdLine = new DefaultParser().parse(options, args);
		// Incompatibilities are checked before exclusion groups, so "-x -j -v -q" reports verbose
		// and quiet.
		if (support.hasIncompatibleOptions(cmdLine))
		{
			System.out.println(support.firstIncompatibilityDescription(cmdLine));
			return;
		}

		NamedArgumentsSet<Integer> speeds = new NamedArgumentsSet<Integer>();
		speeds.add("fast", "no pause between steps", 0);
		// The trailing true makes "slow" the default, so getDefault below yields its value 1000.
		speeds.add("slow", "one second between steps", 1000, true);

		RTOptions rtOptions = new RTOptions();
		_RTOption verbose = rtOptions.addBooleanOption("verbose");
		_RTOption count = rtOptions.addIntOption("count");
		_RTOption mode = rtOptions.addNamedArgumentOption("mode", speeds);

		if (cmdLine.hasOption("verbose"))
			rtOptions.defineBooleanOption(verbose);
		// Without -n the count falls back to "1"; a non-numeric value such as "-n three" makes
		// Integer.parseInt throw NumberFormatException, which is not caught.
		rtOptions.defineIntOption(count, Integer.parseInt(cmdLine.getOptionValue("count", "1")));
		try
		{
			// A name outside the set, e.g. "-m medium", throws RTOptionArgumentException and
			// leaves mode undefined.
			if (cmdLine.hasOption("mode"))
				rtOptions.defineNamedArgumentOption(mode, cmdLine.getOptionValue("mode"));
			else
				rtOptions.defineNamedArgumentOption(mode, speeds.getDefault());
		}
		catch (RTOptionArgumentException e)
		{
			System.out.println(e.getMessage());
			// getNames gives the sorted names with the default starred, here "fast, slow*",
			// followed by one help line per name.
			System.out.println("mode (" + speeds.getNames() + "):\n" + speeds.getNamedArgumentsDescription());
			return;
		}

		_NamedArgument<?> speed = rtOptions.getNamedArgumentValue(mode);
		// verbose is defined only when -v was given, so this prints false otherwise.
		System.out.println("verbose: " + rtOptions.isDefined(verbose));
		System.out.println("count: " + rtOptions.getIntValue(count));
		System.out.println("mode: " + speed.getName() + ", " + speed.getValue() + " ms between steps");
	}
}
