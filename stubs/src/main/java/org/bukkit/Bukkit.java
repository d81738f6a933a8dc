package org.bukkit;

/**
 * Stand-in for the server API: gives plug-ins the one running server.
 */
public final class Bukkit
{
    private static final Server server = new Server();

    private Bukkit()
    {
    }

    public static Server getServer()
    {
        return server;
    }
}
