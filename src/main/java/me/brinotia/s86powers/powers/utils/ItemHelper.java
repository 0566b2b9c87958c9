/*
 * Static helpers for Bukkit item stacks: comparing two stacks while ignoring durability, reading
 * and writing the display name and lore through ItemMeta, and turning an item into a lowercase
 * English name. The setters change the stack they are given and return that same stack, so calls
 * can be chained, e.g. setLore(setName(item, n), l). The class holds no state, so the helpers can
 * be called in any order.
 */
package me.brinotia.s86powers.powers.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemHelper {
	
	// Compares two items while ignoring their durability
	public static boolean closeEnough(ItemStack item1, ItemStack item2) {
		// Both stacks are cloned before their durability is zeroed, so the callers' items keep
		// their real durability. isSimilar then compares type, data and meta but not stack size,
		// so 3 damaged swords and 1 new sword of the same kind count as close enough.
		ItemStack tmp1 = item1.clone(); ItemStack tmp2 = item2.clone(); tmp1.setDurability((short) 0); tmp2.setDurability((short) 0);
		return tmp1.isSimilar(tmp2);
	}
	
	// Sets the name of an item stack
	public static ItemStack setName(ItemStack item, String name) {
		// getItemMeta hands back a copy, so the change takes effect only when setItemMeta writes
		// it back below. The item must be of a type that carries meta, because im is used without
		// a null check.
		ItemMeta im = item.getItemMeta();
		im.setDisplayName(name);
		item.setItemMeta(im);
		return item;
	}
	
	// Gets the name of an item stack
	public static String getName(ItemStack item) {
		ItemMeta im = item.getItemMeta();
		return im.getDisplayName();
	}
	
	// Sets the lore of an item stack
	public static ItemStack setLore(ItemStack item, String... lore) {
		ItemMeta im = item.getItemMeta();
		List<String> lList = new ArrayList<String>();
		// The varargs are copied one by one into a new list. A call with no lore strings stores an
		// empty lore list.
		for ( String l : lore ) { lList.add(l); }
		im.setLore(lList);
		item.setItemMeta(im);
		return item;
	}
	
	// Appends a line to the lore of an item stack
	public static ItemStack addLore(ItemStack item, String lore) {
		ItemMeta im = item.getItemMeta();
		// The existing lore is copied into a new ArrayList, so the line is added to a list this
		// method owns. With no lore yet it starts empty, so a first call gives a one-line lore,
		// and lore ["a"] plus "b" gives ["a", "b"].
		List<String> lList = im.hasLore() ? new ArrayList<String>(im.getLore()) : new ArrayList<String>();
		lList.add(lore);
		im.setLore(lList);
		item.setItemMeta(im);
		return item;
	}
	
	// Gets the lore of an item stack
	public static List<String> getLore(ItemStack item) {
		ItemMeta im = item.getItemMeta();
		return im.getLore();
	}
	
	// Gets the in-game name of an item, falling back to its material name
	public static String getDefaultName(ItemStack item) {
		if ( item.getType() == Material.AIR ) { return "nothing"; }
		// Each of these types maps to one fixed name, whatever its durability.
		if ( item.getType() == Material.CARROT_ITEM ) { return "carrot"; }
		if ( item.getType() == Material.CARROT_STICK ) { return "carrot on a stick"; }
		if ( item.getType() == Material.CAULDRON_ITEM ) { return "cauldron"; }
		if ( item.getType() == Material.COOKED_BEEF ) { return "steak"; }
		if ( item.getType() == Material.DIAMOND_SPADE ) { return "diamond shovel"; }
		if ( item.getType() == Material.DIODE ) { return "redstone repeater"; }
		if ( item.getType() == Material.ENDER_STONE ) { return "end stone"; }
		if ( item.getType() == Material.EXP_BOTTLE ) { return "bottle o' enchanting"; }
		if ( item.getType() == Material.FIREBALL ) { return "fire charge"; }
		if ( item.getType() == Material.FLOWER_POT_ITEM ) { return "flower pot"; }
		if ( item.getType() == Material.GOLD_SPADE ) { return "gold shovel"; }
		if ( item.getType() == Material.GRILLED_PORK ) { return "cooked porkchop"; }
		if ( item.getType() == Material.HUGE_MUSHROOM_1 ) { return "huge brown mushroom"; }
		if ( item.getType() == Material.HUGE_MUSHROOM_2 ) { return "huge red mushroom"; }
		// For ink sacs the durability picks the dye, from 0 (ink sac) to 15 (bone meal). Any other
		// value matches none of these branches, skips the else below, and ends at the fallback,
		// giving "ink sack".
		if ( item.getType() == Material.INK_SACK ) {
			if ( item.getDurability() == 0 ) {
				return "ink sac"; } else
			if ( item.getDurability() == 1 ) {
				return "rose red"; } else
			if ( item.getDurability() == 2 ) {
				return "cactus green"; } else
			if ( item.getDurability() == 3 ) {
				return "cocoa beans"; } else
			if ( item.getDurability() == 4 ) {
				return "lapis lazuli"; } else
			if ( item.getDurability() == 5 ) {
				return "purple dye"; } else
			if ( item.getDurability() == 6 ) {
				return "cyan dye"; } else
			if ( item.getDurability() == 7 ) {
				return "light gray dye"; } else
			if ( item.getDurability() == 8 ) {
				return "gray dye"; } else
			if ( item.getDurability() == 9 ) {
				return "pink dye"; } else
			if ( item.getDurability() == 10 ) {
				return "lime dye"; } else
			if ( item.getDurability() == 11 ) {
				return "dandelion dye"; } else
			if ( item.getDurability() == 12 ) {
				return "light blue dye"; } else
			if ( item.getDurability() == 13 ) {
				return "magenta dye"; } else
			if ( item.getDurability() == 14 ) {
				return "orange dye"; } else
			if ( item.getDurability() == 15 ) {
				return "bone meal"; } 
		} else
		if ( item.getType() == Material.IRON_FENCE ) { return "iron bars"; }
		if ( item.getType() == Material.IRON_SPADE ) { return "iron shovel"; }
		if ( item.getType() == Material.LOG ) {
			// Only durability modulo 4 picks the wood kind, so a value of 5 gives 5 % 4 = 1, fails
			// the first test, passes (5 - 1) % 4 == 0 and returns "spruce wood", while 8 returns
			// "oak wood".
			if ( item.getDurability() % 4 == 0 ) {
				return "oak wood"; } else
			if ( (item.getDurability() - 1) % 4 == 0 ) {
				return "spruce wood"; } else
			if ( (item.getDurability() - 2) % 4 == 0 ) {
				return "birch wood"; } else
			if ( (item.getDurability() - 3) % 4 == 0 ) {
				return "jungle wood"; } 
		} else
		if ( item.getType() == Material.MELON_BLOCK ) { return "melon"; }
		if ( item.getType() == Material.MOB_SPAWNER ) { return "monster spawner"; }
		// The entity type comes from the id held in durability. Its name is lowercased with
		// underscores turned to spaces, e.g. CAVE_SPIDER gives "cave spider egg". An unknown id
		// falls through to "monster egg".
		if ( item.getType() == Material.MONSTER_EGG && EntityType.fromId(item.getDurability()) != null ) { return EntityType.fromId(item.getDurability()).toString().toLowerCase().replace("entitytype.", "").replace("_", " ") + " egg"; }
		if ( item.getType() == Material.MOSSY_COBBLESTONE ) { return "moss stone"; }
		if ( item.getType() == Material.MYCEL ) { return "mycelium"; }
		if ( item.getType() == Material.NETHER_STALK ) { return "nether wart"; }
		if ( item.getType() == Material.PISTON_BASE ) { return "piston"; }
		if ( item.getType() == Material.PISTON_STICKY_BASE ) { return "sticky piston"; }
		if ( item.getType() == Material.PORK ) { return "raw porkchop"; }
		if ( item.getType() == Material.POTATO_ITEM ) { return "potato"; }
		if ( item.getType() == Material.RED_ROSE ) { return "rose"; }
		// Both lamp states map to the same name, and the two torch states below do the same.
		if ( item.getType() == Material.REDSTONE_LAMP_OFF
				|| item.getType() == Material.REDSTONE_LAMP_ON ) { return "redstone lamp"; }
		if ( item.getType() == Material.REDSTONE_TORCH_OFF
				|| item.getType() == Material.REDSTONE_TORCH_ON ) { return "redstone torch"; }
		if ( item.getType() == Material.SAPLING ) {
			// Saplings are named for durability 0 to 3 only. Any other value falls through to the
			// fallback and gives "sapling".
			if ( item.getDurability() == 0 ) {
				return "oak sapling"; } else 
			if ( item.getDurability() == 1 ) {
				return "spruce sapling"; } else
			if ( item.getDurability() == 2 ) {
				return "birch sapling"; } else
			if ( item.getDurability() == 3 ) {
				return "jungle sapling"; }
		} else
		if ( item.getType() == Material.SKULL_ITEM ) { return "skull"; }
		if ( item.getType() == Material.SMOOTH_BRICK ) { return "stone brick"; }
		if ( item.getType() == Material.SMOOTH_STAIRS ) { return "stone brick stairs"; }
		if ( item.getType() == Material.SPECKLED_MELON ) { return "glistering melon"; }
		if ( item.getType() == Material.STATIONARY_LAVA ) { return "lava"; }
		if ( item.getType() == Material.STATIONARY_WATER ) { return "water"; }
		if ( item.getType() == Material.STEP ) {
			// Slabs are named for durability 0 to 7. A value such as 8 matches none of them and
			// ends at the fallback as "step".
			if ( item.getDurability() == 0 ) {
				return "stone slab"; } else
			if ( item.getDurability() == 1 ) {
				return "sandstone slab"; } else
			if ( item.getDurability() == 2 ) {
				return "wooden slab"; } else
			if ( item.getDurability() == 3 ) {
				return "cobblestone slab"; } else
			if ( item.getDurability() == 4 ) {
				return "brick slab"; } else
			if ( item.getDurability() == 5 ) {
				return "stone brick slab"; } else
			if ( item.getDurability() == 6 ) {
				return "nether brick slab"; } else
			if ( item.getDurability() == 7 ) {
				return "quartz slab"; }
		} else
		if ( item.getType() == Material.STONE_PLATE ) { return "stone pressure plate"; }
		if ( item.getType() == Material.STONE_SPADE ) { return "stone shovel"; }
		if ( item.getType() == Material.SULPHUR ) { return "gunpowder"; }
		if ( item.getType() == Material.THIN_GLASS ) { return "glass pane"; }
		if ( item.getType() == Material.WATCH ) { return "clock"; }
		if ( item.getType() == Material.WOOD ) {
			// Planks are named for durability 0 to 3. Other values end at the fallback as "wood".
			if ( item.getDurability() == 0 ) {
				return "oak wood planks"; } else
			if ( item.getDurability() == 1 ) {
				return "spruce wood planks"; } else
			if ( item.getDurability() == 2 ) {
				return "birch wood planks"; } else
			if ( item.getDurability() == 3 ) {
				return "jungle wood planks"; }
		} else
		if ( item.getType() == Material.WOOD_PLATE ) { return "wood pressure plate"; }
		if ( item.getType() == Material.WOOD_SPADE ) { return "wood shovel"; }
		if ( item.getType() == Material.WOOD_STEP ) {
			// Wooden slabs are named for durability 0 to 3. Other values end at the fallback as
			// "wood step".
			if ( item.getDurability() == 0 ) {
				return "oak wood slab"; } else
			if ( item.getDurability() == 1 ) {
				return "spruce wood slab"; } else
			if ( item.getDurability() == 2 ) {
				return "birch wood slab"; } else
			if ( item.getDurability() == 3 ) {
				return "jungle wood slab"; }
		} else
		if ( item.getType() == Material.WOOL ) {
			// Wool colours follow durability 0 (white) to 15 (black). Any other value ends at the
			// fallback as "wool".
			if ( item.getDurability() == 0 ) {
				return "white wool"; } else
			if ( item.getDurability() == 1 ) {
				return "orange wool"; } else
			if ( item.getDurability() == 2 ) {
				return "magenta wool"; } else
			if ( item.getDurability() == 3 ) {
				return "light blue wool"; } else
			if ( item.getDurability() == 4 ) {
				return "yellow wool"; } else
			if ( item.getDurability() == 5 ) {
				return "lime wool"; } else
			if ( item.getDurability() == 6 ) {
				return "pink wool"; } else
			if ( item.getDurability() == 7 ) {
				return "gray wool"; } else
			if ( item.getDurability() == 8 ) {
				return "light gray wool"; } else
			if ( item.getDurability() == 9 ) {
				return "cyan wool"; } else
			if ( item.getDurability() == 10 ) {
				return "purple wool"; } else
			if ( item.getDurability() == 11 ) {
				return "blue wool"; } else
			if ( item.getDurability() == 12 ) {
				return "brown wool"; } else
			if ( item.getDurability() == 13 ) {
				return "green wool"; } else
			if ( item.getDurability() == 14 ) {
				return "red wool"; } else
			if ( item.getDurability() == 15 ) {
				return "black wool"; }
		} else
		if ( item.getType() == Material.YELLOW_FLOWER ) { return "flower"; }
		// Types with no case above, and special types whose durability matched no branch, are
		// named from the enum constant, lowercased, with underscores turned to spaces. For example
		// DIAMOND_SWORD becomes "diamond sword".
		return item.getType().toString().toLowerCase().replace("material.", "").replace("_", " ");
	}
	
}
