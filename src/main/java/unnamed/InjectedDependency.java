package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the change-password sheet runs once the password has been changed.
 */
public interface InjectedDependency extends Function0<Unit> {
}
