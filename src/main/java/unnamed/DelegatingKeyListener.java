/*
 * Key listener wrapper that lets ViewBindingHolder.handleDeleteKey claim backspace and
 * forward-delete presses before the wrapped listener sees them. Only onKeyDown intercepts
 * anything. Every other callback, and the input type, pass straight through to delegate, so all
 * other keys behave exactly as the delegate makes them.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * A {@link android.text.method.KeyListener} implementation that delegates towards an existing
 * {@link android.text.method.KeyListener}, handling the delete keys itself first.
 */
public final class DelegatingKeyListener implements KeyListener {
    /**
     * The wrapped listener; it receives every event that the delete handling does not consume.
     */
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener keyListener) {
        delegate = keyListener;
    }

    /**
     * The input type is the delegate's, so wrapping leaves the editor's keyboard configuration
     * unchanged.
     */
    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    /**
     * A delete key whose handling returns false is not swallowed. It still reaches the delegate,
     * and the result is whatever the delegate returns.
     */
    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // 根据按键事件处理特定的删除键
        // 如果按下的是删除键（DEL）
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // 调用处理删除键的方法（参数表示是否为向前删除）
            if (ViewBindingHolder.handleDeleteKey(text, event, false)) {
                // 调整文本的元状态，以反映按键操作
                MetaKeyKeyListener.adjustMetaAfterKeypress(text);
                // 返回 true，表示事件已被处理
                return true;
            }
        // 如果按下的是向前删除键（FORWARD_DEL）
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            // 调用处理删除键的方法（参数表示是否为向前删除）
            if (ViewBindingHolder.handleDeleteKey(text, event, true)) {
                // 调整文本的元状态，以反映按键操作
                MetaKeyKeyListener.adjustMetaAfterKeypress(text);
                // 返回 true，表示事件已被处理
                return true;
            }
        }
        // 如果按键事件未处理，则交给被委托的 KeyListener 处理
        if (delegate.onKeyDown(view, text, keyCode, event)) {
            // 返回 true，表示事件已被委托对象处理
            return true;
        }
        // 如果事件未被处理，返回 false
        return false;
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return delegate.onKeyOther(view, text, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }
}
