// Stand-in for Bukkit's JavaPlugin, which also plays its server; the config stays in memory.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public abstract class JavaPlugin {
	private final ConfigurationSection config = new ConfigurationSection();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public abstract void onEnable();

	/**
	 * Bukkit returns the Server here, but this stub returns the plugin itself.
	 */
	public JavaPlugin getServer() {
		return this;
	}

	public JavaPlugin getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Command getCommand(String name) {
		// Creates a command for any name, where Bukkit returns null for names not in plugin.yml.
		return commands.computeIfAbsent(name, Command::new);
	}

	public ConfigurationSection getConfig() {
		return config;
	}

	/**
	 * Does nothing, where Bukkit writes config.yml to disk.
	 */
	public void saveConfig() {
	}

	public static void main(String[] operators) throws Exception {
		String yml = new String(JavaPlugin.class.getResourceAsStream("/plugin.yml").readAllBytes());
		String main = yml.replaceAll("(?s).*main: *(\\S+).*", "$1");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			Player player = permission -> Arrays.asList(operators).contains(line[0]);
			CommandSender sender = line[0].equals("console") ? permission -> true : player;
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line[1]);
			for (Listener listener : plugin.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
			String[] words = line[1].split(" ");
			String label = words[0].substring(1);
			Command command = plugin.commands.get(label);
			if (!event.cancelled && command != null) {
				command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
