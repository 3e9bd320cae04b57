package valtatia.CLIOptionsSupport;

import java.util.HashMap;
import java.util.LinkedList;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

import valtatia.rtoptions.RTOptionDefinitionException;

/**
 * <b>CLIOptionsSupport</b> class provides functionality to management command
 * line definitions.
 * 
 * The functionalities included are:
 * <ul>
 * <li>Incompatible options definitions</li>
 * <li>Exclusion groups definitions</li>
 * </ul>
 * 
 *
 */
public class CLIOptionsSupport
{
	public CLIOptionsSupport()
	{
		// Maps an option name to the options it conflicts with. A pair is flagged only when both
		// options are present, but the key is named first in the description.
		incomp = new HashMap<String, LinkedList<String>>();
		exclusionGroups = new LinkedList<LinkedList<String>>();
	}

	/**
	 * Adds given incompatibility.
	 * 
	 * @param optName
	 *            The first option incompatible to.
	 * @param incompatibleOptName
	 *            The second option incompatible to.
	 */
	public void addIncompatibility(String optName, String incompatibleOptName)
	{
		// Adding the same pair twice only duplicates the list entry. Detection is unchanged, so
		// repeats are tolerated.
		LinkedList<String> ll = incomp.get(optName);

		if (ll == null)
		{
			ll = new LinkedList<String>();
			incomp.put(optName, ll);
		}

		ll.add(incompatibleOptName);

	}

	/**
	 * Adds given incompatibility.
	 * 
	 * @param optName
	 *            The first option incompatible to.
	 * @param incompatibleOptNames
	 *            The second option incompatible to.
	 */
	public void addIncompatibility(String optName, String[] incompatibleOptNames)
	{
		for (String opt : incompatibleOptNames)
			addIncompatibility(optName, opt);
	}

	/**
	 * Adds explicitly the given options as an exclusion group.
	 * 
	 * @param args Options which compose the exclusion group.
	 */
	public void addExclusionGroup(Option... args)
	{
		LinkedList<String> g = new LinkedList<String>();

		for (Option opt : args)
		{
			String name = opt.getOpt();
			// An option with no short name is recorded by its long name. cmdLine.hasOption accepts
			// either form.
			name = (name == null) ? opt.getLongOpt() : name;
			g.add(name);
		}

		// A group with fewer than two members can never report an exclusion, because two present
		// members are needed.
		exclusionGroups.add(g);
	}
	
	/**
	 * Adds explicitly the given options as an exclusion group.
	 * 
	 * @param args Options which compose the exclusion group.
	 */
	public void addExclusionGroup(String... args)
	{
		LinkedList<String> g = new LinkedList<String>();

		for (String opt : args)
			g.add(opt);
		
		exclusionGroups.add(g);
	}


	/**
	 * Returns true if the given command line contains incompatible or mutually
	 * excluded options. Otherwise, returns false.
	 * 
	 * @return True if given command line contains incompatible options.
	 */
	public boolean hasIncompatibleOptions(CommandLine cmdLine)
	{
		// Short-circuits, so exclusion groups are only scanned when no incompatibility was found.
		return hasIncompatibility(cmdLine) || hasExcluded(cmdLine);
	}

	/**
	 * Returns true if has any incompatibility inside the given command line.
	 *@param cmdLine Command line who is inspected looking for incompatible options.
	 * @return true if command line has incompatible options.
	 */
	private boolean hasIncompatibility(CommandLine cmdLine)
	{
		for (String option : incomp.keySet())
			if (cmdLine.hasOption(option))
			{
				LinkedList<String> ll = incomp.get(option);
				if (ll != null)
					for (String opt : ll)
						if (cmdLine.hasOption(opt))
							return true;
			}
		return false;
	}

