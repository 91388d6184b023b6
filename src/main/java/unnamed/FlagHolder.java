/*
 * Reports two boolean states of an item: enabled and checked.
 */
package unnamed;

public interface FlagHolder {
   boolean isEnabled();

   boolean isChecked();
}
