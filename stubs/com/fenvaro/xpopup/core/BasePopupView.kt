/*
 * Stand-in for the XPopup library's BasePopupView (its renamed build), which can't be had here.
 * show() puts the popup over its activity's content; r() takes it away again.
 */
package com.fenvaro.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    private var outsideCancel = true
    private var content: ViewGroup? = null

    /** The popup's own layout, inflated into the inner layout. */
    protected abstract fun getImplLayoutId(): Int

    /** The frame that holds the popup's own layout. */
    protected open fun getInnerLayoutId(): Int = 0

    /** Sets whether a touch outside the popup's own layout dismisses it. */
    fun setOutsideCancel(cancel: Boolean) {
        outsideCancel = cancel
    }

    fun show(): BasePopupView {
        val inner = LayoutInflater.from(context).inflate(getInnerLayoutId(), this, false) as ViewGroup
        addView(inner)
        content = LayoutInflater.from(context).inflate(getImplLayoutId(), inner, false) as ViewGroup
        inner.addView(content)
        activity().findViewById<ViewGroup>(android.R.id.content)
            .addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        b0()
        Z()
        a0()
        post { h0() }
        return this
    }

    /** Dismisses the popup. */
    fun r() {
        (parent as? ViewGroup)?.removeView(this)
        onDestroy()
    }

    /** Finds the popup's views. */
    protected open fun b0() {}

    /** Fills the popup's views. */
    protected open fun Z() {}

    /** Sets the popup's listeners. */
    protected open fun a0() {}

    /** Called once the popup is shown. */
    protected open fun h0() {}

    protected open fun onDestroy() {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = content
        if (outsideCancel && event.action == MotionEvent.ACTION_UP && view != null &&
            (event.x < view.left || event.x > view.right || event.y < view.top || event.y > view.bottom)
        ) {
            r()
        }
        return true
    }

    private fun activity(): Activity {
        var c = context
        while (c !is Activity) c = (c as ContextWrapper).baseContext
        return c
    }
}
