package nettype

/**
 * The kind of network the device is on.
 */
enum class NetworkType { WIFI, MOBILE, NONE }
