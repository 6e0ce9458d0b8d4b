/*
 * Stand-in for the promotion SDK's purchase listener (its renamed build, v4), which can't be had
 * here.
 */
package v4

interface PurchaseListener {
    fun onCancel()

    fun onSuccess()

    fun onFailure()
}
