/*
 * Moves a player to the overworld and surrounds the move with particle effects. Each public method
 * first gets a TeleportContext from validateAndCreateContext, and returns without effect when that
 * is null or the overworld lookup fails. The two methods differ only in the target position they
 * hand to performTeleport. performTeleport spawns departure particles in the player's current
 * world, moves the player, and queues a server task. That task reads the player's new world and
 * position, sends arrival particles to that player as packets and calls method_43128 there.
 */
package ch.renrivex.homepotions.event;

import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2675;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

/**
 * Has only static methods and keeps no state; callers pass the player and world on each call.
 */
public class PotionUseHandler {
  /**
   * Handles teleporting a player to the world spawn.
   * Used by the Return Potion.
   */
  public static void teleportToSpawn(class_1657 player, class_1937 world) {
    // A null context ends the call here, before any lookup or particle work.
    TeleportContext context = validateAndCreateContext(player, world);
    if (context == null) return;

    // The target world is always this one, whatever world the player is in now; a null result ends
    // the call with no effect.
    class_3218 overworld = context.server.method_3847(class_1937.field_25179);
    if (overworld == null) return;

    // No block is checked here; the spawn position is used as it is.
    class_2338 spawnPos = overworld.method_43126();
    class_243 spawnCenter = class_243.method_24953(spawnPos);

    performTeleport(context.serverPlayer, context.currentWorld, overworld, spawnCenter);
  }

  /**
   * Handles teleporting a player to their respawn point.
   * Used by the Recall Potion.
   */
  public static void teleportToRespawn(class_1657 player, class_1937 world) {
    TeleportContext context = validateAndCreateContext(player, world);
    if (context == null) return;

    class_3218 overworld = context.server.method_3847(class_1937.field_25179);
    if (overworld == null) return;

    // May be null; the condition below handles that case.
    class_2338 respawnPos = context.serverPlayer.method_26280();
    // Set to the overworld spawn first, so a null respawn position, or one failing the block test,
    // falls back to it.
    class_243 targetPos = getOverworldSpawnPos(overworld);

    // Only use the respawn point if a bed is still there in the overworld
    if (respawnPos != null && overworld.method_8320(respawnPos).method_26204() instanceof class_2244) {
      // The block test reads the overworld, and this target is then used in the overworld.
      targetPos = class_243.method_24953(respawnPos);
    }

    performTeleport(context.serverPlayer, context.currentWorld, overworld, targetPos);
  }

  /**
   * Validates the player and world, returning a TeleportContext if teleportation is possible.
   */
  private static TeleportContext validateAndCreateContext(class_1657 player, class_1937 world) {
    // Returns null when field_9236 is true, before any cast, so both teleport methods then do
    // nothing.
    if (world.field_9236) {
      return null;
    }

    // The pattern matches bind serverPlayer and serverWorld for the rest of the method; any other
    // type gives null.
    if (!(player instanceof class_3222 serverPlayer)) {
      return null;
    }

    if (!(world instanceof class_3218 serverWorld)) {
      return null;
    }

    // The server comes from the passed world, but currentWorld is read from the player;
    // performTeleport puts the departure particles there.
    MinecraftServer server = serverWorld.method_8503();
    class_3218 currentWorld = serverPlayer.method_51469();

    return new TeleportContext(serverPlayer, currentWorld, server);
  }

  /**
   * Gets the overworld spawn position.
   */
  private static class_243 getOverworldSpawnPos(class_3218 overworld) {
    class_2338 spawnPos = overworld.method_43126();
    return class_243.method_24953(spawnPos);
  }

