/*
 * Shows the contacts held in the activity-scoped FitProfileViewModel as a three-column grid, lets
 * the user toggle each one, and sends the selected user IDs in a single "follow" request. Taps
 * flip isSelected on the list item itself, so follow() and customSelect() read the selection
 * straight from the adapter's current list. A successful follow, or skip(), moves on to the
 * invite-people step. Any failure shows a toast and keeps the user on this screen.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.fit.FitFollowContactsListAdapter;
import com.privanix.musewatch.databinding.FragmentFitProfileFollowFriendsBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel;
import com.privanix.musewatch.retrofit.models.fit.FitFollowUnfollowRequestModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;

import java.util.ArrayList;
import java.util.List;

public class FitProfileFollowFriendsFragment extends Fragment {

    NavController navController;
    FragmentFitProfileFollowFriendsBinding binding;
    RetrofitViewModel retrofitViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Scoped to the activity, so contacts that another fragment of the same activity stores in
        // existingContacts are visible here.
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFitProfileFollowFriendsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Gives the layout a reference to this fragment, so layout expressions can reach its
        // public methods.
        binding.setFragment(this);
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btLoader);
        // Built directly rather than through ViewModelProvider, so each new view gets its own
        // instance.
        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());
        followPeopleListAdapter = new FitFollowContactsListAdapter();
        binding.gridInterest.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.gridInterest.setAdapter(followPeopleListAdapter);
        followPeopleListAdapter.setPersonClickListener((position, user) -> {
            // The flag is changed on the item object in place and no new list is submitted, so
            // notifyItemChanged is what makes the grid rebind that one cell.
            user.isSelected = !user.isSelected;
            followPeopleListAdapter.notifyItemChanged(position, user);
        });
        // Must run after the adapter is created, because the observer submits into it.
        setFriendsList();
        return binding.getRoot();
    }

    FitProfileViewModel fitProfileViewModel;
    FitFollowContactsListAdapter followPeopleListAdapter;
    LoaderButton btLoader;


    public void setFriendsList() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again by the next onCreateView; each emission replaces the grid's contents.
        fitProfileViewModel.existingContacts.observe(getViewLifecycleOwner(), followList -> {
            followPeopleListAdapter.submitList(followList);
        });
    }

    public void follow() {
        // Collects the IDs of toggled-on items in list order; if none are selected, the request is
        // still sent with an empty list.
        ArrayList<String> userIds = new ArrayList<>();
        for (FitAddContactsResponseModel.Data.ExistingUser user : followPeopleListAdapter.getCurrentList()) {
            if (user.isSelected) {
                userIds.add(user.userID);
            }
        }

        if (btLoader != null) {
            btLoader.startCenter(getContext().getColor(R.color.black));
        }

        // Every call to follow() starts another request and attaches another observer to its
        // result.
        retrofitViewModel.fitFollowUnfollow(new FitFollowUnfollowRequestModel(userIds, "follow")).observe(getViewLifecycleOwner(), model -> {
            if (btLoader != null) {
                btLoader.stop();
            }

            // A null model is treated as a failed request.
            if (model == null) {
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }
            // Status is matched case-insensitively; on failure the toast prefers displayMessage,
            // then message, then a generic text.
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
            navController.navigate(R.id.action_fitProfileFollowPeopleFragment_to_fitProfileInvitePeopleFragment);
        });
    }

    public void skip() {
        navController.navigate(R.id.action_fitProfileFollowPeopleFragment_to_fitProfileInvitePeopleFragment);
    }

    public void customSelect() {
        List<FitAddContactsResponseModel.Data.ExistingUser> followList = new ArrayList<>();
        for (FitAddContactsResponseModel.Data.ExistingUser user : followPeopleListAdapter.getCurrentList()) {
            // Clears every selection on the same item objects, then hands submitList a new list
            // instance rather than the one returned by getCurrentList.
            user.isSelected = false;
            followList.add(user);
        }
        followPeopleListAdapter.submitList(followList);
    }
}
