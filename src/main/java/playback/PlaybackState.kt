package playback

/**
 * The callback type that PlaybackListener.setPlaybackCallback takes.
 */
interface PlaybackState
