// stand-in
package org.bukkit.entity;

public class Player{

	String name;
	boolean op;
	public Player(String name, boolean op){
		this.name = name;
		this.op = op;
	}
	public boolean isOp(){
		return op;
	}
	/**
	 * Prints to the console instead of the player's chat.
	 */
	public void sendMessage(String message){
		System.out.println(name + " <- " + message);
	}
}
