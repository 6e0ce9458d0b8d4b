/* Stand-in for the promotion SDK's loaded native ad, which can't be had here. */
package ads.model

class LoadedAd
