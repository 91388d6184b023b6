/*
 * Holds a constant, ordered list of five image URL strings, created once when the class loads and
 * shared through a public static field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DemoImages {
  public static final List demoImageUrls = CollectionsKt.listOf(new String[]{
      "https://files.example/image/demo11784172718561.png",
      "https://files.example/image/demo21784172826725.png",
      "https://files.example/image/demo31784172866718.png",
      "https://files.example/image/demo41784172903834.png",
      "https://files.example/image/demo51784172935776.png"});
}
