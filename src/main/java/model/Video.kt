/*
 * Lets this package refer to the video store's Video model directly.
 */
package model

typealias Video = app.videostore.model.Video
