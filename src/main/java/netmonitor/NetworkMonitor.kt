/*
 * Keeps one process-wide monitor: init registers a default-network callback, which turns each
 * capability change into WIFI, MOBILE or NONE and each loss into NONE. post() moves to the main
 * thread, drops a type equal to the last one delivered, and otherwise calls every public
 * @NetworkSubscribe method of each live subscriber through reflection.
 */
package netmonitor

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap
import netsubscribe.NetworkSubscribe
import nettype.NetworkType

/**
 * Watches the default network and, on the main thread, calls each registered subscriber's
 * @NetworkSubscribe methods with the new NetworkType.
 */
class NetworkMonitor private constructor() {
    companion object {
        private val instance = NetworkMonitor()
        fun getInstance(): NetworkMonitor = instance
    }

    /**
     * Subscribers are held weakly, so one that nothing else references leaves the set.
     */
    private val subscribers: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
    private var application: Application? = null
    private var type: NetworkType? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = post(
            when {
                // Wi-Fi is checked first, so a network with both transports counts as WIFI.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
                else -> NetworkType.NONE
            }
        )

        override fun onLost(network: Network) = post(NetworkType.NONE)
    }

    fun init(application: Application) {
        if (this.application === application) return
        this.application = application
        // Cleared so the first report after a new registration is delivered.
        type = null
        application.getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(callback)
    }

    fun register(subscriber: Any?) {
        if (subscriber != null) subscribers.add(subscriber)
    }

    private fun post(type: NetworkType) {
        Handler(Looper.getMainLooper()).post {
            if (type != this.type) {
                this.type = type
                for (subscriber in subscribers.toList()) {
                    // Annotated methods must take a single NetworkType argument, or invoke throws.
                    subscriber.javaClass.methods.filter { it.isAnnotationPresent(NetworkSubscribe::class.java) }
                        .forEach { it.invoke(subscriber, type) }
                }
            }
        }
    }
}
