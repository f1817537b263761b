/*
 * Drives the watch-setup step that sets the watch's time and leads into manual hand calibration,
 * using state shared with the host WatchCalibrationActivity (deviceType, bluetoothObject,
 * macAddress, connectionType, calibrationState). The go-ahead button writes the current date and
 * time and moves straight to the completion screen. Manual calibration is allowed only after the
 * watch reports its hands reset. It then starts calibration at once if the link is already fast;
 * otherwise it first asks for a fast connection and starts when the interval-update broadcast
 * confirms it. One receiver handles these watch events, filtered by MAC address, and a second
 * backs out of the screen when Bluetooth turns off or internet is lost.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentCalibrateWatchAndSetupTimeBinding;
import com.privanix.musewatch.enums.ConnectionTypes;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.ui.activity.watch.WatchCalibrationActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.CalibrateWatchAndSetupTimeViewModel;

public class CalibrateWatchAndSetupTimeFragment extends Fragment {
    NavController navController;
    FragmentCalibrateWatchAndSetupTimeBinding binding;
    CalibrateWatchAndSetupTimeViewModel calibrateWatchAndSetupTimeViewModel;
    Context context;
    WatchCalibrationActivity activity;
    String TAG="Calibration";
    Handler delayHandler;
    /**
     * didReceiveCalibrationHandResetStatus is set only by the CALIBRATION_CLOCK_00_SUCCESS
     * broadcast. It gates manual calibration and decides how a CONNECTION_INTERVAL_UPDATED
     * broadcast is treated.
     */
    boolean didReceiveCalibrationHandResetStatus=false,connectionIntervalRequested=false;
    DeviceInfo deviceInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController= NavHostFragment.findNavController(this);
        calibrateWatchAndSetupTimeViewModel=new ViewModelProvider(this).get(CalibrateWatchAndSetupTimeViewModel.class);
        delayHandler=new Handler();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context=context;
        // The cast requires WatchCalibrationActivity as host. All device calls below go through
        // its bluetoothObject.
        activity= (WatchCalibrationActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCalibrateWatchAndSetupTimeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(calibrateWatchAndSetupTimeViewModel);
        // The constant is put first so a null deviceType is simply unmatched. An unknown type
        // keeps the layout's default image and text.
        if("museHybrid".equals(activity.deviceType)){
            binding.imageView4.setImageResource(R.drawable.ic_watch_time_setup);
            binding.tvCalibrationSteps.setText(getString(R.string.make_sure_the_hour_and_hand_minute_are));
        }
        else if("museGrandeur".equals(activity.deviceType)){
            binding.imageView4.setImageResource(R.drawable.ic_watch_calibration_grandeur);
            binding.tvCalibrationSteps.setText(getString(R.string.calibration_description_grandeur));
        }
        binding.goAhead.setOnClickListener(view -> {
            // Taps do nothing until the host has a Bluetooth object.
            if(context==null || activity.bluetoothObject==null) return;
            // The same fixed byte is passed to setSsubProcess before the time is written, for
            // either device type.
            activity.bluetoothObject.setSsubProcess((byte) 0b00010000);
           if("museHybrid".equals(activity.deviceType)){
               ((MuseHybrid)activity.bluetoothObject).writeDateTime();
           }
           else if("museGrandeur".equals(activity.deviceType)){
               ((MuseGrandeur)activity.bluetoothObject).writeDateTime();
           }

            // Navigation happens right after the write, without waiting for any result broadcast.
            navController.navigate(R.id.action_calibrateWatchAndSetupTimeFragment_to_watchCalibrationCompleteFragment);
        });
        binding.calibrateManually.setOnClickListener(view -> {
            if(context==null || activity.bluetoothObject==null) return;
            // The watch counts as ready if either the Bluetooth object's current state already
            // shows the clock reset succeeded, or this fragment received that broadcast.
            if(activity.bluetoothObject.getCurrentState().equals("CALIBRATION_CLOCK_00_SUCCESS") ||didReceiveCalibrationHandResetStatus) {
                // On a slower link, only the fast-connection request is sent here. The
                // CONNECTION_INTERVAL_UPDATED handler sends the calibration start, and
                // CALIBRATION_START_SUCCESS then navigates.
                if(((WatchCalibrationActivity) context).connectionType!= ConnectionTypes.FAST_CONNECTION){
                    connectionIntervalRequested=true;
                    if("museHybrid".equals(activity.deviceType)){
                        ((MuseHybrid)activity.bluetoothObject).connectionParameterUpdate(ConnectionTypes.FAST_CONNECTION);
                    }
                    else if("museGrandeur".equals(activity.deviceType)){
                        ((MuseGrandeur)activity.bluetoothObject).connectionParameterUpdate(ConnectionTypes.FAST_CONNECTION);
                    }
                    binding.tvLoadingContent.setText(getString(R.string.manual_calibrating));
                    binding.clLoadingParent.setVisibility(View.VISIBLE);
                    // After 30,000 ms without leaving the screen, the loader hides, an error
                    // shows, and Back runs 2,000 ms later. Navigating away pauses the fragment,
                    // and onPause clears both posts.
                    delayHandler.postDelayed(()->{
                        binding.clLoadingParent.setVisibility(View.GONE);
                        MuseBar.showMessage(binding.getRoot(), getString(R.string.unable_to_connect_to_watch));
                        delayHandler.postDelayed(() -> {
                            requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        }, 2000);
                    },30*1000);
                }
                else{
                    // The link is already fast, so calibration starts immediately and the fragment
                    // navigates without waiting for CALIBRATION_START_SUCCESS.
                    connectionIntervalRequested=false;
                    if("museHybrid".equals(activity.deviceType)){
                        ((MuseHybrid)activity.bluetoothObject).writeCalibrationStartEnd((byte) 0x01);
                    }
                    else if("museGrandeur".equals(activity.deviceType)){
                        ((MuseGrandeur)activity.bluetoothObject).writeCalibrationStartEnd((byte) 0x01);
                    }
                    ((WatchCalibrationActivity) context).calibrationState = "STARTED";
                    navController.navigate(R.id.action_calibrateWatchAndSetupTimeFragment_to_calibrateWatchMannualyFragment);
                }
            }
            else {
                MuseBar.showMessage(binding.getRoot(),getString(R.string.device_not_ready));
            }
        });
        // The button starts grey and turns to the action colour only on
        // CALIBRATION_CLOCK_00_SUCCESS. The colour is visual only, since the click handler checks
        // readiness itself.
        binding.calibrateManually.setTextColor(context.getColor(R.color.grey_dark));
        deviceInfo = ((WatchCalibrationActivity) context).deviceInfo;
        // This receiver is registered each time the view is created and unregistered in onPause.
        setInternetAndBluetoothReceiver(binding.getRoot());
        return binding.getRoot();
    }
    private final BroadcastReceiver connectionStateReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            final String macId = intent.getStringExtra("deviceMacAddress");
            // Broadcasts with no MAC extra, or from a watch other than the host's macAddress, are
            // ignored. The cast applies to the context passed to onReceive.
            if (macId == null || !macId.equals(((WatchCalibrationActivity) context).macAddress)) {
                return;
            }
            Log.d(TAG,action);
            if ("CALIBRATION_CLOCK_00_SUCCESS".equals(action)) {
                binding.clLoadingParent.setVisibility(View.GONE);
                // Recording the reset here lets later taps proceed even if the Bluetooth object's
                // state has since changed.
                didReceiveCalibrationHandResetStatus=true;
                binding.calibrateManually.setTextColor(context.getColor(R.color.sub_action_text_color));
                activity.calibrationState="CLOCK_RESET_STOPPED";
            }
            else if("CONNECTION_INTERVAL_UPDATED".equals(action) && didReceiveCalibrationHandResetStatus){
              // Only FAST_CONNECTION counts as success. Any other type, including a missing extra,
              // is treated as a timeout and leads back after 2,000 ms.
              ConnectionTypes connectionType= (ConnectionTypes) intent.getSerializableExtra("connectionType");
              if(connectionType==ConnectionTypes.FAST_CONNECTION){
                  if("museHybrid".equals(activity.deviceType)){
                      ((MuseHybrid)activity.bluetoothObject).writeCalibrationStartEnd((byte) 0x01);
                  }
                  else if("museGrandeur".equals(activity.deviceType)){
                      ((MuseGrandeur)activity.bluetoothObject).writeCalibrationStartEnd((byte) 0x01);
                  }
                  // The state is STARTED once the start command is sent, and navigation waits for
                  // CALIBRATION_START_SUCCESS.
                  activity.calibrationState = "STARTED";
              }
              else{
                  MuseBar.showMessage(binding.getRoot(),"Session Timed Out, Please retry calibration");
                  delayHandler.postDelayed(() -> {
                      requireActivity().getOnBackPressedDispatcher().onBackPressed();
                  }, 2000);

              }
            }
            else if("CONNECTION_INTERVAL_UPDATED".equals(action) && !didReceiveCalibrationHandResetStatus){
               // An interval update before the hands were reset means calibration cannot begin, so
               // the screen backs out after 2,000 ms.
               MuseBar.showMessage(binding.getRoot(),getString(R.string.device_not_ready));
                delayHandler.postDelayed(() -> {
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }, 2000);
            }
            else if ("CALIBRATION_CLOCK_00_FAIL".equals(action)) {
                // A failed reset greys the button again but leaves
                // didReceiveCalibrationHandResetStatus as it was.
                activity.calibrationState = "CLOCK_RESET_STOPPED";
                binding.calibrateManually.setTextColor(context.getColor(R.color.grey_dark));
            }
            else if ("CALIBRATION_START_SUCCESS".equals(action)) {
                navController.navigate(R.id.action_calibrateWatchAndSetupTimeFragment_to_calibrateWatchMannualyFragment);
            }
            else if ("CALIBRATION_START_FAIL".equals(action)) {
                MuseBar.showMessage(binding.getRoot(),"Session Timed Out, Please retry calibration");
                // A fresh Handler is used here, so onPause does not cancel this post. The
                // getActivity check keeps it from running Back after the fragment has detached.
                new Handler().postDelayed(() -> {
                    if (getActivity() == null) {
                        return;
                    }

                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }, 2000);
            }


        }
    };

    private void registerConnectionStateReceiver(){
        IntentFilter filter= new IntentFilter();
        filter.addAction("CALIBRATION_CLOCK_00_SUCCESS");
        filter.addAction("CALIBRATION_CLOCK_00_FAIL");
        filter.addAction("CONNECTION_INTERVAL_UPDATED");
        filter.addAction("CALIBRATION_START_FAIL");
        filter.addAction("CALIBRATION_START_SUCCESS");
        // Registration errors are swallowed, which leaves the fragment without watch events but
        // still usable.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.registerReceiver(context, connectionStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(connectionStateReceiver, filter);
            }
        }
        catch (Exception ignore){}
    }
    @Override
    public void onResume() {
        super.onResume();
        registerConnectionStateReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each unregister is wrapped because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        try{context.unregisterReceiver(connectionStateReceiver);}catch (Exception ignore){}
        try {
            context.unregisterReceiver(mInternetAndBluetoothReceiver);
        }catch (Exception ignore){}
        // This removes the 30-second timeout and any pending back-navigation posted on
        // delayHandler.
        delayHandler.removeCallbacksAndMessages(null);
    }

    BroadcastReceiver mInternetAndBluetoothReceiver;
    private void  setInternetAndBluetoothReceiver(View view){
        mInternetAndBluetoothReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action =intent.getAction();

                if(action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)){
                    final int state=intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,BluetoothAdapter.ERROR);
                    // Only STATE_TURNING_OFF reacts. The message shows at once and Back runs 1,500
                    // ms later unless the fragment has detached.
                    if(state==BluetoothAdapter.STATE_TURNING_OFF)
                    {
                        new Handler().postDelayed(() -> {
                            if (getActivity() == null) {
                                return;
                            }

                            requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        }, 1500);
                        MuseBar.showMessage(binding.getRoot(), getString(R.string.please_turn_on_bluetooth_service));
                    }
                }
                else if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION)){
                    // CONNECTIVITY_ACTION arrives on any network change, so the screen backs out
                    // only when isOnline reports no connection.
                    if(!isOnline(context)){
                        MuseBar.showMessage(binding.getRoot(),"No Internet Access");
                        new Handler().postDelayed(() -> {
                            if (getActivity() == null) {
                                return;
                            }

                            requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        }, 1500);
                    }
                }

            }
        };
        IntentFilter filter=new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 26) {
            // Registered as exported so that broadcasts from outside the app, such as the system's
            // Bluetooth and connectivity actions, can reach it.
            context.registerReceiver(mInternetAndBluetoothReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(mInternetAndBluetoothReceiver, filter);
        }
    }

    /**
     * Returns false when there is no active network (getActiveNetworkInfo gives null) or when the
     * service lookup yields null and throws NullPointerException.
     */
    private boolean isOnline(Context context) {
        try{
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo= connMgr.getActiveNetworkInfo();
            return (netInfo !=null && netInfo.isConnected());
        } catch(NullPointerException e){
            e.printStackTrace();
            return false;
        }
    }
}
