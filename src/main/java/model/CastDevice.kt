package model

/**
 * A cast device found on the network.
 */
data class CastDevice(val id: String, val name: String, val url: String)
