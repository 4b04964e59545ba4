// stand-in
package org.bukkit.configuration.file;

public class FileConfiguration extends java.util.Properties{

	public FileConfiguration options(){
		return this;
	}
	// JavaPlugin.getConfig() always loads the defaults under the saved lines
	public void copyDefaults(boolean copy){
	}
}
