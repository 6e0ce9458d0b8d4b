/*
 * Stand-in for the network the cast SDK searches: the cast devices present on it, which a caller
 * (a test, an example) fills.
 */
package com.fenvaro.cast_component

import model.CastDevice

object CastNetwork {
    val devices = mutableListOf<CastDevice>()
}
