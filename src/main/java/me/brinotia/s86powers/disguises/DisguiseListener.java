/*
 * Re-sends disguise packets after events that make viewers' clients show an entity afresh, and
 * hides a disguised player's entity after they quit. Each handler acts only when the player has an
 * entry in DisguiseMaker.disguiseList. The shared manage task then replays the stored disguise
 * through DisguiseMaker for every online player and every non-player living entity in the loaded
 * worlds.
 */
package me.brinotia.s86powers.disguises;

import me.brinotia.s86powers.S86Powers;
import me.brinotia.s86powers.disguises.api.Disguise;
import me.brinotia.s86powers.disguises.api.MobDisguise;
import me.brinotia.s86powers.disguises.api.PlayerDisguise;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class DisguiseListener implements Listener {

	private S86Powers plugin;

	public DisguiseListener(S86Powers plugin) {
		this.plugin = plugin;
	}

	// Plain Runnable so it can be scheduled any number of times
	private Runnable manage = new Runnable() {

		@Override
		public void run() {
			// Cycle through players reapplying disguises
			for (Player player : Bukkit.getServer().getOnlinePlayers()) {
				// A PlayerDisguise on a player goes through the Player overload of disguise, which
				// also sets the display name; the entity loop below uses the LivingEntity overload
				// instead.
				if (DisguiseMaker.disguiseList.containsKey(player)) {
					// Retrieve disguise
					Disguise dis = DisguiseMaker.disguiseList.get(player);
					// Disguise
					if (dis instanceof MobDisguise) DisguiseMaker.disguise(player, (MobDisguise) dis);
					else if (dis instanceof PlayerDisguise) DisguiseMaker.disguise(player, (PlayerDisguise) dis);
				}
			}
			// Cycle through loaded entities reapplying disguises
			for (World world : Bukkit.getServer().getWorlds()) {
				// World entity lists include players, who were handled above
				for (Entity entity : world.getEntities()) {
					// Players are skipped here because the loop above already covered them, so
					// each disguised player is resent once per run.
					if (entity instanceof LivingEntity && !(entity instanceof Player)) {
						if (DisguiseMaker.disguiseList.containsKey(entity)) {
							// Retrieve disguise
							Disguise dis = DisguiseMaker.disguiseList.get(entity);
							// Disguise
							if (dis instanceof MobDisguise) DisguiseMaker.disguise((LivingEntity) entity, (MobDisguise) dis);
							else if (dis instanceof PlayerDisguise) DisguiseMaker.disguise((LivingEntity) entity, (PlayerDisguise) dis);
						}
					}
				}
			}
		}
	};

	@EventHandler
	public void onChangeWorld(PlayerChangedWorldEvent event) {
		Player player = event.getPlayer();
		// The 8-tick delay runs the resend after the world change has been processed; the task
		// replays every disguise on the server, not only this player's.
		if (DisguiseMaker.disguiseList.containsKey(player)) Bukkit.getScheduler().runTaskLater(plugin, manage, 8L);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		if (DisguiseMaker.disguiseList.containsKey(player)) {
			// Five ticks after the quit, viewers in that world get a destroy packet for the
			// player's entity id, so the disguised entity disappears from their view.
			new BukkitRunnable() {
				public void run() {
					DisguiseMaker.killEntity(player);
				}
			}.runTaskLater(plugin, 5);
		}
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent event) {
		Player player = event.getPlayer();
		// Same delayed full resend as after a world change, so the respawned player shows up
		// disguised again.
		if (DisguiseMaker.disguiseList.containsKey(player)) Bukkit.getScheduler().runTaskLater(plugin, manage, 8L);
	}

	@EventHandler
	public void onTeleport(PlayerTeleportEvent event) {
		Player player = event.getPlayer();
		// Teleports trigger the same delayed full resend.
		if (DisguiseMaker.disguiseList.containsKey(player)) Bukkit.getScheduler().runTaskLater(plugin, manage, 8L);
	}
}
