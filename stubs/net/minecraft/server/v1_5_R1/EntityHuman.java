// Stand-in for the server's own human entity class (CraftBukkit 1.5.1): a living entity with a name.
package net.minecraft.server.v1_5_R1;

public class EntityHuman extends EntityLiving {

	public String name;

	public EntityHuman(World world, String name) {
		super(world, -1);
		this.name = name;
	}
}
