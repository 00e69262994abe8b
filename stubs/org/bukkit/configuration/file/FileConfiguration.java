// Bukkit API stand-in, on the yamlconfiguration library.
package org.bukkit.configuration.file;

import java.io.File;
import org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration extends MemoryConfiguration {
	/**
	 * Bukkit has no such constructor; here it does the loading that Bukkit's
	 * YamlConfiguration.loadConfiguration does.
	 */
	FileConfiguration(File file) {
		YamlConfiguration.loadConfiguration(file).getValues(false).forEach(this::set);
	}

	public void save(File file) throws Exception {
		var yaml = new YamlConfiguration();
		getValues(false).forEach(yaml::set);
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
