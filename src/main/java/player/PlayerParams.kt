package player

import app.videostore.model.Video

/**
 * What the player screen plays: a list of videos, the position to start at, and whether the list
 * is a network stream.
 */
class PlayerParams private constructor(
    val videoList: List<Video>,
    val position: Int,
    val isNetworkStream: Boolean,
) {
    class Builder {
        private var videoList: List<Video> = emptyList()
        private var position = 0
        private var networkStream = false

        fun setVideoList(videoList: List<Video>) = apply { this.videoList = videoList }

        fun setPosition(position: Int) = apply { this.position = position }

        fun setNetworkStream(networkStream: Boolean) = apply { this.networkStream = networkStream }

        fun build() = PlayerParams(videoList, position, networkStream)
    }
}
