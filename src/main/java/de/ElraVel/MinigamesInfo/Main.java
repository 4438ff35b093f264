/*
 * Provides a Bukkit plugin with player chat commands for two stored points, a minigames spawn and
 * an info point: players can teleport to either point or set it from where they stand. Other
 * commands show help pages, a paged list of supported minigame plugins and a fixed info card for
 * each. onEnable calls loadConfig, which registers config defaults, caches the colour-translated
 * message texts in fields and saves the file. onCommand then reads feature switches and stored
 * coordinates from the live config on every call and writes new coordinates back with saveConfig.
 * Non-player senders are refused, and each branch checks its own permission node before acting.
 */
package de.ElraVel.MinigamesInfo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Single plugin class: Bukkit creates it, calls onEnable at startup and hands every command
 * declared for this plugin to onCommand, since no separate executor is set here.
 */
public class Main extends JavaPlugin {

	protected FileConfiguration config;
    /**
     * Cached no-permission text with colour codes already translated; it is set once in
     * loadConfig, so edits to the file show only after the plugin is enabled again.
     */
    private String KeineRechte;
    /**
     * Reply when an /inf entry's switch under Configurations.Plugins is false.
     */
    private String Plugindeaktiviert;
    /**
     * Reply when /Infp is used while the info point teleport is switched off.
     */
    private String Infpdeak;
    /**
     * Confirmation sent after a successful info point teleport.
     */
    private String geportetInfp;
    /**
     * Reply when the minigames spawn teleport is switched off.
     */
    private String MgSdeak;
    /**
     * Confirmation sent after a successful minigames spawn teleport.
     */
    private String telMini;

	/*
	 * Command for the plugin
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		this.getServer().getOnlinePlayers();

		
		// Only players have a location and permissions to act on, so the whole command tree sits
		// inside this check; any other sender gets the error at the end and false.
		if (sender instanceof Player) {
			Player p = (Player) sender;
        /*Minigames */
				
				if(cmd.getName().equals("Minigames") || cmd.getName().equals("minigames")){
					// The switch is read from the loaded config on each call, unlike the cached
					// message texts; if it is false only the deactivated text is sent.
					if(getConfig().getBoolean("Configurations.Teleport." + "Minigamesspawn activated") == true){
				    		// Empty then-branch: holders of the permission fall through to the
				    		// teleport below, others are told and the command ends.
				    		if(p.hasPermission("mgm.minigames")){}
				    		else{
				    			// The switch is tested before the permission, so a disabled spawn
				    			// reports deactivated even to players who lack the permission.
				    			p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
				    			return true;
				    		}
						
						/*
						 * Teleport to the Minigamesspawn
						 */
						
				    		String w = getConfig().getString("memory.Minigamesspawn.world");
				    		// getDouble turns stored ints or doubles into double, so the int 0
				    		// defaults from loadConfig read as 0.0.
				    		double x = getConfig().getDouble("memory.Minigamesspawn.X");
				    		double y = getConfig().getDouble("memory.Minigamesspawn.Y");
				    		double z = getConfig().getDouble("memory.Minigamesspawn.Z");
				    		// Yaw and pitch are kept as doubles in YAML and narrowed back to float
				    		// below, which is the type Location uses.
				    		double yaw = getConfig().getDouble("memory.Minigamesspawn.yaw");
				    		double pitch = getConfig().getDouble("memory.Minigamesspawn.pitch");
						{
			    				// The stored world name must match a loaded world. Until "/mgm
			    				// settel MgS" runs, the defaults are 0/0/0 in world "[world]",
			    				// which matches none, so the player is told the spawn is not set.
			    				if(Bukkit.getWorld(w) == null){
			    					p.sendMessage("§4[§1MGM§4]: §eThe §lMinigamesspawn§r§e is not set!");
			    					return true;
			    				}
			    				// This Location constructor takes no facing and leaves yaw and
			    				// pitch at 0, so the stored facing is applied by the next two
			    				// calls; without them the player would always face the same way
			    				// after teleporting.
			    				Location loc = new Location(Bukkit.getWorld(w),x,y,z);
			    				loc.setYaw((float) yaw);
			    				loc.setPitch((float) pitch);
			    				p.teleport(loc);
			    				// No return follows; control drops through the remaining
			    				// command-name checks, none of which match, to the shared return
			    				// true at the end.
			    				p.sendMessage("§4[§1MGM§4]: " +telMini);}
			    				
					}else{
						p.sendMessage("§4[§1MGM§4]: " +MgSdeak);
					}
			}
				
