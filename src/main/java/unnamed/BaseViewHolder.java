/*
 * A final subclass of BaseViewHolderType that declares no members of its own.
 */
package unnamed;

public final class BaseViewHolder extends BaseViewHolderType {
}
