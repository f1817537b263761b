package com.privanix.musewatch.ui.fragment.app.signin.details;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogDataAndPrivacyPolicyBinding;
import com.privanix.musewatch.databinding.BottomDialogWebviewBinding;
import com.privanix.musewatch.databinding.FragmentInternetCheckBinding;
import com.privanix.musewatch.ui.activity.app.SetupAccountActivity;
import com.privanix.musewatch.utils.NetworkUtil;

/**
 * This fragment informs the users if they are connected to internet or not.
 * It shows a continue button which will disappear if internet is not connected
 * and will appear when internet is connected.
 * When user clicks on continue, a data and privacy policy dialog is shown,
 * from which they are redirected to another activity.
 */
public class InternetCheckFragment extends Fragment {

    // this variable prevent data privacy sheet to open twice by quick user touches.
    boolean isPrivacyDialogVisible = false;
    // this variable prevent learn more sheet to open twice by quick user touches.
    boolean isLearnMoreVisible = false;

    // going back on this fragment
    NavController navController;
    // binding is for the fragment views
    FragmentInternetCheckBinding binding;
    // the context for the activity in which this fragment is present
    Context context;
    // url to open learn more link
    String dataPrivacyUrl;
    // internet receiver is used to register this fragment for getting network updates
    BroadcastReceiver internetReceiver;

    /**
     * The nav controller, activity context and policy URL are resolved once here so the click
     * listeners and both dialogs can use them later without looking them up again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getting the navcontroller for the fragment from its owner activity
        navController = NavHostFragment.findNavController(this);
        // getting the context from the activity
        context = requireActivity();
        // getting the url from the resources
        dataPrivacyUrl = getString(R.string.url_data_privacy_policy);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initialization of viewbinder for the inflated layout
        binding = FragmentInternetCheckBinding.inflate(inflater, container, false);

        // click listener for continue button
        binding.tvContinue.setOnClickListener(view -> {
            // The flag is raised on the tap itself and not only in the show listener, so a second
            // quick tap made before the dialog has appeared is ignored too.
            if (!isPrivacyDialogVisible){ // checking if dialog is not visible
                isPrivacyDialogVisible = true; //setting isPrivacyDialogVisible to true so that no user can open dialog twice
                showPrivacyDialog(); // showing dialog to user
            }
        });

        // click listener for going back in fragment
        binding.llGoBack.setOnClickListener(view -> navController.popBackStack());

        // this will start the animation for the animation image view
        // with a delay of 600 millisecond
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 600 ms after the view is created and reads the binding field at that
                // moment, not when the runnable was posted.
                binding.imageView6.playAnimation();
            }
        }, 600);


        // CONNECTIVITY_ACTION is a sticky broadcast, so onReceive usually fires right after
        // registration and sets the continue button to match the current connection state.
        internetReceiver = new BroadcastReceiver() {// register receiver for network changes
            @Override
            public void onReceive(Context context, Intent intent) {
                // The context parameter here hides the fragment's context field; the check uses
                // the one passed with the broadcast.
                if (NetworkUtil.isInternetConnected(context)){ // if user is connected to network then the below code will run
                    binding.tvContinue.setVisibility(View.VISIBLE); // then make the continue button visible
                }else{ // if internet is not connected
                    binding.tvContinue.setVisibility(View.GONE);// then make the continue button invisible
                }
            }
        };

        // registering the above internet receiver for connectivity changes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The overload that takes a flags argument is only called from API 26 on; older
            // versions use the two-argument form.
            requireActivity().registerReceiver(internetReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                    Context.RECEIVER_EXPORTED);
        }else {
            requireActivity().registerReceiver(internetReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        // return the root view for the layout which was inflated with binder
        return binding.getRoot();
    }

    /**
     * This function inflates the dialog layout and inflates the layout with
     * binding then refer the dialog settings to the layout root view
     * which will be used when showing the dialog. This method is used in click
     * listener of the continue button
     */

