/*
 * Four constants naming no edge, the start edge, the end edge, or both.
 */
package unnamed;

public enum SwipeEdge {
    NONE,

    START,

    END,

    BOTH
}
