/*
 * Represents a selectable goal with an icon, title, description, goal type and selection flag.
 * getGoalsList builds the fixed set of five goals from app resources, each one unselected.
 * getGoalNameFromType maps a goal type back to the same title string resource. The two methods
 * must be kept in step when goal types are added or their titles change.
 */
package com.privanix.musewatch.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.gtag.GtagGoalType;

import java.util.ArrayList;
import java.util.List;

public class GtagSetGoal {
    public Drawable icon;
    public String title;
    public String description;
    public GtagGoalType goalType;
    public boolean isSelected;

    public GtagSetGoal(Drawable icon, String title, String description, GtagGoalType goalType, boolean isSelected) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.goalType = goalType;
        this.isSelected = isSelected;
    }

    /**
     * Builds a new list on each call, in a fixed order: lose weight, athletic performance, enhance
     * metabolism, productivity/work, reverse metabolism. The context resolves every drawable and
     * string. Each goal starts with isSelected false, so callers set the selection on the returned
     * objects.
     */
    public static List<GtagSetGoal> getGoalsList(Context mContext) {
        List<GtagSetGoal> gtagSetGoalList = new ArrayList<>();
        // Loads drawables through AppCompatResources, which can inflate vector drawables on older
        // platform versions as well.
        gtagSetGoalList.add(new GtagSetGoal(
                AppCompatResources.getDrawable(mContext, R.drawable.gtag_wishlist_goal_1),
                mContext.getString(R.string.gtag_goal_title_weight),
                mContext.getString(R.string.gtag_goal_description_weight),
                GtagGoalType.LOSE_WEIGHT,
                false));
        gtagSetGoalList.add(new GtagSetGoal(
                AppCompatResources.getDrawable(mContext, R.drawable.gtag_wishlist_goal_2),
                mContext.getString(R.string.gtag_goal_title_athletic),
                mContext.getString(R.string.gtag_goal_description_athletic),
                GtagGoalType.ATHLETIC_PERFORMANCE,
                false));
        gtagSetGoalList.add(new GtagSetGoal(
                AppCompatResources.getDrawable(mContext, R.drawable.gtag_wishlist_goal_3),
                mContext.getString(R.string.gtag_goal_title_enhance),
                mContext.getString(R.string.gtag_goal_description_enhance),
                GtagGoalType.ENHANCE_METABOLISM,
                false));
        gtagSetGoalList.add(new GtagSetGoal(
                AppCompatResources.getDrawable(mContext, R.drawable.gtag_wishlist_goal_4),
                mContext.getString(R.string.gtag_goal_title_productivity),
                mContext.getString(R.string.gtag_goal_description_productivity),
                GtagGoalType.PRODUCTIVITY_WORK,
                false));
        gtagSetGoalList.add(new GtagSetGoal(
                AppCompatResources.getDrawable(mContext, R.drawable.gtag_wishlist_goal_5),
                mContext.getString(R.string.gtag_goal_title_reverse),
                mContext.getString(R.string.gtag_goal_description_reverse),
                GtagGoalType.REVERSE_METABOLISM,
                false));

        return gtagSetGoalList;
    }

    /**
     * Compares by identity, which is enough for enum constants. Only the five types used in
     * getGoalsList are handled, each mapped to the same title resource used there.
     */
    public static String getGoalNameFromType(GtagGoalType goalType, Context mContext){
        if(goalType == GtagGoalType.LOSE_WEIGHT){
            return mContext.getString(R.string.gtag_goal_title_weight);
        } else if (goalType == GtagGoalType.ATHLETIC_PERFORMANCE) {
            return mContext.getString(R.string.gtag_goal_title_athletic);
        } else if (goalType == GtagGoalType.ENHANCE_METABOLISM) {
            return mContext.getString(R.string.gtag_goal_title_enhance);
        } else if (goalType == GtagGoalType.PRODUCTIVITY_WORK) {
            return mContext.getString(R.string.gtag_goal_title_productivity);
        } else if (goalType == GtagGoalType.REVERSE_METABOLISM) {
            return mContext.getString(R.string.gtag_goal_title_reverse);
        }
        // Any other value, including a null goalType, falls through to here. Callers must check
        // for null before showing the name.
        return null;
    }
}
