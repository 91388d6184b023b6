package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.inkco.component.AspectRatioImageView;

/**
 * A list item showing one image loaded from a URL. currentUrl is the URL it is bound to now (a
 * load that finishes for another URL is dropped); loadJob is the load still running for it.
 */
public final class ImageHolder extends RecyclerView.ViewHolder {
    public final AspectRatioImageView imageView;
    public String currentUrl;
    public Object loadJob;

    public ImageHolder(View itemView, AspectRatioImageView imageView) {
        super(itemView);
        this.imageView = imageView;
    }
}
