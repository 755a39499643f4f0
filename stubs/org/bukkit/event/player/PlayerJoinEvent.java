// Stand-in for the Bukkit API's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
	public Player player;
	public String message;

	public Player getPlayer() { return player; }
	public void setJoinMessage(String message) { this.message = message; }
}
