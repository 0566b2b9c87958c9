/*
 * Checks ItemHelper's name and lore helpers, its closeEnough comparison, and getDefaultName, which
 * turns a material and durability into a lower-case name.
 */
package me.brinotia.s86powers.powers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ItemHelperTest {

	@Test
	public void namesLoreAndCloseEnough() {
		ItemStack spade = ItemHelper.setName(new ItemStack(Material.WOOD_SPADE, 1, (short) 3), "Digger");
		assertEquals("Digger", ItemHelper.getName(spade));
		// addLore appends lines in order, while setLore replaces all lore with the one line given.
		ItemHelper.addLore(spade, "sharp");
		ItemHelper.addLore(spade, "old");
		assertEquals(Arrays.asList("sharp", "old"), ItemHelper.getLore(spade));
		ItemHelper.setLore(spade, "new");
		assertEquals(Arrays.asList("new"), ItemHelper.getLore(spade));
		// Another durability and amount, the same name and lore
		ItemStack pile = ItemHelper.setLore(ItemHelper.setName(new ItemStack(Material.WOOD_SPADE, 5, (short) 40), "Digger"), "new");
		// closeEnough ignores durability and amount, and leaves both stacks' durability unchanged.
		assertTrue(ItemHelper.closeEnough(spade, pile));
		assertEquals(3, spade.getDurability());
		assertEquals(40, pile.getDurability());
		// A different name or a different material makes two stacks not close enough.
		assertFalse(ItemHelper.closeEnough(spade, ItemHelper.setName(pile.clone(), "Other")));
		ItemStack stone = ItemHelper.setLore(ItemHelper.setName(new ItemStack(Material.STONE_SPADE, 1, (short) 3), "Digger"), "new");
		assertFalse(ItemHelper.closeEnough(spade, stone));
	}

	private static String name(Material type, int durability) {
		return ItemHelper.getDefaultName(new ItemStack(type, 1, (short) durability));
	}

	@Test
	public void defaultNames() {
		// Some materials get a name unlike their enum name. For dyes, logs, saplings, slabs,
		// planks, wool and eggs the durability picks the variant, so wool with 14 gives red wool.
		assertEquals("redstone repeater", name(Material.DIODE, 0));
		assertEquals("redstone lamp", name(Material.REDSTONE_LAMP_ON, 0));
		assertEquals("rose red", name(Material.INK_SACK, 1));
		assertEquals("spruce wood", name(Material.LOG, 5));
		assertEquals("jungle sapling", name(Material.SAPLING, 3));
		assertEquals("quartz slab", name(Material.STEP, 7));
		assertEquals("birch wood planks", name(Material.WOOD, 2));
		assertEquals("red wool", name(Material.WOOL, 14));
		assertEquals("cave spider egg", name(Material.MONSTER_EGG, 59));
		// The material's name, also for a durability that no name lists
		assertEquals("fire", name(Material.FIRE, 0));
		// The fallback lower-cases the material and turns underscores into spaces, so INK_SACK
		// with durability 16 gives ink sack.
		assertEquals("ink sack", name(Material.INK_SACK, 16));
		assertEquals("wood step", name(Material.WOOD_STEP, 4));
	}
}
