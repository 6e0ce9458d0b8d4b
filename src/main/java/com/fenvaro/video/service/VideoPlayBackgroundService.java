package com.fenvaro.video.service;

/**
 * The other version's background player. Here videos play only in the player screen; what is
 * kept is the broadcast action that tells a running player to exit.
 */
public class VideoPlayBackgroundService {
    public static String exitAction;
}
