/*
 * Walks the user through a three-step quick start for the ring, with currentScreen recording which
 * step is on screen. onNextClick and onBackPress move between steps. Each step writes its heading
 * and description to QuickSetupViewModel for the bound layout and swaps the Lottie animation, and
 * the third step cross-fades to status indicators. Entering the third step registers connectivity
 * and Bluetooth-state receivers, which onDestroyView unregisters, and on Android 12 and later asks
 * for Bluetooth permissions. From the third step, Next starts setup in the host
 * RingOneSetupActivity only when Bluetooth is on and the internet is connected.
 */
package com.privanix.musewatch.ui.fragment.ring.ringone;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingoneQuickSetupBinding;
import com.privanix.musewatch.ui.activity.ring.setup.RingOneSetupActivity;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.watchSetup.QuickSetupViewModel;

public class RingOneQuickSetupFragment extends Fragment {
    private QuickSetupViewModel mViewModel;
    FragmentRingoneQuickSetupBinding binding;
    Activity parentActivity;
    Context context;
    BluetoothAdapter mBluetoothAdapter;
    /**
     * Each is registered at most once and unregistered in onDestroyView; null means not
     * registered.
     */
    BroadcastReceiver internetReceiver, bluetoothReceiver;

    /**
     * The three steps in order; onNextClick moves forward one step and onBackPress moves back one.
     */
    private enum CurrentView{
        RING_INSIDE,
        PRESS_BUTTON,
        INTERNET_AND_BLUETOOTH_CHECK
    }

    private CurrentView currentScreen = CurrentView.RING_INSIDE;
    NavController navController;

    /**
     * Request code sent with the Bluetooth permission request; the result is delivered to
     * parentActivity, not to this fragment.
     */
    int PERMISSION_REQUEST_CODE_ANDROID_12 = 121;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach; onNextClick casts it to RingOneSetupActivity, so the host must be
        // that activity.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(QuickSetupViewModel.class);
        navController = NavHostFragment.findNavController(this);

        parentActivity = requireActivity();

        // May be null on a device without Bluetooth; each use below checks for null first.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ringone_quick_setup, container, false);
        binding.setFragment(this);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Each time the view is built the wizard restarts at step one, because this call also
        // resets currentScreen.
        setViewsForPutRingInside();

