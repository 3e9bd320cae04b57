/*
 * Reads texts from a ResourceBundle by key and fills their {0}, {1} placeholders through
 * MessageFormat.
 */
package valtatia.messages;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * <b>MessageManager</b> gives the texts of a property bundle, filling in their
 * arguments ({0}, {1}...) with <code>java.text.MessageFormat</code>.
 * 
 *
 */
public class MessageManager
{
	/**
	 * The bundle the texts are read from.
	 */
	private ResourceBundle bundle;

	/**
	 * Loads the bundle of the given name.
	 * @param bundleName The full name of the bundle, e.g. "valtatia.rtoptions.messages".
	 */
	public MessageManager(String bundleName)
	{
		// getBundle throws MissingResourceException when no bundle of this name is found.
		bundle = ResourceBundle.getBundle(bundleName);
	}

	/**
	 * Returns the text of the given key with the arguments filled in.
	 * @param key The key of the text in the bundle.
	 * @param args The values for the placeholders of the text.
	 * @return The formatted text.
	 */
	public String getMsg(String key, Object... args)
	{
		// A missing key throws MissingResourceException, and because MessageFormat treats single
		// quotes as escapes, an apostrophe in a bundle text must be doubled.
		return MessageFormat.format(bundle.getString(key), args);
	}
}
