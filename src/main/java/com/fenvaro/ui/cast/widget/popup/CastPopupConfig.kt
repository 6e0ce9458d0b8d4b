package com.fenvaro.ui.cast.widget.popup

/**
 * Settings of the cast popups; ConnectLoadingPopup reads them when it binds its views.
 */
object CastPopupConfig {
    var transparentCloseButton = false
}
