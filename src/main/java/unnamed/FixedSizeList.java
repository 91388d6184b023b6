/*
 * An ArrayView over a fixed array whose reported min and max indices are supplied by the caller
 * rather than derived from the array. subList and listIterator narrow the parent's results by
 * casting, and snapshot copies the elements into a new ArrayView.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class FixedSizeList extends ArrayView {
  public final int minIndex;
  public final int maxIndex;
  public FixedSizeList(final int minIndex, final int maxIndex, final Object[] elements) {
    // The base view always gets 0 here; the bounds reported by getMinIndex and getMaxIndex come
    // only from the constructor arguments.
    super(0, elements);
    this.minIndex = minIndex;
    this.maxIndex = maxIndex;
  }

  @Override
  public final int getMaxIndex() {
    return this.maxIndex;
  }

  @Override
  public final int getMinIndex() {
    return this.minIndex;
  }

  @Override
  public final SerializerCache subList(final int fromIndex, final int toIndex) {
    return (SerializerCache) super.subList(fromIndex, toIndex);
  }

  @Override
  public final SystemLocale listIterator(final int index) {
    return (SystemLocale) super.listIterator(index);
  }

  @Override
  public final SnapshotList snapshot() {
    return new ArrayView(0, this.toArray());
  }
}
