/*
 * Setup screen that, on submit, shows a loader and then moves to the activation screen after a
 * fixed two-second delay. It can also open a bottom sheet about finding the code. The data binding
 * calls submit and showDialog on this fragment. The Handler created with the view carries the
 * delayed navigation, and onDestroyView clears it so the navigation cannot fire after the view is
 * gone.
 */
package com.privanix.musewatch.ui.fragment.gtag.setup;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomSheetGtagSetupFindCodeBinding;
import com.privanix.musewatch.databinding.FragmentGtagSetupAuthenticateBinding;
import com.privanix.musewatch.widget.MuseDialog;

public class AuthenticateGtagFragment extends Fragment {

    FragmentGtagSetupAuthenticateBinding binding;
    NavController navController;
    Handler mHandler;
    boolean isDialogShow = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentGtagSetupAuthenticateBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        mHandler = new Handler();
        loadData();
        return binding.getRoot();
    }


    private void loadData(){

    }


    public void submit(){
        binding.setLoaderVisible(true);
        // Dropping earlier callbacks first means repeated taps restart the two-second wait instead
        // of queueing several navigations.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> navController.navigate(R.id.action_museGTagAuthenticate_to_museGTagActivationFragment), 2000);
    }


    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    public void showDialog() {
        BottomSheetGtagSetupFindCodeBinding findCodeBinding = BottomSheetGtagSetupFindCodeBinding.inflate(LayoutInflater.from(getContext()));
        // The callback stores whatever visibility flag it receives into isDialogShow, and the
        // check below uses that flag so a second sheet is not shown over an open one.
        Dialog dialog = MuseDialog.create(getContext(), findCodeBinding.getRoot(),binding.whiteOverlay,
                (isDialogShow) -> this.isDialogShow =isDialogShow);
        findCodeBinding.setDialog(dialog);
        if (!isDialogShow) dialog.show();
    }
}
