package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the server API: a player in a world, holding the permission nodes it was given (the
 * node "*" holds every node). It keeps the messages it receives, and its state stays readable.
 */
public class Player implements CommandSender
{
    private static final double MAX_HEALTH = 20.0D;

    private final String name;
    private final World world;
    private final Collection<String> permissions;
    private final List<String> messages = new ArrayList<>();
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = MAX_HEALTH;
    private int fireTicks;
    private int foodLevel = 20;
    private float walkSpeed = 0.2f;
    private float flySpeed = 0.1f;
    private boolean allowFlight;

    public Player(String name, World world, Collection<String> permissions)
    {
        this.name = name;
        this.world = world;
        this.permissions = permissions;
    }

    public String getName()
    {
        return name;
    }

    public boolean hasPermission(String node)
    {
        return permissions.contains(node) || permissions.contains("*");
    }

    public World getWorld()
    {
        return world;
    }

    public void sendMessage(String message)
    {
        messages.add(message);
    }

    public List<String> getMessages()
    {
        return messages;
    }

    public GameMode getGameMode()
    {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode)
    {
        this.gameMode = gameMode;
    }

    public double getHealth()
    {
        return health;
    }

    public void setHealth(double health)
    {
        // Only the upper bound is checked; Bukkit also rejects health below 0, and its bound is
        // the player's maximum health rather than a fixed 20.
        if (health > MAX_HEALTH)
        {
            throw new IllegalArgumentException("Health must be at most " + MAX_HEALTH + ", not " + health);
        }
        this.health = health;
    }

    public int getFireTicks()
    {
        return fireTicks;
    }

    public void setFireTicks(int fireTicks)
    {
        this.fireTicks = fireTicks;
    }

    public int getFoodLevel()
    {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel)
    {
        this.foodLevel = foodLevel;
    }

    public float getWalkSpeed()
    {
        return walkSpeed;
    }

    /**
     * Any value is stored here; Bukkit rejects speeds below -1 or above 1 with
     * IllegalArgumentException, and does the same for fly speed.
     */
    public void setWalkSpeed(float walkSpeed)
    {
        this.walkSpeed = walkSpeed;
    }

    public float getFlySpeed()
    {
        return flySpeed;
    }

    public void setFlySpeed(float flySpeed)
    {
        this.flySpeed = flySpeed;
    }

    public boolean getAllowFlight()
    {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight)
    {
        this.allowFlight = allowFlight;
    }
}
