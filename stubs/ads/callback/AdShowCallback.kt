/* Stand-in for the promotion SDK's interstitial callback, which can't be had here. */
package ads.callback

interface AdShowCallback {
    fun onDismissed()

    fun onCancelled()
}
