// Stand-in for the server's own living entity class (CraftBukkit 1.5.1).
package net.minecraft.server.v1_5_R1;

public class EntityLiving extends Entity {

	public EntityLiving(World world, int typeId) {
		super(world, typeId);
	}
}
