/*
 * Stand-in for the promotion SDK's interstitial callback (its renamed build, v4), which can't be
 * had here.
 */
package v4

interface AdShowCallback {
    fun onAdClosed()

    fun onAdShown()
}
