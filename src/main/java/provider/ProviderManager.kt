package provider

/**
 * Holds the provider that hands the screens their ad helper.
 */
object ProviderManager {
    interface Provider {
        fun getHelper(): Any?
    }

    private var provider: Provider? = null

    fun register(provider: Provider) {
        this.provider = provider
    }

    fun getProvider(): Provider? = provider
}
