/*
 * Carries the list of missing field names in c along with a message. With exactly one name the
 * message is singular; any other size, zero included, gets the plural form that prints the whole
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class ph1 extends tk2 {
   public final ArrayList c;

   public ph1(ArrayList missingFields, String message, ph1 cause) {
      super(message, cause);
      this.c = missingFields;
   }

   public ph1(String serialName, ArrayList missingFields) {
      super(missingFields.size() == 1
            ? "Field '" + (String) missingFields.get(0) + "' is required for type with serial name '" + serialName
                  + "', but it was missing"
            : "Fields " + missingFields + " are required for type with serial name '" + serialName
                  + "', but they were missing", null);
      this.c = missingFields;
   }
}
