package registry

import app.ads.AdsRule

/** A provider whose rules are put in place by registerRule(). */
abstract class AbstractRuleRegistry : RuleProvider {
    private val rules = HashMap<Int, AdsRule>()

    override fun rules(): MutableMap<Int, AdsRule> = rules

    abstract fun registerRule()
}
