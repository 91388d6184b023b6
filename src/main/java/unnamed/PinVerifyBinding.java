package unnamed;

import android.view.View;

/**
 * Views of a small dialog or row layout: the root and up to five kept children, in the order the
 * binding code passes them; kind tells the layouts apart. For the album-create sheet (kind 2) the
 * children are the cover preview, close button, create button, name field and colour grid.
 */
public final class PinVerifyBinding implements ViewBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final int kind;
    public final View albumPreview;
    public final View closeButton;
    public final View createButton;
    public final View albumNameEdit;
    public final View colorGrid;
    /** The confirm button of the code sheet kind (the same slot as createButton). */
    public final View btnConfirm;
    /** The code sheet's description and resend texts (fourth and second), under the names the render code uses. */
    public final View textDescription;
    public final View textResend;

    public PinVerifyBinding(View root, View first, View second, View third, View fourth, View fifth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
        this.albumPreview = first;
        this.closeButton = second;
        this.createButton = third;
        this.albumNameEdit = fourth;
        this.colorGrid = fifth;
        this.btnConfirm = third;
        this.textDescription = fourth;
        this.textResend = second;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
