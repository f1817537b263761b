/*
 * Feeds a two-page ViewPager2 banner with a walking card at position 0 and a sleeping card at
 * position 1, both bound to a shared ActivityCardsViewModel. The update methods change that view
 * model's walking or sleeping LiveData in place and repost it, so the bound cards refresh. Each
 * time a card attaches to the window, the adapter either starts a swinging gift-box animation or,
 * once the goal is met, checks a stored pop date before showing a gift-pop dialog. Dismissing that
 * dialog writes the pop time to SharedPreferences.
 */
package com.privanix.musewatch.components.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.components.models.WalkingActivityModel;
import com.privanix.musewatch.components.viewmodels.ActivityCardsViewModel;
import com.privanix.musewatch.databinding.BottomDialogGiftBoxPopBinding;
import com.privanix.musewatch.databinding.ComponentActivityViewPagerSleepingBinding;
import com.privanix.musewatch.databinding.ComponentActivityViewPagerWalkingBinding;
import com.privanix.musewatch.ui.activity.watch.health.SleepGoalStreakActivity;
import com.privanix.musewatch.ui.activity.watch.health.StepsGoalStreakActivity;
import com.github.lzyzsd.circleprogress.ArcProgress;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeActivityBannerViewpager2Adapter extends RecyclerView.Adapter<HomeActivityBannerViewpager2Adapter.HomeDiscoverRecyclerViewHolder> {

    /**
     * Holds the walking and sleeping LiveData that the cards bind to; the update methods and the
     * attach logic all read and write through it.
     */
    ActivityCardsViewModel bannerCards;
    LifecycleOwner lifecycleOwner;
    /**
     * Set false at the start of every bind and true by createGiftBoxAnimation; only the fallback
     * bind branch reads it.
     */
    boolean isAnimateGift=false;

    /**
     * The counters start at -1, so the first attach of each card brings them to 0, which the
     * gift-pop check excludes. The gift can pop from the second attach onward.
     */
    int walkAttachCount=-1;
    int sleepAttachCount=-1;


    public HomeActivityBannerViewpager2Adapter(ActivityCardsViewModel bannerCards, LifecycleOwner owner) {
        this.bannerCards = bannerCards;
        this.lifecycleOwner=owner;
    }


    @Override
    public HomeDiscoverRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types equal positions (see getItemViewType), so type 0 is the walking card and type
        // 1 the sleeping card; any other type falls back to the walking layout.
        if (viewType == 0) {
            ComponentActivityViewPagerWalkingBinding binding = ComponentActivityViewPagerWalkingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.setLifecycleOwner(lifecycleOwner);
            return new HomeDiscoverRecyclerViewHolder(binding);
        }else if (viewType==1){
            ComponentActivityViewPagerSleepingBinding binding = ComponentActivityViewPagerSleepingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.setLifecycleOwner(lifecycleOwner);
            return new HomeDiscoverRecyclerViewHolder(binding);
        }

        ComponentActivityViewPagerWalkingBinding binding = ComponentActivityViewPagerWalkingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setLifecycleOwner(lifecycleOwner);


        return new HomeDiscoverRecyclerViewHolder(binding);
    }

    /**
     * Changes the current walking model in place and reposts it with postValue, which also allows
     * calls from a background thread. The LiveData must already hold a model.
     */
    public void updateWalkSteps(int steps,int goal){
        if(bannerCards==null)return;

        WalkingActivityModel model=bannerCards.walking.getValue();
        model.setStepsProgress(steps);
        model.setStepsTarget(goal);
        bannerCards.walking.postValue(model);

    }

    /**
     * Sets only the streak count, leaving progress and target as they were.
     */
    public void updateStepsStreak(int count){
        if(bannerCards==null)return;

        WalkingActivityModel model=bannerCards.walking.getValue();
        model.setStreakProgress(count);
        bannerCards.walking.postValue(model);

    }


    /**
     * The sleeping card reuses WalkingActivityModel, so sleep duration and goal go into the steps
     * progress and steps target fields.
     */
    public void updateSleepDuration(int sleepDuration,int goal){
        if(bannerCards==null)return;

        WalkingActivityModel model=bannerCards.sleeping.getValue();
        model.setStepsProgress(sleepDuration);
        model.setStepsTarget(goal);
        bannerCards.sleeping.postValue(model);
    }

    public void updateSleepStreak(int count){
        if(bannerCards==null)return;

        WalkingActivityModel model=bannerCards.sleeping.getValue();
        model.setStreakProgress(count);
        bannerCards.sleeping.postValue(model);

    }
    /**
     * Returning the position gives each of the two pages its own view type, so a walking holder is
     * never recycled for the sleeping page or the other way round.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override

    public void onBindViewHolder(HomeDiscoverRecyclerViewHolder holder, int position) {
        // Reset before the branches so that, in the fallback branch, each bind can start the gift
        // animation.
        isAnimateGift=false;
        if (getItemViewType(position) == 0) {
            // The layout receives the whole ActivityCardsViewModel, not just the walking model.
            holder.walkingBinding.setWalkingActivityModel(bannerCards);
            holder.walkingBinding.shimmerViewContainer.startShimmer();
            // A TextView must be selected for a marquee-ellipsized label to scroll.
            holder.walkingBinding.tvMarquee.setSelected(true);


            holder.walkingBinding.linearLayout4.setOnClickListener((view -> {


                Log.d("Click","Clicked");

                // Tapping the card opens the steps goal streak screen, using the item view's
                // context.
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), StepsGoalStreakActivity.class));
            }));

        } else if (getItemViewType(position) == 1) {
            holder.sleepingBinding.setWalkingActivityModel(bannerCards);
            holder.sleepingBinding.shimmerViewContainer.startShimmer();
            holder.sleepingBinding.tvMarquee.setSelected(true);

            holder.sleepingBinding.linearLayout4.setOnClickListener((view -> {
                Log.d("Click","Clicked");

                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), SleepGoalStreakActivity.class));
            }));

        } else {
            holder.walkingBinding.setWalkingActivityModel(bannerCards);
            holder.walkingBinding.shimmerViewContainer.startShimmer();
            holder.walkingBinding.tvMarquee.setSelected(true);

            if (!isAnimateGift) {
                createGiftBoxAnimation(holder.walkingBinding.imgGoalGift);
            }


            holder.walkingBinding.linearLayout4.setOnClickListener((view -> {


                Log.d("Click","Clicked");


            }));
        }
    }

    /**
     * Runs on every attach, including each time the user swipes back to a page, so the counters
     * grow with each visit.
     */
    @Override
    public void onViewAttachedToWindow(HomeDiscoverRecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if(holder.getItemViewType() == 0){
            Log.e("ATTCHVIEW","walking attached");
            walkAttachCount++;
            holder.walkingBinding.tvMarquee.setSelected(true);

            // Pops only when progress has reached the target, the card has been attached before,
            // and a target is set. With target 8000 and progress 8000, 8000 > 7999 holds, so a
            // second or later attach calls handleGiftPop. At progress 7999, or with target 0, the
            // swinging animation starts instead.
            if (bannerCards.walking.getValue().getStepsProgress() > bannerCards.walking.getValue().getStepsTarget()-1
            && walkAttachCount>0 && bannerCards.walking.getValue().getStepsTarget()!=0){
                handleGiftPop(holder.itemView.getContext(),0,holder.walkingBinding.imgGoalGift);
            }else{
                createGiftBoxAnimation(holder.walkingBinding.imgGoalGift);
            }

        }else if (holder.getItemViewType()==1){
            Log.e("ATTCHVIEW","sleeping attached");
            sleepAttachCount++;

            holder.sleepingBinding.tvMarquee.setSelected(true);

            // The same rule applies to the sleeping card, with sleep duration held in the steps
            // progress field.
            if (bannerCards.sleeping.getValue().getStepsProgress() > bannerCards.sleeping.getValue().getStepsTarget()-1
            && sleepAttachCount>0 && bannerCards.sleeping.getValue().getStepsTarget()!=0 ){

                handleGiftPop(holder.itemView.getContext(),1,holder.sleepingBinding.imgGoalGift);
            }else{

                createGiftBoxAnimation(holder.sleepingBinding.imgGoalGift);
            }

        }
    }

    /**
     * Swings the view between -20 and 20 degrees around its centre, 3000 ms each way at constant
     * speed, and sets isAnimateGift so the fallback bind branch does not start a second loop.
     */
    private void createGiftBoxAnimation(View view) {
        isAnimateGift=true;
        RotateAnimation rotateAnimation = new RotateAnimation(-20, 20,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        RotateAnimation rotateAnimation1 = new RotateAnimation(20, -20,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation1.setDuration(3000);
        rotateAnimation1.setInterpolator(new LinearInterpolator());


        // The two rotations restart each other, so the gift box keeps swinging
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(rotateAnimation1);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        rotateAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(rotateAnimation);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Starting the first rotation begins the loop; starting an animation on the same view
        // again replaces the one running.
        view.startAnimation(rotateAnimation);
    }


    @Override
    public int getItemCount() {
        // Fixed at two pages, walking and sleeping, which also bounds the positions used as view
        // types.
        return 2;
    }

    /**
     * Exactly one of the two bindings is set, matching the constructor used; the other stays null,
     * so callers pick the binding by view type.
     */
    public static class HomeDiscoverRecyclerViewHolder extends RecyclerView.ViewHolder {

        ComponentActivityViewPagerWalkingBinding walkingBinding;
        ComponentActivityViewPagerSleepingBinding sleepingBinding;

        public HomeDiscoverRecyclerViewHolder(ComponentActivityViewPagerWalkingBinding binding) {
            super(binding.getRoot());
            walkingBinding = binding;
        }

        public HomeDiscoverRecyclerViewHolder(ComponentActivityViewPagerSleepingBinding binding) {
            super(binding.getRoot());
            sleepingBinding = binding;
        }


    }




    /**
     * Animates the ArcProgress "progress" property from 0 up to value through its setter.
     */
    private void animateArc(ArcProgress progress, WalkingActivityModel walkingActivityModel, int value){

        ObjectAnimator anim = ObjectAnimator.ofInt(progress, "progress", 0, value);
        anim.setInterpolator(new FastOutSlowInInterpolator());

        // Small values get a quick 100 ms run with no delay. Value 30 takes 500 ms after a 400 ms
        // delay, and value 80 takes 1000 ms after the same delay.
        if (value<10){
            anim.setDuration(100);
        }else if (value<50){
            anim.setDuration(500);
            anim.setStartDelay(400);
        }else{
            anim.setDuration(1000);
            anim.setStartDelay(400);
        }
        anim.start();
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // Writes the final value back to the model when the arc finishes, then drops the
                // listeners so this fires once.
                walkingActivityModel.setStepsProgress(value);
                anim.removeAllListeners();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }



    // The gift pops at most once per day; otherwise it is shown as already popped
    private void handleGiftPop(Context context, int pos, ImageView imgGoalGift){
        long lastPopDate=0;

        if(pos==0){
            // Each card has its own preference key, so walking and sleeping pops are tracked
            // separately; a missing key reads as 0, the epoch.
            lastPopDate = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getLong("goalGiftWalkTime",0);
        }else{
            lastPopDate=context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getLong("goalGiftSleepTime",0);
        }

        Date lastPop = new Date();
        lastPop.setTime(lastPopDate);
        Date today = new Date();
        // Comparing day-month-year strings treats any two times on the same local calendar day as
        // equal. A pop at 08:00 and a check at 22:00 the same day match, so the popped image is
        // shown without a dialog.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String todayString = formatter.format(today);
        String lastPopString = formatter.format(lastPop);
        if (todayString.equals(lastPopString)) {
            imgGoalGift.setBackgroundResource(R.drawable.image_activity_giftbox_popped);
        } else {
            if(pos==0){
                showGiftBoxPopDialog(context,imgGoalGift,"goalGiftWalkTime");
            }else{
                showGiftBoxPopDialog(context,imgGoalGift,"goalGiftSleepTime");
            }

        }
    }

    /**
     * The dialog fills the screen over a transparent background and cannot be cancelled with back.
     * It closes through a tap or the timed dismiss, both set up after the Lottie animation ends.
     */
    private void showGiftBoxPopDialog(Context context, ImageView imageView,String popName) {
        Dialog dialog = new Dialog(context);
        BottomDialogGiftBoxPopBinding dialogBinding = BottomDialogGiftBoxPopBinding.inflate(LayoutInflater.from(context));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        // Both views start hidden. animateShowScale grows the Lottie view in and then plays it,
        // and the hurray text fades in after the Lottie animation ends.
        dialogBinding.tvHurray.setVisibility(View.GONE);
        dialogBinding.lottieAnimationView4.setVisibility(View.GONE);
        animateShowScale(dialogBinding.lottieAnimationView4,dialogBinding.lottieAnimationView4);
        dialogBinding.lottieAnimationView4.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animateShowAlpha(dialogBinding.tvHurray);
                super.onAnimationEnd(animation);
                // Tap-to-dismiss is attached only after the animation, so a tap during the
                // animation does nothing.
                dialogBinding.clParent.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                // Auto-dismisses after 2000 ms. The showing and attached checks skip a dialog
                // already closed by a tap or whose window is gone.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (dialog.isShowing() && dialog.getWindow().getDecorView().isAttachedToWindow()) {
                        dialog.dismiss();
                    }
                }, 2000);
            }
        });


        // Every dismissal records the current time under the card's key, so handleGiftPop shows
        // the popped image instead of the dialog for the rest of that day. It also swaps the gift
        // image right away.
        dialog.setOnDismissListener(dialogInterface -> {
            Date d = new Date();
            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putLong(popName,d.getTime()).apply();
            imageView.setBackgroundResource(R.drawable.image_activity_giftbox_popped);
        });

        dialog.show();
    }


    public void animateShowAlpha(View view) {
        // Starting at alpha 0 while visible makes the view fade in over 400 ms.
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        view.animate().setDuration(400)
                .alpha(1)
                .setListener(new AnimatorListenerAdapter() {
                                 @Override
                                 public void onAnimationEnd(Animator animation) {
                                     super.onAnimationEnd(animation);
                                     // view.animate() returns the same animator for later calls on
                                     // this view, so the listener is cleared to keep it from
                                     // firing on future animations.
                                     view.animate().setListener(null);
                                 }
                             }
                );
    }

    public void animateShowScale(View view,LottieAnimationView lottieAnimationView) {

        // Scaling from 0 to 1 over 400 ms grows the view from its centre; the Lottie animation
        // plays only after the growth ends.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1);
        view.setScaleX(0);
        view.setScaleY(0);
        view.animate().setDuration(400)
                .alpha(1)
                .scaleX(1)
                .scaleY(1)
                .setListener(new AnimatorListenerAdapter() {
                                 @Override
                                 public void onAnimationEnd(Animator animation) {
                                     super.onAnimationEnd(animation);
                                     lottieAnimationView.playAnimation();
                                     view.animate().setListener(null);

                                 }
                             }
                );
    }
}
