/*
 * Callback with a single method that receives one ze message.
 */
package unnamed;

public interface MessageListener
{
    void onMessage(ze msg);
}
