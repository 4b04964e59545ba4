// stand-in
package org.bukkit.event.player;
public class PlayerChatEvent extends org.bukkit.event.Event{
}
