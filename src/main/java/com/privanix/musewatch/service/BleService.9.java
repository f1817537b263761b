package com.privanix.musewatch.service;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.notifications.gtag.NotificationFactory;
import com.privanix.musewatch.notifications.ring.RingContinuosNotificationFactory;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.H1bacLogModel;
import com.privanix.musewatch.retrofit.models.JsonRequestModels;
import com.privanix.musewatch.retrofit.models.WeightLogModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.gtag.GtagH1BACLogs;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.widget.homewidget.ring.RingWidgetSupplier;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Permission checks are suppressed for the whole class, so each Bluetooth, alarm or notification
 * call relies on the permission having been granted before the service starts.
 */
@SuppressLint("MissingPermission")
public class BleService extends LifecycleService {

    // VARIABLES
    /*---------------------------------------------------------------------------------------------------------------------------*/
    public static Context context;
    /**
     * Assigned only in onStartCommand after the stop action is ruled out, so it stays null until
     * the first real start.
     */
    public static BleService instance;
    public static boolean serviceRunning = false;
    /**
     * onDestroy walks this map and unregisters every object's receivers, so an entry added here
     * must be able to release its receivers at that point.
     */
    public static HashMap<String,BluetoothObject> bluetoothObjectHashMap = new HashMap<>();
    private final IBinder binder = new BLEServiceBinder();
    /**
     * LiveData observers must be attached on the main thread; work that observes Retrofit results
     * from another thread is posted through this handler.
     */
    public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * The stop action cancels the notification by this same id, so it must match the id given to
     * startForeground.
     */
    int BACKGROUND_NOTIFICATION = 98;
    private NotificationCompat.Builder mBuilder;
    public static LifecycleOwner serviceLifeCycleOwner;
    public static RoomRepository roomRepository;
    /**
     * The static helpers use this and roomRepository without a null check, so both must be set
     * before any of them runs.
     */
    static RetrofitRepository retrofit;
    public boolean alarmCalledSmoothly;

    // NOTIFICATIONS
    String CHANNEL_ID,CHANNEL_NAME,CHANNEL_TICKER,ACTION_STOP;
    /*---------------------------------------------------------------------------------------------------------------------------*/


    // BLUETOOTH / CALL
    /*---------------------------------------------------------------------------------------------------------------------------*/
    //----------------------- BLUETOOTH PAIR BROADCASTER
    private final BroadcastReceiver systemWideBroadcastReceiverForBluetooth;

