package unnamed;

/**
 * Both fields are final and unchecked, so either may be null.
 */
public final class ResultPair {
   public final ClassKey first;
   public final Callback2 second;

   public ResultPair(ClassKey first, Callback2 second) {
      this.first = first;
      this.second = second;
   }
}