    public void showPrivacyDialog(){
        // A new dialog and binding are built on every call, so no state from a previous dialog
        // carries over.
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogDataAndPrivacyPolicyBinding privacypolicyBinding =
                BottomDialogDataAndPrivacyPolicyBinding.inflate(getLayoutInflater());
        // requestWindowFeature must come before setContentView, because the platform rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(privacypolicyBinding.getRoot());
        // The window's default background is replaced with a transparent one so only the inflated
        // layout draws, and the MATCH_PARENT layout makes the dialog fill the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);


        // this listener will run when user will click on the continue button then after
        // dismissing the dialog, user will go to another activity
        privacypolicyBinding.tvContinue.setOnClickListener(view -> {
            // Dismissing first makes the dismiss listener clear the flag and hide the white
            // overlay before the next activity starts.
            dialog.dismiss();// closing the dialog
            // saving app setup done in shared preferences so that user can not go through setup again and again (only once)
            requireContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("AppSetupDone",true).apply();
            // The AppSetupDone flag is written with apply(), which saves in the background, before
            // the new activity is started.
            startActivity(new Intent(requireActivity(), SetupAccountActivity.class));// going to next activity
        });


        // this will start the animation for the animation image view
        // with a delay of 600 millisecond
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This animates the dialog's own image view 600 ms after the dialog is built, by
                // which time show() has already been called.
                privacypolicyBinding.imageView5.playAnimation();
            }
        }, 600);

        // this listener is for learn more button
        // this will open a webview which will display the privacy policy url provided in the resources
        privacypolicyBinding.tvLearnMore.setOnClickListener(view->{
            if (!isLearnMoreVisible){ // if dialog is not open, then only user will be allowed to open this dialog
                isLearnMoreVisible = true; // seting this to true so the dialog could not be opened twice by user fast touching
                // The dialog's own overlay is passed in, so the white mask covers the privacy
                // dialog and not the fragment behind it.
                showPrivacyLearnMoreDialog(privacypolicyBinding.whiteOverlay); // calling learn more method
            }
        });

        dialog.setOnShowListener(
                // this listener will run when the dialog will be opened
                // and also used to make overlapping white Overlay visible
                dialog1 -> {
                    // The flag is raised again here because showPrivacyDialog is public and may be
                    // called without going through the guarded click.
                    isPrivacyDialogVisible = true;
                    binding.whiteOverlay.setVisibility(View.VISIBLE);
                    // The overlay fades from its current alpha up to 1 over 400 ms.
                    binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
                }


        );
        dialog.setOnDismissListener(
                // will be called when dismissing dialog for the above view ie continue button
                // this will hide the white overlay mask
                dialog1 -> {
                    isPrivacyDialogVisible = false;
                    // A zero-duration animation to alpha 0 resets the overlay at once, so the next
                    // show fades in from fully transparent.
                    binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
                    binding.whiteOverlay.setVisibility(View.GONE);
                }
        );
        // show() is called last so that both listeners are attached before the dialog appears.
        dialog.show();
    }


    /**
     * This is the method which will be used when user choose to see the learn more dialogue
     * it takes an view object which is used to create overlapping white mask on that view
     * @param overlay pass in the overlay view that white mask need to be shown over
     */
    public void showPrivacyLearnMoreDialog(View overlay){
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim); // creates a dialog object
        // This local binding hides the fragment's binding field; inside this method it always
        // means the web view dialog layout.
        BottomDialogWebviewBinding binding = BottomDialogWebviewBinding.inflate(getLayoutInflater());// using view binding, dialog layout is inflated
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());// inflated viewing is passed as the root view for this dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding.tvClose.setOnClickListener(view -> dialog.dismiss());// will close the dialog when user clicks on close button

        // The page starts loading before show(), so it can load while the dialog slides in.
        binding.wbContent.loadUrl(dataPrivacyUrl);// data privacy url will be loaded

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow( DialogInterface dialogInterface) {
                isLearnMoreVisible = true; // marking the dialog as visible, so that no user can open the dialog twice
                overlay.setVisibility(View.VISIBLE); // showing the white mask
                // This fade lasts 100 ms, shorter than the 400 ms fade on the fragment overlay.
                overlay.animate().setDuration(100).alpha(1f).start(); // starting animation for it
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isLearnMoreVisible = false;// telling that dialog is not visible, so that user can open it again
                overlay.animate().setDuration(0).alpha(0f).start();// fading out the white mask
                overlay.setVisibility(View.GONE);
            }
        });
        dialog.show();
    }


    /**
     * This removes the receiver that onCreateView registered on the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // removing the Broadcast receiver from this fragment
        requireActivity().unregisterReceiver(internetReceiver);
    }
}
