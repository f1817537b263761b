/*
 * Builds the Discover home tab from tutorial data held by the view model. The fragment observes
 * the tutorial layout LiveData. A null response shows an error message through MuseBar. A non-null
 * response is turned into a HomeDiscoverRecyclerViewAdapter, which is stored in the view model's
 * adapter LiveData. The profile icon opens MyProfileActivity. A separate RetrofitViewModel is set
 * up with the hosting activity when the fragment is created.
 */
package com.privanix.musewatch.ui.fragment.watch.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter;
import com.privanix.musewatch.databinding.FragmentDiscoverBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.ui.activity.app.MyProfileActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.home.DiscoverViewModel;

public class DiscoverFragment extends Fragment {

    private DiscoverViewModel viewModel;
    private FragmentDiscoverBinding binding;
    private RetrofitViewModel retrofitViewModel;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DiscoverViewModel.class);

        // This is built with new rather than a ViewModelProvider, so every onCreate makes and
        // initialises a fresh instance that does not outlive the fragment.
        retrofitViewModel = new RetrofitViewModel();
        // The context is the hosting activity, which is why the cast to FragmentActivity on the
        // next line succeeds.
        context = requireActivity();
        retrofitViewModel.init((FragmentActivity) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false);
        // The binding needs the view lifecycle owner so that LiveData expressions in the layout
        // update and stop along with the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewmodel(viewModel);

        binding.ivProfile.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyProfileActivity.class);
            startActivity(intent);
        });

        // Each emitted response replaces the stored adapter with a new one built from its screen
        // info. A null response is treated as a failure and leaves the current adapter unchanged.
        viewModel.getTutorialLayout().observe(getViewLifecycleOwner(), fetchWatchTutorialResponseModel -> {
            if (fetchWatchTutorialResponseModel == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
            } else {
                viewModel.getHomeDiscoverRecyclerViewAdapterMutableLiveData().setValue(new HomeDiscoverRecyclerViewAdapter(fetchWatchTutorialResponseModel.getData().getScreenInfo()));
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setNestedScrollingEnabled(false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding keeps the fragment from holding destroyed views. The observers
        // registered on the view lifecycle owner are removed at this point too, so they never
        // reach the null binding.
        binding = null;
    }
}
