// Stand-in for the Bukkit API of CraftBukkit 1.5.1: an item's display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta implements Cloneable {

	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public boolean equals(Object other) {
		if (!(other instanceof ItemMeta)) return false;
		ItemMeta meta = (ItemMeta) other;
		return Objects.equals(meta.displayName, displayName) && Objects.equals(meta.lore, lore);
	}

	public int hashCode() {
		return Objects.hash(displayName, lore);
	}

	/**
	 * The copy shares the lore list, whereas CraftBukkit copies it; getLore and setLore copying
	 * keep that from showing.
	 */
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.lore = lore;
		return copy;
	}
}
