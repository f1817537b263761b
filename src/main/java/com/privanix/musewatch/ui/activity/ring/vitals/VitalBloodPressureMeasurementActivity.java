/*
 * Runs a one-minute blood pressure measurement with a ring. It streams raw green PPG samples from
 * the device, sends them to a backend that returns systolic and diastolic values, stores a valid
 * result locally and shows it. startMeasureApiCheck plays a five-second check phase and then calls
 * startMeasure, which asks the ring to stream; dataListener fills two sample buffers and, once
 * 1560 samples have arrived, hands off to processBpMeasurementApi, which posts one request and
 * routes the reply to showResult or showError. Clearing the shared flags isMeasuringStarted or
 * setTextAnimate makes the running text animators cancel themselves, and isMeasuring decides
 * whether leaving the screen must send the ring a stop command. A 15-second packet timeout, a
 * connection observer and per-packet error statuses all lead to showError, and onRetry returns
 * from there to the start panel.
 */
package com.privanix.musewatch.ui.activity.ring.vitals;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.home.RingVitalsBPStepsViewPagerAdapter;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.databinding.ActivityVitalBloodPressureMeasurementBinding;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;
import com.privanix.musewatch.enums.ring.RTMErrorStatus;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.health.RawSignals;
import com.privanix.musewatch.models.ring.log.RingBreathingSessionStepsModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.BloodPressureEntity;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ring.DataListener;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.vitals.VitalMeasurementViewModel;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class VitalBloodPressureMeasurementActivity extends AppCompatActivity {
    ActivityVitalBloodPressureMeasurementBinding binding;
    String TAG = "VitalBloodPressureMeasurementActivity_MUSE";
    VitalMeasurementViewModel viewModel;

    TransitionDrawable likeTransitionButton;
    TransitionDrawable dislikeTransitionButton;
    String supportNumber;
    /**
     * True from the start command until endMeasurement; onDestroy and onClickAndClose check it so
     * the ring is only told to stop after it was told to start.
     */
    boolean isMeasuring = false;

    Handler handlerStepsScrolling;
    int currentPage = 0;
    Runnable mScroller;

    int progressMax = 10000;
    int desc1Progress = 3000;
    int desc2Progress = 6000;
    int curDesc = 0;
    String range = "Normal";
    /**
     * Set when the check phase begins; the check and processing animators cancel themselves on
     * their next frame once it is false, which is how showError and showResult halt them.
     */
    boolean isMeasuringStarted = false;
    /**
     * Keeps the looping hint animator from startMeasure alive; that animator cycles until this is
     * cleared.
     */
    boolean setTextAnimate = false;
    /**
     * Updated by observeConnection; showError offers Retry only while this is true.
     */
    boolean isRingConnected = false;

    int feedBackAnimLength = 400;
    /**
     * 0 means no feedback, 1 disliked and 2 liked; each button toggles only between 0 and its own
     * state.
     */
    int feedbackGivenState = 0;
    /**
     * Number of samples written to each of green1 and green2 since the last reset in
     * startMeasureApiCheck.
     */
    int dataIndex = 0;
    int samplingFrequency = 26;
    int measurementDuration = 60;
    /**
     * 26 Hz times 60 s gives 1560 samples; this depends on the two fields above being declared
     * first and the buffers below after it, because field initializers run in declaration order.
     */
    int ppgMaxLength = samplingFrequency * measurementDuration;

    /**
     * The two green PPG channels are filled at the same index; only green2 is sent to the backend
     * and stored.
     */
    double[] green1 = new double[ppgMaxLength];
    double[] green2 = new double[ppgMaxLength];

    /**
     * Looked up in BleService's shared device map; this screen installs its own data listener on
     * it.
     */
    MuseRing museRing;
    VitalMeasureTypes vitalMeasureType;

    String deviceAddress;
    String deviceSerialID;
    /**
     * Holds the pending 15-second packet timeout; it is created in onCreate on the main thread, so
     * the timeout runs there.
     */
    Handler handler;
    RetrofitRepository retrofit;
    RoomRepository roomRepository;


    /**
     * Reads the ring address and type from the intent, binds the view model, wires the ring
     * listener and connection observer, creates the handlers and starts the instruction carousel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_vital_blood_pressure_measurement);
        retrofit = RetrofitRepository.getInstance();
        roomRepository = RoomRepository.getInstance();
        binding.setActivity(this);
        viewModel = new VitalMeasurementViewModel();
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            vitalMeasureType = (VitalMeasureTypes) extras.getSerializable("measurement_type");
            deviceAddress = extras.getString("deviceAddress");
            deviceSerialID = extras.getString("deviceSerialID");

            // Without an address no ring can be found, so the rest of setup, including handler
            // creation, is skipped.
            if (deviceAddress == null) return;

            // The key is lowercased with a fixed English locale so the lookup does not change with
            // the device language.
            museRing = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));

            if (vitalMeasureType == null) return;

            // The requested type only reaches the view model here.
            viewModel.setMeasureType(vitalMeasureType);
        }
        // Overrides the type from the extras: HEART_RATE is what RingUtils turns into the start
        // and stop bytes, and it is the only type onReceive parses.
        vitalMeasureType = VitalMeasureTypes.HEART_RATE;
        museRing.setDataListener(dataListener);
        observeConnection();
        handler = new Handler();
        handlerStepsScrolling = new Handler();
        mMeasuringPBAnim = new Handler();
        // Keeps the display awake for the whole minute of sampling.
        binding.getRoot().setKeepScreenOn(true);
        supportNumber = getString(R.string.support_number_whatsapp);

        // Each feedback button gets its own TransitionDrawable field so startTransition and
        // reverseTransition act on each button separately.
        likeTransitionButton = (TransitionDrawable) ContextCompat.getDrawable(this, R.drawable.transition_ring_feedback_like);
        dislikeTransitionButton = (TransitionDrawable) ContextCompat.getDrawable(this, R.drawable.transition_ring_feedback_like);

        binding.ivLike.setBackground(likeTransitionButton);
        binding.ivDislike.setBackground(dislikeTransitionButton);
        initUisAnims();
    }

    /**
     * Infinite spinner rotation, kept in a field so stopProgressIndeterminate and onDestroy can
     * cancel it.
     */
    ValueAnimator animIndeterminateRotate;

    /**
     * Builds the three-step carousel with auto-scroll, the Lottie switch to a looping animation
     * and the like/dislike toggles; called from onCreate and again from onRetry.
     */
    void initUisAnims() {
        final List<RingBreathingSessionStepsModel> steps = new ArrayList<>();
        steps.add(new RingBreathingSessionStepsModel("Stay Still", "Sit still during the measurement process to ensure the accuracy of the readings.", R.drawable.ic_ring_vital_measurement_bp_step_1));
        steps.add(new RingBreathingSessionStepsModel("Hand Position", "Place the hand with the ring on a stable surface, like a table, to maintain a consistent position during measurement.", R.drawable.ic_ring_vital_measurement_bp_step_2));
        steps.add(new RingBreathingSessionStepsModel("Proper Fit", "Ensure the ring is properly worn and positioned according to the manufacturer’s instructions for the most accurate readings.", R.drawable.ic_ring_vital_measurement_bp_step_3));

        RingVitalsBPStepsViewPagerAdapter stepsViewPager = new RingVitalsBPStepsViewPagerAdapter(steps);
        binding.vpSteps.setAdapter(stepsViewPager);

        // The mediator only ties the indicator dots to the pager; the empty configuration callback
        // leaves the tabs without text.
        new TabLayoutMediator(binding.tabScoresIndicator, binding.vpSteps, (tab, position) -> {
        }).attach();

        currentPage = 0;
        // Clears any scroller left from an earlier call so a retry does not run two auto-scrolls
        // at once.
        handlerStepsScrolling.removeCallbacksAndMessages(null);
        mScroller = new Runnable() {
            public void run() {
                // Advances one page every 2000 ms and wraps after the last one: with three steps
                // the pages go 0, 1, 2, 0.
                if (currentPage == steps.size() - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                binding.vpSteps.setCurrentItem(currentPage, true);
                handlerStepsScrolling.postDelayed(mScroller, 2000);
            }

        };

        handlerStepsScrolling.postDelayed(mScroller, 2000);
        // When the first measuring animation ends, switches the view to measureAnimation2 from the
        // view model and loops it without end.
        binding.lottieMeasurement.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removing the listeners first means this switch runs once for each listener
                // initUisAnims adds.
                animator.removeAllListeners();
                binding.lottieMeasurement.setAnimation(viewModel.measureAnimation2.intValue());
                binding.lottieMeasurement.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieMeasurement.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });


        // Dislike toggles between states 0 and 1, playing its transition forward and hiding Like,
        // or reversing it and showing Like again; in state 2 a tap does nothing.
        binding.ivDislike.setOnClickListener(v -> {
            if (feedbackGivenState == 0) {
                dislikeTransitionButton.startTransition(feedBackAnimLength);
                binding.ivLike.setVisibility(View.GONE);
                feedbackGivenState = 1;
            } else if (feedbackGivenState == 1) {
                dislikeTransitionButton.reverseTransition(feedBackAnimLength);
                binding.ivLike.setVisibility(View.VISIBLE);
                feedbackGivenState = 0;
            }
        });


        // Mirrors the dislike handler, toggling between states 0 and 2.
        binding.ivLike.setOnClickListener(v -> {
            if (feedbackGivenState == 0) {
                likeTransitionButton.startTransition(feedBackAnimLength);
                binding.ivDislike.setVisibility(View.GONE);
                feedbackGivenState = 2;
            } else if (feedbackGivenState == 2) {
                likeTransitionButton.reverseTransition(feedBackAnimLength);
                binding.ivDislike.setVisibility(View.VISIBLE);
                feedbackGivenState = 0;
            }
        });

    }

    /**
     * Swaps to the measuring panel, stops the carousel and runs a five-second check phase that
     * calls startMeasure once its animated value reaches 3.
     */
    public void startMeasureApiCheck() {
        AnimationUtils.TransitionViews(binding.llStartMeasure, binding.clStartedMeasure, View.GONE);
        handlerStepsScrolling.removeCallbacksAndMessages(null);
        binding.tvMeasuringState.setText("Initializing");
        isMeasuringStarted = true;
        curDesc = 0;
        binding.tvDescription.setText("");
        // Values run from 1 to 3 over 5000 ms; a new hint is shown at 1 and at 2, and curDesc
        // makes each hint appear once even though many frames share the same value.
        ValueAnimator animator = ValueAnimator.ofInt(1, 3);
        animator.setDuration(5000);
        animator.addUpdateListener(animation -> {
            int change = (int) animation.getAnimatedValue();

            // showError clears isMeasuringStarted, so an error during the check phase cancels this
            // animator and startMeasure is never reached.
            if (!isMeasuringStarted) {
                animation.cancel();
                return;
            }

            if (curDesc == 0 && change >= 1) {
                AnimationUtils.TransitionTextChange(binding.tvDescription, "Checking the signal quality.");
                curDesc = 1;
            } else if (curDesc == 1 && change >= 2) {
                AnimationUtils.TransitionTextChange(binding.tvDescription, "Ensuring everything is ready for accurate measurement.");
                curDesc = 2;
            }

            if (change == 3) {
                binding.tvDescription.setText("");
                startMeasure();
            }

        });
        animator.start();
        startProgressIndeterminate();
        // Buffers and index are reset here, five seconds before startMeasure asks the ring to
        // stream, so every attempt fills a fresh 1560-sample window.
        dataIndex = 0;
        green1 = new double[ppgMaxLength];
        green2 = new double[ppgMaxLength];
        // Installed again because endMeasurement clears the listener after each attempt.
        museRing.setDataListener(dataListener);
    }

    /**
     * Sends the start command, enlarges the progress ring, plays the measuring animation and loops
     * two hints until processing begins.
     */
    void startMeasure() {
        byte startByte = RingUtils.getRealTimeMeasurementByte(vitalMeasureType);
        // Uses the same type byte as endMeasurement; the second argument, 0x00 here and 0x01
        // there, tells start from stop.
        museRing.toggleRealTimeMeasurement(startByte, (byte) 0x00);
        isMeasuring = true;
        binding.pbMeasure.animate().scaleX(1.3f).scaleY(1.3f).setDuration(400).start();
        binding.tvMeasuringState.setText("Measuring");
        binding.lottieMeasurement.playAnimation();
        curDesc = 0;
        binding.tvDescription.setText("");
        // In REVERSE mode the value swings 1 to 3 to 1 again and again; the hint changes at 1 when
        // curDesc is 0 and at 2 when curDesc is 1, so the two messages alternate.
        ValueAnimator animator = ValueAnimator.ofInt(1, 3);
        animator.setDuration(5000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // cancel does not return, so the frame that sees the cleared flag still runs the
                // checks below once.
                if (!setTextAnimate) {
                    animation.cancel();
                }
                int change = (int) animation.getAnimatedValue();
                Log.d("ANim", "change " + change + " isANm " + setTextAnimate);
                if (change == 1 && curDesc == 0) {
                    AnimationUtils.TransitionTextChange(binding.tvDescription, "Stay relaxed while we measure your blood pressure");
                    curDesc = 1;
                } else if (change == 2 && curDesc == 1) {
                    AnimationUtils.TransitionTextChange(binding.tvDescription, "monitoring your BP");
                    curDesc = 0;
                }
            }
        });
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // Set before start so the first frame does not cancel the animator.
        setTextAnimate = true;
        animator.start();
    }

    Handler mMeasuringPBAnim;

    /**
     * Runs on the main thread once the buffers are full: ends the measuring visuals, shows two
     * processing hints and then sends green2 with the sampling rate to the backend.
     */
    void processBpMeasurementApi() {
        binding.pbMeasure.animate().scaleX(1.0f).scaleY(1.0f).setDuration(400).start();
        setTextAnimate = false;
        binding.tvMeasuringState.setText("Processing");
        binding.lottieMeasurement.cancelAnimation();
        curDesc = 0;
        binding.tvDescription.setText("");
        ValueAnimator animator = ValueAnimator.ofInt(1, 3);
        animator.setDuration(5000);
        // The repeat allows a second five-second pass; the request still waits until both hints
        // have shown and the value is 3.
        animator.setRepeatCount(1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int change = (int) animation.getAnimatedValue();

                if (!isMeasuringStarted) {
                    animation.cancel();
                    return;
                }

                if (curDesc == 0 && change >= 1) {
                    AnimationUtils.TransitionTextChange(binding.tvDescription, "Finalizing your blood pressure results, almost done!");
                    curDesc = 1;
                } else if (curDesc == 1 && change >= 2) {
                    AnimationUtils.TransitionTextChange(binding.tvDescription, "Processing your blood pressure data for final results.");
                    curDesc = 2;
                }

                // Clearing isMeasuringStarted here makes any later frame, including one from the
                // repeat, cancel the animator, so the request goes out once.
                if (curDesc == 2 && change == 3) {
                    binding.tvDescription.setText("");
                    isMeasuringStarted = false;

                    Gson gson = new Gson();
                    JsonObject requestObject = new JsonObject();
                    // Only the second green channel is sent and saved with the result.
                    double[] green = green2;
                    requestObject.addProperty("fs", samplingFrequency);
                    requestObject.add("ppg", gson.toJsonTree(green));
                    // Observed with this activity as lifecycle owner, so LiveData does not deliver
                    // the reply once the screen is destroyed.
                    retrofit.processBPSignal(requestObject).observe(VitalBloodPressureMeasurementActivity.this, model -> {
                        if (model == null || model.getData() == null) {
                            showError("Something went wrong");
                            return;
                        }

                        // Any code other than "0000" is a failure and shows the server's display
                        // message.
                        if (!"0000".equals(model.getCode())) {
                            showError(model.getDisplayMessage());
                            return;
                        }

                        // The server values are cast to int, which truncates, so 121.8 becomes
                        // 121.
                        int sys = (int) model.getData().sp;
                        int dia = (int) model.getData().dp;

                        // Only readings RingUtils accepts are stored and shown; anything else
                        // shows a generic error and nothing is saved.
                        if (RingUtils.isValidSystolicPressure(sys) && RingUtils.isValidDiastolicPressure(dia)) {
                            VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(getApplicationContext());
                            // Each reading gets a random id and is tagged as a real-time ring
                            // measurement with the raw samples, the 26 Hz rate and the 60 s
                            // duration; both dates are set to the current time.
                            BloodPressureEntity entity = new BloodPressureEntity(UUID.randomUUID().toString(),
                                    deviceSerialID,
                                    sys,
                                    dia,
                                    samplingFrequency,
                                    measurementDuration,
                                    green,
                                    RingMeasurementType.REAL_TIME, RingDataSource.MUSE_RING,
                                    new Date(), new Date(),
                                    false);
                            vitalsRoomRepository.upsertBloodPressureEntity(entity);

                            showResult(sys, dia);
                        } else {
                            showError("Something went wrong");
                        }
                    });
                }
            }
        });
        animator.start();
    }

    /**
     * Shows the values and the range label from RingUtils, then after 2000 ms lifts the progress
     * ring and swaps to the summary and feedback panels.
     */
    void showResult(int sys, int dia) {
        range = RingUtils.getBloodPressureLevelText(sys, dia);
        isMeasuringStarted = false;
        stopProgressIndeterminate();
        binding.pbMeasure.animate().scaleX(1.3f).scaleY(1.3f).setDuration(400).start();
        binding.tvMeasuringState.setText("Complete");
        AnimationUtils.TransitionViews(binding.lottieMeasurement, binding.llResult, View.GONE);
        binding.tvDescription.setText("Your blood pressure is currently within the " + range + " Range.");
        binding.tvSysVal.setText("" + sys);
        binding.tvDiaVal.setText("" + dia);

        mMeasuringPBAnim.postDelayed(() -> {
            binding.pbMeasure.animate().translationY(-50).setDuration(400).start();
            AnimationUtils.TransitionTextChange(binding.tvDescription, "");
            AnimationUtils.TransitionTextChange(binding.tvMeasuringState, "");
            binding.tvResultRange.setText(range + " Range");
            AnimationUtils.TransitionViewsZoomPan(binding.llResult, binding.llResultSummary, View.GONE);
            AnimationUtils.TransitionViewShowingPan(binding.llFeedbackMeasure, 500);

        }, 2000);
    }

    /**
     * Stopping the spinner and clearing both flags makes every running hint animator cancel
     * itself. The panel only switches while the measuring panel is visible, so a later error, such
     * as the timeout after a disconnect, does not replay the transition; Retry appears only while
     * the ring is connected.
     */
    public void showError(String message) {
        binding.errMsg.setText(message);
        stopProgressIndeterminate();
        setTextAnimate = false;
        isMeasuringStarted = false;
        if (binding.clStartedMeasure.getVisibility() == View.VISIBLE) {
            binding.tvRetry.setVisibility(isRingConnected ? View.VISIBLE : View.GONE);
            AnimationUtils.TransitionViews(binding.clStartedMeasure, binding.clError, View.GONE);
        }
    }

    /**
     * Undoes the enlarged progress ring, returns to the start panel and rebuilds the carousel and
     * listeners; the next start then resets the buffers.
     */
    public void onRetry() {
        binding.pbMeasure.setScaleX(1.0f);
        binding.pbMeasure.setScaleY(1.0f);
        AnimationUtils.TransitionViews(binding.clError, binding.llStartMeasure, View.GONE);
        initUisAnims();
    }

    /**
     * Makes a determinate bar look indeterminate: a 15% arc rotated from 0 to 359 degrees every
     * 2000 ms at constant speed, without end.
     */
    void startProgressIndeterminate() {
        binding.pbMeasure.setMax(100);
        binding.pbMeasure.setProgress(15);
        animIndeterminateRotate = ValueAnimator.ofInt(0, 359);
        animIndeterminateRotate.setDuration(2000);
        animIndeterminateRotate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int change = (int) animation.getAnimatedValue();
                binding.pbMeasure.setRotation(change);
            }
        });
        animIndeterminateRotate.setRepeatMode(ValueAnimator.RESTART);
        animIndeterminateRotate.setRepeatCount(ValueAnimator.INFINITE);
        animIndeterminateRotate.setInterpolator(new LinearInterpolator());
        animIndeterminateRotate.start();
    }

    void stopProgressIndeterminate() {
        // The null check covers an error that arrives before any measurement started, for example
        // a disconnect reported by observeConnection.
        if (animIndeterminateRotate != null) animIndeterminateRotate.cancel();
        binding.pbMeasure.setProgress(0);
    }

    public void done() {
        finish();
    }

    /**
     * Watches the ring's LiveData for the activity's lifetime; CONNECTED and READY count as
     * connected, and any other status is reported as "Device disconnected".
     */
    public void observeConnection() {
        if (museRing == null) return;
        MutableLiveData<BluetoothData> dataLiveData = museRing.getBluetoothData();
        if (dataLiveData == null) return;

        dataLiveData.observe(this, data -> {
            if (data.connectionStatus == ConnectionStatus.CONNECTED || data.connectionStatus == ConnectionStatus.READY) {
                isRingConnected = true;
            } else {
                isRingConnected = false;
                showError("Device disconnected");
            }
        });

    }

    public void cancel() {
        onBackPressed();
    }

    /**
     * Clears the pending timeout and the carousel, cancels the spinner and hint loop, and sends
     * the stop command if the ring is still streaming.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (handlerStepsScrolling != null) handlerStepsScrolling.removeCallbacksAndMessages(null);
        if (animIndeterminateRotate != null) animIndeterminateRotate.cancel();
        setTextAnimate = false;
        if (isMeasuring) endMeasurement();
    }

    /**
     * Stops any active stream before leaving; without a ring it only shows a message and stays on
     * the screen.
     */
    public void onClickAndClose() {
        if (museRing == null) {
            MuseBar.showMessage(binding.getRoot(), "Something went wrong");
            return;
        }
        if (isMeasuring) {
            endMeasurement();
        }
        onBackPressed();
    }

    /**
     * The listener is cleared first so late packets are not processed, then the pending timeout is
     * removed so it cannot fire after the stream stops, and only then is the stop flag 0x01 sent.
     */
    public void endMeasurement() {
        isMeasuring = false;
        museRing.setDataListener(null);
        handler.removeCallbacksAndMessages(null);
        byte stopByte = RingUtils.getRealTimeMeasurementByte(vitalMeasureType);
        museRing.toggleRealTimeMeasurement(stopByte, (byte) 0x01);
    }

    DataListener dataListener = new DataListener() {
        @Override
        public void onReceive(BLECmdStatus cmdStatus, byte[] data, BleCharacteristicsType characteristicsType) {
            // Every packet, successful or not, cancels the timeout left by the previous one.
            handler.removeCallbacksAndMessages(null);
            Log.d(TAG, "onReceive: call backs removed " + ValueConverter.byteArrayToHex(data));
            if (cmdStatus == BLECmdStatus.SUCCESS) {
                // Packets are only parsed for HEART_RATE, which onCreate always sets.
                if (vitalMeasureType == VitalMeasureTypes.HEART_RATE) {
                    RawSignals rawSignals = museRing.parseRawPPGDataRTMHRWithoutAcc(data);
                    if (rawSignals.errorStatus == RTMErrorStatus.NONE) {
                        // Both channels are appended together, so green1 and green2 advance by the
                        // same number of samples.
                        for (int i = 0; i < rawSignals.ppgGreen1.length; i++) {
                            green1[dataIndex] = rawSignals.ppgGreen1[i];
                            green2[dataIndex] = rawSignals.ppgGreen2[i];
                            dataIndex++;
                        }

                        // At 1560 samples processing is queued on the main thread, then the stream
                        // is stopped and the listener removed, so no later packet adds to the full
                        // buffers.
                        if (dataIndex >= ppgMaxLength) {
                            runOnUiThread(() -> processBpMeasurementApi());
                            endMeasurement();
                        } else {
                            // Report an error if the next packet does not arrive in time
                            Log.d(TAG, "onReceive: setting callback");
                            // If no packet arrives within 15000 ms an error is shown; the next
                            // packet removes this post at the top of onReceive.
                            handler.postDelayed(() -> {
                                Log.d(TAG, "onReceive: showing error");
                                showError("Something went wrong, please try again");
                            }, 15000);
                        }
                    } else {
                        // A parsed error stops the stream; off-hand and low battery get their own
                        // messages, and any other error status shows an empty message.
                        endMeasurement();
                        runOnUiThread(() -> {
                            String msg = rawSignals.errorStatus == RTMErrorStatus.OFF_HAND_STOP ? "Your ring appears to be off your finger." : ((rawSignals.errorStatus == RTMErrorStatus.LOW_BATTERY ? "Your ring battery is low to measure." : ""));
                            showError(msg);
                        });
                    }

                }
            } else {
                // A failed command stops the stream; CMD_NOT_ALLOWED and DEVICE_BUSY are reported
                // as a busy ring, anything else as a generic failure.
                endMeasurement();
                runOnUiThread(() -> {
                            String msg = ((cmdStatus == BLECmdStatus.CMD_NOT_ALLOWED || cmdStatus == BLECmdStatus.DEVICE_BUSY) ? "Ring busy, please try again later." : "Something went wrong, please try again later.");
                            showError(msg);
                        }
                );
            }
        }

        // The int and double series callbacks are not used by this screen.
        @Override
        public void onReceive(int[] series) {

        }

        @Override
        public void onReceive(double[] series) {

        }
    };

    /**
     * Opens a WhatsApp chat with the support number read from resources in onCreate.
     */
    public void onContactUs() {
        openWhatsApp(supportNumber);
    }

    /**
     * Builds a WhatsApp send link with the number and a URL-encoded preset message, restricted to
     * the WhatsApp package; if no app resolves it or any exception is thrown, the no_whatsapp
     * message is shown instead.
     */
    private void openWhatsApp(String whatsAppNumber) {
        try {
            PackageManager packageManager = getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + whatsAppNumber + "&text=" + "Hi%2C%20i%20am%20facing%20issue%20while%20doing%20blood%20pressure%20measurement%20using%20ringOne";
            intent.setPackage("com.whatsapp");
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent);
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.no_whatsapp));
            }
        } catch (Exception e) {
            Log.e("ERROR WHATSAPP", e.toString());
            MuseBar.showMessage(binding.getRoot(), getString(R.string.no_whatsapp));
        }
    }

}
