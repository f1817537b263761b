/*
 * Describes one guided breathing style: its id, tag, times text, focus labels and breathing
 * pattern, plus UI flags for selection and glyph. The duration in seconds is derived from the
 * pattern through RingUtils at construction. getAdapter wraps the focus labels for display.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.adapter.ring.home.RingBreathingStyleFocusAdapter;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.utils.RingUtils;

import java.util.List;

public class RingBreathingStyleModel {
    public String styleID;
    public String styleTag;
    public String styleTimes;
    public GuidedBreathingPattern guidedBreathingPattern;
    public List<String> focuses;
    public boolean isGlyphEnabled = false;
    public boolean isSelected = false;
    public int durationSec;
    public RingBreathingStyleModel(String styleID, String styleTag, String styleTimes, List<String> focuses, GuidedBreathingPattern guidedBreathingPattern){
        this.styleID = styleID;
        this.styleTag = styleTag;
        this.styleTimes = styleTimes;
        this.focuses = focuses;
        this.guidedBreathingPattern = guidedBreathingPattern;
        // The duration is computed only once, here. Assigning a new guidedBreathingPattern later
        // does not update durationSec.
        durationSec = RingUtils.getGuidedBreathingTimer(guidedBreathingPattern);
    }

    public RingBreathingStyleFocusAdapter getAdapter(){
        // Each call creates a new adapter over the same focuses list, so changes to that list show
        // up in adapters created afterwards.
        return new RingBreathingStyleFocusAdapter(focuses);
    }
}
