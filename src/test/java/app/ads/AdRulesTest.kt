/*
 * Robolectric tests of the ad rules: the registry built by RuleRegistry's provider, a rule with no
 * ad, a rule whose ad shows once, and the ads-removed switch. A RewardListener records each
 * callback into events, so tests can compare callback order. LoadedRule is a VideoAdsRule at
 * priority 400 whose load sets an ad.
 */
package app.ads

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import g9.c_2
import listener.RewardListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import promotion.PromotionHelper

@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val listener = object : RewardListener {
        override fun onRewarded() { events += "rewarded" }
        override fun onAdClosed() { events += "closed" }
        override fun onAdShown() { events += "shown" }
    }

    private class LoadedRule : VideoAdsRule() {
        override fun getPriority() = 400
        fun load() = setAd(c_2())
    }

    @Test
    fun eachProvideBuildsARegistryHoldingTheFixedRuleUnderItsPriority() {
        val provider = RuleRegistry.newProvider()
        val registry = provider.provide()
        assertTrue(registry.rules()[400] is FixedPriorityRule)
        // Each provide builds a new registry, so rule state is not shared between calls.
        assertNotSame(registry, provider.provide())
    }

    @Test
    fun fixedRuleWithoutAnAdShowsNothing() {
        val rule = RuleRegistry.newProvider().provide().rules().getValue(400)
        assertFalse(rule.showAd(activity, "", listener))
        assertTrue(events.isEmpty())
    }

    @Test
    fun loadedRuleShowsItsAdOnceThenIsLimited() {
        val rule = LoadedRule().apply { load() }
        assertTrue(rule.showAd(activity, "", listener))
        // The callbacks arrive through the main looper; idling runs them before the order is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shown", "rewarded", "closed"), events)
        assertFalse(rule.isAdReady())

        rule.load()
        // A second load makes the rule ready again, yet showAd refuses and adds no callback. After
        // one show, the rule stays limited.
        assertFalse(rule.showAd(activity, "", listener))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, events.size)
        assertTrue(rule.isAdReady())
    }

    @Test
    fun noAdOnceAdsAreRemoved() {
        // The stored flag alone does not stop the ad; only PromotionHelper.adsRemovedForTest does.
        // It is reset in finally so that other tests still see ads.
        activity.getSharedPreferences("promotion", Context.MODE_PRIVATE).edit().putBoolean("ads_removed", true).commit()
        assertTrue(LoadedRule().apply { load() }.showAd(activity, "", listener))
        PromotionHelper.adsRemovedForTest = true
        try {
            val rule = LoadedRule().apply { load() }
            assertFalse(rule.showAd(activity, "", listener))
            assertTrue(rule.isAdReady())
        } finally {
            PromotionHelper.adsRemovedForTest = false
        }
    }
}
