package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server API: a plug-in's configuration, the values of its file over the
 * defaults bundled with the plug-in.
 */
public class FileConfiguration
{
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final Options options = new Options();

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults)
    {
        this.values = values;
        this.defaults = defaults;
    }

    /**
     * The file's value for the key, else the default's, else null.
     */
    public String getString(String key)
    {
        Object value = values.containsKey(key) ? values.get(key) : defaults.get(key);
        return value == null ? null : value.toString();
    }

    public Options options()
    {
        return options;
    }

    /**
     * Writes the values as YAML, with the default keys they lack when copyDefaults is on.
     */
    public void save(Path file) throws IOException
    {
        Map<String, Object> saved = new LinkedHashMap<>(options.copyDefaults ? defaults : Map.of());
        saved.putAll(values);
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        dumperOptions.setSplitLines(false);
        Files.createDirectories(file.getParent());
        try (Writer writer = Files.newBufferedWriter(file))
        {
            new Yaml(dumperOptions).dump(saved, writer);
        }
    }

    public class Options
    {
        private boolean copyDefaults;

        public Options copyDefaults(boolean copyDefaults)
        {
            this.copyDefaults = copyDefaults;
            return this;
        }
    }
}
