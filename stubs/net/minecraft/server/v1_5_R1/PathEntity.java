// Stand-in for the server's path (CraftBukkit 1.5.1): only the block where it ends.
package net.minecraft.server.v1_5_R1;

public class PathEntity {

	public final int x, y, z;

	public PathEntity(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
