// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer {
  public final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();
  private final Queue<Runnable> tasks = new ArrayDeque<>();

  public class_3218 method_3847(class_5321<class_1937> key) {
    return worlds.get(key);
  }

  public void execute(Runnable task) {
    tasks.add(task);
  }

  /** Runs the queued tasks, as the server thread does each tick. */
  public void method_5383() {
    for (Runnable task; (task = tasks.poll()) != null; ) {
      task.run();
    }
  }
}