		/*
		 * Infopoint
		 */
			if(cmd.getName().equals("Infp") || cmd.getName().equals("Infopoint")){
				// Same on/off pattern as the spawn, but here the permission check wraps the
				// teleport instead of returning early.
				if(getConfig().getBoolean("Configurations.Teleport." + "Infopoint activated") == true){
					// Without mgm.tel.Infp the player gets the no-permission text; as with the
					// spawn, this only happens when the switch is on.
					if(p.hasPermission("mgm.tel.Infp")){
						String w = getConfig().getString("memory.Infopoint.world");
						double x = getConfig().getDouble("memory.Infopoint.X");
						double y = getConfig().getDouble("memory.Infopoint.Y");
						double z = getConfig().getDouble("memory.Infopoint.Z");
						double yaw = getConfig().getDouble("memory.Infopoint.yaw");
						double pitch = getConfig().getDouble("memory.Infopoint.pitch");
							
		    				// A world that was renamed or unloaded after the point was saved also
		    				// fails this lookup and gets the not-set reply.
		    				if(Bukkit.getWorld(w) == null){
		    					p.sendMessage("§4[§1MGM§4]: §eThe §lInfopoint§r§e is not set!");
		    					return true;
		    				}
		    				Location loc = new Location(Bukkit.getWorld(w),x,y,z);
		    				loc.setYaw((float) yaw);
		    				loc.setPitch((float) pitch);
		    				p.teleport(loc);
		    				p.sendMessage("§4[§1MGM§4]: " +geportetInfp);
			    			return true;		
						}else{
							p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
							return true;
					}
				}else{
					// No return here; the method ends at the shared return true.
					p.sendMessage("§4[§1MGM§4]: " + Infpdeak);
				}
			}
				
		
		
