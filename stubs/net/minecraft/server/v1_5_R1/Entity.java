// Stand-in for the server's own entity class (CraftBukkit 1.5.1): id, world, position and mob type id.
package net.minecraft.server.v1_5_R1;

public class Entity {

	private static int entityCount = 0;

	public int id = entityCount++;
	public World world;
	public double locX, locY, locZ;
	public int typeId;
	public boolean dead;

	public Entity(World world, int typeId) {
		this.world = world;
		this.typeId = typeId;
	}

	public void setLocation(double x, double y, double z) {
		locX = x;
		locY = y;
		locZ = z;
	}
}
