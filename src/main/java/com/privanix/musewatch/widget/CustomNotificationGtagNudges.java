/*
 * Shows a floating nudge card through a data-binding object and slides it in. On expansion it
 * widens the card to its parent's width, then types out the title and then the message one
 * character at a time. showNotification must run first: it stores the nudge that
 * expandNotification, feedbackAndDismiss and dismissNotification read and change in place, and it
 * records the start time used to measure how long the message takes to finish. Dismissing puts the
 * views back in their collapsed state, hands the updated nudge to BleService, hides the card after
 * a delay and sends an analytics event chosen by whether feedback was given.
 */
package com.privanix.musewatch.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.CustomNotificationGtagNudgesBinding;
import com.privanix.musewatch.enums.gtag.NotificationNudgeType;
import com.privanix.musewatch.models.gtag.GtagNudgesModel;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.ResizeWidthAnimation;

import java.util.Date;

public class CustomNotificationGtagNudges {
    CustomNotificationGtagNudgesBinding binding;
    Context context;
    /**
     * The nudge now on screen. The expand, feedback and dismiss methods change it in place, so
     * they need showNotification to have set it first; before that it is null.
     */
    GtagNudgesModel notificationLog;
    /**
     * Wall-clock milliseconds taken when the card is shown. The elapsed time logged after the
     * message finishes typing is measured from this value.
     */
    long startTime = 0;

    //    Dimension values in pixels
    int originalWidthForNotification;
    /**
     * Both sizes are taken in expandNotification, just before the width animation starts.
     */
    int originalHeightForNotification;

    public CustomNotificationGtagNudges(CustomNotificationGtagNudgesBinding binding,
                                        Context context) {
        this.binding = binding;
        this.context = context;
        // Registers this widget as the binding's variable, so the bound layout can reach its
        // methods.
        this.binding.setWidget(this);

    }

    public void showNotification(GtagNudgesModel nudge) {
        // A null nudge is ignored, and the card and the stored nudge stay as they were.
        if (nudge == null)
            return;
        notificationLog = nudge;
        binding.tvNotificationType.setText(getTextForNotificationType(nudge.nudgeType));
        binding.popupIcon.setImageDrawable(getDrawableForNotificationType(context, nudge.nudgeType));
        binding.tvNotificationTime.setText(TimeUtils.getCustomTimeFormat(nudge.notificationCreatedAt,
                "hh:mm aa"));
        // The card starts fully transparent and 150 px to the right, then fades in and slides to
        // its place over 400 ms.
        binding.floatingNotification.setAlpha(0f);
        binding.floatingNotification.setTranslationX(150f);
        binding.floatingNotification.setVisibility(View.VISIBLE);
        binding.floatingNotification.animate().setDuration(400).alpha(1f).translationX(0f);
        startTime = new Date().getTime();
    }

    public void hideNotification() {
        // The card is made visible first so the fade-out can be seen even if it was gone.
        binding.floatingNotification.setVisibility(View.VISIBLE);

        binding.floatingNotification.animate().setDuration(400).alpha(0f).translationX(250f);
        // The 400 ms delay matches the animation length, so the card leaves the layout only after
        // it has faded. A Handler built without a Looper binds to the calling thread's looper, so
        // this must run on a thread that has one, such as the main thread.
        new Handler().postDelayed(() -> {
            binding.floatingNotification.setVisibility(View.GONE);
        }, 400);
    }

