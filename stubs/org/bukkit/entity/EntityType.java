// Stand-in for the Bukkit API of CraftBukkit 1.5.1: the entity types in use, with their type ids.
package org.bukkit.entity;

public enum EntityType {
	CREEPER(50), SKELETON(51), ZOMBIE(54), CAVE_SPIDER(59), PIG(90), WOLF(95), PLAYER(-1);

	private final short typeId;

	private EntityType(int typeId) {
		this.typeId = (short) typeId;
	}

	public short getTypeId() {
		return typeId;
	}

	public static EntityType fromId(int id) {
		for (EntityType type : values())
			if (type.typeId == id) return type;
		return null;
	}
}
