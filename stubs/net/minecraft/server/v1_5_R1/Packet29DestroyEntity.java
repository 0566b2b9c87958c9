// Stand-in for the packet that removes entities from a client (CraftBukkit 1.5.1): keeps their ids.
package net.minecraft.server.v1_5_R1;

import java.util.Arrays;

public class Packet29DestroyEntity extends Packet {

	public final int[] ids;

	public Packet29DestroyEntity(int[] ids) {
		this.ids = ids;
	}

	public String toString() {
		return "destroy " + Arrays.toString(ids);
	}
}
