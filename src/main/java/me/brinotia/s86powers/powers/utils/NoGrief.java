package me.brinotia.s86powers.powers.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.brinotia.s86powers.S86Powers;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Explosive;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Explosions from listed explosives break no blocks. Listed fires neither spread nor burn their
 * neighbours. Listed items cannot be picked up.
 */
public class NoGrief implements Listener {
	
	// A list of all explosive entities to prevent breaking and griefing
	private static List<Explosive> exList = new ArrayList<Explosive>();
	private static List<Block> fireList = new ArrayList<Block>();
	private static List<Item> iList = new ArrayList<Item>();
	
	// Constructor registers listeners and starts tasks
	public NoGrief(S86Powers plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		// Cleanup runs every tick. Entries drop once the entity is no longer valid or the block is
		// no longer fire.
		manage.runTaskTimer(plugin, 1, 1);
	}
	
	// Main task ensuring that expired lists are cleaned up
	private BukkitRunnable manage = new BukkitRunnable() {
		@Override
		public void run() {
			for ( int i = 0; i < exList.size(); i++ )
				if ( !exList.get(i).isValid() )
					exList.remove(i);
			for ( int i = 0; i < fireList.size(); i++ )
				if ( fireList.get(i).getType() != Material.FIRE )
					fireList.remove(i);
			for ( int i = 0; i < iList.size(); i++ )
				if ( !iList.get(i).isValid() )
					iList.remove(i);
		}
	};
	
	// A method for adding explosive entities to the list
	public static void addExplosive(Explosive explosive) {
		exList.add(explosive);
	}
	
	// A method for adding fire blocks to the list
	public static void addFire(Block block) {
		fireList.add(block);
	}
	
	// A method for adding items to the list
	public static void addItem(Item item) {
		iList.add(item);
	}
	
	// A method for adding all nearby fire blocks to the list
	public static void addNearbyFires(Block block, int radius) {
		for ( Block newBlock : getNearbyBlocks(block, radius) )
			if ( newBlock.getType() == Material.FIRE )
				fireList.add(newBlock);
	}
	
	// Returns all nearby blocks within a cube of the given size
	private static Set<Block> getNearbyBlocks(Block block, int radius) {
		Set<Block> tmp = new HashSet<Block>();
		// Offsets run from -radius to radius. Radius 1 covers 27 blocks including the centre, and
		// radius 2 covers 125.
		for ( int x = 0 - radius; x <= radius; x++ )
			for ( int y = 0 - radius; y <= radius; y++ )
				for ( int z = 0 - radius; z <= radius; z++ )
					tmp.add(block.getRelative(x, y, z));
		return tmp;
	}
	
	// Fix explosive damage to prevent griefing
	@EventHandler
	public void fixDamage(EntityExplodeEvent event) {
		// The explosion still happens, but with an empty block list no blocks are destroyed.
		if ( exList.contains(event.getEntity()) )
			event.blockList().clear();
	}
	
	// Prevent blocks next to listed fires from burning away
	@EventHandler
	public void noBurn(BlockBurnEvent event) {
		// A burn is cancelled if a listed fire is among the 27 blocks that radius 1 covers around
		// the burning block.
		if ( !fireList.isEmpty() )
			for ( Block block : getNearbyBlocks(event.getBlock(), 1) )
				if ( fireList.contains(block) )
					event.setCancelled(true);
	}
	
	// Prevent fire block spread
	@EventHandler
	public void noSpread(BlockSpreadEvent event) {
		// Only spread that starts from a listed fire block is stopped.
		if ( !fireList.isEmpty() && fireList.contains(event.getSource()) )
			event.setCancelled(true);
	}
	
	// Prevent pickup of any items in list
	@EventHandler
	public void noPickup(PlayerPickupItemEvent event) {
		if ( !iList.isEmpty() && iList.contains(event.getItem()) )
			event.setCancelled(true);
	}
	
}
