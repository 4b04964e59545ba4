// stand-in
package org.bukkit;

public class ChatColor{

	/**
	 * Plain strings, unlike Bukkit's ChatColor enum.
	 */
	public static final String RED = "\u00a7c", GREEN = "\u00a7a";
}
