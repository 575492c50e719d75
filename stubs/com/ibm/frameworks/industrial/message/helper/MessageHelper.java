package com.ibm.frameworks.industrial.message.helper;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in for the framework's message helper: each constant names a resource bundle (the
 * .properties files beside this folder's root), and getFormattedMessage formats a bundle's value.
 */
public class MessageHelper {
	public static final String solStudio = "solStudio";
	public static final String maadapter = "maadapter";
	public static final String serverSideFacade = "serverSideFacade";

	/**
	 * Returns the bundle's value for key formatted with args, or null when the key is missing.
	 */
	public static String getFormattedMessage(String bundle, String key, Object[] args) {
		try {
			return MessageFormat.format(ResourceBundle.getBundle(bundle).getString(key), args);
		} catch (MissingResourceException e) {
			return null;
		}
	}
}
