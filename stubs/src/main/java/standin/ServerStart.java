package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server: loads one plug-in jar, enables it, and reads one action a line from
 * standard input until it ends, then disables the plug-in. The actions:
 * "join NAME [NODE...]", "NAME /COMMAND [ARG...]" (NAME "console" for the console),
 * "hurt NAME HEALTH FOOD FIRETICKS" and "state NAME". Each message a sender receives is printed
 * as "[NAME] text".
 */
public class ServerStart
{
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception
    {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, ServerStart.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml"))
        {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();

        World world = new World();
        CommandSender console = message -> System.out.println("[console] " + message);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine())
        {
            String[] words = line.trim().split("\\s+");
            try
            {
                if (words[0].isEmpty())
                {
                    continue;
                }
                if (words[0].equals("join") && words.length >= 2)
                {
                    Bukkit.getServer().join(new Player(words[1], world, Arrays.asList(words).subList(2, words.length))
                    {
                        @Override
                        public void sendMessage(String message)
                        {
                            System.out.println("[" + getName() + "] " + message);
                        }
                    });
                }
                else if (words[0].equals("hurt") && words.length == 5)
                {
                    Player player = online(words[1]);
                    player.setHealth(Double.parseDouble(words[2]));
                    player.setFoodLevel(Integer.parseInt(words[3]));
                    player.setFireTicks(Integer.parseInt(words[4]));
                }
                else if (words[0].equals("state") && words.length == 2)
                {
                    Player player = online(words[1]);
                    System.out.println("[state] " + player.getName() + ": game mode " + player.getGameMode()
                            + ", health " + player.getHealth() + ", fire ticks " + player.getFireTicks()
                            + ", food level " + player.getFoodLevel() + ", walk speed " + player.getWalkSpeed()
                            + ", fly speed " + player.getFlySpeed() + ", allow flight " + player.getAllowFlight()
                            + "; world time " + world.getTime() + ", storm " + world.hasStorm());
                }
                else if (words.length >= 2 && words[1].startsWith("/"))
                {
                    CommandSender sender = words[0].equals("console") ? console : online(words[0]);
                    String name = words[1].substring(1).toLowerCase();
                    // Only command names from plugin.yml are matched; a Bukkit server also
                    // resolves aliases and checks the command's permission before calling
                    // onCommand.
                    Map<String, Object> command = commands.get(name);
                    if (command == null)
                    {
                        sender.sendMessage("Unknown command: /" + name);
                    }
                    else if (!plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 2, words.length)))
                    {
                        // The usage is sent as written, or null when plugin.yml gives none; Bukkit
                        // replaces <command> with the label, sends each line separately, and sends
                        // nothing for an empty usage.
                        sender.sendMessage((String) command.get("usage"));
                    }
                }
                else
                {
                    System.out.println("Unknown action: " + line);
                }
            }
            catch (RuntimeException e)
            {
                System.out.println("Error: " + e);
            }
        }
        plugin.onDisable();
    }

    private static Player online(String name)
    {
        Player player = Bukkit.getServer().getPlayer(name);
        if (player == null)
        {
            throw new IllegalArgumentException("No player online named " + name);
        }
        return player;
    }
}
