/*
 * Builds a registry holding one FixedPriorityRule. The constructor is private, so RegistryProvider
 * creates the instance and calls registerRule before returning it.
 */
package app.ads

import registry.AbstractRuleRegistry
import registry.RuleProvider

class RuleRegistry private constructor() : AbstractRuleRegistry() {
    companion object {
        fun newProvider(): RegistryProvider {
            return RegistryProvider()
        }
    }

    class RegistryProvider {
        fun provide(): RuleProvider {
            val registry = RuleRegistry()
            registry.registerRule()
            return registry
        }
    }

    override fun registerRule() {
        val rule = FixedPriorityRule()
        // The rule is stored under its own priority, so under 400 here.
        rules()[rule.getPriority()] = rule
    }
}
