/*
 * Registers two potion items and an item group that lists them. The items are registered in static
 * field initializers, under ids in the MOD_ID namespace, so they exist as soon as the class loads.
 * onInitialize then registers the group under HOME_POTIONS_GROUP. The group gets its name from the
 * key "itemGroup.home-potions.home_potions", a supplier that builds a stack of RETURN_POTION, and
 * an entries callback that adds both potions.
 */
package ch.renrivex.homepotions;

import ch.renrivex.homepotions.item.RecallPotionItem;
import ch.renrivex.homepotions.item.ReturnPotionItem;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomePotions implements ModInitializer {
  public static final String MOD_ID = "home-potions";

  // This logger is used to write text to the console and the log file.
  public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

  // Item Group Key
  public static final class_5321<class_1761> HOME_POTIONS_GROUP = class_5321.method_29179(
          class_7924.field_44688,
          class_2960.method_60655(MOD_ID, "home_potions")
  );

  // Items
  public static final class_1792 RETURN_POTION = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "return_potion"),
          new ReturnPotionItem(new class_1792.class_1793()));

  public static final class_1792 RECALL_POTION = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "recall_potion"),
          new RecallPotionItem(new class_1792.class_1793()));

  /**
   * Runs after the static initializers, so RETURN_POTION and RECALL_POTION are already set when
   * the group's lambdas read them.
   */
  @Override
  public void onInitialize() {

    // Item Group
    class_2378.method_39197(
            class_7923.field_44687,
            HOME_POTIONS_GROUP,
            class_1761.method_47307(class_1761.class_7915.field_41049, 0)
                    .method_47321(class_2561.method_43471("itemGroup.home-potions.home_potions"))
                    .method_47320(() -> new class_1799(RETURN_POTION))
                    .method_47317((displayContext, entries) -> {
                      // Entries are added in this order, so the return potion lists before the
                      // recall potion.
                      entries.method_45421(RETURN_POTION);
                      entries.method_45421(RECALL_POTION);
                    })
                    .method_47324()
    );
  }
}