    //----------------------- CALL STATE BROADCASTER
    private final BroadcastReceiver systemWideBroadcastReceiverForCall;
    /**
     * Sync window in whole months back from the start of the current month; with 2 and a current
     * month start of 1 March, requests begin at 1 January.
     */
    static int MONTH_TO_FETCH_DATA = 2;
    public static void fetchWeightLogs(){
        // A plain int cannot be changed from inside the lambda; Gson reads this Number's current
        // value when it builds each request.
        AtomicInteger page = new AtomicInteger();
        // A Handler created with no looper binds to the calling thread's looper, so this method
        // must run on a thread that has one.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date end = TimeUtils.getCurrentDateTime();
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(TimeUtils.getCurrentStartOfMonth());
                startCal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date start = startCal.getTime();
                JsonObject data = new JsonObject();
                data.addProperty("startTime", TimeUtils.convertDateToISOFormat(start));
                data.addProperty("endTime", TimeUtils.convertDateToISOFormat(end));
                data.addProperty("page",page);
                data.addProperty("limit",50);

                // Each page's observer is bound to the service lifecycle and is dropped once the
                // service is destroyed.
                retrofit.fetchWeightLogs(data).observe(serviceLifeCycleOwner,weightLogResponseModel -> {
                    // A null response or null data ends the paging with nothing stored.
                    if (weightLogResponseModel==null||weightLogResponseModel.getData()==null){
                        return;
                    }
                    List<WeightLogModel> weightLogModels =weightLogResponseModel.getData().getFuelScoreLogModels();
                    if (weightLogModels!=null&&!weightLogModels.isEmpty()){
                        for (WeightLogModel weightLogModel:weightLogModels){
                            WeightLog weightLog = new WeightLog(weightLogModel,true);
                            roomRepository.addWeightLog(weightLog);
                        }
                        // The page moves on only after the current page is stored, so the next
                        // request asks for the following page.
                        page.addAndGet(1);
                        // A page with fewer than 50 entries is taken as the last one; a page of
                        // exactly 50 always triggers one more request.
                        if (weightLogModels.size()<50){
                            return;
                        }
                        // The next page is requested 100 ms later; an empty list stops the loop
                        // because this line is never reached.
                        mHandler.postDelayed(this, 100);
                    }
                });
            }
        },100);
    }

    /**
     * Same paging as fetchWeightLogs: 50 entries per page, 100 ms between pages, and it stops on a
     * null response, an empty page or a short page.
     */
    public static void fetchH1bacLogs(){
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date end = TimeUtils.getCurrentDateTime();
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(TimeUtils.getCurrentStartOfMonth());
                startCal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date start = startCal.getTime();
                JsonObject data = new JsonObject();
                data.addProperty("startTime", TimeUtils.convertDateToISOFormat(start));
                data.addProperty("endTime", TimeUtils.convertDateToISOFormat(end));
                data.addProperty("page",page);
                data.addProperty("limit",50);

                retrofit.fetchH1bacLogs(data).observe(serviceLifeCycleOwner,h1bacLogResponseModel -> {
                    if (h1bacLogResponseModel==null||h1bacLogResponseModel.getData()==null){
                        return;
                    }
                    List<H1bacLogModel> h1bacLogModels =h1bacLogResponseModel.getData().getH1bacLogModels();
                    if (h1bacLogModels!=null&&!h1bacLogModels.isEmpty()){
                        for (H1bacLogModel h1bacLogModel:h1bacLogModels){
                            GtagH1BACLogs gtagH1BACLogs = new GtagH1BACLogs(h1bacLogModel,true);
                            // Upsert, so a row that is already stored is replaced rather than
                            // added twice.
                            roomRepository.upsertGtagH1BACLog(gtagH1BACLogs);
                        }
                        page.addAndGet(1);
                        if (h1bacLogModels.size()<50){
                            return;
                        }
                        mHandler.postDelayed(this, 100);
                    }
                });
            }
        },100);
    }

    /**
     * Sends reminder changes to the server, updates local alarms, then updates Room. Any of the
     * three lists may be null, and a null list skips its part.
     */
    public static void upsertReminderEntityWithTimeSlots(String deviceNo,List<ReminderJoined> remindersJoined, List<ReminderJoined> remindersToDelete, List<ReminderTimeSlots> timeSlotsToDelete){
        Gson gson = new Gson();
        // The ids are gathered on the calling thread before the post, so the server requests use
        // these snapshots.
        List<String> remindersToDeleteList = new ArrayList<>();
        List<String> timeSlotsToDeleteList = new ArrayList<>();
        if (remindersToDelete!=null){
            for (ReminderJoined reminderJoined :remindersToDelete){
                remindersToDeleteList.add(reminderJoined.getReminderEntity().id);
            }
        }
        if (timeSlotsToDelete!=null){
            for (ReminderTimeSlots reminderSlot:timeSlotsToDelete){
                timeSlotsToDeleteList.add(reminderSlot.timeSlotId);
            }
        }

        // The network calls go to the main thread because LiveData.observe needs it; local alarm
        // and Room updates below run on the caller's thread and do not wait for them.
        mainThreadHandler.post(()->{
            if (remindersJoined!=null){
                for (ReminderJoined reminderJoined :remindersJoined){
                    JsonObject data = new JsonObject();
                    ReminderEntity reminderEntity =reminderJoined.getReminderEntity();
                    List<ReminderTimeSlots> timeSlots =reminderJoined.getTimeSlots();
                    data.addProperty("reminderID",reminderEntity.id);
                    data.addProperty("title",reminderEntity.title);
                    data.addProperty("deviceSerialID",deviceNo);
                    // The checksum in each slot is sent as a string, not a number.
                    data.addProperty("colorTag",reminderEntity.colorTag.toString());
                    data.add("repeatDays", gson.toJsonTree(reminderEntity.repeatDays));
                    data.addProperty("repeatType",reminderEntity.repeatType);
                    List<JsonObject> reminderSlots = new ArrayList<>();
                    for (ReminderTimeSlots reminderSlot :timeSlots){
                        JsonObject slotData = new JsonObject();
                        slotData.addProperty("reminderSlotID",reminderSlot.timeSlotId);
                        slotData.addProperty("index",reminderSlot.index);
                        slotData.addProperty("time",TimeUtils.convertDateToISOFormat(reminderSlot.time));
                        slotData.addProperty("description",reminderSlot.description);
                        slotData.addProperty("checkSum", String.valueOf(reminderSlot.checkSum));
                        reminderSlots.add(slotData);
                    }
                    data.add("updateData",gson.toJsonTree(reminderSlots));
                    // The response is ignored, so a failed upsert leaves the server and the local
                    // copy out of step.
                    retrofit.upsertReminders(data).observe(serviceLifeCycleOwner, serviceModel -> {

                    });
                }
            }
            // An empty list sends no delete request.
            if (timeSlotsToDelete!=null){
                if (timeSlotsToDelete.size()>0){
                    JsonObject data = new JsonObject();
                    data.addProperty("deviceSerialID",deviceNo);
                    data.add("reminderSlotIDs", gson.toJsonTree(timeSlotsToDeleteList));
                    retrofit.deleteReminderTimeSlots(data).observe(serviceLifeCycleOwner, serviceModel -> {

                    });
                }
            }
            if (remindersToDelete!=null){
                if (remindersToDelete.size()>0){
                    JsonObject data = new JsonObject();
                    data.addProperty("deviceSerialID",deviceNo);
                    data.add("reminderIDs", gson.toJsonTree(remindersToDeleteList));
                    retrofit.deleteReminders(data).observe(serviceLifeCycleOwner, serviceModel -> {

                    });
                }
            }
        });



        // Alarms are scheduled for every reminder being upserted before Room is written.
        if (remindersJoined !=null &&remindersJoined.size()>0) {
            ReminderUtils.setReminders(remindersJoined, true);
        }
        // Local slot alarms are removed only when both delete lists are given. The slots of each
        // deleted reminder are added so their alarms are cleared along with the reminder.
        if (timeSlotsToDelete!=null&&remindersToDelete!=null){
            if (timeSlotsToDelete.size()>0||remindersToDelete.size()>0){
                List<ReminderTimeSlots> deleteTimeSlots = new ArrayList<>(timeSlotsToDelete);
                for (ReminderJoined reminderJoined:remindersToDelete){
                    deleteTimeSlots.addAll(reminderJoined.getTimeSlots());
                }
                ReminderUtils.removeReminderTimeSlots(deleteTimeSlots);
            }
        }

        // Room receives only ids for the deletions; remindersJoined may be null here.
        roomRepository.upsertReminderEntityWithTimeSlots(remindersJoined,remindersToDeleteList,timeSlotsToDeleteList);
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/


    // APIs
    /*---------------------------------------------------------------------------------------------------------------------------*/
    public static void toggleSingleAlarm(String deviceSerialID,String alarmID, String alarmStatus){
        // The server is updated first, then the local status, for each alarm.
        upsertAlarm(JsonRequestModels.toggleSingleAlarm(deviceSerialID,alarmID,alarmStatus),"UPDATE");
        roomRepository.toggleAlarmStatus(alarmID, alarmStatus);
    }
    
    /**
     * Each alarm is toggled one by one, and then the local alarms are changed in two batches.
     * Status "ON", in any case, schedules the alarm; every other value removes it.
     */
    public static void toggleSingleAlarm(String deviceSerialID, List<AlarmInfo> alarmInfoList){
        List<AlarmInfo> toRemoveAlarms = new ArrayList<>();
        List<AlarmInfo> toAddAlarms = new ArrayList<>();
        for (AlarmInfo alarmInfo:alarmInfoList){
            toggleSingleAlarm(deviceSerialID,alarmInfo.alarmID,alarmInfo.alarmStatus);
            if ("ON".equalsIgnoreCase(alarmInfo.alarmStatus)) {
                toAddAlarms.add(alarmInfo);
            }else {
                toRemoveAlarms.add(alarmInfo);
            }
        }
        if (!toRemoveAlarms.isEmpty()) {
            ReminderUtils.removeAlarms(toRemoveAlarms);
        }
        if (!toAddAlarms.isEmpty()) {
            ReminderUtils.setAlarms(toAddAlarms,false);
        }
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    // LIFECYCLE / BINDING CONTROLS
    /*---------------------------------------------------------------------------------------------------------------------------*/

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        Log.d("BleService_MUSE","onStartCommand: called");
        // A sticky service restarted by the system gets a null intent; it returns at once without
        // repeating the setup below.
        if (intent == null){
            return START_STICKY;
        }
        // The stop path cancels the foreground notification and then ends the whole process. The
        // return is never reached once System.exit runs.
        if (ACTION_STOP.equals(intent.getAction())) {
            Log.d("BleService_MUSE", "called to cancel service");
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(BACKGROUND_NOTIFICATION);
            stopSelf();
            System.exit(0);
            return START_STICKY;
        }
        // LifecycleService needs this call to send its start event; it is skipped on the stop
        // path.
        super.onStartCommand(intent, flag, startId);
        serviceRunning = true;
        instance = this;

        // This calls startForeground, so it has to run early in each start before the slower setup
        // steps.
        showBLEStateNotification("service");
        // The reschedule steps below run on every start command, not only the first.
        setScheduleAlarms();
        setWidgets();
        BleService.getMuseGtagInstance();
        setRingNotifications();
        return START_STICKY;
    }

    void setRingNotifications(){
        RingContinuosNotificationFactory ringContinuosNotificationFactory = RingContinuosNotificationFactory.init(context);
        ringContinuosNotificationFactory.processBatteryNotificationLogics();
        scheduleRingNotifications();
    }
    void scheduleRingNotifications(){
        RingContinuosNotificationFactory ringContinuosNotificationFactory = RingContinuosNotificationFactory.init(context);
        ringContinuosNotificationFactory.processNonSyncNotification();
        ringContinuosNotificationFactory.processNonSyncWakeupNotification();
    }
    void setWidgets(){
        RingWidgetSupplier.informAllWidgets();
    }

    /**
     * On Android 12 and later, nothing is rescheduled without the exact-alarm permission.
     * alarmCalledSmoothly is set to false then, and only on that path.
     */
    public void setScheduleAlarms(){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                Log.d("BleService_MUSE","re initialize cant happen - no permission");
                alarmCalledSmoothly = false;
                return;
            }
        }
        Log.d("BleService_MUSE","re initializing schedule alarms");
        startIntervalNotificationCheck();
        reInitializeAlarms();
        reInitializeReminders();
        reInitializeSleepAlarm();
        reInitializeWatchModes();
        toggleNotificationListenerService();
        NotificationFactory.reinitializeNotifications();
    }

    @SuppressLint("MissingPermission")
    public void showBLEStateNotification( String connectionState){
        sendBackgroundNotification();
    }
    /*---------------------------------------------------------------------------------------------------------------------------*/

    // VARIABLES / CHANGE SETTERS

    public static void setWatchCurrentMode(String deviceSerialID){
        roomRepository.setCurrentMode(deviceSerialID);
    }

    /*---------------------------------------------------------------------------------------------------------------------------*/

    private void toggleNotificationListenerService() {
        PackageManager p = getPackageManager();
        // Turning the listener off and then on makes the system rebind it. DONT_KILL_APP keeps
        // this process alive during the change.
        p.setComponentEnabledSetting(new ComponentName(this, NotificationListener.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        p.setComponentEnabledSetting(new ComponentName(this, NotificationListener.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }


    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        saveLog(context," Ble service onDestroy ","/connection/");
        // unregisterReceiver throws for a receiver that was never registered; each call has its
        // own try so one failure does not skip the rest.
        try {
            unregisterReceiver(systemWideBroadcastReceiverForCall);
        }catch (Exception ignored){

        }
        try {
            unregisterReceiver(systemWideBroadcastReceiverForBluetooth);
        }catch (Exception ignored){

        }
        try {
            unregisterReceiver(scoreBroadCastReciever);
        }catch (Exception ignored){

        }
        for (Map.Entry<String, BluetoothObject> entry : bluetoothObjectHashMap.entrySet()) {
            BluetoothObject bluetoothObject =  entry.getValue();
            bluetoothObject.unregisterAllReceivers();
        }

        // The flag is cleared only after every receiver has been released.
        serviceRunning = false;
        Log.d("BleService_MUSE","onDestroy: called");
    }

    /**
     * dirName is added straight onto the Downloads path, so it must begin with a separator, such
     * as "/logs". It throws when the internal folder does not exist.
     */
    public static void copyFilesToExternalDirectory(Context context, String dirName) throws IOException {
        File internalFilesDir = new File(context.getFilesDir(), dirName);
        if (!internalFilesDir.exists()) {
            throw new IOException("Internal directory not found: " + dirName);
        }

        // Get the downloads directory in external storage
        File downloadsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + dirName);
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs();
        }

        // Copy files from internal to external storage
        copyDirectory(internalFilesDir, downloadsDir);
    }

    private static void copyDirectory(File sourceDir, File destDir) throws IOException {
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        // listFiles returns null on an I/O error, and the folder is then skipped with no error
        // raised.
        File[] files = sourceDir.listFiles();
        if (files != null) {
            for (File file : files) {
                File destFile = new File(destDir, file.getName());
                if (file.isDirectory()) {
                    copyDirectory(file, destFile);
                } else {
                    copyFile(file, destFile);
                }
            }
        }
    }

    private static void copyFile(File sourceFile, File destFile) throws IOException {
        FileChannel source = new FileInputStream(sourceFile).getChannel();
        FileChannel destination = null;
        try {
            destination = new FileOutputStream(destFile).getChannel();
            // The whole file is copied with a single transferTo call starting at offset 0.
            source.transferTo(0, source.size(), destination);
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * path must start and end with "/" because it is joined by plain string concatenation. There
     * is one file per day, named log_dd-MM-yy.txt, and a null context writes nothing.
     */
    public static void saveLog(Context context,String strDebug, String path){
        if (context == null){
            return;
        }
        //Date Format
        String format = "dd-MM-yy";
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        String dirPath = context.getFilesDir()+path;
        String filename = "log_"+sdf.format(new Date()) + ".txt";

        File logDirFile = new File(dirPath);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }
        String logPath = dirPath+filename;
        File file = new File(logPath);
        // A folder holding the log file's name is removed so the file can be created; delete
        // succeeds only if that folder is empty.
        if (file.isDirectory())
            file.delete();
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // Append timestamped text to file
            String format2 = "dd-MM-yy hh:mm:ss aa";
            SimpleDateFormat sdf2;
            sdf2 = new SimpleDateFormat(format2, Locale.ENGLISH);

            String dateTxt= sdf2.format(new Date());

            // The writer opens in append mode, so each call adds one line and keeps earlier
            // entries.
            BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));
            buf.append(dateTxt +"  ::  "+strDebug);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Both branches write through the static context, so nothing is logged until the service has
     * set it.
     */
    public static void saveExternalLog(String strDebug, String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            saveLog(context,strDebug,path);
        } else {
            saveLog(context,strDebug,path);
        }
    }

    /**
     * Reads today's file under "/logs/". It returns "" if the file is missing, is a folder, or
     * cannot be read. Every line, the last one included, ends with '\n'.
     */
    public static String getLog(Context context){
        //Date Format
        String format = "dd-MM-yy";
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        // The log folder is created as a side effect even when only reading.
        String dirPath = context.getFilesDir()+"/logs/";
        String filename = "log_"+sdf.format(new Date()) + ".txt";

        File logDirFile = new File(dirPath);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }
        String logPath = dirPath+filename;
        File file = new File(logPath);
        if (file.exists()) {
            if (file.isDirectory())
                return "";
            //Read text from file
            StringBuilder text = new StringBuilder();

            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;

                while ((line = br.readLine()) != null) {
                    text.append(line);
                    text.append('\n');
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            Log.d("PrintLog",text.toString());
            return text.toString();
        }
        return "";
    }
    /**
     * Same as getLog, but the folder is given by the caller and follows the path rule of saveLog.
     */
    public static String getLogText(Context context,String path){
        //Date Format
        String format = "dd-MM-yy";
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        String dirPath = context.getFilesDir()+path;
        String filename = "log_"+sdf.format(new Date()) + ".txt";

        File logDirFile = new File(dirPath);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }
        String logPath = dirPath+filename;
        File file = new File(logPath);
        if (file.exists()) {
            if (file.isDirectory())
                return "";
            //Read text from file
            StringBuilder text = new StringBuilder();

            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;

                while ((line = br.readLine()) != null) {
                    text.append(line);
                    text.append('\n');
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            Log.d("PrintLog",text.toString());
            return text.toString();
        }
        return "";
    }

    /**
     * Copies today's log into the app's external "Muse" folder and returns the copy. It returns
     * null when no log exists today or the name belongs to a folder.
     */
    public static File getLogFile(Context context,String path){
        //Date Format
        String format = "dd-MM-yy";
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        String dirPath = context.getFilesDir()+path;
        String filename = "log_"+sdf.format(new Date()) + ".txt";

        File logDirFile = new File(dirPath);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }
        String logPath = dirPath+filename;
        File file = new File(logPath);
        if (file.exists()) {
            if (file.isDirectory())
                return null;

            // Copy today's log into the app's external files directory
            File logPath2 = null;
            try {
                ContextWrapper contextWrapper = new ContextWrapper(context);
                File logDirectoryFile = contextWrapper.getExternalFilesDir("Muse");
                if (logDirectoryFile!=null) {
                    if (!logDirectoryFile.exists()) {
                        boolean isDirectoryCreated = logDirectoryFile.mkdir();
                        if (isDirectoryCreated) {
                            Log.d("BleService_MUSE", "getLogFile: created");
                        }
                    }
                }

                logPath2 = new File(logDirectoryFile,"log_"+sdf.format(new Date())+".txt");
                InputStream inputStream = new FileInputStream(file);
                FileOutputStream outputStream = new FileOutputStream(logPath2);
                byte[] buff = new byte[1024];
                int len;
                while ((len = inputStream.read(buff)) != -1){
                    outputStream.write(buff,0,len);
                }
                inputStream.close();
                outputStream.flush();
                outputStream.close();

            } catch (Exception e) {
                Log.e("tag",e.getMessage());
            }
            return logPath2;
        }
        return null;
    }

    public void sendBackgroundNotification(){
        Intent intent = getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and later require a mutability flag on PendingIntent; both branches use
            // FLAG_IMMUTABLE.
            pendingIntent = PendingIntent.getActivity(BleService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            pendingIntent = PendingIntent.getActivity(BleService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps the ongoing notification silent. Creating a channel that
            // already exists does not change its importance.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, importance);
            mChannel.setDescription(CHANNEL_TICKER);
            mChannel.enableLights(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Bundle bundle = new Bundle();
        bundle.putString("type","MUSE_PERMANENT");
        mBuilder= new NotificationCompat.Builder(context, CHANNEL_ID)
                .setExtras(bundle)
                .setTicker(CHANNEL_TICKER)
                .setSmallIcon(R.drawable.image_notification_muse_logo_icon)
                .setContentTitle("Muse App is running")
                .setContentText("running in background")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .setVisibility(Notification.VISIBILITY_PUBLIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the foreground type passed here must also be declared for
            // the service in the manifest.
            startForeground(BACKGROUND_NOTIFICATION, mBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        }else{
            startForeground(BACKGROUND_NOTIFICATION, mBuilder.build());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RECEIVER_NOT_EXPORTED limits the score broadcast to this app. This runs again on
            // every start command.
            context.registerReceiver(scoreBroadCastReciever, new IntentFilter("ACTIVITY_SCORE_CALCULATED"), RECEIVER_NOT_EXPORTED);
        }else {
            context.registerReceiver(scoreBroadCastReciever, new IntentFilter("ACTIVITY_SCORE_CALCULATED"));
        }
    }

    final BroadcastReceiver scoreBroadCastReciever;
}
