// stand-in
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin{

	/**
	 * Fixed path here; Bukkit uses the plugin's own data folder.
	 */
	File file = new File("plugins/Security/config.yml");
	FileConfiguration config;
	public void onEnable(){
	}
	public FileConfiguration getConfig(){
		try{
			if(config == null){
				config = new FileConfiguration();
				config.load(getClass().getResourceAsStream("/config.yml"));
				if(file.exists()){
					config.load(new FileReader(file));
				}
			}
			return config;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	public void saveConfig(){
		file.getParentFile().mkdirs();
		try{
			PrintWriter out = new PrintWriter(file);
			for(Object key : getConfig().keySet()){
				out.println(key + ": " + config.get(key));
			}
			out.close();
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
}
