// Stand-in for the Bukkit API's PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {
	public Player player;
	public String message;

	public Player getPlayer() { return player; }
	public void setQuitMessage(String message) { this.message = message; }
}
