/*
 * Lets code in this package name the store's Video type as VideoItem.
 */
package video.model

typealias VideoItem = app.videostore.model.Video
