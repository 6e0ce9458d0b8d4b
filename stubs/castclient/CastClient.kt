/*
 * Stand-in for the cast SDK's client (castclient.CastClient). One client is open at a time: making
 * another before release() throws IllegalStateException.
 */
package castclient

class CastClient {
    private companion object {
        var open: CastClient? = null
    }

    init {
        check(open == null) { "A CastClient is already open" }
        open = this
    }

    fun release() {
        if (open === this) open = null
    }
}
