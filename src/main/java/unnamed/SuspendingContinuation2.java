package unnamed;

/**
 * Holds the resume result and flags for AuthRepository.fetchProfile, which r calls again with this
 * object.
 */
public final class SuspendingContinuation2 extends e10 {
   public Object result;
   public int resumeFlags;
   public final AuthRepository owner;

   public SuspendingContinuation2(AuthRepository owner, e10 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // marks the call as resumed before re-entering the suspending method
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.fetchProfile(this);
   }
}
