// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
  public final List<class_2394> particles = new ArrayList<>();

  public class_3218(MinecraftServer server, class_5321<class_1937> key, class_2338 spawnPos) {
    super(false, server, spawnPos);
    server.worlds.put(key, this);
  }

  /**
   * Returns count here, while Minecraft returns the number of players reached.
   */
  public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
    particles.addAll(Collections.nCopies(count, particle));
    return count;
  }
}
