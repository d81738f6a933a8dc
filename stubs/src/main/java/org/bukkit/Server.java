package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

/**
 * Stand-in for the server API: the server's log and the players online.
 */
public class Server
{
    private final Logger logger = Logger.getLogger("Server");
    private final Map<String, Player> players = new LinkedHashMap<>();

    public Logger getLogger()
    {
        return logger;
    }

    /**
     * The online player with this name, ignoring case, else null.
     */
    public Player getPlayer(String name)
    {
        return players.get(name.toLowerCase());
    }

    /**
     * Puts a player online, in place of one who had the same name.
     */
    public void join(Player player)
    {
        players.put(player.getName().toLowerCase(), player);
    }
}
