// Stand-in for the server's own player entity class (CraftBukkit 1.5.1): a human with a connection.
package net.minecraft.server.v1_5_R1;

public class EntityPlayer extends EntityHuman {

	public PlayerConnection playerConnection = new PlayerConnection();

	public EntityPlayer(World world, String name) {
		super(world, name);
	}
}
