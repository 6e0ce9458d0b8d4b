package player.events

import playback.PlaybackState

/**
 * Playback commands and state updates for a media player.
 */
interface PlaybackListener {
    fun reset()

    fun stop()

    /**
     * Sets the media source for the player.
     */
    fun setSource(source: String)

    /**
     * Sets the callback that receives updates about the player's state.
     */
    fun setPlaybackCallback(callback: PlaybackState)

    fun release()

    /**
     * Sets whether the player is muted.
     */
    fun setMuted(mute: Boolean)

    /**
     * Progress is always reported together with its total, so both values arrive in a single call.
     */
    fun setProgress(progress: Int, total: Int)
}
