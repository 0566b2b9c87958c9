// Stand-in for the server's network packet (CraftBukkit 1.5.1).
package net.minecraft.server.v1_5_R1;

public abstract class Packet {
}
