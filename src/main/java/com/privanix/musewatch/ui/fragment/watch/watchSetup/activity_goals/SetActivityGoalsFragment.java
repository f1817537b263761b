/*
 * Lets the user enter a daily step goal, checks it, and sends it to the watch held by the host
 * activity, then waits for a broadcast saying whether the watch accepted it. The host must be
 * SetActivityGoalsActivity, and its bluetoothObject and deviceType pick which device class
 * receives the goal. The result receiver is registered in onResume and removed in onPause, so
 * results that arrive while the fragment is paused are not seen. On success the screen either
 * returns to the goal-change activity or continues the setup flow, depending on the arguments. A
 * 30-second loader timeout reports failure if no result arrives.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentSetActivityGoalsBinding;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.watch.SetActivityGoalsActivity;
import com.privanix.musewatch.ui.activity.watch.mywatch.ActivityGoalChangeActivity;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.SetActivityGoalsViewModel;

public class SetActivityGoalsFragment extends Fragment {
    NavController navController;
    FragmentSetActivityGoalsBinding binding;
    SetActivityGoalsViewModel setActivityGoalsViewModel;
    Context context;
    Bundle incomeBundle;
    /**
     * Wraps the tapped button to show progress and run the send timeout. Every use below is
     * null-checked because it may never be created.
     */
    LoaderButton btLoader;
    Handler delayHandler;
    SetActivityGoalsActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        setActivityGoalsViewModel = new ViewModelProvider(this).get(SetActivityGoalsViewModel.class);
        delayHandler=new Handler();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException under any other host, so this fragment can only live
        // in SetActivityGoalsActivity.
        activity= (SetActivityGoalsActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSetActivityGoalsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(setActivityGoalsViewModel);
        incomeBundle = this.getArguments();
        // With arguments present, the field shows their stepGoal, and getInt gives 0 when that key
        // is absent. Without arguments the field defaults to 10000.
        binding.editStep.setText(incomeBundle != null ?String.valueOf(incomeBundle.getInt("stepGoal")):"10000");
        return binding.getRoot();
    }

    public void next(View view) {
        try{
            // If the view is not a TextView the cast throws and the exception is ignored, so
            // btLoader keeps whatever value it held before.
            btLoader=new LoaderButton(getViewLifecycleOwner(),(TextView) view);
        }catch (Exception ignore){}
        Log.d("next", "setter or bundle null");

        if (NetworkUtil.isInternetConnected(getContext()) && BleService.isBluetoothEnabled()) {
            if(activity.bluetoothObject==null){
                MuseBar.showMessage(binding.getRoot(),"Please reconnect and try again");
                return;
            }
            if(!activity.bluetoothObject.isDeviceConnected()){
                MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
                return;
            }
            try{
                // Empty or non-numeric text makes parseInt throw, and the catch below turns that
                // into the invalid-goal message. The same catch also takes anything thrown while
                // sending.
                int stepGoal=Integer.parseInt(binding.editStep.getText().toString());

                // The accepted range is 1 to 65535 inclusive. For example, 70000 stops here and 0
                // or -3 stops at the next check, and nothing is sent in either case.
                if(stepGoal>65535) {
                    MuseBar.showMessage(binding.getRoot(), "Enter a value less than 65535");
                    return;
                }
                if(stepGoal<1) {
                    MuseBar.showMessage(binding.getRoot(),"Enter a value more than 0");
                    return;
                }
                // Arms a 30,000 ms timeout. If no result broadcast cancels it first, the loader
                // stops and the unable-to-connect message appears.
                if (btLoader != null)
                    btLoader.startDelay(() -> {
                        btLoader.stop();
                        Log.d("Loader", "from Delay");
                        MuseBar.showMessage(binding.getRoot(), getString(R.string.unable_to_connect_to_watch));
                    },30*1000);
                  // Only the two known device types get the goal. Any other deviceType sends
                  // nothing, which leaves the timeout to report failure.
                  if(activity.deviceType.equals("museHybrid")) {
                      ((MuseHybrid) activity.bluetoothObject).setActivityGoal(stepGoal);
                  }
                  else if(activity.deviceType.equals("museGrandeur")) {
                      ((MuseGrandeur) activity.bluetoothObject).setActivityGoal(stepGoal);
                  }

            }catch (Exception e){
                MuseBar.showMessage(binding.getRoot(),"Enter a valid step goal");
            }
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.kindly_keep_internet_and_bluetooth_turned_on));
        }
    }
    private final BroadcastReceiver connectionStateReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            // Any result broadcast, success or failure, cancels the pending timeout and stops the
            // loader before the action is examined.
            if(btLoader!=null) {
                Log.d("Loader","from stop receive Delay");
                btLoader.destroyDelay();
                btLoader.stop();
            }
            if ("SETTING_STEP_GOAL_SUCCESS".equals(action)) {
                // getBoolean returns false when setter is absent, so a bundle without it also
                // takes this branch back to ActivityGoalChangeActivity with the same extras. With
                // no bundle, or with setter true, setup continues.
                if (incomeBundle != null && !incomeBundle.getBoolean("setter")) {
                    Log.d("next", "setter or bundle not null");
                    startActivity(new Intent(context, ActivityGoalChangeActivity.class).putExtras(incomeBundle).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    requireActivity().finish();
                } else {
                    moveToAnotherActivity();
                }
            }
            else if ("SETTING_STEP_GOAL_FAIL".equals(action)) {
                MuseBar.showMessage(binding.getRoot(), "Setting the Step Goal Failed.");
            }
        }
    };

    private void registerConnectionStateReceiver(){
        IntentFilter filter= new IntentFilter();
        filter.addAction("SETTING_STEP_GOAL_SUCCESS");
        filter.addAction("SETTING_STEP_GOAL_FAIL");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside the app.
            ContextCompat.registerReceiver(context, connectionStateReceiver,filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(connectionStateReceiver,filter);
        }
    }
    private void moveToAnotherActivity() {
        // The incoming arguments, which may be null, are passed on unchanged.
        navController.navigate(R.id.action_setActivityGoalsFragment_to_moveToSetupNotificationActivity, incomeBundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerConnectionStateReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        context.unregisterReceiver(connectionStateReceiver);
        delayHandler.removeCallbacksAndMessages(null);
        if(btLoader!=null) {
            Log.d("Loader","from stop destroy Delay");
            // Cancelling here keeps the timeout runnable from touching the view after the fragment
            // is paused.
            btLoader.destroyDelay();
        }
    }
}
