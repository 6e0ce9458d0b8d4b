/* Stand-in for the promotion SDK's native ad load callback, which can't be had here. */
package ads.callback

import ads.model.LoadedAd

interface AdLoadCallback {
    fun onAdFailed(errorMsg: String)

    fun onAdLoaded(ad: LoadedAd?)
}
