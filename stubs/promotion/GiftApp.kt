/*
 * Stand-in for the promotion SDK's gift app (its renamed build): an app the gift list promotes.
 */
package promotion

data class GiftApp(val packageName: String, val name: String)

/** Stand-in for the promotion SDK's gift-list callback. */
interface GiftListCallback {
    fun onGiftListLoaded(giftList: ArrayList<GiftApp>?): Boolean
}
