/*
 * Click listener for HomeEmptyView that forwards each click to the view's primary action callback.
 */
package unnamed;

import android.view.View;

import com.talvirio.inkco.component.HomeEmptyView;

public final class HomeEmptyClickListener implements View.OnClickListener {
   public final int action;
   public final HomeEmptyView view;

   public HomeEmptyClickListener(HomeEmptyView view, int action) {
      this.action = action;
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      int action = this.action;
      HomeEmptyView view = this.view;
      // Both branches run the same code, so every action value calls onPrimaryActionClickListener.
      // The callback is read when the click happens, so one set after construction is used, and a
      // null callback makes the click do nothing.
      switch (action) {
         case 0: {
            fw0 callback = view.onPrimaryActionClickListener;
            if (callback != null) {
               callback.a();
            }
            return;
         }
         default: {
            fw0 callback = view.onPrimaryActionClickListener;
            if (callback != null) {
               callback.a();
            }
            return;
         }
      }
   }
}
