package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server API: the base of a plug-in. Its data folder is plugins/NAME/ under the
 * working directory, NAME being the name in the plugin.yml beside the plug-in's classes.
 */
public abstract class JavaPlugin
{
    private final Path configFile;
    private FileConfiguration config;

    public JavaPlugin()
    {
        String name = (String) readResource("plugin.yml").get("name");
        configFile = Path.of("plugins", name, "config.yml");
    }

    /**
     * The configuration last loaded, loading it on the first call.
     */
    public FileConfiguration getConfig()
    {
        if (config == null)
        {
            reloadConfig();
        }
        return config;
    }

    /**
     * Loads the data folder's config.yml, over the bundled config.yml, into a new configuration.
     */
    public void reloadConfig()
    {
        try (InputStream in = Files.exists(configFile) ? Files.newInputStream(configFile) : InputStream.nullInputStream())
        {
            config = new FileConfiguration(read(in), readResource("config.yml"));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig()
    {
        try
        {
            getConfig().save(configFile);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        return false;
    }

    private Map<String, Object> readResource(String name)
    {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(name))
        {
            return read(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> read(InputStream in)
    {
        Map<String, Object> values = new Yaml().load(in);
        return values == null ? new LinkedHashMap<>() : values;
    }
}
