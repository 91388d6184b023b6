/*
 * Builds a focusable popup menu with delete, copy, move and select rows for an album photo,
 * keeping the five callbacks it is given, the view binding and the PopupWindow in its fields. The
 * layout is inflated, and each required child view is looked up in turn; if any one is missing,
 * the constructor fails, naming that view's ID. When all are found, the window is sized and
 * styled. The move row is then shown or hidden by design flag and album type, and each row gets a
 * click listener tagged with its own index. A second constructor reuses the same Object fields to
 * hold a graph of scoped providers instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.inkco.timepouch.R;

import kotlin.jvm.functions.Function0;

public final class AlbumPhotoActionPopup {
    /**
     * The fields are typed Object because each constructor stores different things in them:
     * callbacks, binding and window in one, providers in the other.
     */
    public final Object secondAction;
    public final Object firstAction;
    public final Object host;
    public final Object thirdAction;
    public final Object fourthAction;
    public final Object binding;
    public final Object popupWindow;

    // Builds the scoped provider graph from the module and its input.
    public AlbumPhotoActionPopup(ProviderModule module, GraphInput input) {
        secondAction = this;
        this.firstAction = module;
        this.host = new InstanceProvider(input);
        // The base provider must be assigned before the two paired factories below read it,
        // because both share this single scoped instance.
        this.thirdAction = ScopedProvider.ensureScoped(ProviderDefaults.baseFactory);
        InstanceProvider instanceProvider = (InstanceProvider) this.host;
        this.fourthAction = ScopedProvider.ensureScoped(new PairedFactory(instanceProvider, (Provider2) this.thirdAction, 2));
        InstanceProvider instanceProvider1 = (InstanceProvider) this.host;
        Provider2 baseProvider = (Provider2) this.thirdAction;
        this.binding = ScopedProvider.ensureScoped(new PairedFactory(instanceProvider1, baseProvider, 1));
        InstanceProvider instanceProvider2 = (InstanceProvider) this.host;
        Provider2 singleProvider = ScopedProvider.ensureScoped(new SingleSourceFactory(instanceProvider2, 2));
        Provider2 firstPaired = (Provider2) this.fourthAction;
        Provider2 secondPaired = (Provider2) this.binding;
        // The last provider combines both paired providers with the single-source one, so it has
        // to be built after all three exist.
        popupWindow = ScopedProvider.ensureScoped(new TripleFactory(firstPaired, secondPaired, singleProvider, 2));
    }

    public AlbumPhotoActionPopup(final Context context, final AlbumType albumType, final Function0 firstAction, final Function0 secondAction, final Function0 host, final Function0 thirdAction, final Function0 fourthAction) {
        // Calling getClass forces a NullPointerException for a null album type before any view
        // work starts.
        albumType.getClass();
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.host = host;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        final View inflate = LayoutInflater.from(context).inflate(R.layout.popup_album_photo_action, null, false);
        // missingId always holds the ID currently being looked up, so the failure message names
        // the first view that was not found.
        int missingId = R.id.dividerMoveBottom;
        final View dividerMoveBottom = ViewBindings.findChildViewById(inflate, R.id.dividerMoveBottom);
        if (dividerMoveBottom != null) {
            missingId = R.id.layoutCopy;
            final LinearLayout layoutCopy = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutCopy);
            if (layoutCopy != null) {
                missingId = R.id.layoutDelete;
                final LinearLayout layoutDelete = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutDelete);
                if (layoutDelete != null) {
                    missingId = R.id.layoutMove;
                    final LinearLayout layoutMove = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutMove);
                    if (layoutMove != null) {
                        missingId = R.id.layoutSelect;
                        final LinearLayout layoutSelect = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutSelect);
                        if (layoutSelect != null) {
                            final LinearLayout root = (LinearLayout) inflate;
                            final PopupBinding popupBinding = new PopupBinding();
                            popupBinding.root = root;
                            this.binding = popupBinding;
                            // The width is 215 dp or 168 dp, depending on the design flag; for
                            // example, 168 dp at density 2.0 gives 336 px.
                            final int width = dpToPx(context,
                                    context.getResources().getBoolean(R.bool.album_use_new_design) ? 215 : 168);
                            // A height of -2 is WRAP_CONTENT, and the final true makes the window
                            // focusable.
                            final PopupWindow window = new PopupWindow(root, width, -2, true);
                            final int transparentColor = CoroutineBuildersKt.resolveColor(context, R.attr.transparentColor);
                            // The background colour comes from the theme's transparentColor
                            // attribute, resolved at runtime.
                            window.setBackgroundDrawable(new ColorDrawable(transparentColor));
                            window.setOutsideTouchable(true);
                            window.setFocusable(true);
                            window.setElevation(dpToPx(context, 12));
                            window.setAnimationStyle(android.R.style.Animation_Dialog);
                            this.popupWindow = window;
                            // Under the new design, the move row and its divider are hidden
                            // whatever the album type is.
                            if (root.getResources().getBoolean(R.bool.album_use_new_design)) {
                                layoutMove.setVisibility(View.GONE);
                                dividerMoveBottom.setVisibility(View.GONE);
                            } else {
                                // Moving is only offered for albums the user created.
                                final boolean userCreated = albumType == AlbumType.USER_CREATED;
                                layoutMove.setVisibility(userCreated ? View.VISIBLE : View.GONE);
                                dividerMoveBottom.setVisibility(userCreated ? View.VISIBLE : View.GONE);
                            }
                            // Each row gets its own listener, carrying this popup and a distinct
                            // index: 0 for delete, 1 for copy, 2 for move and 3 for select.
                            layoutDelete.setOnClickListener(new ActionClickListener(this, 0));
                            layoutCopy.setOnClickListener(new ActionClickListener(this, 1));
                            layoutMove.setOnClickListener(new ActionClickListener(this, 2));
                            layoutSelect.setOnClickListener(new ActionClickListener(this, 3));
                            return;
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and the message uses the resource
        // name of the ID that failed.
        ChannelFactory.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 12 dp at density 2.75
     * gives 33 + 0.5 = 33.5, which becomes 33.
     */
    public static int dpToPx(final Context context, final int n) {
        return (int) (n * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
