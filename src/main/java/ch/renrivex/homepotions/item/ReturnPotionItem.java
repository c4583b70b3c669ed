/*
 * Potion item whose performTeleportation override passes the player and world to
 * PotionUseHandler.teleportToSpawn. That moves the player to the overworld spawn position.
 */
package ch.renrivex.homepotions.item;

import ch.renrivex.homepotions.event.PotionUseHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;

public class ReturnPotionItem extends BasePotionItem {

  public ReturnPotionItem(class_1792.class_1793 settings) {
    super(settings);
  }

  @Override
  protected void performTeleportation(class_1657 player, class_1937 world) {
    PotionUseHandler.teleportToSpawn(player, world);
  }
}
