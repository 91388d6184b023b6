/*
 * Carries a single Throwable in a final field for later inspection.
 */
package unnamed;

public final class Failure {
   public final Throwable exception;

   public Failure(Throwable exception) {
      this.exception = exception;
   }
}
