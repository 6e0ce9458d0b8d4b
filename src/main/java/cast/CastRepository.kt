/*
 * Keeps process-wide cast state in the companion: the target device, the active CastSession and a
 * CastClient. init must run first, because it stores the Application, creates the instance and
 * registers it with NetworkMonitor. Instance methods create or release the session and the client,
 * and leaving Wi-Fi drops both the session and the device.
 */
package cast

import android.app.Application
import android.util.Log
import castclient.CastClient
import castclient.CastSession
import castdevice.CastDevice
import caststate.CastState
import netmonitor.NetworkMonitor
import netsubscribe.NetworkSubscribe
import nettype.NetworkType

class CastRepository {

    companion object {
        private var instance: CastRepository? = null

        /**
         * Throws a NullPointerException until init has run.
         */
        fun getInstance(): CastRepository = instance!!

        /**
         * 投屏设备状态
         */
        var castState: CastState = CastState.NONE

        /**
         * 要连接的目标设备
         */
        var device: CastDevice? = null
            /**
             * Changed from outside only through switchDevice, which also drops the current
             * session.
             */
            private set
        var session: CastSession? = null
        private var castClient: CastClient? = null
        /**
         * startSession reads this, so calling it before init throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: Application
        fun init(application: Application) {
            this.application = application
            instance = CastRepository()
            NetworkMonitor.getInstance().also {
            it.init(application)
            it.register(instance)
        }
        }

        /**
         * 切换投屏设备
         *
         * @param device
         */
        fun switchDevice(device: CastDevice?) {
            // The old session belongs to the previous device, so it is released before the target
            // changes.
            session?.release()
            session = null
            this.device = device
        }
    }

    /**
     * 新建CastClient，已存在时先释放
     */
    fun createClient(): CastClient? {
        return try {
            if (castClient != null) {
                // At most one client exists. If the constructor throws IllegalStateException, null
                // is returned and castClient stays null.
                releaseClient()
            }
            castClient = CastClient()
            castClient
        } catch (e: IllegalStateException) {
            null
        }
    }

    /**
     * 释放CastClient
     * castClient是静态实例。
     */
    fun releaseClient() {
        castClient?.release()
        castClient = null
    }

    /**
     * 停止投屏
     *
     * @param destroy 默认true
     */
    fun stopSession(destroy: Boolean = true) {
        session?.stop(destroy)
        session = null
    }

    /**
     * 开始建立投屏session
     *
     * @param device Cast设备
     */
    fun startSession(device: CastDevice): CastSession {
        session?.release()
        session = CastSession(application, device)
        return session!!
    }

    /**
     * 网络状态改变会调用这个方法
     *
     * @param networkState 当前网络状态
     */
    @NetworkSubscribe
    fun onNetWorkStateChange(networkState: NetworkType) {
        Log.d("Jdoe", "CastRepository: onNetWorkStateChange $networkState.....")
        if (networkState != NetworkType.WIFI) {
            session?.release()
            session = null
            // session is already null at this point, so switchDevice only clears device.
            switchDevice(null)
        }
    }
}