	/**
	 * Returns true if any configuration in the given command line is an exclusion of other into an exclusion group.
	 * @param cmdLine Command line whose configurations are inspected.
	 * @return true if there is incompatible options, false otherwise.
	 */
	private boolean hasExcluded(CommandLine cmdLine)
	{
		for (LinkedList<String> group : exclusionGroups)
		{
			boolean oneDefined = false;
			for (String opt : group)
			{
				if (cmdLine.hasOption(opt))
				{
					// The second present member of the same group is enough. Members of different
					// groups never conflict here.
					if (oneDefined)
						return true;
					
					oneDefined = true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Returns the first incompatibility registered between command line options.
	 * 
	 * @return The first incompatibility registered. If there is no incompatibility, null reference is returned
	 */
	public String firstIncompatibilityDescription(CommandLine cmdLine)
	{
		// Incompatibilities are reported before exclusions, the same precedence as
		// hasIncompatibleOptions.
		if (hasIncompatibility(cmdLine))
			return stringIncomp(cmdLine);
		else if (hasExcluded(cmdLine))
			return stringExclusion(cmdLine);
		
		return null;
	}
	
	/**
	 * Returns a string describing the first incompatibility registered inside the command line.
	 * @param cmdLine Command line to test.
	 * @return The first incompatibility found inside command line. Null if no incompatibility.
	 */
	private String stringIncomp(CommandLine cmdLine)
	{
		// HashMap key order is unspecified. With several conflicts, the reported pair need not be
		// the first one registered.
		for (String option : incomp.keySet())
			if (cmdLine.hasOption(option))
			{
				LinkedList<String> ll = incomp.get(option);
				if (ll != null)
					for (String opt : ll)
						if (cmdLine.hasOption(opt))
							return String.format(FMT, option, opt);
			}
		return null;
	}
	
	/**
	 * 	Returns the first exclusion found into the command line. 
	 * @param cmdLine Command line to test.
	 * @return The first exclusion found into command line. Null if no exclusion.
	 */
	private String stringExclusion(CommandLine cmdLine)
	{
		for (LinkedList<String> group : exclusionGroups)
		{
			String oneDefinedName = null;
			for (String opt : group)
			{
				if (cmdLine.hasOption(opt))
				{
					if (oneDefinedName != null)
						return String.format(FMT, oneDefinedName, opt);
					
					oneDefinedName = opt;
				}
			}
		}
		
		return null;
	}
	
	private HashMap<String, LinkedList<String>> incomp;
	private LinkedList<LinkedList<String>> exclusionGroups;
	/**
	 * Takes two option names, e.g. "a" and "b" give "[a,b] incompatible options.".
	 */
	private final String FMT = "[%s,%s] incompatible options.";

	/**
	 * Creates and returns an instance of <b>Options</b> using the given list of
	 * instances of <b>Options</b>.
	 * 
	 * @param options The list of <b>Option</b> instances to include.
	 * @return An instance of <b>Options</b> type.
	 */
	public static Options buildOptions(LinkedList<Option> options)
	{
		return buildOptions(options.toArray(new Option[options.size()]));
	}

	/**
	 * Creates and returns an instance of <b>Options</b> using the given list of
	 * instances of <b>Options</b>.
	 * 
	 * @param options
	 *            The array of <b>Option</b> instances to include.
	 * @return An instance of <b>Options</b> type.
	 */
	public static Options buildOptions(Option[] options)
	{
		// Error message when a duplicated option was found.
		final String REDEFINITION_ERROR = "CmdLineOptionBuilder ERROR - an option with name [%s]" + " has already been defined.";
		
		Options optManager = new Options();
		
		for (Option opt : options)
		{
			// An option clashes if either its short or its long name is already registered, so two
			// options may not share a long name under different short names.
			if (optManager.getOption(opt.getOpt()) != null || optManager.getOption(opt.getLongOpt()) != null)
				throw new RTOptionDefinitionException(String.format(REDEFINITION_ERROR, opt.getOpt()));
			else
				optManager.addOption(opt);
		}
		
		return optManager;
	}
}
