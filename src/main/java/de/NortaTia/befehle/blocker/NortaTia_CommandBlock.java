/*
 * Handles the cmdblock command by adding args[0] to cmdblock.commands with the permission
 * "nova.blocker.use.cmdblock.<arg>" and saving the config. The listener then enforces that entry.
 */
package de.NortaTia.befehle.blocker;

import de.NortaTia.befehlsblocker.main.MainV2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NortaTia_CommandBlock implements CommandExecutor {

	private MainV2 plugin;

	public NortaTia_CommandBlock(MainV2 plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Senders without nova.use.cmdblock get no reply at all.
		if (cmd.getName().equalsIgnoreCase("cmdblock") && sender.hasPermission("nova.use.cmdblock")) {
			if (args.length > 0) {
				// This check is case-sensitive, so "Give" is still added when "give" already
				// exists.
				if (plugin.getConfig().contains("cmdblock.commands." + args[0])) {
					sender.sendMessage("§b[NovaBlocker] §6> " + "§cDieser Befehl ist bereits Blockiert");
				} else {
					plugin.getConfig().set("cmdblock.commands." + args[0], "nova.blocker.use.cmdblock." + args[0]);
					plugin.saveConfig();
					sender.sendMessage("§b[NovaBlocker] §6> " + "§cBefehl wurde Erfolgreich Blockiert!");
					}
			} else {
				sender.sendMessage("§4 Benutze: /cblock <Command>");
			}
		}
		// Returning true in every case stops Bukkit from printing a usage message.
		return true;
	}
}
