package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A tappable part of a text: runs action, drawn in color without underline.
 */
public final class LinkSpan extends ClickableSpan {
    public final Function0 action;
    public final int color;
    public final int kind;

    public LinkSpan(Function0 action, int color, int kind) {
        this.action = action;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final void onClick(View widget) {
        this.action.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }
}