  /**
   * Performs the actual teleportation with particle effects.
   */
  private static void performTeleport(
          class_3222 serverPlayer,
          class_3218 currentWorld,
          class_3218 targetWorld,
          class_243 targetPos) {

    // Yaw and pitch are read before the move and passed into it, so the move reuses the player's
    // current facing values.
    float yaw = serverPlayer.method_36454();
    float pitch = serverPlayer.method_36455();
    class_243 currentPos = serverPlayer.method_19538();

    // Departure particles are centered one block up: with the player's y = 64, the center is y =
    // 65.
    spawnTeleportParticlesBefore(currentWorld, currentPos.field_1352, currentPos.field_1351 + 1.0, currentPos.field_1350);

    serverPlayer.method_48105(
            targetWorld,
            targetPos.field_1352,
            targetPos.field_1351,
            targetPos.field_1350,
            Set.of(),
            yaw,
            pitch
    );

    // Queued on the server instead of run now, so the effects read the world and position the
    // player has after the move, not the requested target.
    targetWorld.method_8503().execute(() -> {
      // Skips the effects if the player was removed or field_13987 is null when the task runs; the
      // arrival particles are sent through field_13987.
      if (serverPlayer.method_31481() || serverPlayer.field_13987 == null) {
        return;
      }

      class_3218 destinationWorld = serverPlayer.method_51469();
      class_243 destinationPos = serverPlayer.method_19538();

      spawnTeleportParticlesAfter(destinationWorld, serverPlayer,
              destinationPos.field_1352, destinationPos.field_1351 + 1.0, destinationPos.field_1350);

      destinationWorld.method_43128(
              null,
              destinationPos.field_1352,
              destinationPos.field_1351,
              destinationPos.field_1350,
              class_3417.field_14879,
              class_3419.field_15248,
              1.0F,
              1.0F
      );
    });
  }

  /**
   * Spawns swirling particles around the player before teleporting away.
   */
  private static void spawnTeleportParticlesBefore(class_3218 world, double x, double y, double z) {
    // 80 splits exactly into 40 spiral, 20 ring and 20 trail particles.
    int particleCount = 80;
    double radius = 1.2;

    // Inward spiral
    for (int i = 0; i < particleCount / 2; i++) {
      // The angle steps by 2π/40 (9°), so the 40 particles make one full turn. Height climbs from
      // −0.75 at i = 0 to 0.7125 at i = 39, and the radius shrinks from 1.2 to 0.03.
      double angle = (i * Math.PI * 2.0) / (particleCount / 2.0);
      double heightOffset = ((double)i / (particleCount / 2)) * 1.5 - 0.75;
      double currentRadius = radius * (1.0 - (double)i / (particleCount / 2));

      double particleX = x + Math.cos(angle) * currentRadius;
      double particleY = y + heightOffset;
      double particleZ = z + Math.sin(angle) * currentRadius;

      // Velocity points back toward the center. At i = 0 the particle sits at x + 1.2, so velX is
      // −0.06; its height offset of −0.75 gives velY = +0.0225.
      double velX = (x - particleX) * 0.05;
      double velY = (y - particleY) * 0.03;
      double velZ = (z - particleZ) * 0.05;

      world.method_14199(
              class_2398.field_11214,
              particleX, particleY, particleZ,
              1,
              velX, velY, velZ,
              0.15
      );
    }

    // Ring particles
    for (int i = 0; i < particleCount / 4; i++) {
      double angle = (i * Math.PI * 2.0) / (particleCount / 4.0);
      // A draw of 0.9 gives a height of +0.6. The ring itself stays at radius 0.96, in 18° steps.
      double heightOffset = (world.method_8409().method_43058() - 0.5) * 1.5;
      double currentRadius = radius * 0.8;

      double particleX = x + Math.cos(angle) * currentRadius;
      double particleY = y + heightOffset;
      double particleZ = z + Math.sin(angle) * currentRadius;

      world.method_14199(
              class_2398.field_11207,
              particleX, particleY, particleZ,
              1,
              0.0, 0.02, 0.0,
              0.1
      );
    }

    // Trail particles
    for (int i = 0; i < particleCount / 4; i++) {
      // Offsets are (draw − 0.5) times 1.2 sideways and times 1.0 vertically, so a draw of 0.0
      // gives −0.6 sideways.
      double offsetX = (world.method_8409().method_43058() - 0.5) * radius;
      double offsetY = (world.method_8409().method_43058() - 0.5) * 1.0;
      double offsetZ = (world.method_8409().method_43058() - 0.5) * radius;

      world.method_14199(
              class_2398.field_11215,
              x + offsetX, y + offsetY, z + offsetZ,
              1,
              0.0, 0.05, 0.0,
              0.1
      );
    }
  }

