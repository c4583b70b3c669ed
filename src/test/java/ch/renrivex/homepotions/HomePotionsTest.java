/*
 * Checks that loading registers both potions and their item group with entries in en_us.json, and
 * that drinking in the nether moves the player to the overworld. JUnit makes a new instance per
 * test, so each test gets fresh worlds on one server, with the overworld spawning at (10, 70, -5).
 */
package ch.renrivex.homepotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import host.GameHost;

import java.util.List;
import java.util.Set;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class HomePotionsTest {
  private final MinecraftServer server = new MinecraftServer();
  private final class_3218 overworld = new class_3218(server, class_1937.field_25179, new class_2338(10, 70, -5));
  private final class_3218 nether = new class_3218(server, class_1937.field_25180, new class_2338(0, 64, 0));
  private final class_3222 player = new class_3222(nether);

  /** The player, in the nether with two potions in hand, drinks one in that world and lands at that position. */
  private void drinkInNether(class_1792 potion, class_1937 world, class_3218 landing, String position) {
    // Resets the player to (3, 40, 7) in the nether with yaw 90 and pitch 15 before every drink,
    // so one test can drink several times from the same start.
    player.method_48105(nether, 3.0, 40.0, 7.0, Set.of(), 90.0F, 15.0F);
    // A stack of two, so the return test can see that exactly one was used up.
    player.method_6122(class_1268.field_5808, new class_1799(potion, 2));
    GameHost.drink(player, world);
    assertSame(landing, player.method_51469());
    assertEquals(position, player.method_19538().toString());
  }

  @Test
  void loadingRegistersBothPotionsAndTheirNamedItemGroup() throws Exception {
    GameHost.initializeMain();

    List<class_1792> potions = List.of(HomePotions.RETURN_POTION, HomePotions.RECALL_POTION);
    assertEquals(potions, List.of("return_potion", "recall_potion").stream()
            .map(path -> class_7923.field_41178.method_10223(class_2960.method_60655("home-potions", path))).toList());
    class_1761 group = class_7923.field_44687.method_10223(class_2960.method_60655("home-potions", "home_potions"));
    // Display stacks are only filled when the entries are collected, so this must run before they
    // are read.
    group.method_47306(new class_1761.class_8128());
    assertEquals(potions, group.method_47313().stream().map(class_1799::method_7909).toList());
    assertSame(HomePotions.RETURN_POTION, group.method_7747().method_7909());

    JsonObject language = GameHost.readJson("/assets/home-potions/lang/en_us.json");
    // The group name's string is its translation key, so it is checked alongside both item keys.
    for (String key : List.of(group.method_7737().getString(), "item.home-potions.return_potion", "item.home-potions.recall_potion")) {
      assertTrue(language.has(key), key);
    }
  }

  @Test
  void returnPotionTakesThePlayerToTheCentreOfTheWorldSpawn() {
    // Spawn (10, 70, -5) plus 0.5 on each axis gives the block centre (10.5, 70.5, -4.5).
    drinkInNether(HomePotions.RETURN_POTION, nether, overworld, "(10.5, 70.5, -4.5)");

    assertEquals(List.of(90.0F, 15.0F), List.of(player.method_36454(), player.method_36455()));
    assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
    assertEquals(List.of(80, 0, 100), List.of(nether.particles.size(), overworld.particles.size(), player.field_13987.packets.size()));
    assertEquals(List.of(class_3417.field_14879), overworld.sounds);
  }

  @Test
  void recallPotionTakesThePlayerToTheirBedWhileItStandsElseToTheWorldSpawn() {
    class_2338 bed = new class_2338(-20, 65, 30);
    overworld.method_8501(bed, new class_2244().method_9564());
    player.method_26284(class_1937.field_25179, bed, 0.0F, false, false);
    drinkInNether(HomePotions.RECALL_POTION, nether, overworld, "(-19.5, 65.5, 30.5)");

    // Replacing the bed keeps the spawn point set, yet the potion must fall back to world spawn.
    overworld.method_8501(bed, new class_2248().method_9564());
    drinkInNether(HomePotions.RECALL_POTION, nether, overworld, "(10.5, 70.5, -4.5)");

    player.method_26284(class_1937.field_25179, null, 0.0F, false, false);
    drinkInNether(HomePotions.RECALL_POTION, nether, overworld, "(10.5, 70.5, -4.5)");
  }

  @Test
  void nothingHappensOnAClientSideWorld() {
    // When the drink runs against a client world that has no server, the player must stay at the
    // start point in the nether.
    drinkInNether(HomePotions.RETURN_POTION, new class_1937(true, null, null), nether, "(3.0, 40.0, 7.0)");
  }
}
