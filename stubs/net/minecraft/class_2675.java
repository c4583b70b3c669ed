// Stand-in for Minecraft's ParticleS2CPacket.
package net.minecraft;

public class class_2675 {
  /**
   * Stores nothing, unlike Minecraft.
   */
  public class_2675(class_2394 particle, boolean longDistance, double x, double y, double z,
          float offsetX, float offsetY, float offsetZ, float speed, int count) {
  }
}