    public void expandNotification() {
        // Both the title and the message are passed to Html.fromHtml later. A nudge missing either
        // one is only hidden and is not marked as opened.
        if (!(notificationLog.title != null && notificationLog.message != null)) {
            hideNotification();
            return;
        }

        // The open flag and open time go onto the shared model, which dismissNotification later
        // passes to BleService.
        notificationLog.didOpenNotification = true;
        notificationLog.notificationOpenedAt = new Date();

        // Clicks on the card stay off while it is expanded, and dismissNotification turns them
        // back on.
        binding.floatingNotification.setClickable(false);
        originalWidthForNotification = binding.floatingNotification.getWidth();
        originalHeightForNotification = binding.floatingNotification.getHeight();
        // The cast requires the card's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                binding.floatingNotification.getLayoutParams();
        int viewGroupWidth = ((View) binding.floatingNotification.getParent()).getWidth();
        // The target width fills the parent minus the side margins. For example, a 1080 px parent
        // with 32 px margins on each side gives 1016 px.
        int desiredWidth = viewGroupWidth - params.leftMargin - params.rightMargin;
        ResizeWidthAnimation animation = new ResizeWidthAnimation(binding.floatingNotification, desiredWidth);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.tvNotificationType.setVisibility(View.VISIBLE);
                binding.tvNotificationTime.setVisibility(View.VISIBLE);
                binding.tvHeadingNotification.setVisibility(View.VISIBLE);
                binding.tvHeadingNotification.setCharacterDelay(50);
                // The title types at 50 ms per character. Its completion listener then starts the
                // message at 25 ms per character, so the two texts appear one after the other.
                binding.tvHeadingNotification.animateText(Html.fromHtml(notificationLog.title));
                binding.tvHeadingNotification.setTextAnimationListener(() -> {
                    binding.tvDescriptionText.setVisibility(View.VISIBLE);
                    binding.tvDescriptionText.setCharacterDelay(25);
                    binding.tvDescriptionText.animateText(Html.fromHtml(notificationLog.message));
                    binding.tvDescriptionText.setTextAnimationListener(() -> {
                        // The feedback row appears only after the message has fully typed out.
                        binding.llBottomFeedback.setVisibility(View.VISIBLE);

                        // Time from showNotification until the message finishes typing, so it
                        // includes the slide-in, the resize and both typing animations.
                        long time = new Date().getTime() - startTime;
                        // The event name depends on the nudge type, and every type other than food
                        // and metabolic shares the generic name.
                        if (notificationLog.nudgeType == NotificationNudgeType.FOOD_INSIGHTS) {
                            FireBaseUtils.sendTimeEvent(context, "nudge_time_meal", time);
                        } else if (notificationLog.nudgeType == NotificationNudgeType.METABOLIC_INSIGHTS) {
                            FireBaseUtils.sendTimeEvent(context, "nudge_time_metabolic", time);
                        } else {
                            FireBaseUtils.sendTimeEvent(context, "nudge_time_event", time);
                        }
                    });
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.floatingNotification.startAnimation(animation);
        // The heading section is shown at once while the width animates. The texts inside it
        // become visible only in onAnimationEnd.
        binding.llHeadingTextSection.setVisibility(View.VISIBLE);
    }

    /**
     * Records the like or dislike on the model before dismissing, so dismissNotification sends
     * feedback events instead of the plain dismiss event.
     */
    public void feedbackAndDismiss(boolean feedback) {
        notificationLog.feedbackGiven = true;
        notificationLog.feedback = feedback;
        dismissNotification();
    }

    public void dismissNotification() {
        // Undoes the expansion: the width goes back to wrap content, and each expanded section is
        // hidden and its text cleared so the next expansion starts empty.
        binding.floatingNotification.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.tvNotificationType.setVisibility(View.GONE);
        binding.tvNotificationTime.setVisibility(View.GONE);
        binding.llBottomFeedback.setVisibility(View.GONE);
        binding.tvDescriptionText.setVisibility(View.GONE);
        binding.tvHeadingNotification.setVisibility(View.GONE);
        binding.llHeadingTextSection.setVisibility(View.GONE);
        binding.tvDescriptionText.setText("");

        binding.tvHeadingNotification.setText("");
        binding.floatingNotification.setClickable(true);
        // Passes the changed model, with its open and feedback fields, on to BleService.
        BleService.updateNudgesNotificationLogFromGtagModel(notificationLog);

        // The hide waits 500 ms so the collapse happens first. hideNotification then fades the
        // card over another 400 ms.
        new Handler().postDelayed(this::hideNotification, 500);

        // When feedback was given, a generic feedback event plus a like or dislike event are sent;
        // otherwise one dismiss event is sent.
        if (notificationLog.feedbackGiven) {
            FireBaseUtils.sendEvent(context, "nudge_feedback");
            if (notificationLog.feedback) {
                FireBaseUtils.sendEvent(context, "nudge_feedback_like");
            } else {
                FireBaseUtils.sendEvent(context, "nudge_feedback_dislike");
            }
        } else {
            FireBaseUtils.sendEvent(context, "nudge_dismiss");
        }
    }

    /**
     * Maps a nudge type to its card label, and any type not listed gets "Other Insights". equals
     * is called on the argument, so a null type throws NullPointerException.
     */
    public static String getTextForNotificationType(NotificationNudgeType type) {
        if (type.equals(NotificationNudgeType.METABOLIC_INSIGHTS)) {
            return "Metabolic Insights";
        } else if (type.equals(NotificationNudgeType.FOOD_INSIGHTS)) {
            return "Food Insights";
        } else if (type.equals(NotificationNudgeType.PRODUCTIVITY_INSIGHTS)) {
            return "Productivity Insights";
        } else if (type.equals(NotificationNudgeType.WORKOUT_INSIGHTS)) {
            return "Workout Insights";
        } else if (type.equals(NotificationNudgeType.SLEEP_INSIGHTS)) {
            return "Sleep Insights";
        } else {
            return "Other Insights";
        }
    }

    /**
     * Checks the types in the same order as the label mapping, so the icon and the label always
     * agree. A null type also throws here.
     */
    public static Drawable getDrawableForNotificationType(Context context, NotificationNudgeType type) {
        if (type.equals(NotificationNudgeType.METABOLIC_INSIGHTS)) {
            return AppCompatResources.getDrawable(context, R.drawable.ic_nudge_metabolic_score);
        } else if (type.equals(NotificationNudgeType.FOOD_INSIGHTS)) {
            return AppCompatResources.getDrawable(context, R.drawable.ic_nudge_food_insights);
        } else if (type.equals(NotificationNudgeType.PRODUCTIVITY_INSIGHTS)) {
            return AppCompatResources.getDrawable(context, R.drawable.ic_nudge_productivity_insights);
        } else if (type.equals(NotificationNudgeType.WORKOUT_INSIGHTS)) {
            return AppCompatResources.getDrawable(context, R.drawable.ic_nudge_workout_insights);
        } else if (type.equals(NotificationNudgeType.SLEEP_INSIGHTS)) {
            return AppCompatResources.getDrawable(context, R.drawable.ic_nudge_sleep_insights);
        } else {
            return AppCompatResources.getDrawable(context, R.drawable.ic_nudge_other_insights);
        }
    }
}