        return binding.getRoot();
    }

    public void onBackPress(View view) {
        //Here the current screen will be the one we need to go back from.

        if (currentScreen == CurrentView.RING_INSIDE) {
            //That's it, go to the last screen we were on.
            navController.popBackStack();
            binding.ibPrev.setVisibility(View.GONE);
        } else if (currentScreen == CurrentView.PRESS_BUTTON) {
            //We were just in page two, so go to page 1.
            currentScreen = CurrentView.RING_INSIDE;
            setViewsForPutRingInside();
        } else if (currentScreen == CurrentView.INTERNET_AND_BLUETOOTH_CHECK) {
            //We were just in page three, so go to page 2
            currentScreen = CurrentView.PRESS_BUTTON;
            // Passing true reverses the step-three cross-fades, bringing back the animation and
            // the proceed button. The receivers stay registered, and re-entering step three does
            // not add new ones.
            setViewsForPressButton(true);
        }
    }

    public void onNextClick(View view) {
        if (currentScreen == CurrentView.RING_INSIDE) {
            //Go to page two.
            setViewsForPressButton(false);
        } else if (currentScreen == CurrentView.PRESS_BUTTON) {
            setViewsForBluetoothAndInternetCheck();
        }
        else {
                // On the last step Bluetooth is checked before the internet, so with both off only
                // the Bluetooth message shows.
                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                    MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service));
                }
                else if (NetworkUtil.isInternetConnected(getContext())) {
                    ((RingOneSetupActivity) context).startSetup();
                }
                else MuseBar.showMessage(binding.getRoot(), getString(R.string.no_internet_access));
            }
        }

    /**
     * Hides the back arrow, since back from step one leaves through popBackStack. No cross-fade is
     * needed because steps one and two both show the animation.
     */
    private void setViewsForPutRingInside(){
        //page one: long press the case button
        mViewModel.heading.setValue("Quick Start");
        mViewModel.bottomHeading.setValue("Long press the case button");
        mViewModel.bottomDesc.setValue("Hold the button for 3 seconds, then release it to hear a confirmation beep.");

        binding.lottieSetup.setAnimation(R.raw.ring_airplane_mode_case);

        binding.ibPrev.setVisibility(View.GONE);
        currentScreen = CurrentView.RING_INSIDE;
    }
    /**
     * isFromBack is true only when returning from step three, when the status holder and the Let's
     * Go view are showing and must fade back to the animation and the proceed button.
     */
    private void setViewsForPressButton(boolean isFromBack){
        //page two: keep the ring inside the case

        mViewModel.heading.setValue("Quick Start");
        mViewModel.bottomHeading.setValue("Keep the ring inside case");
        mViewModel.bottomDesc.setValue("Make sure the ring and case are close to your mobile, and keep the ring in the case until pairing is complete.");

        binding.lottieSetup.setAnimation(R.raw.ring_airplane_mode_ring);

        binding.ibPrev.setVisibility(View.VISIBLE);

        if(isFromBack) {
            switchView(binding.clNetworkStatusHolder, binding.lottieSetup);
            switchView(binding.tvLetsGo, binding.ibProceed);
        }
        currentScreen = CurrentView.PRESS_BUTTON;
    }
    /**
     * The heading is left as step two set it. The internet receiver and the Bluetooth permission
     * path run each time this step is entered; their own null guards keep each receiver single.
     */
    private void setViewsForBluetoothAndInternetCheck(){
        //page three: internet and bluetooth check

        mViewModel.bottomHeading.setValue("Internet & Bluetooth check");
        mViewModel.bottomDesc.setValue("Make sure the internet and Bluetooth of your mobile is on and active throughout the process");

        switchView(binding.lottieSetup, binding.clNetworkStatusHolder);
        switchView(binding.ibProceed, binding.tvLetsGo);

        internetViewSetup();
        checkBluetoothPermissions();

        currentScreen = CurrentView.INTERNET_AND_BLUETOOTH_CHECK;
    }

    /**
     * Fades oldView from 1 to 0 and newView from 0 to 1 over AnimationUtils.SHORT_DURATION, with
     * both visible during the fade. oldView ends INVISIBLE, so it keeps its layout space; calling
     * with the arguments swapped reverses the swap.
     */
    private void switchView(View oldView, View newView) {
        oldView.setVisibility(View.VISIBLE);
        oldView.setAlpha(1f);

        newView.setVisibility(View.VISIBLE);
        newView.setAlpha(0f);

        oldView
                .animate()
                .alpha(0f)
                .setDuration(AnimationUtils.SHORT_DURATION)
                .setListener(
                        AnimationUtils.onEnd(
                                () -> {
                                    oldView.setVisibility(View.INVISIBLE);
                                    oldView.clearAnimation();
                                }))
                .start();

        newView
                .animate()
                .alpha(1f)
                .setDuration(AnimationUtils.SHORT_DURATION)
                .setListener(AnimationUtils.onEnd(newView::clearAnimation))
                .start();
    }

    private void internetViewSetup(){
        // Registers only once; the receiver is stored in the field as it is passed to
        // registerReceiver.
        if (internetReceiver != null) return;
        requireActivity().registerReceiver(
                internetReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Each connectivity broadcast recolours the indicator from the current
                        // state: sub_action_text_color with internet_on when connected, grey with
                        // internet_off otherwise.
                        if (NetworkUtil.isInternetConnected(context)) {
                            binding.cvInternetStatusIconHolder.setCardBackgroundColor(requireContext().getColor(R.color.sub_action_text_color));
                            binding.tvInternetStatus.setText(R.string.internet_on);
                        }
                        else {
                            binding.cvInternetStatusIconHolder.setCardBackgroundColor(requireContext().getColor(R.color.grey));
                            binding.tvInternetStatus.setText(R.string.internet_off);
                        }
                    }
                },
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        );
    }

    /**
     * Created as a field initialiser because registerForActivityResult must be called before the
     * fragment is started. Only RESULT_OK marks Bluetooth on; if the user declines, the indicator
     * keeps what it showed.
     */
    private final ActivityResultLauncher<Intent> bluetoothTurnOnResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(requireContext().getColor(R.color.sub_action_text_color));
                        binding.tvBluetoothStatus.setText(R.string.bluetooth_on);
                    }
                }
            });
    private void bluetoothViewSetup() {
        // If Bluetooth is off or missing, the system enable prompt is launched and the indicator
        // is updated from its result; if Bluetooth is already on, it is marked on at once.
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            bluetoothTurnOnResult.launch(enableBtIntent);
        }
        else {
            binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(requireContext().getColor(R.color.sub_action_text_color));
            binding.tvBluetoothStatus.setText(R.string.bluetooth_on);
        }
        // The state receiver is registered only once, even when this method runs again.
        if (bluetoothReceiver != null) return;
        // On API 26 and up, the register overload that takes flags is used to pass
        // RECEIVER_EXPORTED. Older versions use the two-argument form with the same receiver
        // logic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(
                    bluetoothReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            // On every Bluetooth state change the indicator follows isEnabled.
                            // While Bluetooth is not enabled, the enable prompt is launched again.
                            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                                binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(context.getColor(R.color.sub_action_text_color));
                                binding.tvBluetoothStatus.setText(R.string.bluetooth_on);
                            }
                            else {
                                binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(context.getColor(R.color.grey));
                                binding.tvBluetoothStatus.setText(R.string.bluetooth_off);
                                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                bluetoothTurnOnResult.launch(enableBtIntent);
                            }
                        }
                    },
                    new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(
                    bluetoothReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                                binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(context.getColor(R.color.sub_action_text_color));
                                binding.tvBluetoothStatus.setText(R.string.bluetooth_on);
                            }
                            else {
                                binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(context.getColor(R.color.grey));
                                binding.tvBluetoothStatus.setText(R.string.bluetooth_off);
                                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                bluetoothTurnOnResult.launch(enableBtIntent);
                            }
                        }
                    },
                    new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    private void checkBluetoothPermissions() {
        // Below Android 12 these runtime permissions don't exist, so the views are set up
        // directly. On 12 and up, a missing BLUETOOTH_CONNECT triggers a request for CONNECT and
        // SCAN, and this method does not call bluetoothViewSetup in that case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            // Check if permission is not granted
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.BLUETOOTH_CONNECT)
                    == PackageManager.PERMISSION_DENIED) {

                // Requests permission
                ActivityCompat.requestPermissions(
                        parentActivity,
                        new String[]{
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_SCAN
                        },
                        PERMISSION_REQUEST_CODE_ANDROID_12);
            }

            // Otherwise
            else {
                bluetoothViewSetup();
            }
        }

        // Version is below Android 12
        else {
            bluetoothViewSetup();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered through the same activity that registered them, then nulled so that
        // entering step three on the next view registers fresh receivers.
        if (internetReceiver != null) requireActivity().unregisterReceiver(internetReceiver);
        if (bluetoothReceiver != null) requireActivity().unregisterReceiver(bluetoothReceiver);
        internetReceiver = bluetoothReceiver = null;
    }

    private boolean checkInternet(){
        return NetworkUtil.isInternetConnected(context);
    }
    /**
     * Requests the Bluetooth permissions on Android 12 and above, or sets up the Bluetooth views.
     *
     * @return true if the internet is connected, else false
     */
    private boolean checkBluetooth(){
        // Fetches the adapter again before the permission check. There is no branch below Android
        // 12, so on those versions only the internet state is checked.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            // Check if permission is not granted
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.BLUETOOTH_CONNECT)
                    == PackageManager.PERMISSION_DENIED) {

                // Requests permission
                ActivityCompat.requestPermissions(
                        parentActivity,
                        new String[]{
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_SCAN
                        },
                        PERMISSION_REQUEST_CODE_ANDROID_12);
            }

            // Otherwise
            else {
                bluetoothViewSetup();
            }
        }

        return NetworkUtil.isInternetConnected(context);
    }
}
