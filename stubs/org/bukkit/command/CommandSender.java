// Stand-in for the Bukkit API's CommandSender.
package org.bukkit.command;

import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class CommandSender {
	protected final String name;

	public CommandSender(String name) { this.name = name; }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Ignores the permission, so players always get false and others true, unlike Bukkit, which
	 * checks the sender's granted permissions.
	 */
	public boolean hasPermission(Permission permission) { return !(this instanceof Player); }
}
