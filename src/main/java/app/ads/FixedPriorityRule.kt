/*
 * A video ads rule whose priority is always the constant 400.
 */
package app.ads

class FixedPriorityRule : VideoAdsRule() {
    override fun getPriority(): Int {
        return 400
    }
}
