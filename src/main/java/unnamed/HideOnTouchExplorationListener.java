/*
 * Listens for touch exploration being switched on and, if the host behavior reports its view as
 * scrolled down, slides that view back up. mode picks the behavior type: 0 casts the host to
 * Material's HideBottomViewOnScrollBehavior and any other value to HideViewOnScrollBehavior, so
 * host must match mode or a ClassCastException follows.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideOnTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener
{
    public final int mode;
    public final HideOnScrollHost host;
    public final View view;
    
    public HideOnTouchExplorationListener(HideOnScrollHost host, View view, int mode)
    {
        this.mode = mode;
        this.host = host;
        this.view = view;
    }
    
    @Override
    public final void onTouchExplorationStateChanged(boolean isEnabled)
    {
        int mode = this.mode;
        View view = this.view;
        HideOnScrollHost host = this.host;
        
        switch (mode)
        {
            case 0:
            {
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior) host;
                
                // Turning exploration off, or a view that is not scrolled down, leaves the view
                // where it is.
                if (isEnabled && bottomBehavior.isScrolledDown())
                    bottomBehavior.slideUp(view);
                else
                    return;
            }
            
            break;
            
            default:
            {
                HideViewOnScrollBehavior verticalBehavior = (HideViewOnScrollBehavior) host;
                
                if (isEnabled && verticalBehavior.isScrolledDown())
                    verticalBehavior.slideUp(view);
                else
                    return;
            }
        }
    }
}
