/*
 * Binds tutorial children to list rows. Each bind sets the row's model and click listener through
 * data binding and loads one icon with Glide. The icon address joins the item's icon base URL, a
 * density folder picked once at construction, and the filename. Any exception while building or
 * starting that load falls back to a local example drawable.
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
import com.privanix.musewatch.databinding.ItemHomeDiscoverListViewSubItemBinding;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;

import java.util.ArrayList;

public class HomeDiscoverChildListViewRecyclerViewAdapter extends RecyclerView.Adapter<HomeDiscoverChildListViewRecyclerViewAdapter.HomeDiscoverRecyclerViewHolder> {

    /**
     * Holds the row binding so binds can set variables and reach ivIcon without view lookups.
     */
    public static class HomeDiscoverRecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemHomeDiscoverListViewSubItemBinding binding;
        public HomeDiscoverRecyclerViewHolder(@NonNull ItemHomeDiscoverListViewSubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    ArrayList<FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild> tutorialChildren;
    HomeDiscoverChildClickListener homeDiscoverChildClickListener;

    float density;
    String iconPathFolder;

    public HomeDiscoverChildListViewRecyclerViewAdapter(ArrayList<FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild> tutorialChildren, HomeDiscoverChildClickListener homeDiscoverChildClickListener) {
        this.tutorialChildren = tutorialChildren;
        this.homeDiscoverChildClickListener = homeDiscoverChildClickListener;

        // Multiplies the system density scale by 160, e.g. 0.75 gives 120. The value comes from
        // the device display rather than a context.
        float fileDensity = Resources.getSystem().getDisplayMetrics().density * 160;
        this.density = fileDensity;

        // The float is compared exactly: 240 gives xhdpi, 160 gives hdpi and 120 gives mdpi. Every
        // other value, such as 480, uses drawable-hdpi/.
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
        ItemHomeDiscoverListViewSubItemBinding binding = ItemHomeDiscoverListViewSubItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeDiscoverRecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDiscoverRecyclerViewHolder holder, int position) {
        // Reset on every bind, since recycled holders keep the last row's variables.
        holder.binding.setTutorialChildModel(tutorialChildren.get(position));
        holder.binding.setClickListener(homeDiscoverChildClickListener);

        try {
            // Reads getIcon(), whereas the card adapter reads getUrl(). The base needs its own
            // trailing separator, e.g. "B/" + "drawable-mdpi/" + "a.png".
            String filePath = tutorialChildren.get(position).getIcon().getBaseurl() + iconPathFolder + tutorialChildren.get(position).getIcon().getFilename();
            Glide.with(holder.binding.getRoot().getContext()).load(filePath).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_discover_example).error(R.drawable.ic_discover_example).into(holder.binding.ivIcon);
        }catch (Exception e){
            e.printStackTrace();
            // Cancels any pending load into this recycled view before the fallback drawable is
            // set, so it cannot be overwritten.
            Glide.with(holder.binding.getRoot().getContext()).clear(holder.binding.ivIcon);
            holder.binding.ivIcon.setImageResource(R.drawable.ic_discover_example);
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list's size on each call.
        return tutorialChildren.size();
    }
}
