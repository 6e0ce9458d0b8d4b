package netsubscribe

/**
 * Marks a method that NetworkMonitor calls with the new NetworkType.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkSubscribe
