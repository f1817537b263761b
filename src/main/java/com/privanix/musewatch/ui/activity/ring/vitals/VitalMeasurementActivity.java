/*
 * Runs one on-demand vital reading (heart rate, SpO2, HRV or another real-time type) on a
 * connected ring and shows its progress and result. onCreate finds the ring in BleService's shared
 * map by lower-case address and attaches dataListener. It checks that the ring is idle and ready,
 * then sends the start command for the chosen type after a three-second countdown. In
 * dataListener, heart-rate packets update the reading directly, SpO2 packets fill a sliding red/IR
 * buffer that is analysed off the UI thread, and HRV RR intervals collect until the end.
 * endMeasurement is the shared exit path: it detaches the listener, sends the stop command unless
 * told to skip it, and hands any result entity to the ring.
 */
package com.privanix.musewatch.ui.activity.ring.vitals;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityVitalMeasurementBinding;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;
import com.privanix.musewatch.enums.ring.RTMErrorStatus;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingState;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.enums.ring.health.HRVMeasurementType;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.health.RawSignals;
import com.privanix.musewatch.models.ring.health.realtime.RealTimeHeartRate;
import com.privanix.musewatch.models.ring.health.realtime.RealTimeRRInterval;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ring.DataListener;
import com.privanix.musewatch.utils.ring.algorithms.HRVAnalysis;
import com.privanix.musewatch.utils.ring.algorithms.Spo2Analysis;
import com.privanix.musewatch.utils.ring.algorithms.v1.spo2.Spo2Algorithm;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.vitals.VitalMeasurementViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VitalMeasurementActivity extends AppCompatActivity {

    String TAG = "VitalMeasurementActivity_SPO2";
    ActivityVitalMeasurementBinding binding;
    RoomRepository roomRepository;
    VitalMeasurementViewModel viewModel;
    MuseRing museRing;
    String supportNumber;
    /**
     * Read from the "measurement_type" extra; every branch in setup, packet parsing and ending
     * depends on it.
     */
    VitalMeasureTypes vitalMeasureType;

    String deviceAddress, deviceSerialID;
    RealTimeRRInterval realTimeRRInterval = new RealTimeRRInterval();
    //Handles if measurement is running or not
    boolean isMeasuring = false;
    /**
     * Single background thread, used only for the HRV analysis in endMeasurement and shut down in
     * onDestroy.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Holds only the 150 s HRV timeout, which endMeasurement and onDestroy clear.
     */
    Handler handler;
    /**
     * Drives the rotating hint text; clearContentChanging empties it.
     */
    Handler mHandler;
    /**
     * Next write position in red and ir; once it reaches redIRLength the window is full and every
     * later packet triggers an analysis.
     */
    int dataIndex = 0;
    /**
     * 195 * 4 = 780 samples per channel in the SpO2 window.
     */
    int redIRLength = 195 * 4;
    double[] red = new double[redIRLength];
    double[] ir = new double[redIRLength];
    /**
     * Latest valid real-time heart-rate reading, replaced on each packet; only the last one is
     * handed to the ring at the end.
     */
    HeartRateEntity heartRateEntity;
    //Live Chart
    Handler mLiveChartHandler;
    Runnable mLiveChartRunnable;
    int countMeasure1 = 0, countMeasure2 = 0;
    /**
     * Most recent values that the live chart samples every 100 ms.
     */
    float currentMeasure1 = 0, currentMeasure2 = 0;
    /**
     * Set in onResume and cleared in onDestroy; animation callbacks check it so they don't touch
     * views of an activity that isn't running.
     */
    boolean isActivityRunning = false;

    // index of the hint text currently shown during measurement
    int contentNumber = 0;

    /**
     * Counts accepted readings; for SpO2 it is incremented on the AsyncTask thread and compared
     * with VALID_SPO2_COUNT on the UI thread.
     */
    int measurementCount = 0;

    final int VALID_SPO2_COUNT = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vital_measurement);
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
            // Returning here skips all later setup, including the handlers, the data listener and
            // the countdown.
            if (deviceAddress == null) {
                return;
            }
            // Map keys are lower-case addresses, so the extra is normalised with a fixed locale
            // before the lookup; the entry is cast to MuseRing.
            museRing = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));

            if (vitalMeasureType == null)
                return;
            viewModel.setMeasureType(vitalMeasureType);
        }

        supportNumber = getString(R.string.support_number_whatsapp);
        if (museRing != null)
            museRing.setDataListener(dataListener);
        observeConnection();

        handler = new Handler();
        mHandler = new Handler();
        mLiveChartHandler = new Handler();
        // Keeps the display awake for the whole measurement.
        binding.getRoot().setKeepScreenOn(true);
        // When the intro animation finishes, the view switches to measureAnimation2 and loops it
        // indefinitely; removing the listeners first makes this switch happen only once.
        binding.lottieMeasurement.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                if (!isActivityRunning)
                    return;
                binding.lottieMeasurement.setAnimation(viewModel.measureAnimation2);
                binding.lottieMeasurement.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieMeasurement.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // If the ring is missing, busy or disconnected, only a message is shown and the button
        // becomes a back button; no command is sent.
        boolean isRingCool = checkRingState(museRing, binding.getRoot());
        if (!isRingCool) {
            binding.tvEnd.setText("Go Back");
            return;
        }

        // The countdown animates 3 to 0 over 3000 ms. The int evaluator truncates, so the value is
        // already 0 once the interpolated fraction passes 2/3. Several frames can therefore report
        // 0, and the cancel below makes the start block run only once.
        ValueAnimator animator = ValueAnimator.ofInt(3, 0);
        animator.setDuration(3000);
        animator.addUpdateListener(animation -> {
            if (!isActivityRunning)
                return;

            int second = (int) animation.getAnimatedValue();
            binding.tvMeasureSeconds.setText(second + "");
            if (second == 0) {
                binding.lottieMeasurement.playAnimation();
                AnimationUtils.TransitionViews(binding.llStartMeasure, binding.clMeasuring, View.GONE);
                binding.tvEnd.setText("End");
                if (vitalMeasureType == VitalMeasureTypes.HRV) {
                    museRing.startHRVStream(HRVMeasurementType.REAL_TIME);
                    realTimeRRInterval = new RealTimeRRInterval();
                    // 150000 ms (150 s) matches the progress animation length in startHrvProgress;
                    // when it fires, the HRV stream ends and analysis runs.
                    handler.postDelayed(() -> endMeasurement(false), 150000);
                    binding.pbMeasure.setVisibility(View.VISIBLE);
                    binding.pbMeasure.animate().scaleY(1.3f).scaleX(1.3f).alpha(1).setStartDelay(200).setDuration(400).start();
                    isMeasuring = true;
                    startHrvProgress();
                } else if (vitalMeasureType == VitalMeasureTypes.SPO2) {
                    startSpo2Measurement();
                } else {
                    // Other types get their command byte from RingUtils; the second argument 0
                    // starts the stream and endMeasurement sends 1 to stop it.
                    byte cmd = RingUtils.getRealTimeMeasurementByte(vitalMeasureType);
                    museRing.toggleRealTimeMeasurement(cmd, (byte) 0);
                    isMeasuring = true;
                }
                animator.cancel();
                changeSecondContent();
            }
        });
        animator.start();
        // Runs right after the countdown is started, so the count is reset before any packet can
        // be accepted.
        measurementCount = 0;
    }

    /**
     * Returns true only when the ring exists, is connected, is IDLE and reports ready for sync.
     * Otherwise it shows the first matching message in the order written, and a null ring falls
     * through to the last one.
     */
    boolean checkRingState(MuseRing museRing, View snackContainerView) {
        boolean isRingCool = museRing != null && museRing.isDeviceConnected() && museRing.ringState == RingState.IDLE && museRing.isDeviceReadyForSync();
        if (isRingCool)
            return true;

        if (museRing != null && museRing.ringState == RingState.EXERCISE_MODE) {
            MuseBar.showMessage(snackContainerView, "Please stop the activity to sync");
        } else if (museRing != null && museRing.ringState == RingState.EXERCISE_MODE_RECOVERY) {
            MuseBar.showMessage(snackContainerView, "Calculating recovery heart rate, try again after 1 min");
        } else if (museRing != null && !museRing.isDeviceConnected()) {
            MuseBar.showMessage(snackContainerView, "Ring not connected");
        } else if (museRing != null && (museRing.ringState != RingState.IDLE || !museRing.isDeviceReadyForSync())) {
            MuseBar.showMessage(snackContainerView, "Data sync in progress. action available once complete.");
        } else {
            MuseBar.showMessage(snackContainerView, "Ring facing unknown issue. please retry");
        }

        return false;
    }

    /**
     * Chart 1 is fixed to 50–90; chart 2 appears only for SpO2, with a 0–100 range.
     */
    void startLiveChart() {
        binding.chartLive1.startYData(50f);
        binding.chartLive2.startYData(50f);
        countMeasure1 = 1;
        binding.chartLive1.setMinY(50f);
        binding.chartLive1.setMaxY(90f);
        if (vitalMeasureType == VitalMeasureTypes.SPO2) {
            binding.chartLive2.setVisibility(View.VISIBLE);
            countMeasure2 = 2;
            binding.chartLive2.setMinY(0f);
            binding.chartLive2.setMaxY(100f);
        } else {
            binding.chartLive2.setVisibility(View.GONE);
        }

        // Every 100 ms this appends the current values and scrolls so the newest point sits at the
        // right edge. For example, lastX 500, xDot 10 and width 400 give a scroll of 110; a
        // negative result is clamped to 0 while the chart is still filling.
        mLiveChartRunnable = new Runnable() {
            @Override
            public void run() {
                float lastX = binding.chartLive1.getLastX();
                binding.chartLive1.addYData(currentMeasure1);
                int index = (int) (lastX + binding.chartLive1.getxDot() - binding.chartLive1.getWidth());
                binding.chartLive1.scrollTo(Math.max(0, index), 0);
                countMeasure1++;

                if (vitalMeasureType == VitalMeasureTypes.SPO2) {
                    float lastX2 = binding.chartLive2.getLastX();
                    binding.chartLive2.addYData(currentMeasure2);
                    int index2 = (int) (lastX2 + binding.chartLive2.getxDot() - binding.chartLive2.getWidth());
                    binding.chartLive2.scrollTo(Math.max(0, index2), 0);
                    countMeasure2++;
                }
                // Clearing pending posts before rescheduling keeps at most one chart tick queued.
                mLiveChartHandler.removeCallbacksAndMessages(null);
                mLiveChartHandler.postDelayed(mLiveChartRunnable, 100);
            }
        };

        // Posting through the chart view delays the first tick until after layout, so getWidth is
        // measured.
        binding.chartLive1.post(() -> mLiveChartHandler.post(mLiveChartRunnable));
    }

    /**
     * The progress runs 0 to 10000 over 150 s (about 67 units per second), matching the HRV
     * timeout. At 10000 the bar fades out.
     */
    void startHrvProgress() {
        binding.pbMeasure.setMax(10000);
        ValueAnimator animator = ValueAnimator.ofInt(0, 10000);
        animator.setDuration(150000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                // When measuring stops, the animator is cancelled, but this frame's progress is
                // still applied.
                if (!isMeasuring)
                    animation.cancel();

                binding.pbMeasure.setProgress(progress);
                if (progress == 10000)
                    binding.pbMeasure.animate().scaleX(1.1f).scaleY(1.1f).alpha(0).setDuration(400).start();
            }
        });
        animator.start();
    }

    // Starts spo2 measurement with different box entries
    public void startSpo2Measurement() {
        // Defaults to 8 when the box is empty or not an integer; the same holds for the second
        // box.
        int skinTomePercentage = 8;
        try {
            skinTomePercentage = Integer.parseInt(binding.textbox1.getText().toString());
        } catch (Exception ignored) {

        }
        int spo2PredictionId = 8;
        try {
            spo2PredictionId = Integer.parseInt(binding.textbox2.getText().toString());
        } catch (Exception ignored) {

        }
        try {
            Integer.parseInt(binding.textbox3.getText().toString());
        } catch (Exception ignored) {

        }
        try {
            Integer.parseInt(binding.textbox4.getText().toString());
        } catch (Exception ignored) {

        }
        // First argument 0 starts and 1 stops, as in stopSpo2Measurement. The byte casts keep only
        // the low 8 bits, so 200 entered in a box is sent as -56.
        museRing.toggleRTMSpo2((byte) 0, (byte) skinTomePercentage, (byte) (spo2PredictionId));
        binding.tvEnd.setText("End");
        isMeasuring = true;
    }

    public void stopSpo2Measurement() {
        museRing.toggleRTMSpo2((byte) 1, (byte) 0, (byte) 0);
        isMeasuring = false;
    }

    // Error handling for rtm and hrv measurement
    void displayError(RTMErrorStatus errorStatus) {
        // TIMEOUT ends the measurement without sending the stop command and shows no error panel.
        // Every other status ends it normally and then shows the panel.
        runOnUiThread(() -> {
            if (errorStatus == RTMErrorStatus.TIMEOUT) {
                endMeasurement(true);
                return;
            }
            endMeasurement(false);

            // Statuses other than these two map to an empty string, which makes showError keep the
            // layout's existing message.
            String errorMessage = errorStatus == RTMErrorStatus.OFF_HAND_STOP ? "Your ring appears to be off your finger." :
                    errorStatus == RTMErrorStatus.LOW_BATTERY ? "Your ring battery is low to measure." : "";

            showError(errorMessage);
        });
    }

    public void observeConnection() {
        if (museRing == null)
            return;
        MutableLiveData<BluetoothData> btLiveData = museRing.getBluetoothData();
        if (btLiveData == null)
            return;

        // The observer is bound to this activity's lifecycle. On disconnect it only shows a
        // message and does not end the measurement.
        btLiveData.observe(this, btData -> {
            boolean isConnected = btData.connectionStatus == ConnectionStatus.CONNECTED || btData.connectionStatus == ConnectionStatus.READY;
            if (!isConnected) {
                MuseBar.showMessage(binding.getRoot(), "Device disconnected");
            }
        });
    }

    DataListener dataListener = new DataListener() {
        @Override
        public void onReceive(BLECmdStatus cmdStatus, byte[] bytes, BleCharacteristicsType characteristicsType) {
            // Packet handling runs outside the UI thread's control, so every view update below
            // goes through runOnUiThread.
            if (cmdStatus == BLECmdStatus.SUCCESS) {
                if (vitalMeasureType == VitalMeasureTypes.HEART_RATE) {
                    RealTimeHeartRate realTimeHeartRate = museRing.parseRealTimeHeartRate(bytes);
                    if (realTimeHeartRate.errorStatus != RTMErrorStatus.NONE) {
                        displayError(realTimeHeartRate.errorStatus);
                        return;
                    }
                    // Out-of-range values are dropped silently: no reading, chart value or count
                    // change.
                    if (!RingUtils.isValidRealTimeHeartRate(realTimeHeartRate.heartRate))
                        return;

                    // The adjusted value from the view model, not the raw one, is both shown and
                    // stored.
                    int heartRate = viewModel.predictHeartRate(realTimeHeartRate.heartRate);
                    heartRateEntity = new HeartRateEntity(UUID.randomUUID().toString(),
                            museRing.deviceSerialID,
                            realTimeHeartRate.activityType,
                            heartRate,
                            realTimeHeartRate.confidence,
                            RingMeasurementType.REAL_TIME,
                            RingDataSource.MUSE_RING,
                            new Date(),
                            false);
                    runOnUiThread(() -> viewModel.setReading("" + heartRate));
                    currentMeasure1 = heartRate;
                    measurementCount++;
                } else if (vitalMeasureType == VitalMeasureTypes.SPO2) {
                    RawSignals rawSignals = museRing.parseRawPPGDataRTMSpo2(bytes);
                    if (rawSignals.errorStatus != RTMErrorStatus.NONE) {
                        displayError(rawSignals.errorStatus);
                        return;
                    }
                    Log.d(TAG, "onReceive: " + dataIndex);

                    // Sliding window: when full, the oldest n samples (n = samples in this packet)
                    // are dropped by shifting the rest left. For example, with n = 25, positions
                    // 25–779 move to 0–754 and dataIndex becomes 755, so the new packet refills up
                    // to 780.
                    if (dataIndex >= redIRLength) {
                        //Shift existing data left to make room for the new samples
                        for (int index = 0; index < red.length - rawSignals.red.length; index++) {
                            red[index] = red[rawSignals.red.length + index];
                            ir[index] = ir[rawSignals.red.length + index];
                        }
                        dataIndex = redIRLength - rawSignals.red.length;
                    }

                    for (int index = 0; index < rawSignals.red.length; index++) {
                        red[dataIndex] = rawSignals.red[index];
                        ir[dataIndex] = rawSignals.ir[index];
                        dataIndex++;
                    }
                    Log.d(TAG + "_SPO2", "onReceive: spo2 started " + dataIndex);
                    //Start of spo2
                    if (dataIndex >= redIRLength) {
                        // Clones let the background analysis use a stable snapshot while later
                        // packets keep overwriting the live buffers.
                        double[] redWindow = red.clone();
                        double[] irWindow = ir.clone();
                        AsyncTask.execute(() -> {
                            Log.d(TAG, "onReceive: spo2 started");
                            // copyOfRange(26, 728) drops 26 samples from the start and 52 from the
                            // end, so each algorithm receives 702 red and 702 IR samples; 26 is
                            // also passed as each algorithm's third argument.
                            int loopOffset = 26;
                            int inputEndIndex = (195 * 4) - 52;
                            double newSPO2 = Spo2Analysis.calculateSpo2(
                                    Arrays.copyOfRange(redWindow, loopOffset, inputEndIndex),
                                    Arrays.copyOfRange(irWindow, loopOffset, inputEndIndex),
                                    loopOffset, VitalMeasurementActivity.this);
                            double newSPO2v2 = Spo2Algorithm.calculateSpO2(
                                    Arrays.copyOfRange(irWindow, loopOffset, inputEndIndex),
                                    Arrays.copyOfRange(redWindow, loopOffset, inputEndIndex),
                                    (double) loopOffset);
                            // The larger of the two estimates is kept and rounded to the nearest
                            // integer.
                            int finalSpo2 = (int) Math.round(Math.max(newSPO2, newSPO2v2));
                            Log.d(TAG, "onReceive:  " + newSPO2 + " " + newSPO2v2);

                            // Only results from 92 to 100 inclusive are shown and counted; others
                            // are discarded with no message.
                            if(finalSpo2 < 92 || finalSpo2 > 100){
                                return;
                            }
                            measurementCount++;

                            runOnUiThread(() -> {
                                viewModel.setReading("" + finalSpo2);
                                // The count must exceed 4, so the fifth accepted SpO2 reading ends
                                // the measurement.
                                if (measurementCount > VALID_SPO2_COUNT) {
                                    endMeasurement(false);
                                }
                            });
                        });
                    }
                    //End of Spo2
                }
            } else {
                runOnUiThread(() -> {
                    // CMD_NOT_ALLOWED and DEVICE_BUSY get the busy message; any other non-success
                    // status gets the generic one.
                    String errorMessage = cmdStatus == BLECmdStatus.CMD_NOT_ALLOWED || cmdStatus == BLECmdStatus.DEVICE_BUSY ?
                            "Ring busy, please try again later." : "Something went wrong, please try again later.";
                    showError(errorMessage);
                });
            }
        }

        @Override
        public void onReceive(int[] bytes) {

        }

        @Override
        public void onReceive(double[] rrInterval) {
            // RR intervals are collected only for HRV; they are read once, in endMeasurement.
            if (vitalMeasureType == VitalMeasureTypes.HRV) {
                if (realTimeRRInterval == null)
                    realTimeRRInterval = new RealTimeRRInterval();

                for (double rrItem : rrInterval)
                    realTimeRRInterval.rrInterval.add(rrItem);
            }
        }
    };

    public void cancel() {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (mLiveChartHandler != null)
            mLiveChartHandler.removeCallbacksAndMessages(null);
        isActivityRunning = false;
        Log.d("Vitals", "Destroy");
        // An active measurement is ended so the ring gets its stop command; otherwise only the
        // listener is detached.
        if (isMeasuring)
            endMeasurement(false);
        else if (museRing != null)
            museRing.setDataListener(null);
        // shutdown still lets an already queued HRV analysis finish.
        executor.shutdown();
    }

    /**
     * The same button reads "Go Back", "End" or "Done", depending on state; when nothing is
     * measuring it leaves the screen.
     */
    public void onClickAndClose() {
        if (!isMeasuring) {
            onBackPressed();
            return;
        }
        if (museRing == null) {
            MuseBar.showMessage(binding.getRoot(), "Something went wrong");
            return;
        }
        endMeasurement(false);
    }

    /**
     * Expects museRing to be set. The listener is detached first so no packet is processed after
     * the stop.
     */
    public void endMeasurement(boolean skipEndMeasurement) {
        isMeasuring = false;

        museRing.setDataListener(null);

        // Cancels the pending 150 s HRV timeout, so an early end doesn't run this method again.
        handler.removeCallbacksAndMessages(null);
        //Stop lottie animation
        binding.lottieMeasurement.cancelAnimation();
        binding.tvEnd.setText("Done");
        clearContentChanging();

        if (vitalMeasureType == VitalMeasureTypes.HRV) {
            museRing.endHRVStream(HRVMeasurementType.REAL_TIME);
            // Runs on the executor, so the RR list is copied to an array and analysed off the UI
            // thread. A null model leaves nothing stored and the reading unchanged.
            executor.execute(() -> {
                double[] rrIntervalDoubleArray = new double[realTimeRRInterval.rrInterval.size()];
                for (int index = 0; index < realTimeRRInterval.rrInterval.size(); index++)
                    rrIntervalDoubleArray[index] = realTimeRRInterval.rrInterval.get(index).doubleValue();
                HRVAnalysis.HRVModel hrvModel = HRVAnalysis.findHrvMetrics(new ArrayList<>(realTimeRRInterval.rrInterval));
                if (hrvModel == null)
                    return;

                HRVEntity hrvEntity = new HRVEntity(UUID.randomUUID().toString(),
                        deviceSerialID,
                        hrvModel.RMSSD,
                        hrvModel.SDNN,
                        RingMeasurementType.REAL_TIME,
                        realTimeRRInterval.loggedAt);
                hrvEntity.frequencyDomainFeatures = new HRVEntity.FrequencyDomainFeatures(hrvModel);
                hrvEntity.timeDomainFeatures = new HRVEntity.TimeDomainFeatures(hrvModel);
                hrvEntity.rrIntervals = rrIntervalDoubleArray;

                //Hrv handled by runnable
                museRing.addHRVToRunnable(hrvEntity);
                // The shown HRV value is SDNN, rounded to the nearest integer.
                runOnUiThread(() -> viewModel.setReading("" + (int) Math.round(hrvEntity.sdnn)));
            });
        } else if (vitalMeasureType == VitalMeasureTypes.SPO2) {
            // SpO2 results are only displayed; no entity is stored here.
            if (!skipEndMeasurement)
                museRing.toggleRTMSpo2((byte) 1, (byte) 0, (byte) 0);
        } else {
            if (!skipEndMeasurement) {
                byte cmd = RingUtils.getRealTimeMeasurementByte(vitalMeasureType);
                museRing.toggleRealTimeMeasurement(cmd, (byte) 1);
            }
            // Only the last valid reading is stored, and only when it is above 40.
            if (heartRateEntity != null && heartRateEntity.heartRate > 40)
                museRing.addHeartRateToRunnable(heartRateEntity);
        }
    }

    void showError(String message) {
        // An empty message keeps the layout's default text. All measurement panels are hidden so
        // that only the error panel remains.
        if (!message.isEmpty())
            binding.tvErrorMessage.setText(message);

        binding.clError.setVisibility(View.VISIBLE);
        binding.clMeasuring.setVisibility(View.GONE);
        binding.llSpo2Boxes.setVisibility(View.GONE);
        binding.llStartMeasure.setVisibility(View.GONE);
        binding.pbMeasure.setVisibility(View.GONE);
        binding.lottieMeasurement.setVisibility(View.GONE);
    }

    public void onContactUs() {
        openWhatsApp(supportNumber);
    }

    /**
     * Builds a send link with the number and a preset URL-encoded greeting and restricts the
     * intent to the messaging app's package. If no activity resolves it, or anything throws, the
     * "no app" message is shown.
     */
    private void openWhatsApp(String phoneNumber) {
        try {
            PackageManager packageManager = getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&" + "text=" + "Hi%2C%20i%20am%20facing%20issue%20while%20doing%20measurement%20using%20ringOne";
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.no_whatsapp));
            }
        } catch (Exception e) {
            Log.e("ERROR WHATSAPP", e.toString());
            MuseBar.showMessage(binding.getRoot(), getString(R.string.no_whatsapp));
        }
    }

    // Changes text of content during measurement to make clear of the process
    void changeSecondContent() {
        // Every 5 s while measuring, the hint fades to half opacity, swaps its text and fades
        // back; the first change lands 5 s after the countdown. The runnable reschedules itself,
        // and the chain stops when isMeasuring is false or clearContentChanging removes the
        // pending post.
        mHandler.postDelayed(() -> {
            if (!isMeasuring){
                return;
            }

            final String newContent;
            if (contentNumber == 0)
                newContent = "Place your hand on a stable surface to ensure accurate results.";
            else if (contentNumber == 1)
                newContent = "Ensure the ring fits well for the best accuracy.";
            else
                newContent = "Sit still during the measurement process to ensure the accuracy of the readings.";

            binding.tvMeasuringHint.animate()
                    .alpha(0.5f)
                    .setDuration(200)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animation.removeAllListeners();
                            // Also checked here because the measurement can end during the 200 ms
                            // fade.
                            if(!isMeasuring){
                                return;
                            }
                            binding.tvMeasuringHint.setText(newContent);
                            binding.tvMeasuringHint.animate()
                                    .alpha(1f)
                                    .setDuration(200)
                                    .setListener(null)
                                    .start();
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();

            // Cycles the index 0 → 1 → 2 → 0.
            contentNumber = contentNumber == 0 ? 1 : (contentNumber == 1 ? 2 : 0);

            changeSecondContent();
        }, 5000);
    }

    void clearContentChanging() {
        mHandler.removeCallbacksAndMessages(null);
        // Cancels any pending hint change and hides the hint for the finished state.
        binding.tvMeasuringHint.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so countdown frames before this point are skipped by the
        // guard in the update listener.
        isActivityRunning = true;
    }


}
