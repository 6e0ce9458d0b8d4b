/*
 * Stand-in for the cast SDK's session with one device (castclient.CastSession): stop(destroy) stops
 * the cast, and with destroy also ends the session, as release() does.
 */
package castclient

import android.app.Application
import model.CastDevice

class CastSession(val application: Application, val device: CastDevice) {
    var stopped = false
        private set
    var released = false
        private set

    fun stop(destroy: Boolean) {
        stopped = true
        if (destroy) release()
    }

    fun release() {
        released = true
    }
}
