/*
 * Stand-in for the cast SDK's device search (com.fenvaro.cast_component.MRSearch). Discovery
 * reports each device present on CastNetwork through onDeviceAdded. connect(device) answers true
 * only for a present device, then reports it through onDeviceConnected; otherwise false, then
 * onDeviceReset. Answers come on the main thread. stop, pause and release end the search; release,
 * or the owner's destruction, also drops answers not yet given.
 */
package com.fenvaro.cast_component

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import model.CastDevice

class MRSearch private constructor(owner: LifecycleOwner, private val listener: DiscoveryListener) {
    private val handler = Handler(Looper.getMainLooper())
    private var searching = true

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) release() })
        handler.post { for (device in CastNetwork.devices.toList()) if (searching) listener.added(device) }
    }

    fun connect(device: CastDevice, result: (Boolean) -> Unit) {
        handler.post {
            val ok = device in CastNetwork.devices
            result(ok)
            if (ok) listener.connected(device) else listener.reset()
        }
    }

    fun stop() {
        searching = false
    }

    fun pause() {
        searching = false
    }

    fun release() {
        searching = false
        handler.removeCallbacksAndMessages(null)
    }

    class DiscoveryListener {
        internal var added: (CastDevice) -> Unit = {}
        internal var connected: (CastDevice) -> Unit = {}
        internal var reset: () -> Unit = {}
        fun onDeviceAdded(block: (CastDevice) -> Unit) { added = block }
        fun onDeviceConnected(block: (CastDevice) -> Unit) { connected = block }
        fun onDeviceReset(block: () -> Unit) { reset = block }
    }

    class Builder(private val owner: LifecycleOwner) {
        private val listener = DiscoveryListener()
        fun setDiscoveryListener(block: DiscoveryListener.() -> Unit) = apply { listener.block() }
        fun build() = MRSearch(owner, listener)
    }
}
