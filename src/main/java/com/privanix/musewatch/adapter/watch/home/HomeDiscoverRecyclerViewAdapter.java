/*
 * Renders a vertical list of tutorial sections, each bound through data binding and holding its
 * own nested list of that section's items. Each section's view string picks how the nested list
 * looks: "list_view" stacks items vertically and "card_view" lays them out in a horizontal row.
 * Each bind builds a fresh layout manager, a fresh child adapter over the section's data and a new
 * click listener, so no nested adapter is shared between sections or across rebinds. The section
 * list passed to the constructor is read directly, so changes to it show only after the owner
 * notifies the adapter.
 */
package com.privanix.musewatch.adapter.watch.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.components.adapters.HomeDiscoverChildCardViewRecyclerViewAdapter;
import com.privanix.musewatch.components.adapters.HomeDiscoverChildListViewRecyclerViewAdapter;
import com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener;
import com.privanix.musewatch.databinding.ItemHomeDiscoverBinding;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;

import java.util.ArrayList;

public class HomeDiscoverRecyclerViewAdapter extends RecyclerView.Adapter<HomeDiscoverRecyclerViewAdapter.HomeDiscoverRecyclerViewHolder> {
    ArrayList<FetchWatchTutorialResponseModel.Data.TutorialModel> tutorialModels;
    public HomeDiscoverRecyclerViewAdapter(ArrayList<FetchWatchTutorialResponseModel.Data.TutorialModel> tutorialModels){
        this.tutorialModels = tutorialModels;
    }

    @NonNull
    @Override
    public HomeDiscoverRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeDiscoverBinding binding = ItemHomeDiscoverBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeDiscoverRecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDiscoverRecyclerViewHolder holder, int position) {
        // The whole section model goes to the layout binding, which fills the section's own views
        // from it.
        holder.binding.setTutorialModel(tutorialModels.get(position));
        // Any value other than the two cases sets nothing, so the nested list keeps whatever
        // layout manager and adapter a recycled holder last had.
        switch (tutorialModels.get(position).getView()){
            case "list_view":
                holder.binding.rvHolder.setLayoutManager(new LinearLayoutManager(holder.binding.getRoot().getContext()));
                holder.binding.rvHolder.setAdapter(new HomeDiscoverChildListViewRecyclerViewAdapter(tutorialModels.get(position).getData(), new HomeDiscoverChildClickListener()));
                break;
            case "card_view":
                // The row is horizontal and not reversed, so cards run left to right from the
                // first item.
                holder.binding.rvHolder.setLayoutManager(new LinearLayoutManager(holder.binding.getRoot().getContext(),RecyclerView.HORIZONTAL,false));
                holder.binding.rvHolder.setAdapter(new HomeDiscoverChildCardViewRecyclerViewAdapter(tutorialModels.get(position).getData(), new HomeDiscoverChildClickListener()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return tutorialModels.size();
    }

    public static class HomeDiscoverRecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemHomeDiscoverBinding binding;
        public HomeDiscoverRecyclerViewHolder(@NonNull ItemHomeDiscoverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
