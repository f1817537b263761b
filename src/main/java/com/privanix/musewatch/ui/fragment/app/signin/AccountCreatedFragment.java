/*
 * Plays a success animation after account creation, then replaces the whole task with the device
 * setup activity. When its view is created, it records in the "UserPreference" shared preferences
 * that sign-in is done. On each resume it sends the stored FCM token to the server, until a reply
 * with code "0000" sets a flag that stops further attempts. The same preferences file also
 * supplies the device id and token used in that request.
 */
package com.privanix.musewatch.ui.fragment.app.signin;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentAccountCreatedBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FCMTokenRequestModel;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;

public class AccountCreatedFragment extends Fragment {

    FragmentAccountCreatedBinding binding;
    NavController navController;
    RetrofitViewModel retrofitViewModel;
    /**
     * The hosting activity, taken in onCreate so it is set before onCreateView uses it for
     * preferences, the intent and the retrofit view model.
     */
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountCreatedBinding.inflate(inflater, container, false);
        // Scoped to this fragment and initialised with the activity context before callFcmApi can
        // run from onResume.
        retrofitViewModel = new ViewModelProvider(this).get(RetrofitViewModel.class);
        retrofitViewModel.init(context);

        binding.createdAnimation.playAnimation();
        // The listener is attached after playAnimation(); only onAnimationEnd does anything.
        binding.createdAnimation.addAnimatorListener(new Animator.AnimatorListener() {

            @Override public void onAnimationStart(Animator animation) {}

            @Override public void onAnimationEnd(Animator animation) {
                // Waits one second after the animation ends before leaving, unless the user has
                // left this screen by then.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Returning here also keeps requireActivity() below from throwing once the
                        // fragment is detached.
                        if (!isAdded()) return;
                        // start device setup as a fresh task
                        Intent intent = new Intent(context, DeviceSetupActivity.class);
                        // NEW_TASK combined with CLEAR_TASK removes every activity in the current
                        // task, so back from device setup cannot return to the sign-in screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("fromDevice", "NO_DEVICE");
                        startActivity(intent);
                        requireActivity().finish();
                    }
                }, 1000);
            }

            @Override public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Written on every view creation, before the animation finishes; apply() saves
        // asynchronously.
        context.getSharedPreferences("UserPreference",Context.MODE_PRIVATE).edit().putBoolean("UserSignInDone",true).apply();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults to false, so a missing key triggers the call; once the flag is true, later
        // resumes send nothing.
        boolean fcmTokenSentToServer = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getBoolean("IsFcmTokenSentToServer", false);
        if(!fcmTokenSentToServer)
            callFcmApi();
    }

    private void callFcmApi() {
        // Both values default to null when absent and go into the request as they are.
        String deviceId = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("DeviceID", null);
        String fcmToken = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("FcmToken", null);

        // Carries the device id, the platform "android", the token, the SDK level as a string (for
        // example "33"), a fixed app version string, and the manufacturer and model from Build.
        final FCMTokenRequestModel fcmTokenRequestModel = new FCMTokenRequestModel(deviceId,
                "android", fcmToken, "" + Build.VERSION.SDK_INT, "3.1.2", Build.MANUFACTURER, Build.MODEL);


        // Each resume without the flag issues a fresh request and observer, bound to the view
        // lifecycle.
        retrofitViewModel.sendFCMTokenToServer(fcmTokenRequestModel).
                observe(getViewLifecycleOwner(), new Observer<DefaultResponseModel>() {
                    @Override
                    public void onChanged(DefaultResponseModel response) {

                        // A null reply means the request failed; the flag stays false, so the next
                        // onResume tries again.
                        if (response == null) {
                            MuseBar.showMessage(binding.getRoot(), "Some Error Happened, please try again later");
                            return;
                        }

                        // Any other code leaves the flag unset without a message, so the call
                        // repeats on the next resume.
                        if (!response.getCode().equalsIgnoreCase("0000")) {
                            return;
                        }


                        // Set only after a "0000" reply; this is what stops onResume from calling
                        // callFcmApi again.
                        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().
                                putBoolean("IsFcmTokenSentToServer", true).apply();



                    }
                });
    }


}
