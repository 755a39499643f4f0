// Stand-in for the Bukkit API's entry point, and a Minecraft server's console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Bukkit server;
	private final Map<String, Player> online = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return server; }
	public static Player[] getOnlinePlayers() { return server.online.values().toArray(new Player[0]); }
	/**
	 * Fixed at 20, unlike Bukkit, which returns the server's configured slot count.
	 */
	public static int getMaxPlayers() { return 20; }
	public CommandSender getConsoleSender() { return new CommandSender("CONSOLE"); }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	private static void call(Object event) throws Exception {
		for (Listener listener : server.listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ");
			if (words[0].equals("ping")) {
				ServerListPingEvent event = new ServerListPingEvent();
				call(event);
				System.out.println(event.motd + "\n" + server.online.size() + "/" + event.maxPlayers);
			} else if (words[0].equals("join")) {
				PlayerJoinEvent event = new PlayerJoinEvent();
				server.online.put(words[1], event.player = new Player(words[1]));
				event.message = words[1] + " joined the game";
				call(event);
				System.out.println(event.message);
			} else if (words[0].equals("quit")) {
				PlayerQuitEvent event = new PlayerQuitEvent();
				event.player = new Player(words[1]);
				event.message = words[1] + " left the game";
				call(event);
				server.online.remove(words[1]);
				System.out.println(event.message);
			} else {
				int as = words[0].equals("as") ? 2 : 0;
				CommandSender sender = as > 0 ? new Player(words[1]) : server.getConsoleSender();
				// Every other line goes to the plugin, unlike Bukkit, which passes on only
				// commands the plugin declares in plugin.yml.
				plugin.onCommand(sender, new Command(words[as]), words[as], Arrays.copyOfRange(words, as + 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
