/*
 * Serializable, mutable holder of one int; its text is the decimal number.
 */
package unnamed;

import java.io.Serializable;

public final class IntBox implements Serializable {
  public int number;

  @Override public final String toString() {
    return String.valueOf(number);
  }
}
