package caststate

/**
 * State of casting.
 */
enum class CastState { NONE }
