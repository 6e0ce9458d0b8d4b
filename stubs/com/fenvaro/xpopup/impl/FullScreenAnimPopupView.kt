/*
 * Stand-in for the XPopup library's full-screen popup (its renamed build): a BasePopupView that
 * covers its activity's content.
 */
package com.fenvaro.xpopup.impl

import android.content.Context
import com.fenvaro.xpopup.core.BasePopupView

abstract class FullScreenAnimPopupView(context: Context) : BasePopupView(context)
