/*
 * Pages suggested users from a fragment-scoped FitProfileFollowPeopleViewModel into a vertical
 * list, where each tap toggles a user's isSelected flag. After each toggle the current list is
 * rescanned and the result is posted to the view model's anySelected, which the layout can read
 * through the bound view model. finish() sends the selected IDs as one "follow" request and, on
 * success, moves to the finish step. skip() goes to the same step without a request.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.fit.FitFollowPeoplePagedListAdapter;
import com.privanix.musewatch.databinding.FragmentFitProfileFollowPeopleBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.fit.FitFollowUnfollowRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileFollowPeopleViewModel;

import java.util.ArrayList;

public class FitProfileFollowPeopleFragment extends Fragment {

    NavController navController;
    FragmentFitProfileFollowPeopleBinding binding;
    RetrofitViewModel retrofitViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up once in onCreate; this needs the fragment to be hosted by a NavHostFragment.
        navController = NavHostFragment.findNavController(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFitProfileFollowPeopleBinding.inflate(inflater, container, false);
        // Scoped to this fragment, not the activity, so its paged list and anySelected state
        // belong to this screen alone; it is created before setViewModel below needs it.
        viewModel = new ViewModelProvider(this).get(FitProfileFollowPeopleViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btFinish);
        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());
        followPeopleListAdapter = new FitFollowPeoplePagedListAdapter();
        binding.rvInterest.setAdapter(followPeopleListAdapter);
        binding.rvInterest.setLayoutManager(new LinearLayoutManager(getContext()));
        followPeopleListAdapter.setPersonClickListener((position, user) -> {
            user.isSelected = !user.isSelected;
            // Rebinds only the tapped row, then recomputes anySelected from the whole current
            // list.
            followPeopleListAdapter.notifyItemChanged(position, user);
            setFinishButton();
        });
        setSuggestionsList();
        return binding.getRoot();
    }

    FitProfileFollowPeopleViewModel viewModel;
    FitFollowPeoplePagedListAdapter followPeopleListAdapter;
    LoaderButton btLoader;

    /**
     * Stops scanning at the first selected user, so anySelected is false only when no item in the
     * current list is selected.
     */
    private void setFinishButton() {
        boolean anySelected = false;
        for (FitSuggestedFollowListResponseModel.Data.User user : followPeopleListAdapter.getCurrentList()) {
            if (user.isSelected) {
                anySelected = true;
                break;
            }
        }
        // postValue hands the value to the main thread asynchronously, so observers see it after
        // this click callback returns rather than during it.
        viewModel.anySelected.postValue(anySelected);
    }

    public void setSuggestionsList() {
        // Each new PagedList from the view model replaces the adapter's contents; the observer
        // ends with the view lifecycle.
        viewModel.itemPagedList.observe(getViewLifecycleOwner(), new Observer<PagedList<FitSuggestedFollowListResponseModel.Data.User>>() {
            @Override
            public void onChanged(PagedList<FitSuggestedFollowListResponseModel.Data.User> items) {
                followPeopleListAdapter.submitList(items);
            }
        });
    }

    public void skip() {
        navController.navigate(R.id.action_fitProfileFollowPeopleFragment_to_fitProfileFinishFragment);
    }

    public void finish() {
        // Only users toggled on are sent; with none selected, the request still goes out with an
        // empty list.
        ArrayList<String> userIds = new ArrayList<>();
        for (FitSuggestedFollowListResponseModel.Data.User user : followPeopleListAdapter.getCurrentList()) {
            if (user.isSelected) {
                userIds.add(user.userID);
            }
        }

        if (btLoader != null) {
            btLoader.startCenter(getContext().getColor(R.color.black));
        }

        // The loader stops before the result is inspected, so it ends for success and failure
        // alike.
        retrofitViewModel.fitFollowUnfollow(new FitFollowUnfollowRequestModel(userIds, "follow")).observe(getViewLifecycleOwner(), model -> {
            if (btLoader != null) {
                btLoader.stop();
            }

            // A null result means no model came back; a generic toast is shown and the user stays
            // on this screen.
            if (model == null) {
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }
            // Failure text prefers displayMessage, then message, then a generic string.
            if (!model.getStatus().equalsIgnoreCase("success")) {
                if (model.getDisplayMessage() != null) {
                    Toast.makeText(requireContext(), model.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                } else if (model.getMessage() != null) {
                    Toast.makeText(requireContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            navController.navigate(R.id.action_fitProfileFollowPeopleFragment_to_fitProfileFinishFragment);
        });
    }
}
