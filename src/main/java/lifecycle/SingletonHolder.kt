package lifecycle

/**
 * Singleton helper class for lazily initialization of a single instance with an argument.
 *
 * @param creator lambda function for lazily initialization
 */
class SingletonHolder<T:Any, in A> (creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var value: T? = null

    fun get(arg: A): T {
        // Fast path without locking; @Volatile makes a value set by another thread visible here.
        val existing = value
        if (existing != null) {
            return existing
        }

    return synchronized(this) {
        val current = value
        if (current != null) {
            current
        } else {
            val created = creator!!(arg)
            value = created
            // After the first creation, arg is ignored and the creator is dropped so its captures
            // can be freed.
            creator = null
            created
        }
    }
    }
}
