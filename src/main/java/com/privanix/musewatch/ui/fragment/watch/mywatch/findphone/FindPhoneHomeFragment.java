/*
 * Shows the find-phone home screen. Its back row hands the press to the activity's back
 * dispatcher, and its demo button opens a bottom sheet. The sheet is a plain Dialog built anew on
 * each open. Its show and dismiss callbacks fade a white overlay in and out behind it and keep
 * isDialogShow in step, and the button checks that flag before opening another sheet.
 * tryDemoDialog keeps the latest sheet so onDestroyView can detach its callbacks and dismiss it
 * before the view goes away.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.findphone;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomSheetDemoFindPhoneBinding;
import com.privanix.musewatch.databinding.FragmentFindPhoneHomeBinding;

public class FindPhoneHomeFragment extends Fragment {

    FragmentFindPhoneHomeBinding binding;
    Context context;
    NavController navController;

    /**
     * This is true only between the dialog's show and dismiss callbacks, or until the view is
     * destroyed. It stops the demo button from stacking a second sheet.
     */
    boolean isDialogShow =false;

    Dialog tryDemoDialog;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NavController and Context are taken once per fragment instance here, so they survive the
        // view being torn down and rebuilt.
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFindPhoneHomeBinding.inflate(inflater, container, false);



        // Going through the back dispatcher lets the navigation back stack or any registered
        // callback decide where back leads, instead of finishing the activity directly.
        binding.llGoBack.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        binding.btTryDemo.setOnClickListener(view -> {

            // The flag only turns true in the show callback, so this guards against taps made
            // while a sheet is already on screen.
            if (!isDialogShow){
                showTryDemoDialog();
            }
        });


        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        // Listeners are detached before dismiss so the dismiss callback does not run against a
        // view that is being destroyed; the flag is then reset by hand because that callback no
        // longer will.
        if (tryDemoDialog != null) {
            tryDemoDialog.setOnShowListener(null);
            tryDemoDialog.setOnDismissListener(null);
            tryDemoDialog.dismiss();
            tryDemoDialog = null;
        }
        isDialogShow = false;
        super.onDestroyView();
    }

 private void showTryDemoDialog(){



        // A fresh dialog and binding are made on every open, and the field is overwritten, so only
        // the latest sheet is cleaned up in onDestroyView.
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        tryDemoDialog = dialog;
        BottomSheetDemoFindPhoneBinding viewBinding = BottomSheetDemoFindPhoneBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(viewBinding.getRoot());
        // A transparent window background, full width and bottom gravity let the sheet layout's
        // own shape show as a panel anchored to the bottom edge.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);




     viewBinding.tvGotIt.setOnClickListener(view -> {
            dialog.dismiss();

        });


        dialog.setOnShowListener(di -> {

            // The overlay is made visible first so its alpha animation to 1 over 400 ms can be
            // seen.
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();

            isDialogShow =true;
        });

        dialog.setOnDismissListener(dialog1 -> {

            // Zero duration snaps the overlay back to transparent at once before it is hidden, so
            // no fade shows on dismiss.
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow =false;

        });

        dialog.show();
    }

}
