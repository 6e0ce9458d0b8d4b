/*
 * Stand-in for the ad SDK's source provider (its renamed build). It creates the ad source the
 * application lists; no ad network is behind it here.
 */
package adprovider

import adsource.AdsSource

class AdsSourceProvider private constructor() {
    companion object {
        private val instance = AdsSourceProvider()

        fun getInstance() = instance
    }

    fun createSource() = AdsSource("none")
}
