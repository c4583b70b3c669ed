// Stand-in for Minecraft's ItemUsage.
package net.minecraft;

public class class_5328 {
  /** Starts using the item in the hand, as drinking or eating does. */
  public static class_1271<class_1799> method_29282(class_1937 world, class_1657 player, class_1268 hand) {
    player.method_6019(hand);
    return class_1271.method_22428(player.method_5998(hand));
  }
}
