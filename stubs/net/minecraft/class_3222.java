// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
  public class_3244 field_13987 = new class_3244();
  private class_2338 spawnPointPosition;

  public class_3222(class_3218 world) {
    super(world);
  }

  public class_3218 method_51469() {
    return (class_3218) world;
  }

  public class_2338 method_26280() {
    return spawnPointPosition;
  }

  public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
    // Only pos is kept, while Minecraft also keeps the dimension.
    spawnPointPosition = pos;
  }
}
