/*
 * Checks each player command before it runs against the cmdblock.commands section of the plugin
 * config. The typed name is tried first, then the part after a colon. When an entry matches and
 * the player lacks the permission stored there, the command is cancelled and a message is sent.
 * Unlisted commands are left untouched.
 */
package de.NortaTia.Listener.blocker;

import de.NortaTia.befehlsblocker.main.MainV2;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class NortaTia_CommandBlockListener implements Listener {

	private MainV2 plugin;

	public NortaTia_CommandBlockListener(MainV2 plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerCommand(PlayerCommandPreprocessEvent e) {
		String[] args = e.getMessage().split(" ");
		String name = args[0].replace("/", "");
		String permission = findPermission(name);
		if (permission == null && name.indexOf(':') >= 0) {
			permission = findPermission(name.substring(name.indexOf(':') + 1));
		}
		if (permission != null) {
			if (!e.getPlayer().hasPermission(permission)) {
				e.setCancelled(true);
				e.getPlayer().sendMessage("§b[NovaBlocker] §6> "+" §cDieser Befehl ist Blockiert! ");
			}else{
				e.setCancelled(false);
			}
		}
	}

	/**
	 * Returns the permission string for a configured command name, or null when none matches.
	 */
	private String findPermission(String name) {
		if (plugin.getConfig().contains("cmdblock.commands." + name)) {
			return plugin.getConfig().getString("cmdblock.commands." + name);
		}
		ConfigurationSection section = plugin.getConfig().getConfigurationSection("cmdblock.commands");
		if (section != null) {
			// If the exact path misses, keys are compared ignoring case, and the first match wins.
			for (String key : section.getKeys(false)) {
				if (key.equalsIgnoreCase(name)) {
					return section.getString(key);
				}
			}
		}
		return null;
	}

}
