// stand-in for the Bukkit server, with a console as main
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{

	static Listener listener;
	static Runnable task;
	static long ticks, next, period;
	public static Bukkit getServer(){
		return new Bukkit();
	}
	public Bukkit getPluginManager(){
		return this;
	}
	public Bukkit getScheduler(){
		return this;
	}
	/**
	 * Keeps only the last listener registered, unlike Bukkit, which keeps every registered
	 * listener.
	 */
	public void registerEvents(Listener l, JavaPlugin plugin){
		listener = l;
	}
	/**
	 * Keeps only the last task and returns no task id, unlike Bukkit, which runs every scheduled
	 * task and returns an int id.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable r, long delay, long p){
		task = r;
		next = delay;
		period = p;
	}
	public static void main(String[] args) throws Exception{
		Properties plugin = new Properties();
		plugin.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(plugin.getProperty("main")).newInstance()).onEnable();
		HashMap<String, Player> players = new HashMap<String, Player>();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" ", 3);
			if(words[0].equals("tick")){
				for(int i = 0; i < Integer.parseInt(words[1]); i++){
					if(++ticks == next){
						next += period;
						task.run();
					}
				}
				continue;
			}
			players.putIfAbsent(words[1], new Player(words[1], Arrays.asList(args).contains(words[1])));
			Event e = (Event) Class.forName("org.bukkit.event." + words[0]).newInstance();
			e.player = players.get(words[1]);
			e.message = words.length > 2 ? words[2] : "";
			for(Method m : listener.getClass().getMethods()){
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)){
					m.invoke(listener, e);
				}
			}
			System.out.println(words[0] + (e.cancelled || e.to == e.from ? " cancelled" : " passed"));
		}
	}
}
