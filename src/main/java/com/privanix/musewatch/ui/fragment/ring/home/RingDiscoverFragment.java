/*
 * Shows the ring discover screen, with a profile button and a list of tutorial entries. A
 * DiscoverViewModel scoped to this fragment is bound to the layout. When its tutorial LiveData
 * delivers a response, the fragment builds a HomeDiscoverRecyclerViewAdapter from the response's
 * screen info and stores it in the view model's adapter LiveData. A null response shows an error
 * message instead.
 */
package com.privanix.musewatch.ui.fragment.ring.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter;
import com.privanix.musewatch.databinding.FragmentRingDiscoverBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.ui.activity.app.MyProfileActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.home.DiscoverViewModel;

public class RingDiscoverFragment extends Fragment {

    Context context;

    private FragmentRingDiscoverBinding binding;
    private DiscoverViewModel viewModel;
    private RetrofitViewModel retrofitViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider keeps the same DiscoverViewModel for this fragment across
        // configuration changes, while RetrofitViewModel is created directly and initialised with
        // the host activity.
        viewModel = new ViewModelProvider(this).get(DiscoverViewModel.class);
        retrofitViewModel = new RetrofitViewModel();
        context = requireActivity();
        retrofitViewModel.init((FragmentActivity) context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingDiscoverBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewmodel(viewModel);

        binding.ivProfile.setOnClickListener(v -> {
            startActivity(new Intent(context, MyProfileActivity.class));
        });

        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and registered again on the next onCreateView.
        viewModel.getTutorialLayout().observe(getViewLifecycleOwner(), fetchWatchTutorialResponseModel -> {
            if (fetchWatchTutorialResponseModel == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
            } else {
                // The adapter is not set on the RecyclerView here; it is only placed into the view
                // model's LiveData.
                viewModel.getHomeDiscoverRecyclerViewAdapterMutableLiveData().setValue(new HomeDiscoverRecyclerViewAdapter(fetchWatchTutorialResponseModel.getData().getScreenInfo()));
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Turns off nested scrolling so the list does not scroll separately from an enclosing
        // scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view hierarchy be released while the fragment itself
        // stays alive, for example on the back stack.
        binding = null;
    }

}
