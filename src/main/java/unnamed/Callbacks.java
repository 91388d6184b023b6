/*
 * Declares a callback contract of three hooks that take no arguments and return nothing.
 */
package unnamed;

public interface Callbacks {
    void execute();

    void prepare();

    void release();
}
