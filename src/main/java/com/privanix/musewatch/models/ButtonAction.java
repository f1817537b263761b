/*
 * Defines the actions a watch button can be bound to as shared static instances, each with a
 * numeric id, title, summary and drawable icon. An id maps three ways: to its shared instance, to
 * a drawable resource name, and to the byte for the watch, which differs from the id.
 * getButtonAction stores the icon's resource entry name on an instance, and getButtonIcon then
 * prefers that name over the id-derived one. The buttonActions list holds the eight actions from
 * VOLUME_UP to FIND_PHONE; CALL_SNOOZE, CALL_CANCEL and NULL are not in it.
 */
package com.privanix.musewatch.models;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.musewatch.R;

import java.util.ArrayList;

public class ButtonAction {
    /**
     * Key for all three lookups; -1 marks NULL and 0 to 9 the real actions.
     */
    public final int id;
    public String buttonTitle;
    public String buttonSummary;
    /**
     * Empty by default; once getButtonAction sets it, it overrides the id-based icon lookup.
     */
    public String buttonIconName = "";
    /**
     * Drawable resource id; only getButtonAction reads it, to find its entry name.
     */
    private final int buttonIcon;

    public ButtonAction(int id, String buttonTitle, String buttonSummary, int buttonIcon) {
        this.id = id;
        this.buttonTitle = buttonTitle;
        this.buttonSummary = buttonSummary;
        this.buttonIcon = buttonIcon;
    }

    /**
     * Resolves a drawable id at run time by name. With buttonIconName null or empty it uses the
     * name from the id, e.g. id 4 gives ic_button_action_play_pause; otherwise it looks up
     * buttonIconName. getIdentifier returns 0 for a name it cannot find.
     */
    public Drawable getButtonIcon(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(getIconNameFromID(id), "drawable", context.getPackageName());
        return AppCompatResources.getDrawable(context, (buttonIconName == null || buttonIconName.isEmpty()) ? resourceId : resources.getIdentifier(buttonIconName, "drawable", context.getPackageName()));
    }

    /**
     * Returns the shared static instance, not a copy, so changes to it are seen by every caller;
     * any id outside 0 to 9, including -1, gives NULL.
     */
    public static ButtonAction getButtonActionFromID(int id) {
        switch (id) {
            case 0:
                return CALL_SNOOZE;
            case 1:
                return CALL_CANCEL;
            case 2:
                return VOLUME_UP;
            case 3:
                return VOLUME_DOWN;
            case 4:
                return PLAY_PAUSE;
            case 5:
                return NEXT_SONG;
            case 6:
                return PREV_SONG;
            case 7:
                return SOS;
            case 8:
                return SECONDARY_TIMEZONE;
            case 9:
                return FIND_PHONE;
            default:
                return NULL;
        }
    }

    /**
     * Mutates and returns the same instance it was given, setting its icon name from the resource
     * id passed at construction.
     */
    public static ButtonAction getButtonAction(Context context, ButtonAction button) {
        button.buttonIconName = context.getResources().getResourceEntryName(button.buttonIcon);
        return button;
    }

    /**
     * These names match the drawable ids the static instances are built with, so both icon paths
     * resolve to the same resource name.
     */
    public static String getIconNameFromID(int id) {
        switch (id) {
            case 0:
                return "ic_button_action_call_snooze";
            case 1:
                return "ic_button_action_call_cancel";
            case 2:
                return "ic_button_action_volume_up";
            case 3:
                return "ic_button_action_volume_down";
            case 4:
                return "ic_button_action_play_pause";
            case 5:
                return "ic_button_action_next_song";
            case 6:
                return "ic_button_action_previous_song";
            case 7:
                return "ic_button_action_sos";
            case 8:
                return "ic_button_action_secondary_timezones";
            case 9:
                return "ic_button_action_find_phone";
            default:
                return "ic_button_action_null";
        }
    }

    /**
     * The watch byte is not the id: PLAY_PAUSE (4) becomes 1 and FIND_PHONE (9) becomes 5. The
     * call actions 0 and 1, NULL and any unknown id all give 0.
     */
    public static byte getButtonByteForWatchFromID(int id) {
        switch (id) {
            case 2:
                return (byte) 2;
            case 3:
                return (byte) 3;
            case 4:
                return (byte) 1;
            case 5:
                return (byte) 7;
            case 6:
                return (byte) 8;
            case 7:
                return (byte) 6;
            case 8:
                return (byte) 4;
            case 9:
                return (byte) 5;
            default:
                return (byte) 0;
        }
    }

    /**
     * Shared static instances returned by getButtonActionFromID; a field changed on one, such as
     * buttonIconName, is seen by every caller.
     */
    public static ButtonAction NULL = new ButtonAction(-1, "None", "None", R.drawable.ic_button_action_null);
    public static ButtonAction CALL_SNOOZE = new ButtonAction(0, "Call snooze", "Snoozes the calls on the button action", R.drawable.ic_button_action_call_snooze);
    public static ButtonAction CALL_CANCEL = new ButtonAction(1, "Call cancel", "Cancel the calls on the button action", R.drawable.ic_button_action_call_cancel);
    public static ButtonAction VOLUME_UP = new ButtonAction(2, "Volume up", "Increases the phone volume", R.drawable.ic_button_action_volume_up);
    public static ButtonAction VOLUME_DOWN = new ButtonAction(3, "Volume down", "Decreases the phone volume", R.drawable.ic_button_action_volume_down);
    public static ButtonAction PLAY_PAUSE = new ButtonAction(4, "Play/Pause", "Play and Pauses the music player in your phone", R.drawable.ic_button_action_play_pause);
    public static ButtonAction NEXT_SONG = new ButtonAction(5, "Next song", "Skip to next song", R.drawable.ic_button_action_next_song);
    public static ButtonAction PREV_SONG = new ButtonAction(6, "Previous song", "Go back to next song", R.drawable.ic_button_action_previous_song);
    public static ButtonAction SOS = new ButtonAction(7, "SOS", "Trigger SOS", R.drawable.ic_button_action_sos);
    public static ButtonAction SECONDARY_TIMEZONE = new ButtonAction(8, "Secondary Timezone", "Check the time of the picked secondary timezone", R.drawable.ic_button_action_secondary_timezones);
    public static ButtonAction FIND_PHONE = new ButtonAction(9, "Find phone", "Rings your mobile with full volume to find it", R.drawable.ic_button_action_find_phone);

    // Declared after the actions so that the list holds initialized instances
    public static ArrayList<ButtonAction> buttonActions = new ArrayList<ButtonAction>() {{
        // Anonymous ArrayList subclass filled in its instance initializer; the order here is the
        // list order, VOLUME_UP first and FIND_PHONE last.
        add(VOLUME_UP);
        add(VOLUME_DOWN);
        add(PLAY_PAUSE);
        add(NEXT_SONG);
        add(PREV_SONG);
        add(SOS);
        add(SECONDARY_TIMEZONE);
        add(FIND_PHONE);
    }};
}
