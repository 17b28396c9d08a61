/*
 * When the plugin is enabled, it connects the cmdblock executor and the command listener. Both
 * read and write this plugin's shared config.
 */
package de.NortaTia.befehlsblocker.main;

import de.NortaTia.Listener.blocker.NortaTia_CommandBlockListener;
import de.NortaTia.befehle.blocker.NortaTia_CommandBlock;

import org.bukkit.plugin.java.JavaPlugin;

public class MainV2 extends JavaPlugin {
	public void onEnable() {
		this.getCommand("cmdblock").setExecutor(new NortaTia_CommandBlock(this));
		this.getServer().getPluginManager().registerEvents(new NortaTia_CommandBlockListener(this), this);
	}
	public void onDisable() {}
}
