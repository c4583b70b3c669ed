// The host's part, not the mod's: a short example that plays Fabric Loader and the game on the stand-in.
package host;

import ch.renrivex.homepotions.HomePotions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class GameHost {
  /** Creates each "main" entrypoint that fabric.mod.json names and calls onInitialize(), as Fabric Loader does. */
  public static void initializeMain() throws ReflectiveOperationException {
    // Only string entries are read, while Fabric Loader also accepts objects with a value and an
    // adapter, and Class::member references.
    for (JsonElement name : readJson("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("main")) {
      ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
    }
  }

  /** Reads a JSON file of the mod's jar. */
  public static JsonObject readJson(String path) {
    return JsonParser.parseReader(new InputStreamReader(GameHost.class.getResourceAsStream(path), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  /** The player drinks what is in their main hand as the game has them: use, then finishUsing, then the server's tasks. */
  public static void drink(class_3222 player, class_1937 world) {
    // No use time passes here, since finishUsing follows use at once, while the game waits for the
    // item's use time to run out.
    player.method_5998(class_1268.field_5808).method_7909().method_7836(world, player, class_1268.field_5808);
    class_1799 active = player.method_6030();
    player.method_6122(class_1268.field_5808, active.method_7909().method_7861(active, world, player));
    // Queued tasks run right after finishing here, while the game runs them on a later server
    // tick.
    player.method_51469().method_8503().method_5383();
  }

  public static void main(String[] args) throws ReflectiveOperationException {
    initializeMain();
    JsonObject language = readJson("/assets/home-potions/lang/en_us.json");
    for (String path : List.of("return_potion", "recall_potion")) {
      class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655(HomePotions.MOD_ID, path));
      System.out.println(path + " " + language.get("item.home-potions." + path) + ": " + item.getClass().getSimpleName());
    }
    class_1761 group = class_7923.field_44687.method_10223(HomePotions.HOME_POTIONS_GROUP.value());
    group.method_47306(new class_1761.class_8128());
    System.out.println("Item group " + language.get(group.method_7737().getString()) + ": " + group.method_47313().stream()
            .map(stack -> stack.method_7909().getClass().getSimpleName()).toList());

    MinecraftServer server = new MinecraftServer();
    class_3218 overworld = new class_3218(server, class_1937.field_25179, new class_2338(0, 64, 0));
    class_2338 bed = new class_2338(100, 70, -40);
    overworld.method_8501(bed, new class_2244().method_9564());
    class_3222 player = new class_3222(new class_3218(server, class_1937.field_25180, new class_2338(0, 64, 0)));
    player.method_26284(class_1937.field_25179, bed, 0.0F, false, false);
    for (class_1792 potion : List.of(HomePotions.RECALL_POTION, HomePotions.RETURN_POTION)) {
      class_3218 left = player.method_51469();
      player.method_6122(class_1268.field_5808, new class_1799(potion));
      drink(player, left);
      System.out.println(potion.getClass().getSimpleName() + ": " + (player.method_51469() == overworld ? "overworld " : "nether ")
              + player.method_19538() + ", " + left.particles.size() + " particles, " + player.field_13987.packets.size()
              + " packets, sound " + player.method_51469().sounds.remove(0).id());
      player.field_13987.packets.clear();
    }
  }
}
