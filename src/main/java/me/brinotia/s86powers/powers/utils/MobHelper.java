package me.brinotia.s86powers.powers.utils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import me.brinotia.s86powers.S86Powers;
import me.brinotia.s86powers.configs.PlayerConfig;
import me.brinotia.s86powers.powers.users.PowerUser;

import net.minecraft.server.v1_5_R1.EntityCreature;
import net.minecraft.server.v1_5_R1.PathEntity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_5_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_5_R1.entity.CraftCreature;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Tracks creatures bound to a PowerUser. It keeps idle ones following their owner, sets them on
 * whoever hurts the owner, and stops them targeting the owner.
 */
public class MobHelper implements Listener {
	
	// A static map of all 'tamed' mobs and their owners
	private static Map<Creature, PowerUser> petList = new WeakHashMap<Creature, PowerUser>();
	
	// Constructor registers listener and runs update
	public MobHelper(S86Powers plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		// Repeats every 10 ticks after a 10-tick delay. The pet map is static and shared by every
		// instance.
		manage.runTaskTimer(plugin, 10, 10);
	}
	
	// Repeating task ensuring pets are still following their owners
	private BukkitRunnable manage = new BukkitRunnable() {
		@Override
		public void run() {
			// Both pet and owner must be valid. Only pets with no current target are walked back,
			// so a pet that is fighting keeps its target.
			for ( Creature mob : petList.keySet() )
				if ( mob.isValid() && petList.get(mob).isValid() )
					if ( mob.getTarget() == null )
						navigate(mob, petList.get(mob).getPlayer().getLocation());
		}
	};
	
	// Method for adding new mobs to the 'petList'
	public static void addPet(Creature pet, PowerUser user) {
		petList.put(pet, user);
	}
	
	// Method for getting the owner of the specified mob
	public static PowerUser getOwner(Creature mob) {
		// Returns null for creatures that are not registered pets.
		if ( petList.containsKey(mob) )
			return petList.get(mob);
		return null;
	}
	
	// Method for getting the number of mobs owned by the specified player
	public static int getPetCount(PowerUser user) {
		// Counts pets that are no longer valid too, unlike the overload taking a type. Owners are
		// matched by reference.
		int i = 0;
		for ( Creature mob : petList.keySet() )
			if ( petList.get(mob) == user )
				i++;
		return i;
	}
	
	// Method for getting the number of mobs owned by the specified player, separated by mob type
	public static int getPetCount(PowerUser user, EntityType type) {
		int i = 0;
		for ( Creature mob : petList.keySet() )
			if ( mob.isValid() && petList.get(mob) == user && mob.getType() == type )
				i++;
		return i;
	}
	
	// A method for getting the mobs owned by the specified player
	public static Set<Creature> getPets(PowerUser user) {
		// Like the untyped count, this includes pets that are no longer valid.
		Set<Creature> tmp = new HashSet<Creature>();
		for ( Creature mob : petList.keySet() )
			if ( petList.get(mob) == user )
				tmp.add(mob);			
		return tmp;
	}
	
	// A method for getting the mobs owned by the specified player & type
	public static Set<Creature> getPets(PowerUser user, EntityType type) {
		Set<Creature> tmp = new HashSet<Creature>();
		for ( Creature mob : petList.keySet() )
			if ( mob.isValid() && petList.get(mob) == user && mob.getType() == type )
				tmp.add(mob);
		return tmp;
	}
	
	// Method for removing mobs from the 'petList'
	public static void removePet(Creature pet) {
		if ( petList.containsKey(pet) )
			petList.remove(pet);
	}
	
	// A method for navigating 'tamed' mobs
	private void navigate(Creature mob, Location loc) {
		// Uses the server-internal creature to set a path directly toward the block coordinates of
		// loc.
		EntityCreature eMob = ((CraftCreature)mob).getHandle();
		PathEntity pf = ((CraftWorld)loc.getWorld()).getHandle().a(eMob, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ(), 16f, true, false, false, true);
		// A pet in another world or more than 100 blocks away is teleported to the location
		// instead of walking.
		if ( mob.getWorld() != loc.getWorld() || Math.abs(mob.getLocation().distance(loc)) > 100 )
			mob.teleport(loc);
		eMob.setPathEntity(pf);
		eMob.getNavigation().a(pf, 0.25f);
	}
	
	// Defend owner from attacks
	@EventHandler
	public void defendOwner(EntityDamageByEntityEvent event) {
		// Reacts only to damage dealt to a player. Projectile damage is credited to its shooter,
		// so pets go after the archer, not the arrow.
		if ( event.getEntity() instanceof Player ) {
			PowerUser user = PlayerConfig.getUser(((Player)event.getEntity()).getName());
			LivingEntity target = null;
			if ( event.getDamager() instanceof Projectile )
				target = ((Projectile)event.getDamager()).getShooter();
			else if ( event.getDamager() instanceof LivingEntity )
				target = (LivingEntity)event.getDamager();
			// Every pet of the owner is set on the attacker, whatever its type, unless the owner or
			// one of the pets dealt the damage.
			if ( target != null && target != event.getEntity() && !getPets(user).contains(target) && !getPets(user).isEmpty() )
				for ( Creature pet : getPets(user) ) {						
					pet.setTarget(target);
					navigate(pet, target.getLocation());
				}
		}
	}
	
	// Remove mobs from the list when they die
	@EventHandler
	public void mobDeath(EntityDeathEvent event) {
		// Dead pets are dropped at once rather than waiting for the weak map to release them.
		if ( event.getEntity() instanceof Creature && petList.containsKey(event.getEntity()) )
			petList.remove(event.getEntity());
	}
	
	// Prevent mobs from targeting their owners
	@EventHandler
	public void ignorePlayers(EntityTargetEvent event) {
		if ( event.getEntity() instanceof Creature && petList.containsKey(event.getEntity()) ) {
			Creature mob = ((Creature)event.getEntity());
			// Cancels targeting of the owner and any closest-player, pig-zombie or random
			// targeting. Pets then attack only targets assigned some other way, such as by
			// defendOwner.
			if ( (event.getTarget() != null && event.getTarget() == petList.get(mob).getPlayer()) || event.getReason() == EntityTargetEvent.TargetReason.CLOSEST_PLAYER || event.getReason() == EntityTargetEvent.TargetReason.PIG_ZOMBIE_TARGET || event.getReason() == EntityTargetEvent.TargetReason.RANDOM_TARGET )
				event.setCancelled(true);
		}
	}
	
}
