/*
 * Edits the user's first and last name through the shared profile view model. Both fields reject
 * emoji through an input filter. The layout calls onTextChanged on edits, which recomputes
 * dataChanged; this flag is true only when the form passes a minimal length check and differs from
 * the stored name. save writes both fields through the view model and then leaves the screen.
 */
package com.privanix.musewatch.ui.fragment.app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentMyProfileEditFullNameBinding;
import com.privanix.musewatch.utils.InputTextFilters;
import com.privanix.musewatch.viewmodels.app.profile.MyProfileMainViewModel;

import java.util.Objects;

public class MyProfileEditFullNameFragment extends Fragment {
    /**
     * Public so the layout can observe it. It starts false, so nothing counts as changed until the
     * user types.
     */
    public MutableLiveData<Boolean> dataChanged = new MutableLiveData<>(false);
    NavController navController;
    FragmentMyProfileEditFullNameBinding binding;
    MyProfileMainViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(requireActivity()).get(MyProfileMainViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfileEditFullNameBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        //noinspection ConstantConditions
        binding.etFirstName.setFilters(InputTextFilters.getEmojiFilter());
        binding.etLastName.setFilters(InputTextFilters.getEmojiFilter());
        return binding.getRoot();
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //noinspection ConstantConditions
        if (viewModel.profileActivityModelLive.getValue() == null) {
            // With no stored profile there is nothing to compare against, so any edit counts as a
            // change, even if the form would fail the length check.
            dataChanged.setValue(true);
            return;
        }

        // changed only when the form is valid and differs from the stored name
        dataChanged.setValue(
                checkFormItemsSilent() &&
                        !(Objects.equals(viewModel.profileActivityModelLive.getValue().firstName, (binding.etFirstName.getText().toString()))
                                && Objects.equals(viewModel.profileActivityModelLive.getValue().lastName, binding.etLastName.getText().toString())));
    }


    /**
     * Checks trimmed lengths and reports nothing to the user: the first name needs at least 2
     * characters and the last name at least 1. For example, " A " and "Smith" fails because "A"
     * has length 1, while "Al" and "B" passes.
     */
    private boolean checkFormItemsSilent() {
        String firstName = binding.etFirstName.getText().toString();
        String lastName = binding.etLastName.getText().toString();
        return (firstName.trim().length() > 1 && !(lastName.trim().isEmpty()));
    }

    public void save() {
        // Passes the raw, untrimmed text and pops back right away, without waiting for the update
        // to finish.
        viewModel.updateName(binding.etFirstName.getText().toString(), binding.etLastName.getText().toString());
        navController.popBackStack();
    }

    public void back() {
        navController.popBackStack();
    }
}
