/*
 * Plain enum of three states: CONFIGURING, FAILED and SUCCESS.
 */
package unnamed;

public enum ConfigState {
    CONFIGURING,
    FAILED,
    SUCCESS
}