  /**
   * Spawns particles around the player after teleporting.
   * Only visible to the teleporting player.
   */
  private static void spawnTeleportParticlesAfter(class_3218 world, class_3222 player, double x, double y, double z) {
    int particleCount = 80;
    double radius = 0.3;

    // Outward spiral
    for (int i = 0; i < particleCount / 2; i++) {
      double angle = (i * Math.PI * 2.0) / (particleCount / 2.0);
      double heightOffset = ((double)i / (particleCount / 2)) * 1.5 - 0.75;
      // The spiral grows outward: at i = 39 the radius is 0.3 + 39/40 × 1.2 = 1.47.
      double currentRadius = radius + ((double)i / (particleCount / 2)) * 1.2;

      double particleX = x + Math.cos(angle) * currentRadius;
      double particleY = y + heightOffset;
      double particleZ = z + Math.sin(angle) * currentRadius;

      // Mirrors the departure velocity: it points away from the center, scaled by 0.05
      // horizontally and 0.03 vertically.
      double velX = (particleX - x) * 0.05;
      double velY = (particleY - y) * 0.03;
      double velZ = (particleZ - z) * 0.05;

      // Each particle is built as a class_2675 and sent on the player's field_13987, not spawned
      // through the world, which is why performTeleport checks that field first.
      var packet = new class_2675(
              class_2398.field_11214,
              true,
              particleX, particleY, particleZ,
              (float)velX, (float)velY, (float)velZ,
              0.15f, 1
      );

      player.field_13987.method_14364(packet);
    }

    // Reverse ring particles
    for (int i = 0; i < particleCount / 4; i++) {
      // The negated angle runs this ring the opposite way round, in 18° steps.
      double angle = -(i * Math.PI * 2.0) / (particleCount / 4.0);
      double heightOffset = (world.method_8409().method_43058() - 0.5) * 1.5;
      // The radius is 0.3 plus a draw, so each ring particle lands at its own distance.
      double currentRadius = radius + world.method_8409().method_43058() * 1.0;

      double particleX = x + Math.cos(angle) * currentRadius;
      double particleY = y + heightOffset;
      double particleZ = z + Math.sin(angle) * currentRadius;

      var packet = new class_2675(
              class_2398.field_23190,
              true,
              particleX, particleY, particleZ,
              0.0f, 0.02f, 0.0f,
              0.1f, 1
      );

      player.field_13987.method_14364(packet);
    }

    // Central glow
    for (int i = 0; i < particleCount / 4; i++) {
      double angle = (i * Math.PI * 2.0) / (particleCount / 4.0);
      double heightOffset = (world.method_8409().method_43058() - 0.5) * 1.0;
      // The radius is a draw times 1.2, so these particles fill the disk instead of sitting on one
      // ring.
      double currentRadius = world.method_8409().method_43058() * 1.2;

      double particleX = x + Math.cos(angle) * currentRadius;
      double particleY = y + heightOffset;
      double particleZ = z + Math.sin(angle) * currentRadius;

      var packet = new class_2675(
              class_2398.field_11207,
              true,
              particleX, particleY, particleZ,
              0.0f, 0.03f, 0.0f,
              0.1f, 1
      );

      player.field_13987.method_14364(packet);
    }

    // Encompassing particles
    for (int i = 0; i < particleCount / 4; i++) {
      double offsetX = (world.method_8409().method_43058() - 0.5) * 1.2;
      double offsetY = (world.method_8409().method_43058() - 0.5) * 1.0;
      double offsetZ = (world.method_8409().method_43058() - 0.5) * 1.2;

      double velX = offsetX * 0.02;
      // Upward speed is 0.05 plus a draw times 0.05: a draw of 0.4 gives 0.07.
      double velY = 0.05 + world.method_8409().method_43058() * 0.05;
      double velZ = offsetZ * 0.02;

      var packet = new class_2675(
              class_2398.field_11215,
              true,
              x + offsetX, y + offsetY, z + offsetZ,
              (float)velX, (float)velY, (float)velZ,
              0.1f, 1
      );

      player.field_13987.method_14364(packet);
    }
  }

  /**
   * Helper class to store teleport context information.
   */
  private static class TeleportContext {
    /**
     * Fields are set once in the constructor and read by the two public methods; currentWorld is
     * the player's world at the time the context was built.
     */
    final class_3222 serverPlayer;
    final class_3218 currentWorld;
    final MinecraftServer server;

    TeleportContext(class_3222 serverPlayer, class_3218 currentWorld, MinecraftServer server) {
      this.serverPlayer = serverPlayer;
      this.currentWorld = currentWorld;
      this.server = server;
    }
  }
}
