// Stand-in for the Bukkit API's ServerListPingEvent.
package org.bukkit.event.server;

public class ServerListPingEvent {
	/**
	 * Fixed default, unlike Bukkit, which starts with the server's configured MOTD.
	 */
	public String motd = "A Minecraft Server";
	public int maxPlayers = org.bukkit.Bukkit.getMaxPlayers();

	public void setMotd(String motd) { this.motd = motd; }
	public void setMaxPlayers(int maxPlayers) { this.maxPlayers = maxPlayers; }
}
