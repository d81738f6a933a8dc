package org.bukkit;

/**
 * Stand-in for the server API: a world's time, in ticks, and its weather.
 */
public class World
{
    private long time;
    private boolean storm;

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public boolean hasStorm()
    {
        return storm;
    }

    public void setStorm(boolean storm)
    {
        this.storm = storm;
    }
}
