// Stand-in for Minecraft's ItemGroup.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
  private class_2561 displayName;
  private Supplier<class_1799> iconSupplier;
  private class_7914 entryCollector;
  private final List<class_1799> displayStacks = new ArrayList<>();

  /**
   * Row and column are dropped here, while Minecraft places the group by them.
   */
  public static class_7913 method_47307(class_7915 row, int column) {
    return new class_7913();
  }

  public class_2561 method_7737() {
    return displayName;
  }

  /**
   * The supplier runs on every call here, while Minecraft keeps its first result.
   */
  public class_1799 method_7747() {
    return iconSupplier.get();
  }

  public void method_47306(class_8128 displayContext) {
    displayStacks.clear();
    entryCollector.accept(displayContext, item -> displayStacks.add(new class_1799(item)));
  }

  public List<class_1799> method_47313() {
    return displayStacks;
  }

  public enum class_7915 { field_41049 }

  public interface class_7914 {
    void accept(class_8128 displayContext, class_7704 entries);
  }

  public interface class_7704 {
    void method_45421(class_1792 item);
  }

  public static class class_8128 { }

  public static class class_7913 {
    private final class_1761 group = new class_1761();

    public class_7913 method_47321(class_2561 displayName) {
      group.displayName = displayName;
      return this;
    }

    public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
      group.iconSupplier = iconSupplier;
      return this;
    }

    public class_7913 method_47317(class_7914 entryCollector) {
      group.entryCollector = entryCollector;
      return this;
    }

    public class_1761 method_47324() {
      return group;
    }
  }
}
