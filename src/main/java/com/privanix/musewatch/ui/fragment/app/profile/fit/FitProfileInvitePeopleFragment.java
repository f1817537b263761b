/*
 * Lists contacts who are not yet users, filtered by a search box, and lets the user invite one by
 * text message. loadContacts requests the matching people and fills the list, while
 * latestSearchParams makes sure only the reply to the most recent search is shown. Tapping a
 * contact opens a messaging app with a prefilled body, marks the contact as invited, and then
 * reports the invite to the server through contactInvited. skip() moves on to the follow-people
 * step.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.fit.FitInvitePeopleListAdapter;
import com.privanix.musewatch.databinding.FragmentFitProfileInvitePeopleBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.fit.FitInviteUserRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitPeopleToInviteResponseModel;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;

public class FitProfileInvitePeopleFragment extends Fragment {

    NavController navController;
    FragmentFitProfileInvitePeopleBinding binding;
    RetrofitViewModel retrofitViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFitProfileInvitePeopleBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());
        invitePeopleListAdapter = new FitInvitePeopleListAdapter();
        binding.rvInvitePeople.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvInvitePeople.setAdapter(invitePeopleListAdapter);
        // The listener's (position, contact) arguments match inviteContact, so taps go straight to
        // it.
        invitePeopleListAdapter.setPersonClickListener(this::inviteContact);
        // An empty search is loaded as soon as the view is built.
        loadContacts("");
        return binding.getRoot();
    }

    FitProfileViewModel fitProfileViewModel;
    FitInvitePeopleListAdapter invitePeopleListAdapter;
    /**
     * Holds the text of the newest search; replies for any other text are dropped.
     */
    String latestSearchParams;

    /**
     * Every text change sends a new request, with no delay or batching between keystrokes.
     */
    public void searchTextChangeListener(Editable s) {
        loadContacts(s.toString());
    }

    public void loadContacts(String searchParams) {
        latestSearchParams = searchParams;
        // The search text goes in the second SearchParams slot with an empty first one, and the
        // fixed arguments 1 and 100 are sent with it.
        retrofitViewModel.peopleToInvite(
                new FitPeopleToInviteRequestModel(
                        new FitPeopleToInviteRequestModel.SearchParams(
                                "", searchParams
                        ), 1, 100
                )
        ).observe(getViewLifecycleOwner(), response -> {
            // Drops stale replies: typing "a" and then "ab" sets latestSearchParams to "ab", so
            // the reply for "a" returns here even if it arrives last. Two searches with equal text
            // both pass.
            if (!searchParams.equals(latestSearchParams)) {
                return;
            }
            if (response == null) {
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!response.getStatus().equalsIgnoreCase("success")) {
                if (response.getDisplayMessage() != null) {
                    Toast.makeText(requireContext(), response.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                } else if (response.getMessage() != null) {
                    Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Replaces the whole list with the reply's non-existing users.
            invitePeopleListAdapter.submitList(response.data.nonExistingUsersList);
        });
    }

    public void inviteContact(int position, FitPeopleToInviteResponseModel.Data.NonExistingUser
            selectedContact) {
        // Already-invited contacts are ignored, so a second tap opens no messaging app and sends
        // no request.
        if (selectedContact.isInvited) {
            return;
        }
        // An sms URI built from the phone number fills in the recipient; ACTION_SENDTO with the
        // sms_body extra opens a messaging app with the text prefilled.
        Uri uri = Uri.fromParts("sms", selectedContact.phoneNumber, null);
        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
        i.putExtra("sms_body", "This is an example invite message to be sent");
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            // Returning here leaves isInvited false, so the contact can be tapped again.
            Toast.makeText(requireContext(), "No messaging app found", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set as soon as the messaging app is launched; it is not tied to whether the message is
        // sent or whether the server call below succeeds.
        selectedContact.isInvited = true;
        invitePeopleListAdapter.notifyItemChanged(position, selectedContact);
        contactInvited(selectedContact);
    }

    public void contactInvited(FitPeopleToInviteResponseModel.Data.NonExistingUser invitedContact) {
        // Reports the invite by phone number and phone code; the result only produces a toast, and
        // on success that toast names the contact.
        retrofitViewModel.fitInviteContact(
                new FitInviteUserRequestModel(invitedContact.phoneNumber, invitedContact.phoneCode)
        ).observe(getViewLifecycleOwner(), model -> {
            if (model == null) {
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }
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
            Toast.makeText(requireContext(), invitedContact.name + " was invited", Toast.LENGTH_SHORT).show();
        });
    }

    public void skip() {
        navController.navigate(R.id.action_fitProfileInvitePeopleFragment_to_fitProfileFollowPeopleFragment);
    }
}
