// Stand-in for the server's creature navigation (CraftBukkit 1.5.1): keeps the path to walk.
package net.minecraft.server.v1_5_R1;

public class Navigation {

	public PathEntity path;

	public boolean a(PathEntity path, float speed) {
		this.path = path;
		return path != null;
	}
}
