/*
 * Declares Marker4, an interface with no methods or constants.
 */
package unnamed;

public interface Marker4 {}
