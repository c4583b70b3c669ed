// Stand-in for Minecraft's LivingEntity, with the Entity members the mod calls.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public abstract class class_1309 {
  class_1937 world;
  private class_243 pos = new class_243(0, 0, 0);
  private float yaw;
  private float pitch;
  private boolean removed;
  private final Map<class_1268, class_1799> stacksInHands = new EnumMap<>(class_1268.class);
  private class_1799 activeItem;

  protected class_1309(class_1937 world) {
    this.world = world;
  }

  public float method_36454() {
    return yaw;
  }

  public float method_36455() {
    return pitch;
  }

  public class_243 method_19538() {
    return pos;
  }

  public boolean method_31481() {
    return removed;
  }

  public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch) {
    this.world = world;
    this.pos = new class_243(x, y, z);
    this.yaw = yaw;
    this.pitch = pitch;
    return true;
  }

  /**
   * An unset hand gives null in this stub, while Minecraft gives the empty stack.
   */
  public class_1799 method_5998(class_1268 hand) {
    return stacksInHands.get(hand);
  }

  public void method_6122(class_1268 hand, class_1799 stack) {
    stacksInHands.put(hand, stack);
  }

  /**
   * There is no check for an empty stack or an item already in use, unlike Minecraft.
   */
  public void method_6019(class_1268 hand) {
    activeItem = method_5998(hand);
  }

  public class_1799 method_6030() {
    return activeItem;
  }
}
