package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wrapper view that holds an action view as its only child.
 */
public final class ActionViewContainer extends FrameLayout implements ViewHost {

    public final CollapsibleActionView actionView;

    /**
     * view must implement CollapsibleActionView, else the cast throws ClassCastException. The
     * container takes its context from view.
     */
    public ActionViewContainer(View view) {
        // 调用超类构造函数。将当前上下文传递给它。
        super(view.getContext());
        // 将 view 强制转换为 CollapsibleActionView，并赋值给成员变量 actionView
        this.actionView = (CollapsibleActionView) view;
        // 将 view 添加到当前的 ActionViewContainer 中
        addView(view);
    }

}
