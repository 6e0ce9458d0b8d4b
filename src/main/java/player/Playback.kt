package player

import app.videostore.model.Video

/**
 * What plays now; null when nothing does.
 */
object Playback {
    private var video: Video? = null

    val current: Video?
        get() = video

    fun setCurrent(video: Video?) {
        this.video = video
    }
}
