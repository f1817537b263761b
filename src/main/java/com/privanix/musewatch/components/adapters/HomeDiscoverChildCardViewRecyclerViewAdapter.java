/*
 * Binds a list of tutorial children to card rows. Each bind sets the row's model and click
 * listener through data binding, then uses Glide to load two images: a small icon and a card
 * background. Each image address is the item's base URL, then a density folder chosen once in the
 * constructor, then the filename. The list is held by reference and read live by getItemCount.
 */
package com.privanix.musewatch.components.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privanix.musewatch.R;
import com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener;
import com.privanix.musewatch.databinding.ItemHomeDiscoverCardViewSubItemBinding;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;

import java.util.ArrayList;

public class HomeDiscoverChildCardViewRecyclerViewAdapter extends RecyclerView.Adapter<HomeDiscoverChildCardViewRecyclerViewAdapter.HomeDiscoverRecyclerViewHolder> {

    /**
     * Keeps the inflated row binding so binds can set variables and reach ivIcon and
     * ivCardViewBackground directly.
     */
    public static class HomeDiscoverRecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemHomeDiscoverCardViewSubItemBinding binding;
        public HomeDiscoverRecyclerViewHolder(@NonNull ItemHomeDiscoverCardViewSubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    ArrayList<FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild> tutorialChildren;
    HomeDiscoverChildClickListener homeDiscoverChildClickListener;

    float density;
    String iconPathFolder;

    public HomeDiscoverChildCardViewRecyclerViewAdapter(ArrayList<FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild> tutorialChildren, HomeDiscoverChildClickListener homeDiscoverChildClickListener) {
        this.tutorialChildren = tutorialChildren;
        this.homeDiscoverChildClickListener = homeDiscoverChildClickListener;

        // Turns the system density scale into dots per inch, e.g. 1.5 × 160 = 240.
        // Resources.getSystem() reads the device display, not the configuration of any particular
        // context.
        float fileDensity = Resources.getSystem().getDisplayMetrics().density * 160;
        this.density = fileDensity;

        // These are exact float matches. 240 picks drawable-xhdpi/, 160 picks drawable-hdpi/ and
        // 120 picks drawable-mdpi/. Any other value, such as 320 from a scale of 2.0, falls back
        // to drawable-hdpi/.
        if(fileDensity == 240){
            iconPathFolder = "drawable-xhdpi/";
        }else if(fileDensity == 160){
            iconPathFolder = "drawable-hdpi/";
        }else if(fileDensity == 120){
            iconPathFolder = "drawable-mdpi/";
        }else {
            iconPathFolder = "drawable-hdpi/";
        }
    }

    @NonNull
    @Override
    public HomeDiscoverRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeDiscoverCardViewSubItemBinding binding = ItemHomeDiscoverCardViewSubItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeDiscoverRecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDiscoverRecyclerViewHolder holder, int position) {
        // Both variables are set again on every bind, because a recycled holder still carries the
        // previous row's model and listener.
        holder.binding.setTutorialChildModel(tutorialChildren.get(position));
        holder.binding.setClickListener(homeDiscoverChildClickListener);

        String filePath;
        // Each image has its own try, so a failure in the icon block (for example a null getUrl())
        // does not stop the background load. Exceptions are logged and the image view is cleared,
        // and the row still shows its bound model.
        try {
            // No separator is inserted, so the base URL must end with one. For example, base "B/"
            // and file "a.png" at 240 give "B/drawable-xhdpi/a.png".
            filePath = tutorialChildren.get(position).getUrl().getBaseurl() + iconPathFolder + tutorialChildren.get(position).getUrl().getFilename();
            Glide.with(holder.binding.getRoot().getContext()).load(filePath).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_discover_example).error(R.drawable.ic_discover_example).into(holder.binding.ivIcon);
        }catch (Exception e){
            e.printStackTrace();
            // Clearing cancels any Glide request still aimed at this recycled view, so a late
            // image cannot replace the example drawable set next.
            Glide.with(holder.binding.getRoot().getContext()).clear(holder.binding.ivIcon);
            holder.binding.ivIcon.setImageResource(R.drawable.ic_discover_example);
        }

        try {
            filePath = tutorialChildren.get(position).getCard().getBaseurl() + iconPathFolder + tutorialChildren.get(position).getCard().getFilename();
            // Unlike the icon, the background has no placeholder or error drawable, so it stays
            // empty while loading and after a failed load.
            Glide.with(holder.binding.getRoot().getContext()).load(filePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.ivCardViewBackground);
        }catch (Exception e){
            e.printStackTrace();
            // Clearing keeps the background empty instead of leaving the image this holder showed
            // for an earlier row.
            Glide.with(holder.binding.getRoot().getContext()).clear(holder.binding.ivCardViewBackground);
        }
    }

    @Override
    public int getItemCount() {
        return tutorialChildren.size();
    }
}
