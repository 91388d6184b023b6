/*
 * An exception type that passes its message straight to BaseException.
 */
package unnamed;

public class MessageException extends BaseException {
   public MessageException(String message) {
      super(message);
   }
}
