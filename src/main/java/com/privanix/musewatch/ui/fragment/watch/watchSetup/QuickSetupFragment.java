/*
 * Runs a three-step quick setup guide: bring the watch closer, turn on Bluetooth, then check
 * internet and Bluetooth. The fragment keeps the current step in currentScreen. Next and back
 * clicks from the layout move between steps through the setViewsFor methods, which each rewrite
 * the headings in the view model, swap the Lottie animation and buttons, and record the new step.
 * On the last step, Next checks that the Bluetooth adapter is enabled and the internet is
 * reachable, then hands off to the host WatchSetupActivity. Helper methods also request Android 12
 * Bluetooth permissions and register broadcast receivers that recolour the Bluetooth and internet
 * status cards as their state changes.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.lottie.LottieDrawable;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentQuickSetupBinding;
import com.privanix.musewatch.ui.activity.watch.WatchSetupActivity;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.watchSetup.QuickSetupViewModel;

public class QuickSetupFragment extends Fragment {

    FragmentQuickSetupBinding binding;
    /**
     * Holds heading and bottomHeading as observable values; the layout shows them because the
     * binding has a lifecycle owner.
     */
    private QuickSetupViewModel mViewModel;

    NavController navController;
    /**
     * Set in onAttach; onNextClick casts it to WatchSetupActivity, so the fragment must be hosted
     * by that activity.
     */
    Context context;
    Activity parentActivity;
    /**
     * May be null on a device without Bluetooth, and every use checks for that before calling
     * isEnabled.
     */
    BluetoothAdapter mBluetoothAdapter;


    /**
     * The guide starts on the first step, which is also the state onBackPress treats as "leave
     * this fragment".
     */
    private CurrentView currentScreen = CurrentView.BRING_WATCH_CLOSER;

    private enum CurrentView {
        BRING_WATCH_CLOSER, TURN_ON_BLUETOOTH, INTERNET_AND_BLUETOOTH_CHECK
    }


    /**
     * Request code passed with the BLUETOOTH_CONNECT and BLUETOOTH_SCAN permission request; the
     * permission result is delivered to parentActivity with this code.
     */
    int PERMISSION_REQUEST_CODE_ANDROID_12 = 121;


    public QuickSetupFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the headings survive configuration changes but are not
        // shared with other screens.
        mViewModel = new ViewModelProvider(this).get(QuickSetupViewModel.class);
        navController = NavHostFragment.findNavController(this);
        parentActivity = requireActivity();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_setup, container, false);
        binding.setFragment(this);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }



    /**
     * Steps back one screen: from the Bluetooth check it returns to the turn-on-Bluetooth step,
     * from that step to the first step, and from the first step it pops the navigation back stack
     * to leave the guide.
     */
    public void onBackPress(View view) {
        if(currentScreen == CurrentView.BRING_WATCH_CLOSER){
            navController.popBackStack();
        } else if(currentScreen == CurrentView.TURN_ON_BLUETOOTH) {
            currentScreen = CurrentView.BRING_WATCH_CLOSER;
            setViewsForBringWatchCloser();
        } else {
            currentScreen = CurrentView.TURN_ON_BLUETOOTH;
            setViewsForTurnOnBluetooth();
        }

    }

    /**
     * Advances one step. The setViewsFor methods update currentScreen themselves, so only the last
     * step needs its own logic. There, Bluetooth is checked before the internet, so with both off
     * the user sees only the Bluetooth message.
     */
    public void onNextClick(View view) {
        if(currentScreen == CurrentView.BRING_WATCH_CLOSER) {
            setViewsForTurnOnBluetooth();
        }else if(currentScreen == CurrentView.TURN_ON_BLUETOOTH){
            setViewsForBluetoothAndInternetCheck();
        }else{
            //final checks
            if(mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()){
                MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service));
            } else if(!NetworkUtil.isInternetConnected(getContext())){
                MuseBar.showMessage(binding.getRoot(), getString(R.string.no_internet_access));
            } else {
                ((WatchSetupActivity)context).startSetup();
            }

        }

    }


    /**
     * Restores the first step's texts and a looping animation.
     */
    private void setViewsForBringWatchCloser(){
        mViewModel.heading.setValue(getString(R.string.bring_watch_closer));
        mViewModel.bottomHeading.setValue(getString(R.string.guide_for_bring_watch_closer));

        binding.lottieAnimation.setAnimation(R.raw.bring_watch_close);
        binding.lottieAnimation.playAnimation();
        // INFINITE makes this animation loop, while the later steps use 0 to play once.
        binding.lottieAnimation.setRepeatCount(LottieDrawable.INFINITE);

        currentScreen = CurrentView.BRING_WATCH_CLOSER;
    }

    private void setViewsForTurnOnBluetooth(){
        mViewModel.heading.setValue(getString(R.string.turn_on_bluetooth));
        mViewModel.bottomHeading.setValue(getString(R.string.guide_to_turn_on_bluetooth_in_watch));

        // Re-shows the animation and hides the network status block. INVISIBLE keeps the block's
        // space in the layout.
        binding.lottieAnimation.setVisibility(View.VISIBLE);
        binding.clNetworkStatusHolder.setVisibility(View.INVISIBLE);
        binding.lottieAnimation.setAnimation(R.raw.long_press_button);
        binding.lottieAnimation.playAnimation();
        binding.lottieAnimation.setRepeatCount(0);

        // On this step the arrow button advances and the "let's go" text is hidden; the last step
        // swaps them back.
        binding.tvLetsGo.setVisibility(View.GONE);
        binding.ibProceed.setVisibility(View.VISIBLE);

        currentScreen = CurrentView.TURN_ON_BLUETOOTH;
    }

    private void setViewsForBluetoothAndInternetCheck(){
        mViewModel.heading.setValue(getString(R.string.internet_and_bluetooth_check));
        mViewModel.bottomHeading.setValue(getString(R.string.guide_for_internet_and_blluetooth_check));

        binding.lottieAnimation.setVisibility(View.VISIBLE);
        binding.clNetworkStatusHolder.setVisibility(View.INVISIBLE);
        binding.lottieAnimation.setAnimation(R.raw.setup_instruction_3);
        binding.lottieAnimation.playAnimation();
        binding.lottieAnimation.setRepeatCount(0);

        // The "let's go" text appears only on this final step, where Next runs the checks and
        // starts setup.
        binding.tvLetsGo.setVisibility(View.VISIBLE);
        binding.ibProceed.setVisibility(View.INVISIBLE);

        currentScreen = CurrentView.INTERNET_AND_BLUETOOTH_CHECK;
    }


    private void internetViewSetup() {
        requireActivity().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (NetworkUtil.isInternetConnected(context)) {
                    binding.cvInternetStatusIconHolder.setCardBackgroundColor(requireContext()
                            .getColor(R.color.sub_action_text_color));
                    binding.tvInternetStatus.setText(R.string.internet_on);
                } else {
                    binding.cvInternetStatusIconHolder.setCardBackgroundColor(requireContext()
                            .getColor(R.color.grey));
                    binding.tvInternetStatus.setText(R.string.internet_off);
                }
            }
        }, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Only RESULT_OK turns the card to its "on" colour; a cancelled
     * request leaves the card unchanged.
     */
    private final ActivityResultLauncher<Intent> bluetoothTurnOnResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(requireContext()
                                .getColor(R.color.sub_action_text_color));
                        binding.tvBluetoothStatus.setText(R.string.bluetooth_on);
                    }
                }
            });

    /**
     * Shows the "on" state right away if the adapter is enabled; otherwise it asks the system to
     * enable Bluetooth through bluetoothTurnOnResult. It then listens for adapter state changes so
     * the card follows later toggles.
     */
    private void bluetoothViewSetup() {
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(requireContext()
                    .getColor(R.color.sub_action_text_color));
            binding.tvBluetoothStatus.setText(R.string.bluetooth_on);
        } else {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            bluetoothTurnOnResult.launch(enableBtIntent);
        }
        // The three-argument registerReceiver overload taking flags exists from API 26, so older
        // versions use the two-argument form with the same receiver body.
        if (Build.VERSION.SDK_INT >= 26) {

            requireActivity().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Reads the adapter's current state rather than the intent extras. When
                    // Bluetooth is turned off, the card turns grey and the enable request is
                    // launched again.
                    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                        binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(context
                                .getColor(R.color.sub_action_text_color));
                        binding.tvBluetoothStatus.setText(R.string.bluetooth_on);
                    } else {
                        binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(context
                                .getColor(R.color.grey));
                        binding.tvBluetoothStatus.setText(R.string.bluetooth_off);

                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        bluetoothTurnOnResult.launch(enableBtIntent);
                    }
                }
            }, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"), Context.RECEIVER_EXPORTED);


        } else {
            requireActivity().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                        binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(context
                                .getColor(R.color.sub_action_text_color));
                        binding.tvBluetoothStatus.setText(R.string.bluetooth_on);
                    } else {
                        binding.cvBluetoothStatusIconHolder.setCardBackgroundColor(context
                                .getColor(R.color.grey));
                        binding.tvBluetoothStatus.setText(R.string.bluetooth_off);

                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        bluetoothTurnOnResult.launch(enableBtIntent);
                    }
                }
            }, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));


        }
    }


    /**
     * On API 31 and above, BLUETOOTH_CONNECT must be granted before the adapter state is used, so
     * a denied check requests both Bluetooth permissions instead of updating the views. Below 31
     * the views are set up directly.
     */
    private void checkBluetoothPermissions() {

        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                String[] permissions = {
                        android.Manifest.permission.BLUETOOTH_CONNECT,
                        android.Manifest.permission.BLUETOOTH_SCAN
                };
                ActivityCompat.requestPermissions(parentActivity, permissions, PERMISSION_REQUEST_CODE_ANDROID_12);
            } else {
                bluetoothViewSetup();
            }
        } else {
            bluetoothViewSetup();
        }
    }

    /**
     * Delegates to NetworkUtil with the context stored in onAttach.
     */
    private boolean checkInternet() {
        return NetworkUtil.isInternetConnected(context);
    }


    private boolean checkBluetooth() {

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                String[] permissions = {
                        android.Manifest.permission.BLUETOOTH_CONNECT,
                        android.Manifest.permission.BLUETOOTH_SCAN
                };
                ActivityCompat.requestPermissions(parentActivity, permissions, PERMISSION_REQUEST_CODE_ANDROID_12);
            } else {
                bluetoothViewSetup();
            }
        }

        return NetworkUtil.isInternetConnected(context);
    }


}
