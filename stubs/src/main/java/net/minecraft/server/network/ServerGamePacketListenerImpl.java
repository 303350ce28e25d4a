// Stand-in for the game, not served here.
package net.minecraft.server.network;

public class ServerGamePacketListenerImpl {
	private double[] sentTeleport;

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		sentTeleport = new double[] {x, y, z, yRot, xRot};
	}

	public double[] getSentTeleport() {
		return sentTeleport;
	}
}
