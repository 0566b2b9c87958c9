// Stand-in for the packet that spawns a named player entity (CraftBukkit 1.5.1): keeps id, name and position.
package net.minecraft.server.v1_5_R1;

public class Packet20NamedEntitySpawn extends Packet {

	public final int id;
	public final String name;
	public final double x, y, z;

	public Packet20NamedEntitySpawn(EntityHuman human) {
		id = human.id;
		name = human.name;
		x = human.locX;
		y = human.locY;
		z = human.locZ;
	}

	public String toString() {
		return "named " + name + " #" + id + " at " + x + "," + y + "," + z;
	}
}
