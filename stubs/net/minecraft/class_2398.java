// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
  /**
   * Unregistered markers, unlike Minecraft's.
   */
  public static final class_2394 field_11214 = new class_2394();
  public static final class_2394 field_11207 = new class_2394();
  public static final class_2394 field_11215 = new class_2394();
  public static final class_2394 field_23190 = new class_2394();
}
