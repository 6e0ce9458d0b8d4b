package callback

/** What the video lists report to their activity about selection mode. */
interface SelectionListener {
    fun onSelectionModeChanged(enabled: Boolean): Boolean
}

/** What the video lists ask of their activity. */
interface VideoCallback {
    fun onOpenVideo(url: String?)
    fun setRefreshEnabled(enabled: Boolean)
    fun setRefreshing(isRefresh: Boolean)
}
