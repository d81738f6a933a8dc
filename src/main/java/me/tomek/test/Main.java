/*
 * A Bukkit plugin that writes its bundled default messages to the config file when enabled, then
 * answers player commands from one onCommand method: quickcommands (help and reload), day, night,
 * sun, rain, speed, gamemode, heal, feed and fly. That method first turns away senders that are
 * not players. It then tests the command name in a fixed sequence of if blocks. Inside each block
 * it branches on the number of arguments and on permission nodes before it changes the player, a
 * named target or the world. Every reply is looked up by key in the current configuration and run
 * through color-code translation, so message text lives in the config and not in the code. A
 * return value of false makes the server add the command's usage line, and any name or argument
 * count that no block handles falls through to the final return false.
 */
package me.tomek.test;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server creates one instance of this JavaPlugin subclass and calls onEnable, onCommand and
 * onDisable on it; these three methods share no state other than the plugin configuration.
 */
public class Main extends JavaPlugin
{
    /**
     * This field is fetched once, when the instance is constructed, and onEnable uses it to copy
     * and save the defaults. onCommand never reads this field and calls getConfig() each time
     * instead, so after reloadConfig() it sees the newly loaded configuration rather than this
     * earlier object.
     */
    public FileConfiguration config = getConfig();
   

    /**
     * Runs when the plugin is enabled: it logs a start line, then makes sure the config file on
     * disk holds every default message key that onCommand looks up.
     */
    public void onEnable() 
    {
        Bukkit.getServer().getLogger().info("Plugin QuickCommand devolped SampleDev turned on!");
        // copyDefaults(true) makes the default values, which JavaPlugin reads from the config.yml
        // packaged in the jar, part of the live configuration, so that the saveConfig call below
        // writes them out to the data folder where they can be edited.
        config.options().copyDefaults(true);
        // Must run after copyDefaults so the written file includes the defaults; keys already set
        // in an existing file keep their values, because defaults only fill keys that have no
        // value.
        saveConfig();
    }

    /**
     * Only logs a line; nothing is written back, since onCommand never changes the configuration
     * in memory.
     */
    public void onDisable() 
    {
        Bukkit.getServer().getLogger().info("Plugin QuickCommand devolped SampleDev turned off!");
    }

