// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
  public final List<Object> packets = new ArrayList<>();

  /**
   * Records instead of sending.
   */
  public void method_14364(Object packet) {
    packets.add(packet);
  }
}
