// Stand-in for the Bukkit server (not the real thing): loads the plug-in that plugin.yml names, then
// runs a console, one line a step, "<player> <action> [arguments]" (see README.md), until the input ends.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	final CommandSender console = new CommandSender("console");
	private final List<Object[]> handlers = new ArrayList<>();
	private JavaPlugin plugin;
	private Sign sign;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = Bukkit.server = new Server();
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		server.plugin.load(server, yml);
		server.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null; ) {
			String[] w = line.trim().split(" ", 3);
			if(w.length > 1) server.step(server.players.computeIfAbsent(w[0], n -> new Player(n, server.players.size())), w[1], w.length > 2 ? w[2] : "");
		}
		server.plugin.onDisable();
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * Handlers run in registration order; Bukkit's priorities and ignoreCancelled are not honoured
	 * here.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for(Method m : listener.getClass().getMethods()) {
			if(m.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {listener, m});
		}
	}

	private <T extends Event> T call(T event, Player p, String message) {
		event.player = p;
		event.message = message;
		for(Object[] h : handlers) {
			Method m = (Method) h[1];
			if(!m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.invoke(h[0], event);
			} catch(ReflectiveOperationException e) {
				console.sendMessage("Could not pass event: " + e.getCause());
			}
		}
		return event;
	}

	private void step(Player p, String action, String rest) {
		String name = p.getName();
		if(action.startsWith("/")) {
			Command cmd = plugin.getCommand(action.substring(1));
			if(cmd == null) p.sendMessage("Unknown command");
			else (cmd.executor != null ? cmd.executor : plugin).onCommand(name.equals("console") ? console : p, cmd, action.substring(1), rest.isEmpty() ? new String[0] : rest.split(" "));
			return;
		}
		switch(action) {
		case "join":
			p.online = true;
			Bukkit.broadcastMessage(call(new PlayerJoinEvent(), p, name + " joined the game").message);
			break;
		case "op":
			p.op = true;
			break;
		case "perm":
			p.permissions.add(rest);
			break;
		case "break":
			System.out.println(name + " break cancelled: " + call(new BlockBreakEvent(), p, null).cancelled);
			break;
		case "place":
			System.out.println(name + " place cancelled: " + call(new BlockPlaceEvent(), p, null).cancelled);
			break;
		case "sign":
			sign = new Sign(Arrays.copyOf((rest + "|||").split("\\|", -1), 4));
			call(new SignChangeEvent(sign), p, null);
			System.out.println(name + " sign: " + String.join("|", sign.lines));
			break;
		case "click":
			call(new PlayerInteractEvent(Action.RIGHT_CLICK_BLOCK, new Block(sign)), p, null);
			break;
		case "die":
			p.health = 0;
			Bukkit.broadcastMessage(call(new PlayerDeathEvent(), p, name + " died").message);
			break;
		case "kick":
		case "quit":
			Event left = call(action.equals("kick") ? new PlayerKickEvent() : new PlayerQuitEvent(), p, name + " left the game");
			// The player goes offline even if a handler cancelled the kick, which Bukkit would
			// honour by not kicking.
			p.online = false;
			Bukkit.broadcastMessage(left.message);
			break;
		case "show":
			System.out.println(name + ": " + p.mode + ", health " + p.health + ", food " + p.food + ", at " + p.position + ", " + p.inventory + ", open " + p.open);
			break;
		default:
			System.out.println("Unknown action: " + action);
		}
	}
}
