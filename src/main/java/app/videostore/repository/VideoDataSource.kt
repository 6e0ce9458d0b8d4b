package app.videostore.repository

import android.app.Application
import db.AppDatabase

/**
 * What the repository functions work on: the application and its database.
 */
class VideoDataSource(val application: Application) {
    val database: AppDatabase = AppDatabase.getInstance(application)
}
