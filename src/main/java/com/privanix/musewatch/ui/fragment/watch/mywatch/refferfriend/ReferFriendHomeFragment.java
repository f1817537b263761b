/*
 * Drives the refer-a-friend home screen. It has a back row, an invites-sent row that navigates to
 * the next screen, and a swipe area whose upward swipe opens a full-screen invite dialog. A text
 * view's tap switches which of three app components is enabled. The invite dialog's show and
 * dismiss callbacks fade a white overlay and keep isDialogShow current, and onDestroyView detaches
 * them before dismissing. Two sendNotification overloads build a high-priority notification with
 * one or two service actions on one shared channel.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.refferfriend;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogInviteFriendBinding;
import com.privanix.musewatch.databinding.FragmentReferFriendHomeBinding;
import com.privanix.musewatch.utils.swipe_listeners.OnReferFriendSwipeListener;

public class ReferFriendHomeFragment extends Fragment {

    FragmentReferFriendHomeBinding binding;
    Context context;
    NavController navController;
    int progress = 0;
    /**
     * Latest invite dialog, kept so onDestroyView can dismiss it; replaced on each
     * showInviteDialog call.
     */
    Dialog sendInviteDialog;
    /**
     * True from the dialog's show callback until its dismiss callback or view destruction; the
     * upward swipe checks it so a second dialog is not stacked.
     */
    boolean isDialogShow = false;
    View.OnTouchListener mTouchListener;
    /**
     * Both sendNotification overloads post on this one channel id, so on Android 8 and later they
     * share one channel's sound, vibration and importance.
     */
    String NOTIFICATION_CHANNEL_ID = "16";
    /**
     * Fixed request codes identify the PendingIntents: the first action of either overload uses
     * 12, and the second action of the two-button overload uses 13. Asking again with the same
     * code and an equal intent returns the existing PendingIntent rather than a new one.
     */
    int actionRequestCode = 12;
    int actionRequestCode2 = 13;
    int k = 1;

    NotificationCompat.Builder mBuilder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = requireActivity();
        this.navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentReferFriendHomeBinding.inflate(inflater, container, false);


        binding.llGoBack.setOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());


        binding.llInvitesSent.setOnClickListener(view -> {

            // The action id must be defined from this destination in the navigation graph, or
            // navigate throws IllegalArgumentException.
            navController.navigate(R.id.action_referFriendHomeFragment_to_referFriendAllFragment);

        });


        // Only the upward swipe has an effect: it opens the invite dialog unless one is already
        // showing, and the other directions just log.
        mTouchListener = new OnReferFriendSwipeListener(getContext()) {
            @Override
            public void onSwipeTop() {
                Log.d("Swipe", "Top");
                if (!isDialogShow) {
                    showInviteDialog();
                }
            }

            @Override
            public void onSwipeBottom() {
                Log.d("Swipe", "Bottom");

            }

            @Override
            public void onSwipeRight() {
                Log.d("Swipe", "Right");
            }

            @Override
            public void onSwipeLeft() {
                Log.d("Swipe", "Left");
            }
        };
        // The listener is set on the container alone, so swipes are detected only over that area.
        binding.llSwipeContainer.setOnTouchListener(mTouchListener);

        binding.textView71.setOnClickListener(view -> {

            // Each tap advances the component cycle by one step.
            changeIcon();

        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // binding stays non-null until the end of this method, and the dialog listeners that use
        // it are removed before dismiss so a later dismiss callback cannot reach a null binding.
        super.onDestroyView();
        if (sendInviteDialog != null) {
            sendInviteDialog.setOnShowListener(null);
            sendInviteDialog.setOnDismissListener(null);
            sendInviteDialog.dismiss();
            sendInviteDialog = null;
        }
        isDialogShow = false;
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance may stay on the back stack.
        binding = null;
    }

    /**
     * Builds a new dialog on every call and stores it in sendInviteDialog; callers check
     * isDialogShow first, as the swipe handler does.
     */
    public void showInviteDialog() {

        BottomDialogInviteFriendBinding viewBinding = BottomDialogInviteFriendBinding.inflate(getLayoutInflater());
        sendInviteDialog = new Dialog(context, R.style.DialogSlideAnim);
        sendInviteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sendInviteDialog.setContentView(viewBinding.getRoot());
        sendInviteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // MATCH_PARENT in both directions makes the dialog window cover the whole screen rather
        // than sit at the bottom.
        sendInviteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);



        // A tap on llDialogParent closes the dialog, which in turn runs the dismiss callback
        // below.
        viewBinding.llDialogParent.setOnClickListener(view -> {

            sendInviteDialog.dismiss();

        });


        sendInviteDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // The flag is set before the overlay fades in over 400 ms.
                isDialogShow = true;
                binding.whiteOverlay.setVisibility(View.VISIBLE);
                binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
            }
        });
        sendInviteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clearing the flag re-enables the upward swipe; the overlay then snaps to
                // transparent with a zero-length animation and is hidden.
                isDialogShow = false;
                binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
                binding.whiteOverlay.setVisibility(View.GONE);

            }
        });
        sendInviteDialog.show();
    }

    /**
     * Enables exactly one of three components and disables the other two on each call;
     * DONT_KILL_APP keeps the running process alive through the change. getComponentEnabledSetting
     * returns COMPONENT_ENABLED_STATE_DEFAULT, not ENABLED, for a component never set at runtime,
     * so on a first tap both checks fail and the else branch runs. Example: first tap explicitly
     * enables the splash activity, second moves to the green alias, third to the red alias, fourth
     * back to the splash activity.
     */
    private void changeIcon() {
        PackageManager pm = getContext().getPackageManager();


        ComponentName componentName = new ComponentName(getActivity(), "com.privanix.musewatch.ui.activity.app.SplashScreenActivity");
        ComponentName componentNameGreen = new ComponentName(getActivity(), "com.privanix.musewatch.SplashActivityAliasGreen");
        ComponentName componentNameRed = new ComponentName(getActivity(), "com.privanix.musewatch.SplashActivityAliasRed");


        if (pm.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            {
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(componentNameGreen, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(componentNameRed, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);

            }
        } else if (pm.getComponentEnabledSetting(componentNameGreen) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            {
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(componentNameGreen, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(componentNameRed, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);

            }
        } else {
            {
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(componentNameGreen, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(componentNameRed, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);

            }
        }
    }



    /**
     * Posts a notification with two action buttons, each a PendingIntent that starts a service
     * from the given intent. FLAG_UPDATE_CURRENT replaces the extras of any existing PendingIntent
     * with the same request code and equal intent, and FLAG_IMMUTABLE stops the sender's receiver
     * from filling in the intent. Posting again with the same notificationID replaces the
     * notification already shown.
     */
    public void sendNotification(String title, String message, int notificationID, String btnName1, Intent btn1Intent,
                                 String btnName2, Intent btn2Intent, String ticker) {

        PendingIntent actionIntent = PendingIntent.getService(context, actionRequestCode, btn1Intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent actionIntent2 = PendingIntent.getService(context, actionRequestCode2, btn2Intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Action btn1 = new NotificationCompat.Action(R.drawable.ic_automation_location,
                btnName1,
                actionIntent);

        NotificationCompat.Action btn2 = new NotificationCompat.Action(R.drawable.ic_automation_clock,
                btnName2,
                actionIntent2);

        // Alarm usage plays the channel's sound as an alarm; the sound is the device's default
        // ringtone, taken on the next line.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8 (API 26). Creating a channel whose id already exists
        // keeps its first sound, vibration and lights, so edits to these lines reach only a
        // channel that does not exist yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance);
            notificationChannel.setDescription(ticker);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            // Times alternate off and on, in milliseconds: start at once, vibrate 1000, pause 500,
            // vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(defaultSoundUri, audioAttributes);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // On Android 8 and later the channel decides sound, vibration and importance, so the
        // defaults, priority and sound set on this builder take effect only on earlier versions.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)

                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.image_notification_icon)
                .setColor(Color.BLACK)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(message)
                .setContentInfo("Info")
                .setSound(defaultSoundUri)

                .addAction(btn1)
                .addAction(btn2)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
        ;

        Notification notification;

        NotificationManager notificationManager1 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notification = builder.build();

        notificationManager1.notify(notificationID, notification);



    }

    /**
     * Single-action form of the method above. Its PendingIntent uses FLAG_ONE_SHOT instead of
     * FLAG_UPDATE_CURRENT, so it can be sent only once, and it shares request code 12 with the
     * first action of the two-button form.
     */
    public void sendNotification(String title, String message, int notificationID, String btnName1, Intent btn1Intent,

                                 String ticker) {

        PendingIntent actionIntent = PendingIntent.getService(context, actionRequestCode, btn1Intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);



        NotificationCompat.Action btn1 = new NotificationCompat.Action(R.drawable.ic_automation_location,
                btnName1,
                actionIntent);



        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Same channel setup as the two-button form, on the same channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance);
            notificationChannel.setDescription(ticker);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(defaultSoundUri, audioAttributes);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)

                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.image_notification_icon)
                .setColor(Color.BLACK)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(message)
                .setContentInfo("Info")
                .setSound(defaultSoundUri)

                .addAction(btn1)

                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
        ;

        Notification notification;

        NotificationManager notificationManager1 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notification = builder.build();

        // As above, an equal notificationID replaces an existing notification rather than adding a
        // second one.
        notificationManager1.notify(notificationID, notification);



    }
}
