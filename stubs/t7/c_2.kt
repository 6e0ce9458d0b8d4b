/*
 * Stand-in for the XPopup library's builder (its renamed build, t7.c_2): a_2() starts a builder,
 * b(Boolean) sets whether an outside touch dismisses, a(popup) hands the popup back ready to show.
 */
package t7

import com.fenvaro.xpopup.core.BasePopupView

class c_2 private constructor() {
    private var dismissOnTouchOutside = true

    companion object {
        fun a_2(): c_2 = c_2()
    }

    fun b(dismiss: Boolean): c_2 {
        dismissOnTouchOutside = dismiss
        return this
    }

    fun a(popup: BasePopupView): BasePopupView {
        popup.setOutsideCancel(dismissOnTouchOutside)
        return popup
    }
}
