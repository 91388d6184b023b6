/*
 * Abstract callback with one failure and one success handler, each taking an Object.
 */
package unnamed;

public abstract class ResultListener {

    abstract public void onFailure(Object error);

    abstract public void onSuccess(Object result);
}
