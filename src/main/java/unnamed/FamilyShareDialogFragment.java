/*
 * Dialog fragment that inflates the family share layout, puts posterBitmap into the QR image view
 * and wires the download button. On capture, the poster card is rendered into a bitmap. The
 * preview area's corners are then rounded by repainting the card background outside a rounded
 * rectangle. After that the download button is disabled, and the bitmap and application context go
 * to a task tied to the view lifecycle scope. posterCaptured blocks a second capture, and a
 * zero-sized card is reported through a Snackbar via showToast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.snackbar.Snackbar;

/**
 * Dialog showing a family share poster with a QR code and a download button.
 */
public final class FamilyShareDialogFragment extends BindingDialogFragment<FamilyShareBinding> {
    public final ResultLauncher saveLauncher;

    public Bitmap posterBitmap;
    public boolean posterCaptured;
    public boolean saveInProgress;

    public FamilyShareDialogFragment() {
        super();

        ResultContractFactory factory = new ResultContractFactory(3);
        // Registered during construction because the activity result API requires registration
        // before the fragment is created.
        this.saveLauncher = new ResultLauncher(registerForActivityResult(factory, new FragmentCallbackDispatcher(7, this)));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, FrameLayout parent) {
        inflater.getClass();

        View inflated =
                inflater.inflate(com.inkco.timepouch.R.layout.dialog_family_share, parent, false);

        // missingId is updated before each lookup, so the failure report names the first required
        // view that was not found.
        int missingId = com.inkco.timepouch.R.id.buttonDownload;

        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(inflated, com.inkco.timepouch.R.id.buttonDownload);
        if (frame != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflated;

            missingId = com.inkco.timepouch.R.id.imageQrCode;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflated, com.inkco.timepouch.R.id.imageQrCode);
            if (imageView != null) {

                missingId = com.inkco.timepouch.R.id.posterCard;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflated, com.inkco.timepouch.R.id.posterCard);
                if (constraintLayout2 != null) {
                    missingId = com.inkco.timepouch.R.id.previewArea;

                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflated, com.inkco.timepouch.R.id.previewArea);
                    if (imageView2 != null) {
                        missingId = com.inkco.timepouch.R.id.textDownload;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflated, com.inkco.timepouch.R.id.textDownload);
                        if (textView != null) {
                            missingId = com.inkco.timepouch.R.id.textPosterHint;
                            TextView textPosterHint = (TextView) ViewBindings.findChildViewById(inflated, com.inkco.timepouch.R.id.textPosterHint);

                            if (textPosterHint != null) {
                                missingId = com.inkco.timepouch.R.id.textPosterTitle;
                                TextView textPosterTitle = (TextView) ViewBindings.findChildViewById(inflated, com.inkco.timepouch.R.id.textPosterTitle);

                                if (textPosterTitle != null) {
                                    // All seven views must exist, but only the root and four
                                    // looked-up views are passed into the binding.
                                    FamilyShareBinding familyShareBinding = new FamilyShareBinding(constraintLayout, frame, imageView, constraintLayout2, imageView2);
                                    return familyShareBinding;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any required view is missing; the report carries that view's resource name,
        // and null is returned if the report call comes back.
        ChannelFactory.reportMissingView("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void bindViews(ViewBinding binding) {
        FamilyShareBinding b = (FamilyShareBinding) binding;
        b.imageQrCode.setImageBitmap(posterBitmap);
        // The listener receives this fragment, giving the click handler access to its state and
        // methods.
        b.buttonDownload.setOnClickListener(new DownloadClickListener(6, this));
    }

    public final void capturePoster() {
        // Once a capture has started a save, later calls do nothing, so repeated taps cannot start
        // another save.
        if (posterCaptured) return;
        View view = ((FamilyShareBinding) requireBinding()).posterCard;
        // A card that has not been laid out has zero size, and Bitmap.createBitmap throws for a
        // width or height of 0, so the user gets a failure message instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            showToast(com.inkco.timepouch.R.string.device_share_download_failed);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.getClass();

        Canvas canvas = new Canvas(bitmap);
        // Draws the card and all its children into the bitmap at the card's own origin.
        view.draw(canvas);
        // Locate the preview area inside the poster
        int[] posterLoc = new int[2];
        int[] previewLoc = new int[2];
        view.getLocationOnScreen(posterLoc);
        ((FamilyShareBinding) requireBinding()).previewArea.getLocationOnScreen(previewLoc);
        // The screen-coordinate difference gives the preview's offset inside the card. For
        // example, a card at (40, 200) and a preview at (64, 260) give left 24 and top 60.
        float left = previewLoc[0] - posterLoc[0];
        float top = previewLoc[1] - posterLoc[1];
        final android.graphics.RectF holeRect = new android.graphics.RectF(left, top,
                left + ((FamilyShareBinding) requireBinding()).previewArea.getWidth(),
                top + ((FamilyShareBinding) requireBinding()).previewArea.getHeight());
        // 20 dp radius converted to pixels; at density 3.0 this is 60 px.
        float corners = 20f * getResources().getDisplayMetrics().density;
        android.graphics.Path clipPath = new android.graphics.Path();
        clipPath.addRoundRect(holeRect, corners, corners, android.graphics.Path.Direction.CW);
        // Repaint the background in the corners of the preview area so it appears rounded
        Canvas maskCanvas = new Canvas(bitmap);
        maskCanvas.save();
        // Clipping to the preview rectangle minus its rounded shape leaves only the four corner
        // slivers paintable.
        maskCanvas.clipRect(holeRect);
        maskCanvas.clipOutPath(clipPath);
        Drawable bg = view.getBackground();
        // Painting the card background into those slivers hides the preview's square corners; with
        // no background the corners stay as they were drawn.
        if (bg != null) bg.draw(maskCanvas);
        maskCanvas.restore();
        // Set before the save starts, so the guard already holds while the task is running.
        posterCaptured = true;
        // Disable button at start of save
        ((FamilyShareBinding) requireBinding()).buttonDownload.setEnabled(false);
        Context appCtx = requireContext().getApplicationContext();
        // The continuation receives the fragment, the captured bitmap and the application context
        // together with the view lifecycle's scope.
        wr1.F(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                new SuspendTaskContinuation(this, bitmap, appCtx, null, 15), 3);
    }

    /** The binding of the current view. */
    public final FamilyShareBinding requireBinding() {
        return getBinding();
    }

    public final void showToast(int id) {
        // A detached fragment or one without a view has nothing to anchor a Snackbar to, so the
        // message is dropped.
        if (!isAdded() || getView() == null) return;
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(((FamilyShareBinding) requireBinding()).root, id, 0).show();
    }
}