		/*
		 * Infomenu and more
		 * 
		 */
		if (cmd.getName().equalsIgnoreCase("mgm")){
			 // Bare /mgm shows the info panel; the version comes from the plugin description and
			 // is not hard-coded.
			 if(args.length == 0){
				 if(p.hasPermission("mgm.info")){
		    			PluginDescriptionFile pdf = this.getDescription();
		    			String version = pdf.getVersion();
		    			p.sendMessage("§6-*-§9[MinigamesManager]§6-*-");
		    			p.sendMessage("");
		    			p.sendMessage("§2Autor: §aBlockwright");
		    			p.sendMessage("§2Plugin Art: §aInformation, Teleportation");
		    			p.sendMessage("§2Version: §a" + version +"");
		    			p.sendMessage("§2DevBukkit Link: §ahttp://plugins.example/minigamesmanager/");
			    		
		    			return true;
					}else{
						p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
						return true;
				  }
	         }else if (args.length != 0) {
 		        // args[0] is matched ignoring case, so /mgm PLUGIN works too, and the permission
 		        // is checked before the page is chosen.
 		        if(args[0].equalsIgnoreCase("plugin")){
 		        	if(p.hasPermission("mgm.plugin")){}else{
 		        		p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
		    			return true;}
 		        	// Pages are chosen by argument count: one argument gives page 1, and with two
 		        	// only the exact strings 2 and 3 select a page. Any other input, such as /mgm
 		        	// plugin 4 or /mgm plugin 2 x, prints nothing and ends at the shared return
 		        	// true.
 		        	if(args.length == 1){
 		        		p.sendMessage("§6-*-§9[All plugins]§e [Page 1]§6-*-");
	    				p.sendMessage("");
	    				p.sendMessage("§cAll supported plugins:");
	    				p.sendMessage("§2Paintball: §a/inf Pb");
	    				p.sendMessage("§2Paintball War Edition: §a/inf PWE");
	    				p.sendMessage("§2BlockHunt: §a/inf BH");
	    				p.sendMessage("§2Quicksand: §a/inf Qs");
	    				p.sendMessage("§6More.../mgm plugin 2");
	    				return true;
 		        	}else if(args.length == 2){
 		        		if(args[1].equals("2")){
 		        			 p.sendMessage("§6-*-§9[All plugins]§e [Page 2]§6-*-");
 				    		 p.sendMessage("");
 				    		 p.sendMessage("§cAll supported plugins! [Page 2]");
 				    		 p.sendMessage("§2TNT Run: §a/inf TR");
 				    		 p.sendMessage("§2PaintWar: §a/inf Pw");
 				    		 p.sendMessage("§2HeavySpleef: §a/inf HS");
 				    		 p.sendMessage("§2Splegg: §a/inf SP");
 				    		 p.sendMessage("§6More.../mgm plugin 3");
 				    		 
 				    		 return true;
 		        		}else if(args[1].equals("3")){
 		        			p.sendMessage("§6-*-§9[All plugins]§e [Page 3]§6-*-");
    				    	p.sendMessage("");
    				    	p.sendMessage("§cAll supported plugins! [Page 3]");
    				    	p.sendMessage("§2SurvivalGames: §a/inf SG");
    				    	p.sendMessage("§2HungarGames: §a/inf HG");
    				    	return true;
 		        		}
 		        	}
 		        	
	    			
 				}else if (args[0].equalsIgnoreCase("settel") && args.length > 1){
 					// Infp is compared ignoring case here, while MgS below must match exactly.
 					if (args[1].equalsIgnoreCase("Infp")){
 						if(p.hasPermission("mgm.tel.Infp.set")){
					            if(sender instanceof Player){
					        	Location loc = p.getLocation();

				        	    // The world is stored by name as text and resolved again with
				        	    // Bukkit.getWorld on each teleport.
				        	    String w = p.getWorld().getName();
						    	double x = loc.getX();
						    	double y = loc.getY();
						    	double z = loc.getZ();
						    	double yaw = loc.getYaw();
						    	double pitch = loc.getPitch();
								getConfig().set("memory.Infopoint.world", w);
								getConfig().set("memory.Infopoint.X", x);
								getConfig().set("memory.Infopoint.Y", y);
								getConfig().set("memory.Infopoint.Z", z);
								getConfig().set("memory.Infopoint.yaw", yaw);
								getConfig().set("memory.Infopoint.pitch", pitch);
								// saveConfig writes the whole config, including these six keys, to
								// config.yml at once, so the point survives a restart and /Infp
								// reads it back on the next call.
								saveConfig();
								// The reply shows block coordinates, which round down: x = 12.7
								// shows 12 and x = -0.3 shows -1, while the stored values stay
								// 12.7 and -0.3.
								int X = p.getLocation().getBlockX();
								int Y = p.getLocation().getBlockY();
								int Z = p.getLocation().getBlockZ();
								p.sendMessage("§4[§1MGM§4]: §eThe Infopoint has been set to: " + ChatColor.BOLD + X + "§r§e" + " | " + ChatColor.BOLD + Y + "§r§e" + " | " + ChatColor.BOLD + Z + " §r§e" + ". (World: " + w + ")");
						    	}else{
							    	return true;
								}
						return true;
					}else{
			    			p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
			    	}
 				}else if(args[1].equals("MgS")){
 					   // Setting the spawn uses its own permission node, separate from the one for
 					   // setting the info point.
 					   if(p.hasPermission("mgm.tel.mgteleport.set")){
 					if(sender instanceof Player){	    	
						String w = p.getWorld().getName();
				    		double x = p.getLocation().getX();
				    		double y = p.getLocation().getY();
				    		double z = p.getLocation().getZ();
				    		double yaw = p.getLocation().getYaw();
				    		double pitch = p.getLocation().getPitch();
					    	getConfig().set("memory.Minigamesspawn.world", w);
					    	getConfig().set("memory.Minigamesspawn.X", x);
					    	getConfig().set("memory.Minigamesspawn.Y", y);
					    	getConfig().set("memory.Minigamesspawn.Z", z);
					    	getConfig().set("memory.Minigamesspawn.yaw", yaw);
					    	getConfig().set("memory.Minigamesspawn.pitch", pitch);
					    	// Persisted the same way as the info point; the spawn teleport reads
					    	// these keys back on its next use.
					    	saveConfig();
					    	int X = p.getLocation().getBlockX();
							int Y = p.getLocation().getBlockY();
							int Z = p.getLocation().getBlockZ();
							p.sendMessage("§4[§1MGM§4]: §eThe Minigamesspawn has been set to: "+ ChatColor.BOLD + X + "§r§e" + " | " + ChatColor.BOLD + Y + "§r§e" + " | " + ChatColor.BOLD + Z + " §r§e" + ". (World: " + w + ")");					    	}
					    	return true;
					}else{
						p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
					}
 				}
		        }else if (args[0].equalsIgnoreCase("help")){
		    		// Help needs mgm.help even though it only prints text.
		    		if(p.hasPermission("mgm.help")){
		    			p.sendMessage("§6-*-§9[Help]§6-*-");
    				    p.sendMessage("");
    		            p.sendMessage("§cAll commands of the plugin.");
    				    p.sendMessage("§2/mgm: §aShows the infos about the plugin.");
    				    p.sendMessage("§2/mgm plugin: §aShows the plugin list.");
    				    p.sendMessage("§2/Infp or /Infopoint: §aTeleport you to the infopoint.");
    				    p.sendMessage("§2/mgm settel Infp: §aPlace the Infopoint.");
    				    p.sendMessage("§2/mgm settel MgS: §aPlace the Minigamesspawn.");
    				    p.sendMessage("§2/minigames or /Minigames: §aTeleport you to the Minigames.");
    				    p.sendMessage("§2/inf <pluginshort>: §aShows the info about the plugin..");
    				    return true;
		    		  }else{
		    			  p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
		    			  return true;
		    		  }
		        }
		    }
		}
		
