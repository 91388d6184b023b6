/*
 * Holds one integer constant, DEFAULT_FLAGS, which the static initializer sets to 0.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class ParsingConstants {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    Pattern.compile(",");
  }
}
