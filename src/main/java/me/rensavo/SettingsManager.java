/*
 * Keeps one shared instance that forwards config reads and saves to the plugin given to setup,
 * which must be called before either.
 */
package me.rensavo;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager{

	static SettingsManager instance = new SettingsManager();
	JavaPlugin plugin;
	public static SettingsManager getInstance(){
		return instance;
	}
	public void setup(JavaPlugin p){
		plugin = p;
	}
	public FileConfiguration getConfig(){
		return plugin.getConfig();
	}
	public void saveConfig(){
		plugin.saveConfig();
	}
}
