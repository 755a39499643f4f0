// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public class ChatColor {
	public static final String BLUE = "§9", GREEN = "§a", RED = "§c";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
