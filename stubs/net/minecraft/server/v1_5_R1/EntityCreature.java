// Stand-in for the server's own creature class (CraftBukkit 1.5.1): keeps the path it is given.
package net.minecraft.server.v1_5_R1;

public class EntityCreature extends EntityLiving {

	public PathEntity pathEntity;
	private Navigation navigation = new Navigation();

	public EntityCreature(World world, int typeId) {
		super(world, typeId);
	}

	public void setPathEntity(PathEntity pathEntity) {
		this.pathEntity = pathEntity;
	}

	public Navigation getNavigation() {
		return navigation;
	}
}
