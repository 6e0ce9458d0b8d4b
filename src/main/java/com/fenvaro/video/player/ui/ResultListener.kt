/*
 * Receives the outcome of an action: a cancel, or a string result.
 */
package com.fenvaro.video.player.ui

interface ResultListener {
    fun onCancel()
    fun onResult(result: String)
}
