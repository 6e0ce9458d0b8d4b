package com.fenvaro.video.ui.activity;

import com.fenvaro.videoplayer.VideoPlayerActivity;

/**
 * The other version's name for the player screen; started without a list, it plays
 * unnamed.VideoPlayerManager's playlist.
 */
public class VideoPlayActivity extends VideoPlayerActivity {
    /** The broadcast action that closes the floating player window. */
    public static String floatingCloseAction;
}
