// Stand-in for the packet that spawns a mob (CraftBukkit 1.5.1): keeps id, mob type id and position.
package net.minecraft.server.v1_5_R1;

public class Packet24MobSpawn extends Packet {

	public final int id, type;
	public final double x, y, z;

	public Packet24MobSpawn(EntityLiving entity) {
		id = entity.id;
		type = entity.typeId;
		x = entity.locX;
		y = entity.locY;
		z = entity.locZ;
	}

	public String toString() {
		return "mob " + type + " #" + id + " at " + x + "," + y + "," + z;
	}
}
