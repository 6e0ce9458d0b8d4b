package listener

/** Hears what becomes of an ad a rule shows. */
interface RewardListener {
    fun onRewarded()

    fun onAdClosed()

    fun onAdShown()
}
