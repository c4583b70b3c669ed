// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
  public static final class_5321<class_1937> field_25179 =
          new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", "overworld"));
  public static final class_5321<class_1937> field_25180 =
          new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", "the_nether"));

  public final boolean field_9236;
  public final List<class_3414> sounds = new ArrayList<>();
  private final MinecraftServer server;
  private final class_2338 spawnPos;
  private final Map<class_2338, class_2680> blocks = new HashMap<>();
  private final class_5819 random = new class_5819();

  public class_1937(boolean isClient, MinecraftServer server, class_2338 spawnPos) {
    this.field_9236 = isClient;
    this.server = server;
    this.spawnPos = spawnPos;
  }

  public class_2338 method_43126() {
    return spawnPos;
  }

  public class_2680 method_8320(class_2338 pos) {
    return blocks.getOrDefault(pos, new class_2248().method_9564());
  }

  public boolean method_8501(class_2338 pos, class_2680 state) {
    return blocks.put(pos, state) != state;
  }

  public class_5819 method_8409() {
    return random;
  }

  public MinecraftServer method_8503() {
    return server;
  }

  /**
   * Only records the sound, while Minecraft plays it to nearby players other than except.
   */
  public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    sounds.add(sound);
  }
}
