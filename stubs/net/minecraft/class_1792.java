// Stand-in for Minecraft's Item.
package net.minecraft;

public abstract class class_1792 {
  /**
   * Settings are ignored here, unlike Minecraft.
   */
  public class_1792(class_1793 settings) {
  }

  public abstract class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand);

  public abstract class_1839 method_7853(class_1799 stack);

  public abstract int method_7881(class_1799 stack, class_1309 user);

  public abstract class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user);

  public static class class_1793 {
  }
}
