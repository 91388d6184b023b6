/*
 * Adds an insertion-ordered map b to vz2, initially empty.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ph2 extends vz2 {
   public final LinkedHashMap b = new LinkedHashMap<>();
}
