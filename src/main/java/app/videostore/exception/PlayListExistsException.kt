package app.videostore.exception

/**
 * A play list with the requested name already exists.
 */
class PlayListExistsException : Exception("A play list with this name already exists")
