/*
 * One scroll listener class serves three roles, chosen by the type given at construction, with
 * target cast to the matching object. Types 0 and 1 load more items: on a downward scroll (dy > 0)
 * they compare the last visible grid position with the item count and call loadMore on the
 * fragment's UI state or view model. Any other type drives a ScrollBarController. It decides which
 * scrollbars are needed, recomputes thumb position and size from the scroll offsets and ranges,
 * and moves the controller's state.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.inkco.feature.album.destination.AlbumDestinationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollHandler extends RecyclerView.OnScrollListener {
  public final int type;

  public final Object target;

  public ScrollHandler(int type, Object target) {
    super();
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    switch (type) {
      case 0:
        if (dy <= 0) {
          return;
        }
        var layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager grid = null;
        if (layoutManager instanceof GridLayoutManager) {
          grid = (GridLayoutManager) layoutManager;
        }
        if (grid == null) {
          return;
        }
        var lastVisible = grid.findLastVisibleItemPosition();
        var total = grid.getItemCount();
        if (total <= 0) {
          return;
        }
        // Triggers within four of the end: with 20 items, a last visible position of 16 calls
        // loadMore and 15 does not.
        if (lastVisible >= total - 4) {
          ((AlbumDestinationFragment) target).getUiState().loadMore();
        }
        return;

      case 1:
        if (dy <= 0) {
          return;
        }

        var af = (AlbumFragment) target;

        // gridLayoutManager is read twice, and each read checks that it was initialised; an unset
        // one throws through throwUninitializedPropertyAccessException.
        var s = af.gridLayoutManager;
        if (s == null) {
          Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
          throw null;
        }
        var n2 = s.getItemCount();
        if (n2 <= 0) {
          return;
        }
        var manager = af.gridLayoutManager;
        if (manager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
          throw null;
        }
        var n = manager.findLastVisibleItemPosition();
        // findLastVisibleItemPosition returns -1 when nothing is visible, which skips loading.
        // Otherwise the threshold is three: with 20 items, position 17 triggers.
        if (n != -1 && n >= n2 - 3) {
          af.getViewModel().loadMore();
        }
        return;

      default:
        var mController = (ScrollBarController) target;
        var xOffset = recyclerView.computeHorizontalScrollOffset();
        var yOffset = recyclerView.computeVerticalScrollOffset();
        int minScrollBarLength = mController.scrollbarMinimumRange;
        var computeVerticalScrollRange = mController.recyclerView.computeVerticalScrollRange();
        var mHeight = mController.viewHeight;
        // A vertical bar is needed only when the content is taller than the view and the view is
        // at least scrollbarMinimumRange tall. The horizontal test below mirrors this with width.
        mController.needVerticalScrollbar = computeVerticalScrollRange - mHeight > 0 && mHeight >= minScrollBarLength;
        int computeHorizontalScrollRange = mController.recyclerView.computeHorizontalScrollRange();
        int mWidth = mController.viewWidth;
        mController.needHorizontalScrollbar = computeHorizontalScrollRange - mWidth > 0 && (mWidth >= minScrollBarLength);
        var isVerticalScrollBarHidden = !mController.needVerticalScrollbar;
        var isHorizontalScrollBarVisible = mController.needHorizontalScrollbar;
        // With neither bar needed the controller drops to state 0. Otherwise states 0 and 1 become
        // 1, and any other state is left alone.
        if (isVerticalScrollBarHidden && !isHorizontalScrollBarVisible) {
          if (mController.state != 0) {
            mController.setState(0);
          }
        } else {
          if (mController.needVerticalScrollbar) {
            float visibleAreaHeight = mHeight;
            // Example: with height 1000, range 4000 and offset 1000, the centre is (500 + 1000) *
            // 1000 / 4000 = 375. The thumb height below is min(1000, 1000 * 1000 / 4000) = 250,
            // using integer division.
            mController.verticalThumbCenterY = (int) ((visibleAreaHeight / 2.0F + yOffset) * visibleAreaHeight / computeVerticalScrollRange);
            mController.verticalThumbHeight = Math.min(mHeight, mHeight * mHeight / computeVerticalScrollRange);
          }
          if (mController.needHorizontalScrollbar) {
            float visibleAreaWidth = mWidth;
            mController.horizontalThumbCenterX = (int) ((visibleAreaWidth / 2.0F + xOffset) * visibleAreaWidth / computeHorizontalScrollRange);
            mController.horizontalThumbWidth = Math.min(mWidth, mWidth * mWidth / computeHorizontalScrollRange);
          }
          if (mController.state == 0 || mController.state == 1) {
            mController.setState(1);
          }
        }
    }
  }
}
