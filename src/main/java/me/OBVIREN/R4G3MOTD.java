/*
 * Rebuilds the server-list MOTD, the join and quit messages and a private in-game MOTD from config
 * strings, and offers a command that reloads the config. Every handler reads its keys through
 * getConfig on each event, so a reload takes effect on the next ping, join or quit. Placeholders
 * are handled in a fixed order: & becomes the section sign, then <nl>, <player>, <online>,
 * <maxplayers> and <fakemaxplayers> are filled in.
 */
package me.OBVIREN;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class R4G3MOTD extends JavaPlugin implements Listener {

	@Override
    public void onEnable() {
		// Registers this instance as the listener; without it none of the handlers below would
		// fire.
		getServer().getPluginManager().registerEvents(this, this);		
  		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.BLUE + "[R4G3MOTD]" + ChatColor.GREEN +  " R4G3MOTD is Now Enabled");
  		getConfig();
  		// Writes the bundled config.yml only when no file exists yet, so an edited config is kept.
  		this.saveDefaultConfig();
    }
    
	@Override
    public void onDisable() {
  		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.BLUE + "[R4G3MOTD]" + ChatColor.RED +  " R4G3MOTD is Now Disabled");
    }
    
	@EventHandler
	public void ServerMOTD(ServerListPingEvent event) {
	    String motd = this.getConfig().getString("Messages.Motd");
	    // For example, "&aHi<nl><online>/<maxplayers>" with 3 online and 20 max becomes "§aHi", a
	    // line break, then "3/20".
	    motd = motd.replaceAll("&", "§");
	    motd = motd.replaceAll("<nl>", "\n");
	    motd = motd.replaceAll("<online>", String.valueOf(Bukkit.getOnlinePlayers().length));
	    motd = motd.replaceAll("<maxplayers>", String.valueOf(Bukkit.getMaxPlayers()));
	    // The fake number is inserted into the text even when FakeMax.Enabled is false.
	    motd = motd.replaceAll("<fakemaxplayers>", String.valueOf(this.getConfig().getInt("FakeMax.FakeMaxPlayers")));
	        event.setMotd(motd);
	        // The MOTD text is already set; this toggle only changes the max-player count shown in
	        // the ping.
	        if (this.getConfig().getBoolean("FakeMax.Enabled")) 
	        {
	          event.setMaxPlayers(this.getConfig().getInt("FakeMax.FakeMaxPlayers"));
	        }
	}

	@EventHandler
	  public void onPlayerjoin(PlayerJoinEvent event)
	  {
	    // When this is false, the server's own join message is left unchanged.
	    if (this.getConfig().getBoolean("MoreMessages.Enabled")) 
	    {
	      String joinmsg = this.getConfig().getString("MoreMessages.Join");
	      joinmsg = joinmsg.replaceAll("&", "§");
	      joinmsg = joinmsg.replaceAll("<nl>", "\n");
	      joinmsg = joinmsg.replaceAll("<player>", event.getPlayer().getDisplayName());
	      joinmsg = joinmsg.replaceAll("<online>", String.valueOf(Bukkit.getOnlinePlayers().length));
	      joinmsg = joinmsg.replaceAll("<maxplayers>", String.valueOf(Bukkit.getMaxPlayers()));
	      joinmsg = joinmsg.replaceAll("<fakemaxplayers>", String.valueOf(this.getConfig().getInt("FakeMax.FakeMaxPlayers")));
	        event.setJoinMessage(joinmsg); 
	    }
	    // The in-game MOTD is sent to the joining player whatever MoreMessages.Enabled says.
	    String ingamemotd = this.getConfig().getString("Messages.IngameMotd");
	      ingamemotd = ingamemotd.replaceAll("&", "§");
	      ingamemotd = ingamemotd.replaceAll("<nl>", "\n");
	      ingamemotd = ingamemotd.replaceAll("<player>", event.getPlayer().getDisplayName());
	      ingamemotd = ingamemotd.replaceAll("<online>", String.valueOf(Bukkit.getOnlinePlayers().length));
	      ingamemotd = ingamemotd.replaceAll("<maxplayers>", String.valueOf(Bukkit.getMaxPlayers()));
	      ingamemotd = ingamemotd.replaceAll("<fakemaxplayers>", String.valueOf(this.getConfig().getInt("FakeMax.FakeMaxPlayers")));
	      event.getPlayer().sendMessage(ingamemotd);
	  }
	
	
	@EventHandler
	 public void onPlayerQuit(PlayerQuitEvent event)
	 {
	      // The same toggle as for joins, so join and quit messages are turned on or off together.
	      if (this.getConfig().getBoolean("MoreMessages.Enabled")) 
	      {
	        String leavemsg = this.getConfig().getString("MoreMessages.Leave");
	       leavemsg = leavemsg.replaceAll("&", "§");
	       leavemsg = leavemsg.replaceAll("<nl>", "\n");
	       leavemsg = leavemsg.replaceAll("<player>", event.getPlayer().getDisplayName());
	       leavemsg = leavemsg.replaceAll("<online>", String.valueOf(Bukkit.getOnlinePlayers().length));
	       leavemsg = leavemsg.replaceAll("<maxplayers>", String.valueOf(Bukkit.getMaxPlayers()));
	       leavemsg = leavemsg.replaceAll("<fakemaxplayers>", String.valueOf(this.getConfig().getInt("FakeMax.FakeMaxPlayers")));
	           event.setQuitMessage(leavemsg); 
	      }
	   }

	
	@Override
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if (cmd.getName().equalsIgnoreCase("R4G3Motd")) 
	    {
	      if (args.length == 0) 
	      {
	        // translateAlternateColorCodes converts only & followed by a valid color code, unlike
	        // the plain replaceAll used in the handlers.
	        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Messages.Args")));
	        return true;
	      }
	      if ((args.length == 1) && (args[0].equalsIgnoreCase("reload"))) 
	      {
	        if (sender.hasPermission(new Permission("R4G3Motd.reload"))) 
	        {
	           // Rereads config.yml from disk, and the Reload message below is read from the new
	           // values.
	           this.reloadConfig();
	        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Messages.Reload")));
	        }
	          // This is the inverse of the check above, so exactly one of the two messages is
	          // sent.
	          if (!sender.hasPermission(new Permission("R4G3Motd.reload"))) 
	          {
		        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Messages.NoPermission")));
	          }
	        // Returns true whether or not the sender had permission, so Bukkit does not add its
	        // usage text.
	        return true;
	      }
	    }
	    // Other arguments get Bukkit's usage text from plugin.yml.
	    return false;
	  }
	
	
}
