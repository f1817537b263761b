package com.privanix.musewatch.widget;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView for the silent background clips of the GTag setup screens: the sound is turned off
 * when a clip is prepared, and playback takes no audio focus, so music already playing goes on.
 */
public class MutedVideoView extends VideoView {

    public MutedVideoView(Context context) {
        super(context);
        init();
    }

    public MutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MutedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        setOnPreparedListener(mediaPlayer -> mediaPlayer.setVolume(0f, 0f));
    }
}
