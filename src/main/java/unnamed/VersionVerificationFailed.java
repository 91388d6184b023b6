/*
 * A ConnectError carrying a status code, with value equality. Two instances are equal when both
 * are this class and have the same status. The hash code is the status itself, and toString gives,
 * for example, VersionVerificationFailed(status=3).
 */
package unnamed;

public final class VersionVerificationFailed implements ConnectError {
   public final int status;

   public VersionVerificationFailed(int status) {
      this.status = status;
   }

   public boolean equals(Object other) {
      boolean result;
      // The same reference goes straight to true. Otherwise the labeled block returns false unless
      // other is this class with an equal status.
      if (this != other) {
         sameStatus: {
            if (other instanceof VersionVerificationFailed) {
               VersionVerificationFailed error = (VersionVerificationFailed)other;
               if (this.status == error.status) {
                  break sameStatus;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public int hashCode() {
      return this.status;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("VersionVerificationFailed(status=");
      builder.append(this.status);
      builder.append(')');
      return builder.toString();
   }
}
