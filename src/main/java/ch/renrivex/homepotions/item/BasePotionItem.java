/*
 * Use starts holding the item through ItemUsage, the drink then runs for 32 ticks, and on
 * finishing the subclass's performTeleportation moves the player before one potion is used up from
 * the same stack, which is returned. A user that is not a player finishes with nothing teleported
 * and nothing used up.
 */
package ch.renrivex.homepotions.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_5328;

/**
 * A potion that is drunk as a vanilla potion is and teleports the player who finishes it.
 */
public abstract class BasePotionItem extends class_1792 {

  public BasePotionItem(class_1792.class_1793 settings) {
    super(settings);
  }

  /**
   * Teleports the player who finished drinking.
   */
  protected abstract void performTeleportation(class_1657 player, class_1937 world);

  @Override
  public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
    return class_5328.method_29282(world, user, hand);
  }

  @Override
  public class_1839 method_7853(class_1799 stack) {
    return class_1839.field_8946;
  }

  @Override
  public int method_7881(class_1799 stack, class_1309 user) {
    // 32 ticks is 1.6 seconds at 20 ticks per second, the same time a vanilla potion takes.
    return 32;
  }

  @Override
  public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
    if (user instanceof class_1657 player) {
      performTeleportation(player, world);
      stack.method_57008(1, player);
    }
    return stack;
  }
}
