package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.videostore.model.Video;
import player.PlayerParams;

/**
 * The playlist of the other version's screens: the player screen started without a list plays
 * it from its index.
 */
public class VideoPlayerManager {
    private static VideoPlayerManager instance;
    private List<Video> playlist = new ArrayList<>();
    private int index;

    public static synchronized VideoPlayerManager getInstance(Context context) {
        if (instance == null) instance = new VideoPlayerManager();
        return instance;
    }

    public void setPlaylist(List<? extends Video> list) {
        playlist = new ArrayList<>(list);
        index = 0;
    }

    // Videos play only in the player screen, which stops when it leaves: while another screen
    // asks, none plays in the background or in a floating window.
    public boolean isPlaying() {
        return false;
    }

    public boolean isFloating() {
        return false;
    }

    public void playAt(int index) {
        this.index = index;
    }

    public void updateIndex(int index) {
        this.index = index;
    }

    /** The playlist from its index; a list of videos not in the store (id 0) is a network stream. */
    public PlayerParams getParams() {
        boolean stream = !playlist.isEmpty() && playlist.get(0).getId() == 0;
        return new PlayerParams.Builder().setVideoList(playlist).setPosition(index).setNetworkStream(stream).build();
    }
}
