// Stand-in for Bukkit's ConfigurationSection, each value under its whole dotted path.
package org.bukkit.configuration;

import java.util.Properties;
import java.util.Set;

public class ConfigurationSection extends Properties {

	public boolean contains(String path) {
		return containsKey(path);
	}

	public String getString(String path) {
		return getProperty(path);
	}

	public void set(String path, String value) {
		setProperty(path, value);
	}

	/**
	 * Ignores deep and returns every full path, unlike Bukkit, which gives only top-level keys for
	 * false.
	 */
	public Set<String> getKeys(boolean deep) {
		return stringPropertyNames();
	}

	public ConfigurationSection getConfigurationSection(String path) {
		ConfigurationSection section = new ConfigurationSection();
		for (String key : getKeys(true)) {
			if (key.startsWith(path + ".")) {
				section.set(key.substring(path.length() + 1), getString(key));
			}
		}
		return section;
	}
}
