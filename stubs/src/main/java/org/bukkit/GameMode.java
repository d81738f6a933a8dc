package org.bukkit;

/**
 * Stand-in for the server API: a player's game mode.
 */
public enum GameMode
{
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