	/*
	 * Infomenu
	 */
		if(cmd.getName().equalsIgnoreCase("inf")){
				// Bare /inf explains the field labels that every info card below uses.
				if(args.length == 0){
					if(p.hasPermission("mgm.inf.inf")){
    				 p.sendMessage("§6-*-§9[information]§6-*-");
    				 p.sendMessage("");
    				 p.sendMessage("§2help command: §a§ohelpcommand of the plugin");
    				 p.sendMessage("§2author: §a§oauthor of the plugin");
    				 p.sendMessage("§2MC-version: §a§ominecraft version of the plugin");
    				 p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/________");
    				 p.sendMessage("§2PluginTest: §a§otest result of our server");
    				 p.sendMessage("§2Review: §6§oMy review!");
    				 return true;
					}else{
						p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
						return true;

					}
			}
			
			// Exactly one argument picks a card, and the short codes are case-sensitive, so /inf
			// pb matches nothing. Each card checks its switch under Configurations.Plugins first,
			// then the shared permission mgm.inf.Pl, then prints fixed text and returns.
			if(args.length == 1){
				/*
				 * Paintball Information
				 */
		        		  if(args[0].equals("Pb")){
		        			  // A disabled entry sends the deactivated message and leaves this if;
		        			  // since args[0] can match only one code, the later checks all fail
		        			  // and the method ends at the shared return true.
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "Paintball") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        					  p.sendMessage("§6-*-§9[Paintball]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a/pb help");
		        					  p.sendMessage("§2author: §apixelsmith1");
		        					  p.sendMessage("§2MC-version: §a1.4.7");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintballl/");
		        					  p.sendMessage("§2PluginTest: §6Not tested!");
		        					  p.sendMessage("§2Review: §6XXXXX");
		        					  return true;
		        				  }else{
				        					  p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
				        					  return true;
		        				   	}
		        			  }else{
			        	     p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        			}
		        		  }
		        		  /*
		        		   * Paintball War Edition Information
		        		   */
		        		  if(args[0].equals("PWE")){
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "Paintball War Edition") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        					  p.sendMessage("§6-*-§9[Paintball War Edition]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a/pb help");
		        					  p.sendMessage("§2author: §abrushmaster");
		        					  p.sendMessage("§2MC-version: §a1.6.2");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintball_pure_war/");
		        					  p.sendMessage("§2PluginTest: §aWorking!");
		        					  p.sendMessage("§2Review: §6*****");
		        					  return true;
		        				  }else{
				        					  p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
				        					  return true;
		        				   	}
		        			  }else{
			        	     p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        			}
		        		  }
		        		  /*
		        		   * BlockHunt Information
		        		   */
		        		  if(args[0].equals("BH")){
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "BlockHunt") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        					  p.sendMessage("§6-*-§9[Block Hunt]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a/bh h");
		        					  p.sendMessage("§2author: §aHiderion");
		        					  p.sendMessage("§2MC-version: §a1.6.2");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/blockhunt/");
		        					  p.sendMessage("§2PluginTest: §aWorking!");
		        					  p.sendMessage("§2Review: §6*****");
		        					  return true;
		        				  }else{
				        					  p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
				        					  return true;
		        				   	}
		        			  }else{
			        	     p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        			}
		        		  }
		        		  /*
		        		   * Quicksand Information
		        		   */
		        		  if(args[0].equals("Qs")){
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "Quicksand") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        					  p.sendMessage("§6-*-§9[Quicksand]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a???");
		        					  p.sendMessage("§2author: §aSandKeeper");
		        					  p.sendMessage("§2MC-version: §a1.6.2");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/fbtntrun/");
		        					  p.sendMessage("§2PluginTest: §aWorking!");
		        					  p.sendMessage("§2Review: §6****");
		        					  return true;
		        				  }else{
				        					  p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
				        					  return true;
		        				   	}
		        			  }else{
			        	     p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        			}
		        		  }
		        		  /*
		        		   * TNTRun Information
		        		   */
		        		  if(args[0].equals("TR")){
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "TNTRun") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        					  p.sendMessage("§6-*-§9[TNTRun]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a/tr help");
		        					  p.sendMessage("§2author: §aRunwell");
		        					  p.sendMessage("§2MC-version: §a1.6.2");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/tntrun/");
		        					  p.sendMessage("§2PluginTest: §aWorking!");
		        					  p.sendMessage("§2Review: §6*****");
		        					  return true;
		        				  }else{
				        					  p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
				        					  return true;
		        				   	}
		        			  }else{
			        	     p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        			}
		        		  }
		        		  /*
		        		   * PaintWar Information
		        		   */
		        		  if(args[0].equals("Pw")){
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "PaintWar") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        					  p.sendMessage("§6-*-§9[Paint War]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a/pw help");
		        					  p.sendMessage("§2author: §aColorCrafter");
		        					  p.sendMessage("§2MC-version: §a1.6.2");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintwar/");
		        					  p.sendMessage("§2PluginTest: §aWorking!");
		        					  p.sendMessage("§2Review: §6****");
		        					  return true;
		        				  }else{
				        					  p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
				        					  return true;
		        				   	}
		        			  }else{
			        	     p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        			}
		        		  }
		        		  /*
		        		   * HeavySpleef Information
		        		   */
		        		  if(args[0].equals("HS")){
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "HeavySpleef") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        					  p.sendMessage("§6-*-§9[HeavySpleef]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a/spleef help");
		        					  p.sendMessage("§2author: §aFloorBreaker");
		        					  p.sendMessage("§2MC-version: §a1.5.2 geht aber auch mit 1.6.2");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/heavyspleef/");
		        					  p.sendMessage("§2PluginTest: §aWorking!");
		        					  p.sendMessage("§2Review: §6*****");
		        					  return true;
		        				  }else{
				        					  p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
				        					  return true;
		        				   	}
		        			  }else{
			        	     p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        			}
		        		  }
		        		  /*
		        		   * Splegg Information
		        		   */
		        		  if(args[0].equals("SP")){
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "Splegg") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        		    		  p.sendMessage("§6-*-§9[Splegg]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a???");
		        					  p.sendMessage("§2author: §aeggthrower");
		        					  p.sendMessage("§2MC-version: §a1.6.2");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/splegg-game/");
		        					  p.sendMessage("§2PluginTest: §6Not tested!");
		        					  p.sendMessage("§2Review: §6XXXXX");
		        					  return true;	
		        				  }else{
		        		    		p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
		        		    		return true;
		        		    	}
		        			  }else{
			        			  p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        		  	}	
		        		 }
		        		  /*
		        		   * SurvivalGames Information
		        		   */
		        		  if(args[0].equals("SG")){
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "SurvivalGames") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        		    		  p.sendMessage("§6-*-§9[Survival Games]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a---(Not available!)");
		        					  p.sendMessage("§2author: §aArenaMaker | TributeTeam");
		        					  p.sendMessage("§2MC-version: §a1.6.2");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/survival-games/");
		        					  p.sendMessage("§2PluginTest: §6Not tested!");
		        					  p.sendMessage("§2Review: §6XXXXX");
		        					  return true;	
		        				  }else{
		        		    		p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
		        		    		return true;
		        		    	}
		        			  }else{
			        			  p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        		  	}	
		        		 }
		        		  /*
		        		   * HungarGames Information
		        		   */
		        		  if(args[0].equals("HG")){
		        			  // The key spelling here must match the default added in loadConfig;
		        			  // a key with neither a value nor a default reads as false, and the
		        			  // card then reports deactivated.
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "Hungargames") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        		    		  p.sendMessage("§6-*-§9[Hungar Games]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a---(Not available!)");
		        					  p.sendMessage("§2author: §adistrictdev");
		        					  p.sendMessage("§2MC-version: §a1.6.2");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/thehungergames/");
		        					  p.sendMessage("§2PluginTest: §6Not tested!");
		        					  p.sendMessage("§2Review: §6XXXXX");
		        					  return true;	
		        				  }else{
		        		    		p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
		        		    		return true;
		        		    	}
		        			  }else{
			        			  p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        		  	}	
		        		 }
		        		  /*
		        		   * HotPotato Information
		        		   */
		        		  if(args[0].equals("HP")){
		        			  // Keys may contain spaces like this one; they are written as plain
		        			  // map keys under the Plugins section of config.yml.
		        			  if(getConfig().getBoolean("Configurations.Plugins." + "Hot Potato") == true){
		        				  if(p.hasPermission("mgm.inf.Pl")){
		        		    		  p.sendMessage("§6-*-§9[Hot Potato]§6-*-");
		        					  p.sendMessage("");
		        					  p.sendMessage("§2help command: §a/HotPotato");
		        					  p.sendMessage("§2author: §aSpudCoder");
		        					  p.sendMessage("§2MC-version: §a1.6.2");
		        					  p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/hot-potato/");
		        					  p.sendMessage("§2PluginTest: §6Not tested!");
		        					  p.sendMessage("§2Review: §6XXXXX");
		        					  return true;	
		        				  }else{
		        		    		p.sendMessage("§4[§1MGM§4]: " +KeineRechte);
		        		    		return true;
		        		    	}
		        			  }else{
			        			  p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
		        		  	}	
		        		 }
		        		 
		        	}
			}
			// Shared exit for player senders, including every branch that printed nothing or fell
			// through; true stops Bukkit from also showing the usage text.
			return true;
		} else {
	        // Console and command blocks end up here; returning false makes Bukkit print the
	        // command's usage message after this text.
	        sender.sendMessage(ChatColor.DARK_RED + "You must be an player to use the plugin!");
	        return false;
	    }
}
		 

	/*
	 * Disable des Plugins
	 */
	@Override
	public void onDisable() {
		// Only logs; nothing is saved here, because the set commands already call saveConfig as
		// soon as a point is stored.
		System.out.println("[MinigamesManager]: Stopping Plugin...");
		System.out.println("[MinigamesManager]: Plugin stopped! Thank you for using my Plugin!");

	}
	
	/*
	 * Enable des Plugins
	 */
	public void onEnable() {
		System.out.println("[MinigamesManager]: Starting Plugin...");
		System.out.println("[MinigamesManager]: Loading Config...");
		// Must run before any command is handled, because it fills the cached message fields that
		// onCommand joins into its replies.
		loadConfig();
		System.out.println("[MinigamesManager]: Config loaded!");
		System.out.println("[MinigamesManager]: Plugin started! Have fun with my Plugin! :D");

	}
	
	/*
	 * Load the config defaults and messages, then save the config
	 */
	private void loadConfig() {
		
		// Writes whatever is currently loaded back to config.yml before defaults are registered;
		// the defaults only reach the file through the save at the end.
		this.saveConfig();
		
		/*
		 * Plugin switches
		 */
		this.getConfig().addDefault("Configurations.Plugins.Paintball", true);
		// Each switch defaults to true, so every info card is enabled until an admin sets its key
		// to false.
		this.getConfig().addDefault("Configurations.Plugins.Paintball War Edition", true);
		this.getConfig().addDefault("Configurations.Plugins.BlockHunt", true);
		this.getConfig().addDefault("Configurations.Plugins.Quicksand", true);
		this.getConfig().addDefault("Configurations.Plugins.TNTRun", true);
		this.getConfig().addDefault("Configurations.Plugins.PaintWar", true);

		
		// Teleport switches are separate from the plugin switches; onCommand reads them with the
		// same prefix and name joined into one key.
		this.getConfig().addDefault("Configurations.Teleport." + "Minigamesspawn activated", true);
		this.getConfig().addDefault("Configurations.Teleport." + "Infopoint activated", true);
		
		this.getConfig().addDefault("Configurations.Plugins.HeavySpleef", true);
		this.getConfig().addDefault("Configurations.Plugins.Splegg", true);
		this.getConfig().addDefault("Configurations.Plugins.SurvivalGames", true);
		this.getConfig().addDefault("Configurations.Plugins.Hungargames", true);
		this.getConfig().addDefault("Configurations.Plugins.Hot Potato", true);

		
		
		
		/*
		 * Message texts
		 */
		this.getConfig().addDefault("Configurations.messages.No Permissions", "&4You don´t have the &lPermissions&r&4 to do that!");
		// Message values use & as the colour prefix; they become section-sign codes when cached
		// below, so &e turns into §e.
		this.getConfig().addDefault("Configurations.messages.Plugin deactivated", "&eThis Pluginn is deactivated!");
		this.getConfig().addDefault("Configurations.messages.Infopoint deactivated", "&eThe &lInfopoint&r&e is deactivated!");
		this.getConfig().addDefault("Configurations.messages.Minigamesspawn deactivated", "&eDer &lMinigamesspawn&r&e is deactivated!");
		this.getConfig().addDefault("Configurations.messages.Teleport to the Infopoint", "&2You have been teleported to the Infopoint!");
		this.getConfig().addDefault("Configurations.messages.Teleport to the Minigames", "&2You have been teleported to the Minigamesspawn!");
		
		/*
		 * Stored teleport locations
		 */
		this.getConfig().addDefault("memory.Infopoint.X", 0);
		this.getConfig().addDefault("memory.Infopoint.Y", 0);
		this.getConfig().addDefault("memory.Infopoint.Z", 0);
		this.getConfig().addDefault("memory.Infopoint.world", "[world]");
		this.getConfig().addDefault("memory.Infopoint.yaw", 0);
		this.getConfig().addDefault("memory.Infopoint.pitch", 0);
		
		this.getConfig().addDefault("memory.Minigamesspawn.X", 0);
		this.getConfig().addDefault("memory.Minigamesspawn.Y", 0);
		this.getConfig().addDefault("memory.Minigamesspawn.Z", 0);
		this.getConfig().addDefault("memory.Minigamesspawn.world", "[world]");
		this.getConfig().addDefault("memory.Minigamesspawn.yaw", 0);
		this.getConfig().addDefault("memory.Minigamesspawn.pitch", 0);
		
		/*
		 * Messages
		 */
		this.getConfig().options().header("Config of MinigamesManger! Plugin made by Blockwright :)");
		// getString falls back to the default registered above when the file lacks the key, so
		// each cached text has a value even on first start, before copyDefaults takes effect.
		KeineRechte = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Configurations.messages.No Permissions"));
		Plugindeaktiviert = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Configurations.messages.Plugin deactivated"));
		Infpdeak = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Configurations.messages.Infopoint deactivated"));
		geportetInfp = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Configurations.messages.Teleport to the Infopoint"));
		MgSdeak = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Configurations.messages.Minigamesspawn deactivated"));
		telMini = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Configurations.messages.Teleport to the Minigames"));
		
		// With copyDefaults on, the final save writes every default key missing from the file,
		// while keys already present keep the admin's values; this is how new switches appear in
		// an existing config.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
}
