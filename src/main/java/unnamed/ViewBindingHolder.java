package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * A view binding of a root view and two parts of it: content (a view or a nested binding; when
 * a view, also secondView) and a third view (also named extra). kind tells the layouts apart.
 */
public final class ViewBindingHolder implements ViewBinding {
    public final View root;
    public final Object content;
    public final View secondView;
    public final View thirdView;
    public final View extra;
    public final int kind;

    public ViewBindingHolder(View root, Object content, View thirdView, int kind) {
        this.root = root;
        this.content = content;
        this.secondView = content instanceof View ? (View) content : null;
        this.thirdView = thirdView;
        this.extra = thirdView;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Deletes a whole emoji next to the cursor for a (forward) delete key; true when it did.
     */
    public static boolean handleDeleteKey(Editable text, KeyEvent event, boolean forwardDelete) {
        return EmojiCompat.handleOnKeyDown(text,
                forwardDelete ? KeyEvent.KEYCODE_FORWARD_DEL : KeyEvent.KEYCODE_DEL, event);
    }
}
