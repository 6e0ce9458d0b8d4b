/*
 * A function object that builds a new VideoDataSource for each application passed in.
 */
package app.videostore.repository

import android.app.Application

internal object VideoDataSourceFactory : (Application) -> VideoDataSource {
    override fun invoke(application: Application): VideoDataSource {
        return VideoDataSource(application)
    }
}
