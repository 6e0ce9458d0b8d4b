package registry

import app.ads.AdsRule

/** Hands out the ad rules, keyed by priority. */
interface RuleProvider {
    fun rules(): Map<Int, AdsRule>
}
