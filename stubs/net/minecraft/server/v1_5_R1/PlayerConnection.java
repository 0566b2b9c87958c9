// Stand-in for the server's connection to a client (CraftBukkit 1.5.1): keeps every packet sent.
package net.minecraft.server.v1_5_R1;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {

	public List<Packet> packets = new ArrayList<Packet>();

	public void sendPacket(Packet packet) {
		packets.add(packet);
	}
}
