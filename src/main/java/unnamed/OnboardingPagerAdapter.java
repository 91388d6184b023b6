package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.inkco.timepouch.R;

/**
 * Pages of the onboarding pager: three fixed intro pages, one per indicator.
 */
public final class OnboardingPagerAdapter extends RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder> {
    public static final int[] TITLES = {
            R.string.onboarding_page_title_1, R.string.onboarding_page_title_2, R.string.onboarding_page_title_3};
    public static final int[] DESCRIPTIONS = {
            R.string.onboarding_page_description_1, R.string.onboarding_page_description_2,
            R.string.onboarding_page_description_3};

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_page, parent, false);
        return new PageHolder(page);
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
        holder.image.setImageResource(R.drawable.img_onboarding_page);
        holder.title.setText(TITLES[position]);
        holder.description.setText(DESCRIPTIONS[position]);
    }

    @Override
    public final int getItemCount() {
        return TITLES.length;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView description;

        public PageHolder(View page) {
            super(page);
            this.image = (ImageView) page.findViewById(R.id.imageOnboardingPage);
            this.title = (TextView) page.findViewById(R.id.textOnboardingTitle);
            this.description = (TextView) page.findViewById(R.id.textOnboardingDescription);
        }
    }
}
