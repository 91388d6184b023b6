/*
 * Holds state for a suspended LoginChecker.checkLogin call. resumeWithResult stores the value, ORs
 * the sign bit into resultFlags, and calls checkLogin(false, this) to continue.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ResumableStateTwo extends Continuation2 {
  public long position;
  public int index;
  public boolean flag;
  public Mutex source;
  public Object value;
  public int resultFlags;
  public final LoginChecker owner;

  public ResumableStateTwo(LoginChecker owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object resumeWithResult(Object value) {
    this.value = value;
    this.resultFlags |= Integer.MIN_VALUE;
    return this.owner.checkLogin(false, this);
  }
}
