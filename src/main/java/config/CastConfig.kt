package config

/**
 * Cast settings: whether the device last connected is reached over wifi.
 */
object CastConfig {
    var wifi = false
        private set

    fun update(wifi: Boolean) {
        this.wifi = wifi
    }
}
