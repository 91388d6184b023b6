/*
 * Shows a bottom sheet in which the user names a new album and picks one of twelve palette colors,
 * with a cover preview tinted in the chosen color. onCreateView inflates the layout, checks that
 * each required child exists and wraps them in a PinVerifyBinding. onViewCreated then reads the
 * color index and name from the fragment arguments, fills the preview and the color grid, and
 * attaches DialogActionListener instances with code 0 to the close button and 1 to the create
 * button. onStart expands the sheet fully and locks dragging, and colorIndex holds the selection
 * that populateColorGrid reads to mark the chosen swatch.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.inkco.timepouch.R;
import com.talvirio.inkco.component.AlbumCoverPhotoView;
import com.talvirio.inkco.component.OverseasAlbumCoverView;

import kotlin.ranges.IntRange;

public final class AlbumCreateDialog extends LoadingDialogFragment
{
    /**
     * Non-null only from onCreateView until onDestroyView; getBinding throws outside that span.
     */
    public PinVerifyBinding binding;
    /**
     * Index into AlbumPalette.albumColors; stays 4 until onViewCreated replaces it with the
     * clamped argument.
     */
    public int colorIndex = 4;
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment attaches the returned root itself.
        View view = layoutInflater.inflate(R.layout.dialog_overseas_album_create, viewGroup, false);
        
        // Tracks which required child is being looked up, for the error message
        int missingId = R.id.albumPreview;
        OverseasAlbumCoverView albumPreview =
                (OverseasAlbumCoverView) ViewBindings.findChildViewById(view, R.id.albumPreview);
        
        // Each nested check sets missingId before its lookup, so the first absent child ends the
        // chain with its own id; a missing editAlbumName, for example, leaves missingId at
        // R.id.editAlbumName.
        if (albumPreview != null)
        {
            missingId = R.id.buttonClose;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.buttonClose);
            
            if (closeButton != null)
            {
                missingId = R.id.buttonCreate;
                MaterialButton createButton =
                        (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonCreate);
                
                if (createButton != null)
                {
                    missingId = R.id.editAlbumName;
                    EditText nameEdit = (EditText) ViewBindings.findChildViewById(view, R.id.editAlbumName);
                    
                    if (nameEdit != null)
                    {
                        missingId = R.id.gridAlbumColors;
                        GridLayout colorGrid =
                                (GridLayout) ViewBindings.findChildViewById(view, R.id.gridAlbumColors);
                        
                        if (colorGrid != null)
                        {
                            missingId = R.id.textAlbumCreateTitle;
                            
                            // The title is only checked for presence; it is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById(view, R.id.textAlbumCreateTitle) != null)
                            {
                                this.binding = new PinVerifyBinding(
                                        (ConstraintLayout) view,
                                        albumPreview,
                                        closeButton,
                                        createButton,
                                        nameEdit,
                                        colorGrid,
                                        2
                                );
                                
                                // Returns the same view that was inflated, cast back from the
                                // binding's root.
                                return (ConstraintLayout) getBinding().root;
                            }
                        }
                    }
                }
            }
        }
        
        // Reached only when a lookup returned null; the message carries the full resource name of
        // missingId.
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
    
    @Override
    public final void onDestroyView()
    {
        // Cleared before super so no reference to the destroyed view hierarchy remains; any later
        // getBinding call throws.
        this.binding = null;
        super.onDestroyView();
    }
    
    @Override
    public final void onStart()
    {
        super.onStart();
        
        Dialog dialog = this.getDialog();
        
        if (dialog != null)
        {
            Window window = dialog.getWindow();
            
            // ADJUST_PAN pans the window when the keyboard opens, keeping the focused name field
            // visible without resizing the sheet.
            if (window != null)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        
        Dialog sheetDialog = this.getDialog();
        
        if (sheetDialog != null)
        {
            // design_bottom_sheet is the Material container that wraps this fragment's view inside
            // the bottom sheet dialog.
            View view = sheetDialog.findViewById(R.id.design_bottom_sheet);
            
            if (view != null)
            {
                // A transparent tint and zero elevation hide the container's own background and
                // shadow, so only the layout's background shows.
                view.setBackgroundTintList(ColorStateList.valueOf(wr1.Q(
                        requireContext(),
                        R.attr.transparentColor
                )));
                
                view.setElevation(0.0f);
                
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
                // Dragging is off and the collapsed state is skipped, so the sheet opens straight
                // to fully expanded and cannot be pulled to a partial height.
                behavior.setDraggable(false);
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // A missing argument falls back to 4; out-of-range values are clamped to the 12-color
        // palette, so 15 becomes 11 and -2 becomes 0.
        int index = requireArguments().getInt("overseas_album_create_color_index", 4);
        
        Object emptyRange = IntRange.Companion.getEMPTY();
        int lowerBound = 0;
        IntRange range = new IntRange(0, 11);
        
        if (range.isEmpty())
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        
        // Clamp the stored index into the palette bounds
        if (index < lowerBound)
        {
            index = lowerBound;
        }
        else
        {
            int last = range.getLast();
            
            if (index > last)
                index = last;
        }
        
        this.colorIndex = index;
        
        EditText nameEdit = (EditText) getBinding().albumNameEdit;
        // A missing name argument becomes an empty string before setText.
        String albumName = requireArguments().getString("overseas_album_create_name");
        nameEdit.setText(albumName == null ? "" : albumName);
        
        ((EditText) getBinding().albumNameEdit).setSelection(
                ((EditText) getBinding().albumNameEdit).getText().length());
        
        // The preview always shows the same three sample drawables; only its tray color follows
        // the selection.
        OverseasAlbumCoverView albumCoverView = (OverseasAlbumCoverView) getBinding().albumPreview;
        albumCoverView.coverKey = "preview";
        
        CoverViewBinding coverBinding = albumCoverView.binding;
        
        AlbumCoverPhotoView firstPhoto = (AlbumCoverPhotoView) coverBinding.firstPhoto;
        firstPhoto.setVisibility(View.VISIBLE);
        firstPhoto.setImageResource(R.drawable.img_album_preview_one);
        
        AlbumCoverPhotoView secondPhoto = (AlbumCoverPhotoView) coverBinding.secondPhoto;
        secondPhoto.setVisibility(View.VISIBLE);
        secondPhoto.setImageResource(R.drawable.img_album_preview_two);
        
        AlbumCoverPhotoView thirdPhoto = (AlbumCoverPhotoView) coverBinding.thirdPhoto;
        thirdPhoto.setVisibility(View.VISIBLE);
        thirdPhoto.setImageResource(R.drawable.img_album_preview_three);
        
        ((OverseasAlbumCoverView) getBinding().albumPreview).setTrayColor(requireContext().getColor(
                AlbumPalette.albumColors[this.colorIndex]));
        
        // Must follow the assignment of colorIndex, which decides the swatch that gets the
        // selection stroke.
        populateColorGrid();
        
        ((ImageButton) getBinding().closeButton).setOnClickListener(new DialogActionListener(this, 0));
        ((MaterialButton) getBinding().createButton).setOnClickListener(new DialogActionListener(this, 1));
    }
    
    @Override
    public final int getTheme()
    {
        return R.style.BottomSheetDialog;
    }
    
    /**
     * Clears the grid and rebuilds all twelve swatches, so it can run again after colorIndex
     * changes without duplicating cells.
     */
    public final void populateColorGrid()
    {
        ((GridLayout) getBinding().colorGrid).removeAllViews();
        
        int[] colors = AlbumPalette.albumColors;
        int counter = 0;
        
        // The fixed count of 12 requires albumColors to hold at least 12 entries, or the read
        // below throws ArrayIndexOutOfBoundsException.
        for (int position = 0; position < 12; position++)
        {
            int colorValue = colors[position];
            // counter always equals position here; index drives both the grid cell and the click
            // listener.
            int index = counter++;
            
            ViewGroup colorGrid = (GridLayout) getBinding().colorGrid;
            
            MaterialCardView swatch = new MaterialCardView(requireContext());
            
            // Six columns across two rows: index 7 lands in row 1, column 1.
            int row = index / 6;
            int column = index % 6;
            
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(
                    GridLayout.spec(row),
                    GridLayout.spec(column)
            );
            
            // 30dp squares with 10dp side margins and 4dp vertical margins give each cell a 50dp
            // by 38dp footprint.
            layoutParams.width = dpToPx(30);
            layoutParams.height = dpToPx(30);
            
            layoutParams.setMargins(
                    dpToPx(10), dpToPx(4), 
                    dpToPx(10), dpToPx(4)
            );
            
            swatch.setLayoutParams(layoutParams);
            swatch.setRadius(dpToPx(17));
            swatch.setCardElevation(0.0f);
            // colorValue is a color resource id, resolved to a color value here.
            swatch.setCardBackgroundColor(swatch.getContext().getColor(colorValue));
            swatch.setClickable(true);
            swatch.setFocusable(true);
            swatch.setOnClickListener(new ColorSwatchClickListener(this, index));
            
            // Only the swatch at colorIndex gets the 3dp dark stroke.
            if (index == this.colorIndex)
            {
                swatch.setStrokeWidth(dpToPx(3));
                swatch.setStrokeColor(swatch.getContext().getColor(R.color.black_gray));
            }
            
            colorGrid.addView(swatch);
        }
    }
    
    /**
     * The cast truncates: 30dp at density 2.625 gives 78.75, stored as 78.
     */
    public final int dpToPx(int value)
    {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
    
    /**
     * throwIllegalArgument always throws, so the trailing return null is never reached.
     */
    public final PinVerifyBinding getBinding()
    {
        PinVerifyBinding binding = this.binding;
        
        if (binding != null)
            return binding;
        
        ExceptionThrower.throwIllegalArgument("Required value was null.");
        return null;
    }
}
