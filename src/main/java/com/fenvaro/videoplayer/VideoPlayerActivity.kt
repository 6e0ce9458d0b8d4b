/*
 * Plays a list of videos in a VideoView and moves on to the next one when each ends. The list,
 * start position and stream flag come from the intent extras that start writes. Any extra that is
 * missing falls back to VideoPlayerManager's params. Each started video becomes Playback's current
 * one, and unless streaming, a video found in the table also gets a playback record.
 */
package com.fenvaro.videoplayer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.videostore.model.Video
import app.videostore.model.VideoRecord
import db.AppDatabase
import equalizer.video.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.Playback
import player.PlayerParams
import unnamed.PrefManager
import unnamed.VideoPlayerManager

/**
 * The player screen: plays the list from its position, one video after the other, and records
 * each stored video it starts.
 */
open class VideoPlayerActivity : AppCompatActivity() {
    private lateinit var videos: List<Video>
    private var networkStream = false
    private lateinit var videoView: VideoView
    private lateinit var titleView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        videoView = findViewById(R.id.video_view)
        titleView = findViewById(R.id.tv_title)
        // Started without a list (as the other version's VideoPlayActivity), it plays VideoPlayerManager's.
        val params = VideoPlayerManager.getInstance(this).params
        @Suppress("DEPRECATION") // the typed form exists from API 33 only
        videos = intent.getParcelableArrayListExtra<Video>(EXTRA_VIDEOS) ?: params.videoList
        networkStream = intent.getBooleanExtra(EXTRA_NETWORK_STREAM, params.isNetworkStream)
        val position = intent.getIntExtra(EXTRA_POSITION, params.position)
        // An empty list or an out-of-range position closes the screen before anything plays; for
        // example, position 3 in a 3-item list.
        if (position !in videos.indices) {
            finish()
            return
        }
        play(position)
    }

    private fun play(position: Int) {
        val video = videos[position]
        titleView.text = video.title
        Playback.setCurrent(video)
        // Each call replaces the previous listener, so only the current video's successor is
        // queued; after the last video, playback just stops.
        videoView.setOnCompletionListener {
            if (position + 1 < videos.size) play(position + 1)
        }
        // The uri string is preferred; the path is used only when uriString is null.
        videoView.setVideoURI(Uri.parse(video.uriString ?: video.path))
        videoView.start()
        if (!networkStream) {
            val database = AppDatabase.getInstance(this)
            val prefs = PrefManager.getInstance(this)
            // The lookup and the inserts run on the IO dispatcher, off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                // Only a video the table holds is recorded.
                val stored = database.videoDao().findById(video.id) ?: return@launch
                // Stored with the start time, which getLastPlayed orders by.
                database.videoRecordDao().insert(VideoRecord(videoId = video.id, date = System.currentTimeMillis()))
                // The other version's screens resume from these, without a PIN, so a vault video isn't kept.
                if (!stored.isPrivateVideo) {
                    prefs.put("last_play", video.id)
                    prefs.put("last_play_folder", video.folderId)
                }
            }
        }
    }

    companion object {
        private const val EXTRA_VIDEOS = "videos"
        private const val EXTRA_POSITION = "position"
        private const val EXTRA_NETWORK_STREAM = "network_stream"

        fun start(context: Context, params: PlayerParams) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_VIDEOS, ArrayList(params.videoList))
                .putExtra(EXTRA_POSITION, params.position)
                .putExtra(EXTRA_NETWORK_STREAM, params.isNetworkStream)
            // Starting an activity from a context that is not an Activity requires a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun start(context: Context, video: Video) {
            // Plays a single video as a one-item list.
            start(context, PlayerParams.Builder().setVideoList(listOf(video)).build())
        }
    }
}