    /**
     * One handler serves every command the plugin registers. cmd.getName() is the registered
     * command name, so an alias typed by a player still reaches the matching block below. The
     * suppressed deprecation warning applies to calls made inside this method.
     */
    @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String labels, String[] args)
    {
      // Console and other non-player senders are rejected before any command branch runs, because
      // every branch below casts the sender to Player and then acts on that player's world, speed,
      // mode, health or flight. Returning true keeps the usage line from being added.
      if(!(sender instanceof Player)) 
      {
          // Like every reply in this method, the text is looked up by key on each call, and '&'
          // followed by a color code character is turned into the game's color prefix before the
          // message is sent.
          String SendByConsole = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SendByConsole"));
          sender.sendMessage(SendByConsole);
          return true;
      }
      // From here on, sender and player refer to the same object: replies mostly go through
      // sender, while permission checks and changes go through player.
      Player player = (Player)sender;
      // -----------help command-----------//
      if(cmd.getName().equalsIgnoreCase("quickcommands")) 
      {
          // With no arguments the help text is sent. Each of the ten lines comes from its own key,
          // HelpLine1 through HelpLine10, and the lines are sent in that order.
          if(args.length == 0) 
          {
          	// Only commands.use unlocks the help text; reloading is guarded separately by
          	// commands.reload below.
          	if(player.hasPermission("commands.use"))
          	{
          	  String HelpLine1 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HelpLine1"));
          	  sender.sendMessage(HelpLine1);
          	  
          	  String HelpLine2 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HelpLine2"));
          	  sender.sendMessage(HelpLine2);
          	  
          	  String HelpLine3 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HelpLine3"));
          	  sender.sendMessage(HelpLine3);
          	  
          	  String HelpLine4 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HelpLine4"));
          	  sender.sendMessage(HelpLine4);
          	  
          	  String HelpLine5 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HelpLine5"));
          	  sender.sendMessage(HelpLine5);
          	  
          	  String HelpLine6 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HelpLine6"));
          	  sender.sendMessage(HelpLine6);
          	  
          	  String HelpLine7 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HelpLine7"));
          	  sender.sendMessage(HelpLine7);
          	  
          	  String HelpLine8 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HelpLine8"));
          	  sender.sendMessage(HelpLine8);
          	  
          	  String HelpLine9 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HelpLine9"));
          	  sender.sendMessage(HelpLine9);
          	  
          	  String HelpLine10 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HelpLine10"));
          	  sender.sendMessage(HelpLine10);
          	  
          	  // This closing line is fixed in the code and already uses the section-sign color
          	  // prefix that translation would produce from '&', so the config cannot change it.
          	  sender.sendMessage("\u00a77Plugin devolped by SampleDev");
          	  return true;
          	}
          else 
          {
        	  String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
              sender.sendMessage(NoPermission);
      
      			// Returning false here makes the server print the command's usage text after the
      			// NoPermission message.
      			return false;
          	}
         }
         // Exactly three arguments get the too-many message. Two arguments, or four or more, match
         // no test in this block, leave it, and end at the final return false.
         if(args.length == 3) 
         {
        	 String ToMuchArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("ToMuchArgument"));
      			sender.sendMessage(ToMuchArgument);
      			return true;
         }
       
         if(args.length == 1) 
         {
        	 // reload, in any letter case, is the only single argument this block recognises; any
        	 // other word gets the UseHelp hint.
        	 if(args[0].equalsIgnoreCase("reload")) 
        	 {
        		  
        		  // A player can reload with commands.reload alone, without holding commands.use.
        		  if(player.hasPermission("commands.reload")) 
        		  {
        			  // The reload runs before the confirmation text is looked up, so the
        			  // ReloadConfig message that is shown comes from the freshly read file.
        			  reloadConfig();
        			  String ReloadConfig = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("ReloadConfig"));
                sender.sendMessage(ReloadConfig);
                return true;
        		  }
        		  else  
                {
                String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
                sender.sendMessage(NoPermission);
                // A refused reload returns true, so only the NoPermission message is shown, with
                // no usage line.
                return true;
                }
        	  }
        	 else 
        	 {
        	 String UseHelp = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("UseHelp"));
        	 sender.sendMessage(UseHelp);
        	 return true;
        	 }
        	
         }
      
      }
      //----------day command----------//
      if (cmd.getName().equalsIgnoreCase("day") && args.length == 0) 
      {
    	  // This block is reached only for day with no arguments. With any arguments the
    	  // name-and-count test above fails, and the call ends at the final return false, which
    	  // shows usage. The same holds for night, sun and rain.
    	  if(!player.hasPermission("commands.day")) 
    	  {
    		  String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
    	      sender.sendMessage(NoPermission);
    	      
    			return false;
    	  }
          // World time is counted in ticks, 24000 per day, and 1000 falls early in the daytime.
          // Only the world the player stands in is changed; other worlds keep their time.
          player.getWorld().setTime(1000);
	      String TimeDay = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("TimeDay"));
	      sender.sendMessage(TimeDay);
	      return true;
          
      }
      //----------night command----------//
      if (cmd.getName().equalsIgnoreCase("night") && args.length == 0) 
      {
    	  if(!player.hasPermission("commands.night")) 
    	  {
    		  String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
    	      sender.sendMessage(NoPermission);
    	      
    			return false;
    	  }
          // 15000 ticks lies in the night part of the 24000-tick cycle; as with day, only the
          // player's own world is set.
          player.getWorld().setTime(15000);
	      String TimeNight = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("TimeNight"));
	      sender.sendMessage(TimeNight);
	      return true;
          
      }
      // ---------sun command ------------//
      if (cmd.getName().equalsIgnoreCase("sun") && args.length == 0) 
      {
    	  if(!player.hasPermission("commands.sun")) 
    	  {
    		  String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
    	      sender.sendMessage(NoPermission);
    	      
    			return false;
    	  }
          // Clearing the storm flag stops rain in the player's whole world; the separate
          // thundering flag is not touched here.
          player.getWorld().setStorm(false);
	      String WeatherSun = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("WeatherSun"));
	      sender.sendMessage(WeatherSun);
	      return true;
          
      }
      // --------rain command--------------//
      if (cmd.getName().equalsIgnoreCase("rain") && args.length == 0) 
      {
    	  if(!player.hasPermission("commands.rain")) 
    	  {
    		  String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
    	      sender.sendMessage(NoPermission);
    	      
    			return false;
    	  }
          // Setting the storm flag starts rain across the player's whole world, not just near the
          // player.
          player.getWorld().setStorm(true);
	      String WeatherRain = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("WeatherRain"));
	      sender.sendMessage(WeatherRain);
	      return true;
          
      }
   // ----speed command---------//
      if (cmd.getName().equalsIgnoreCase("speed")) 
      {
     	 // With no arguments, a player holding commands.speed.user gets the SpeedArgument hint;
     	 // without it they get NoPermission and, through false, the usage line.
     	 if(args.length == 0) 
     	 {
     	if(player.hasPermission("commands.speed.user")) 
     	{
     		String SpeedArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedArgument"));
  			sender.sendMessage(SpeedArgument);
  			return true;
     	}
     	else 
     	{
     		 String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
  			sender.sendMessage(NoPermission);
  			return false;
     	}
     	  
     	}
     	// Three arguments get the same handling as none. Two arguments, or four or more, match
     	// nothing in this block and reach the final return false.
     	if(args.length == 3) 
     	{
     		if(player.hasPermission("commands.speed.user")) 
     		{
     			String SpeedArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedArgument"));
     			sender.sendMessage(SpeedArgument);
     			return true;
     		}
     		else
     		{
     			String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return false;
     		}
     		
     	}
     	if(args.length == 1) 
     	{
     		
     		// Each level n from 1 to 9 has its own permission node, commands.speed.n, and sets fly
     		// speed to n/10 and walk speed to (n+1)/10. For example, "5" gives fly 0.5 and walk
     		// 0.6. Level 1 gives 0.1 and 0.2, the game's default speeds, and no level goes beyond
     		// the -1 to 1 range these setters accept.
     		if(args[0].equalsIgnoreCase("1")) 
     		{
     		if(player.hasPermission("commands.speed.1")) 
     		{
     			// Fly and walk speed are always set together, so choosing a level changes flying
     			// and walking in step.
     			player.setFlySpeed(0.1f);
     		    player.setWalkSpeed(0.2f);
     		   String SpeedSet1 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedSet1"));
			   sender.sendMessage(SpeedSet1);
     		return true;
     		}
     		else 
     		{
     			String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			// Every refused speed level returns true, so, unlike the no-argument case, no
     			// usage line follows the NoPermission message.
     			return true;
     		}
     	}
     		else if(args[0].equalsIgnoreCase("2")) 
     		{
     			 if(player.hasPermission("commands.speed.2")) 
     			 {
     				 player.setFlySpeed(0.2f);
     				 player.setWalkSpeed(0.3f);
     				 String SpeedSet2 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedSet2"));
 					 sender.sendMessage(SpeedSet2);    
					return true;
     			 }
     			 else 
     			 {
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return true;
     			 }
     	}
     		else if(args[0].equalsIgnoreCase("3")) 
     		{
     			 if(player.hasPermission("commands.speed.3")) 
     			 {
     				 player.setFlySpeed(0.3f);
     				 player.setWalkSpeed(0.4f);
     				 String SpeedSet3 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedSet3"));
 					 sender.sendMessage(SpeedSet3);    
					return true;
     			 }
     			 else 
     			 {
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return true;
     			 }
     	}
     		else if(args[0].equalsIgnoreCase("4")) 
     		{
     			 if(player.hasPermission("commands.speed.4")) 
     			 {
     				 player.setFlySpeed(0.4f);
     				 player.setWalkSpeed(0.5f);
     				 String SpeedSet4 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedSet4"));
 					 sender.sendMessage(SpeedSet4);    
					return true;
     			 }
     			 else 
     			 {
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return true;
     			 }
     	}
     		else if(args[0].equalsIgnoreCase("5")) 
     		{
     			 if(player.hasPermission("commands.speed.5")) 
     			 {
     				 player.setFlySpeed(0.5f);
     				 player.setWalkSpeed(0.6f);
     				 String SpeedSet5 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedSet5"));
 					 sender.sendMessage(SpeedSet5);    
					return true;
     			 }
     			 else 
     			 {
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return true;
     			 }
     	}
     		else if(args[0].equalsIgnoreCase("6")) 
     		{
     			 if(player.hasPermission("commands.speed.6")) 
     			 {
     				 player.setFlySpeed(0.6f);
        			 player.setWalkSpeed(0.7f);
     				 String SpeedSet6 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedSet6"));
 					 sender.sendMessage(SpeedSet6);    
					return true;
     			 }
     			 else 
     			 {
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return true;
     			 }
     	}
     		else if(args[0].equalsIgnoreCase("7")) 
     		{
     			 if(player.hasPermission("commands.speed.7")) 
     			 {
     				 player.setFlySpeed(0.7f);
        			 player.setWalkSpeed(0.8f);
     				 String SpeedSet7 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedSet7"));
 					 sender.sendMessage(SpeedSet7);   
					return true;
     			 }
     			 else 
     			 {
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return true;
     			 }
     	}
     		else if(args[0].equalsIgnoreCase("8")) 
     		{
     			 if(player.hasPermission("commands.speed.8")) 
     			 {
     				 player.setFlySpeed(0.8f);
        			 player.setWalkSpeed(0.9f);
     				 String SpeedSet8 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedSet8"));
 					 sender.sendMessage(SpeedSet8);    
					return true;
     			 }
     			 else 
     			 {
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return true;
     			 }
     	}
     		else if(args[0].equalsIgnoreCase("9")) 
     		{
     			 if(player.hasPermission("commands.speed.9")) 
     			 {
     				 // Level 9 is the top: its walk speed of 1.0 is the largest value setWalkSpeed
     				 // accepts.
     				 player.setFlySpeed(0.9f);
        			 player.setWalkSpeed(1.0f);
     				 String SpeedSet9 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedSet9"));
 					 sender.sendMessage(SpeedSet9);    
					return true;
     			 }
     			 else 
     			 {
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return true;
     			 }
     	}
     	else 
     	{
     		// Any other single argument, such as "0", "10" or "fast", matches no level and gets
     		// the SpeedArgument hint without a permission check.
     		String SpeedArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SpeedArgument"));
			sender.sendMessage(SpeedArgument);
			return true;
     	}
     	}
      }
      // ----------gamemode command ------------//
     	if(cmd.getName().equalsIgnoreCase("gamemode")) 
     	{
     		// As with speed, no arguments and three arguments both answer with the
     		// GamemodeArgument hint, guarded by commands.gamemode.user.
     		if(args.length == 0) 
     		{
     		if(player.hasPermission("commands.gamemode.user")) 
     		{
     			String GamemodeArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeArgument"));
     			sender.sendMessage(GamemodeArgument);
     			return true;
     		}
     		else 
     		{
     			String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return false;
     		}
     	}
     		if(args.length == 3) 
     		{
     		if(player.hasPermission("commands.gamemode.user")) 
     		{
     			String GamemodeArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeArgument"));
     			sender.sendMessage(GamemodeArgument);
     			return true;
     		}
     		else 
     		{
     			String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return false;
     		}
     	}
     		if(args.length == 1) 
     		{
     			// The numeric mode ids are 0 for survival, 1 for creative, 2 for adventure and 3
     			// for spectator, each guarded by its own commands.gamemode.<mode> node. Refusals
     			// for 0 and 1 return true and refusals for 2 and 3 return false, so only the
     			// latter two add the usage line.
     			if(args[0].equalsIgnoreCase("0")) 
     			{
     				if(player.hasPermission("commands.gamemode.survival")) 
     				{
     				player.setGameMode(GameMode.SURVIVAL);
     				String GamemodeSurvival = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeSurvival"));
    	    	  	sender.sendMessage(GamemodeSurvival);
    	    	  	return true;
     				}
     				else 
     				{
     					String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return true;
     				}
     				
     			}
     			else if(args[0].equalsIgnoreCase("1")) 
     			{
     				if(player.hasPermission("commands.gamemode.creative")) 
     				{
     				player.setGameMode(GameMode.CREATIVE);
     				String GamemodeCreative = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeCreative"));
    	    	  	sender.sendMessage(GamemodeCreative);
    	    	  	return true;
     				}
     				else 
     				{
     					String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return true;
     				}
     				
     			}
     			else if(args[0].equalsIgnoreCase("2")) 
     			{
     				if(player.hasPermission("commands.gamemode.adventure")) 
     				{
     				player.setGameMode(GameMode.ADVENTURE);
     				String GamemodeAdventure = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeAdventure"));
    	    	  	sender.sendMessage(GamemodeAdventure);
    	    	  	return true;
     				}
     				else 
     				{
     					String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return false;
     				}
     				
     			}
     			else if(args[0].equalsIgnoreCase("3")) 
     			{
     				if(player.hasPermission("commands.gamemode.spectator")) 
     				{
     				player.setGameMode(GameMode.SPECTATOR);
     				String GamemodeSpectator = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeSpectator"));
    	    	  	sender.sendMessage(GamemodeSpectator);
    	    	  	return true;
     				}
     				else 
     				{
     					String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return false;
     				}
     				
     			}
     			else 
     			{
     				// Any other single argument gets the GamemodeArgument hint, with no permission
     				// check.
     				String GamemodeArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeArgument"));
     				sender.sendMessage(GamemodeArgument);
     				return true;
     			}
     		}
     		// With two arguments, the first is the mode id and the second names the target player.
     		// The mode's .other permission is checked before the name is looked up, so a refused
     		// player never reaches the online lookup.
     		if(args.length == 2) 
     		{
     			if(args[0].equalsIgnoreCase("0")) 
     			{
     				if(player.hasPermission("commands.gamemode.survival.other")) 
     				{
     				
     				// getPlayer(String) searches online players only and returns null when none
     				// matches; the null check below stops the call before the target is used.
     				Player target = Bukkit.getServer().getPlayer(args[1]);
     				if(target == null)
        	        {
        	        String NotOnline = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NotOnline"));
        			sender.sendMessage(NotOnline);
        			return true;
        	        }
     				// The target receives the plain mode message, while the sender receives the
     				// matching Other message with %player% replaced by the target's name.
     				target.setGameMode(GameMode.SURVIVAL);
    	    	  	String GamemodeSurvival = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeSurvival"));
    	    	  	target.sendMessage(GamemodeSurvival);
    	    	  	
    	    	  	// The replacement runs on the raw config text before color translation. For
    	    	  	// example, a template "&a%player% is now in survival" with a target named Alex
    	    	  	// becomes "&aAlex is now in survival", and only then is the &a turned into a
    	    	  	// color.
    	    	  	String GamemodeSurvivalOther = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeSurvivalOther").replace("%player%", target.getName()));
    	    	  	player.sendMessage(GamemodeSurvivalOther);
    	    	  	return true;    	    
     				}
     				else 
     				{
     					String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return false;
     				}
     				
     			}
     			else if(args[0].equalsIgnoreCase("1")) 
     			{
     				if(player.hasPermission("commands.gamemode.creative.other")) 
     				{
     				
     				Player target = Bukkit.getServer().getPlayer(args[1]);
     				if(target == null)
        	        {
        	        String NotOnline = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NotOnline"));
        			sender.sendMessage(NotOnline);
        			return true;
        	        }
     				target.setGameMode(GameMode.CREATIVE);
    	    	  	String GamemodeCreative = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeCreative"));
    	    	  	target.sendMessage(GamemodeCreative);
    	    	  	
    	    	  	String GamemodeCreativeOther = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeCreativeOther").replace("%player%", target.getName()));
    	    	  	player.sendMessage(GamemodeCreativeOther);
    	    	  	return true;    	    
     				}
     				else 
     				{
     					String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return false;
     				}
     				
     			}
     			else if(args[0].equalsIgnoreCase("2")) 
     			{
     				if(player.hasPermission("commands.gamemode.adventure.other")) 
     				{
     				
     				Player target = Bukkit.getServer().getPlayer(args[1]);
     				if(target == null)
        	        {
        	        String NotOnline = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NotOnline"));
        			sender.sendMessage(NotOnline);
        			return true;
        	        }
     				target.setGameMode(GameMode.ADVENTURE);
    	    	  	String GamemodeAdventure = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeAdventure"));
    	    	  	target.sendMessage(GamemodeAdventure);
    	    	  	
    	    	  	String GamemodeAdventureOther = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeAdventureOther").replace("%player%", target.getName()));
    	    	  	player.sendMessage(GamemodeAdventureOther);
    	    	  	return true;    	    
     				}
     				else 
     				{
     					String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return false;
     				}
     				
     			}
     			else if(args[0].equalsIgnoreCase("3")) 
     			{
     				if(player.hasPermission("commands.gamemode.spectator.other")) 
     				{
     				
     				Player target = Bukkit.getServer().getPlayer(args[1]);
     				if(target == null)
        	        {
        	        String NotOnline = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NotOnline"));
        			sender.sendMessage(NotOnline);
        			return true;
        	        }
     				target.setGameMode(GameMode.SPECTATOR);
    	    	  	String GamemodeSpectator = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeSpectator"));
    	    	  	target.sendMessage(GamemodeSpectator);
    	    	  	
    	    	  	String GamemodeSpectatorOther = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeSpectatorOther").replace("%player%", target.getName()));
    	    	  	player.sendMessage(GamemodeSpectatorOther);
    	    	  	return true;    	    
     				}
     				else 
     				{
     					String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return false;
     				}
     				
     			}
     			else 
     			{
     				// An unknown mode id with a target gets the hint. Any argument count other
     				// than 0 to 3 matches no test here and reaches the final return false.
     				String GamemodeArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("GamemodeArgument"));
     				sender.sendMessage(GamemodeArgument);
     				return true;
     			}
     		}
     		
     	}
     	// --------------heal -----------//
     	if(cmd.getName().equalsIgnoreCase("heal")) 
     	{
     		if(args.length == 0) 
     		{
     			if(player.hasPermission("commands.heal")) 
     			{
     			// 20.0 health points equal ten hearts, the default maximum. Setting fire ticks to
     			// 0 puts out any burning, so fire damage does not follow right after the heal.
     			player.setHealth(20.0D);
                player.setFireTicks(0);
                String HealSelf = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("HealSelf"));
     			sender.sendMessage(HealSelf);
     			return true;
     			}
     			else 
     			{
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return false;
     			}
     			
     		}
     		// One argument always means another player, checked against commands.heal.other; the
     		// plain commands.heal node does not cover it.
     		if(args.length == 1)
     		{
     			if(player.hasPermission("commands.heal.other")) 
     			{
     			
     			Player target = Bukkit.getServer().getPlayer(args[0]);
     			if(target == null)
    	        {
    	        String NotOnline = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NotOnline"));
    			sender.sendMessage(NotOnline);
    			return true;
    	        }
    			
    			target.setHealth(20.0D);
    			target.setFireTicks(0);
    			// The sender gets OtherHeal with %player% replaced by the target's name, and the
    			// target is told separately through PlayerHealed, which has no placeholder
    			// replaced.
    			String OtherHeal = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("OtherHeal").replace("%player%", target.getName()));
     			sender.sendMessage(OtherHeal);
     			
    			String PlayerHealed = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("PlayerHealed"));
     			target.sendMessage(PlayerHealed);
     			return true;
     			
     		}
     			else 
     			{
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return false;
     			}
     			
     		}
     		// Two arguments are answered as too many, but only for players holding the plain
     		// commands.heal node. Three or more arguments match nothing and fall through to the
     		// final return false.
     		if(args.length == 2) 
     		{
     			if(player.hasPermission("commands.heal")) 
     			{
     			
     			String ToMuchArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("ToMuchArgument"));
     			sender.sendMessage(ToMuchArgument);
     			return true; 
     			
     			}
     			else 
     			{
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return false;
     			}
     			
     		}
     		
     	}
     	if(cmd.getName().equalsIgnoreCase("feed")) 
     	{
     		if(args.length == 0) 
     		{
     		if(player.hasPermission("commands.feed"))
     		{
            // Only the food level is set, to 20, a full bar; saturation is left as it was.
            player.setFoodLevel(20);
            String SelfFeed = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("SelfFeed"));
			sender.sendMessage(SelfFeed);
     		return true;
     		}
     		else 
     		{
     			String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			// A refused self-feed returns true, so no usage line is added here, unlike the
     			// refusals for other players and for two arguments.
     			return true;
     		}
     	}
     		if(args.length == 1) 
     		{
     			// Feeding another player needs commands.feed.other; the target is looked up by
     			// name, and a miss is caught before anything changes.
     			if(player.hasPermission("commands.feed.other")) 
     			{
     			Player target = Bukkit.getServer().getPlayer(args[0]);
     			if(target == null)
    	        {
    	        String NotOnline = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NotOnline"));
    			sender.sendMessage(NotOnline);
    			return true;
    	        }
     			target.setFoodLevel(20);
     			// The same pattern as heal applies: the sender's text names the target through
     			// %player%, and the target receives PlayerFeeded unchanged.
     			String OtherFeed = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("OtherFeed").replace("%player%", target.getName()));
     			sender.sendMessage(OtherFeed);
     			
     			String PlayerFeeded = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("PlayerFeeded"));
     			target.sendMessage(PlayerFeeded);
     			return true;
     		}
     			else 
     			{
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return false;
     			}
     		}
     		if(args.length == 2) 
     		{
     			if(player.hasPermission("commands.feed")) 
     			{
     			String ToMuchArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("ToMuchArgument"));
     			sender.sendMessage(ToMuchArgument);
     			return true; 
     			}
     			else 
     			{
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return false;
     			}
     		}
     		
     	}
     	
     	// -----------------------Fly command----------------------//
     	if(cmd.getName().equalsIgnoreCase("fly")) 
     	{
     		if(args.length == 0) 
     		{
     			if(player.hasPermission("commands.fly")) 
     			{
     			// The player's allowFlight flag is toggled: off becomes on with FlyTrueSelf, and
     			// on becomes off with FlyFalseSelf.
     			if(!player.getAllowFlight()) 
     			{
     				// Only the permission to fly changes here; any fly speed set earlier through
     				// speed stays as it was.
     				player.setAllowFlight(true);
     				String FlyTrueSelf = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("FlyTrueSelf"));
     				sender.sendMessage(FlyTrueSelf);
     				return true;
     			}
     			else if(player.getAllowFlight()) {
     			player.setAllowFlight(false);
     			String FlyFalseSelf = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("FlyFalseSelf"));
 				sender.sendMessage(FlyFalseSelf);
 				return true;
     			}
     			return true;
     		}
     		else 
     		{
     			String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
     			sender.sendMessage(NoPermission);
     			return true;
     		}
     			
     	}
     		if(args.length == 1) 
     		{
     			// Toggling flight for another player needs commands.fly.other, and the target is
     			// looked up only after that check passes.
     			if(player.hasPermission("commands.fly.other")) 
     			{
     				Player target = Bukkit.getServer().getPlayer(args[0]);
         			if(target == null)
        	        {
        	        String NotOnline = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NotOnline"));
        			sender.sendMessage(NotOnline);
        			return true;
        	        }
         			
         			// The target's own flag is toggled. The sender gets FlyTrueOther or
         			// FlyFalseOther with no placeholder replaced, while the target's message has
         			// %player% replaced by the sender's name, so the target sees who changed it.
         			// This is the reverse of gamemode, heal and feed, where the inserted name is
         			// the target's.
         			if(!target.getAllowFlight()) 
         			{
         				target.setAllowFlight(true);
         				String FlyTrueOther = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("FlyTrueOther"));
         				sender.sendMessage(FlyTrueOther);
             			String FlySetTrueOther = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("FlySetTrueOther").replace("%player%", player.getName()));
         				target.sendMessage(FlySetTrueOther);
     					return true;
     					
     			}
     				else if(target.getAllowFlight())
     				{
     					target.setAllowFlight(false);
     					String FlyFalseOther = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("FlyFalseOther"));
         				sender.sendMessage(FlyFalseOther);
             			String FlySetFalseOther = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("FlySetFalseOther").replace("%player%", player.getName()));
         				target.sendMessage(FlySetFalseOther);
     					return true;
     					
     				}
     				
     			}
     			else 
     			{
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return true;
     			}
     		}
     		// As with heal and feed, two arguments get ToMuchArgument behind the base commands.fly
     		// node, and three or more fall through.
     		if(args.length == 2) 
     		{
     			if(player.hasPermission("commands.fly")) 
     			{
     			String ToMuchArgument = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("ToMuchArgument"));
     			sender.sendMessage(ToMuchArgument);
     			return true; 
     			}
     			else 
     			{
     				String NoPermission = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NoPermission"));
         			sender.sendMessage(NoPermission);
         			return false;
     			
     		}
     	}
     	}
     	
    
    // Reached for any command name not handled above and for any argument count that no block
    // tests, such as speed with two arguments. Returning false makes the server show the usage
    // line registered for that command.
    return false;
      }
}
