/*
 * Declares per-id checks for options, support, enablement and visibility, plus an active switch,
 * readiness check and apply step.
 */
package settings.flags

interface FeatureFlags {
    fun setActive(active: Boolean)
    fun hasOption(id: Int): Boolean
    fun isSupportedFor(id: Int): Boolean
    fun isEnabledFor(id: Int): Boolean
    fun isVisibleFor(id: Int): Boolean
    fun isAllowed(visibility: Boolean): Boolean
    fun canApply(id: Int, previousVisibility: Boolean): Boolean
    fun isReady() : Boolean
    fun apply()
}
