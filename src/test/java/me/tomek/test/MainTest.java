/*
 * Each test calls the plug-in's onCommand directly, with senders joined to the stub server, then
 * checks world and player state and the exact messages received. Expected messages come from text,
 * so they follow whatever the loaded configuration holds when text is called. The server behind
 * Bukkit.getServer() is static, so players from earlier tests stay online until a later join of
 * the same name, compared without case, replaces them. enable wipes the plugins folder and builds
 * a fresh Main and World before every test.
 */
package me.tomek.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs the plug-in as the server joins it: constructed and enabled with its plugin.yml and
 * config.yml, its data folder under the working directory (target/server), and players joined to
 * the server with permission nodes.
 */
class MainTest
{
    /**
     * Matches the stub JavaPlugin's file only while the bundled plugin.yml names the plug-in
     * QuickCommand, and like the wiped folder it is relative to the working directory.
     */
    private static final Path CONFIG_FILE = Path.of("plugins", "QuickCommand", "config.yml");

    private Main main;
    private World world;

    @BeforeEach
    void enable() throws IOException
    {
        if (Files.exists(Path.of("plugins")))
        {
            try (Stream<Path> paths = Files.walk(Path.of("plugins")))
            {
                // Files.walk yields each directory before its contents, so the reverse sort puts
                // children first and every directory is already empty when its own delete runs.
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        main = new Main();
        main.onEnable();
        // The stub server holds no world, and this one reaches the plug-in only through each
        // joined Player, which is why the console test still sees time 0.
        world = new World();
    }

    private Player join(String name, String... nodes)
    {
        Player player = new Player(name, world, List.of(nodes));
        Bukkit.getServer().join(player);
        return player;
    }

    private boolean run(CommandSender sender, String command, String... args)
    {
        return main.onCommand(sender, new Command(command), command, args);
    }

    private String text(String key)
    {
        // A key absent from both the file and the bundled defaults gives null here, and the
        // translation then throws NullPointerException.
        return ChatColor.translateAlternateColorCodes('&', main.getConfig().getString(key));
    }

    private String text(String key, String player)
    {
        return text(key).replace("%player%", player);
    }

    @Test
    void consoleGetsSendByConsole()
    {
        List<String> messages = new ArrayList<>();
        assertTrue(run(messages::add, "day"));
        assertEquals(List.of(text("SendByConsole")), messages);
        assertEquals(0, world.getTime());
    }

    @Test
    void helpSendsTheTenHelpLines()
    {
        Player alex = join("Alex", "commands.use");
        assertTrue(run(alex, "quickcommands"));
        assertEquals(11, alex.getMessages().size());
        assertEquals(text("HelpLine1"), alex.getMessages().get(0));
        assertEquals(text("HelpLine10"), alex.getMessages().get(9));
        assertEquals("\u00a77Plugin devolped by SampleDev", alex.getMessages().get(10));
    }

    @Test
    void reloadPicksUpTheEditedConfigFile() throws IOException
    {
        Player alex = join("Alex", "commands.reload");
        // (?m) makes ^ and $ match at each line, so only the ReloadConfig entry changes. The
        // expected text is spelled out rather than taken from text(), so it shows the edited file
        // was read. The upper-case RELOAD expects the subcommand to match without case.
        String edited = Files.readString(CONFIG_FILE).replaceAll("(?m)^ReloadConfig: .*$", "ReloadConfig: '&bReloaded from the file'");
        Files.writeString(CONFIG_FILE, edited);
        assertTrue(run(alex, "quickcommands", "RELOAD"));
        assertEquals(List.of("\u00a7bReloaded from the file"), alex.getMessages());
    }

    @Test
    void dayAndNightSetTheTime()
    {
        Player alex = join("Alex", "commands.day", "commands.night");
        assertTrue(run(alex, "day"));
        assertEquals(1000, world.getTime());
        assertTrue(run(alex, "night"));
        assertEquals(15000, world.getTime());
        assertEquals(List.of(text("TimeDay"), text("TimeNight")), alex.getMessages());
    }

    @Test
    void rainAndSunSetTheStorm()
    {
        Player alex = join("Alex", "commands.rain", "commands.sun");
        assertTrue(run(alex, "rain"));
        assertTrue(world.hasStorm());
        assertTrue(run(alex, "sun"));
        assertFalse(world.hasStorm());
        assertEquals(List.of(text("WeatherRain"), text("WeatherSun")), alex.getMessages());
    }

    @Test
    void speedSetsFlyAndWalkSpeed()
    {
        Player alex = join("Alex", "commands.speed.4");
        // Alex holds only the level 4 node. Level 4 is expected to give fly speed 0.4 and walk
        // speed 0.5, up from the stub defaults 0.1 and 0.2.
        assertTrue(run(alex, "speed", "4"));
        assertEquals(0.4f, alex.getFlySpeed());
        assertEquals(0.5f, alex.getWalkSpeed());
        assertEquals(List.of(text("SpeedSet4")), alex.getMessages());
    }

    @Test
    void gamemodeSetsTheSendersOrAnotherPlayersMode()
    {
        Player alex = join("Alex", "commands.gamemode.creative", "commands.gamemode.spectator.other");
        Player sam = join("Sam");
        assertTrue(run(alex, "gamemode", "1"));
        assertEquals(GameMode.CREATIVE, alex.getGameMode());
        // Lower-case sam still finds Sam because the stub server looks names up without case, and
        // Alex's reply carries the stored name Sam.
        assertTrue(run(alex, "gamemode", "3", "sam"));
        assertEquals(GameMode.SPECTATOR, sam.getGameMode());
        assertEquals(GameMode.CREATIVE, alex.getGameMode());
        assertEquals(List.of(text("GamemodeCreative"), text("GamemodeSpectatorOther", "Sam")), alex.getMessages());
        assertEquals(List.of(text("GamemodeSpectator")), sam.getMessages());
    }

    @Test
    void healRestoresHealthAndPutsOutFire()
    {
        Player alex = join("Alex", "commands.heal", "commands.heal.other");
        Player sam = join("Sam");
        // 5 and 1 are accepted because the stub only rejects health above 20; healing is expected
        // to restore 20.0 and clear fire.
        alex.setHealth(5);
        alex.setFireTicks(100);
        sam.setHealth(1);
        sam.setFireTicks(40);
        assertTrue(run(alex, "heal"));
        assertEquals(20.0D, alex.getHealth());
        assertEquals(0, alex.getFireTicks());
        assertTrue(run(alex, "heal", "Sam"));
        assertEquals(20.0D, sam.getHealth());
        assertEquals(0, sam.getFireTicks());
        assertEquals(List.of(text("HealSelf"), text("OtherHeal", "Sam")), alex.getMessages());
        assertEquals(List.of(text("PlayerHealed")), sam.getMessages());
    }

    @Test
    void feedFillsTheFoodLevel()
    {
        Player alex = join("Alex", "commands.feed", "commands.feed.other");
        Player sam = join("Sam");
        alex.setFoodLevel(3);
        sam.setFoodLevel(7);
        assertTrue(run(alex, "feed"));
        assertEquals(20, alex.getFoodLevel());
        assertTrue(run(alex, "feed", "Sam"));
        assertEquals(20, sam.getFoodLevel());
        assertEquals(List.of(text("SelfFeed"), text("OtherFeed", "Sam")), alex.getMessages());
        assertEquals(List.of(text("PlayerFeeded")), sam.getMessages());
    }

    @Test
    void flyTogglesFlight()
    {
        Player alex = join("Alex", "commands.fly", "commands.fly.other");
        Player sam = join("Sam");
        assertTrue(run(alex, "fly"));
        assertTrue(alex.getAllowFlight());
        assertTrue(run(alex, "fly"));
        assertFalse(alex.getAllowFlight());
        // Each call flips the target's flag, so two calls return Sam to false; Sam's messages name
        // Alex, the sender.
        assertTrue(run(alex, "fly", "Sam"));
        assertTrue(sam.getAllowFlight());
        assertTrue(run(alex, "fly", "Sam"));
        assertFalse(sam.getAllowFlight());
        assertEquals(List.of(text("FlyTrueSelf"), text("FlyFalseSelf"), text("FlyTrueOther"), text("FlyFalseOther")), alex.getMessages());
        assertEquals(List.of(text("FlySetTrueOther", "Alex"), text("FlySetFalseOther", "Alex")), sam.getMessages());
    }

    @Test
    void enablingWritesEveryDefaultKeyAndKeepsTheFilesValues() throws IOException
    {
        // Overwrites the file left by the enable before this test with a single key, then enables
        // a second Main on it. Every key of the bundled config.yml must then be present, while the
        // file's TimeDay survives.
        Files.writeString(CONFIG_FILE, "TimeDay: '&eMorning'\n");
        main = new Main();
        main.onEnable();
        Map<String, Object> written = new Yaml().load(Files.readString(CONFIG_FILE));
        Map<String, Object> defaults;
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream("config.yml"))
        {
            defaults = new Yaml().load(in);
        }
        assertEquals(defaults.keySet(), written.keySet());
        assertEquals("&eMorning", written.get("TimeDay"));
        assertEquals(defaults.get("TimeNight"), written.get("TimeNight"));
    }

    @Test
    void withoutPermissionTheSenderGetsNoPermission()
    {
        Player alex = join("Alex");
        // day returns false while quickcommands and speed return true, yet all three send
        // NoPermission; fly speed stays at the stub default 0.1.
        assertFalse(run(alex, "day"));
        assertTrue(run(alex, "quickcommands", "reload"));
        assertTrue(run(alex, "speed", "9"));
        assertEquals(0, world.getTime());
        assertEquals(0.1f, alex.getFlySpeed());
        assertEquals(List.of(text("NoPermission"), text("NoPermission"), text("NoPermission")), alex.getMessages());
    }

    @Test
    void aPlayerWhoIsNotOnlineGetsNotOnline()
    {
        Player alex = join("Alex", "commands.heal.other", "commands.gamemode.creative.other");
        // Nobody is never joined, so the server lookup gives null.
        assertTrue(run(alex, "heal", "Nobody"));
        assertTrue(run(alex, "gamemode", "1", "Nobody"));
        assertEquals(List.of(text("NotOnline"), text("NotOnline")), alex.getMessages());
    }

    @Test
    void wrongArgumentsGetTheirHints()
    {
        // The hints are expected in call order: UseHelp for the subcommand day, SpeedArgument for
        // 10, GamemodeArgument for 4, and ToMuchArgument for both the two-name feed and the
        // three-argument quickcommands. None of these calls changes Alex's speed or mode.
        Player alex = join("Alex", "commands.use", "commands.speed.user", "commands.gamemode.user", "commands.feed");
        assertTrue(run(alex, "quickcommands", "day"));
        assertTrue(run(alex, "speed", "10"));
        assertTrue(run(alex, "gamemode", "4"));
        assertTrue(run(alex, "feed", "Sam", "Alex"));
        assertTrue(run(alex, "quickcommands", "a", "b", "c"));
        assertEquals(0.1f, alex.getFlySpeed());
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
        assertEquals(List.of(text("UseHelp"), text("SpeedArgument"), text("GamemodeArgument"), text("ToMuchArgument"), text("ToMuchArgument")), alex.getMessages());
    }
}
