/*
 * Enum with a single constant, ESP_BLUFI, and an empty constructor.
 */
package unnamed;

public enum BlufiVariant {
    ESP_BLUFI;

    BlufiVariant() {
    }
}
