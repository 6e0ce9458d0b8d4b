/*
 * Builds and caches one Room database per application context. getInstance compares the
 * application context of the given context with the one the cache was built for. Only on a change
 * does it close the old database and build a new one, and the no-argument form uses
 * AbstractApplication's application. Synchronization keeps two threads from building at once.
 */
package db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.videostore.model.PlayList
import app.videostore.model.Video
import app.videostore.model.VideoRecord
import entity.DeviceEntity
import net.fenvaro.android.xmlparser.application.AbstractApplication

/**
 * The program's one database: videos, play lists, playback records and cast devices.
 */
@Database(
    entities = [Video::class, PlayList::class, VideoRecord::class, DeviceEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun videoDao(): VideoDao
    abstract fun playListDao(): PlayListDao
    abstract fun videoRecordDao(): VideoRecordDao
    abstract fun deviceDao(): DeviceDao

    companion object {
        private var instance: AppDatabase? = null
        private var owner: Context? = null

        /** The database of the running application. */
        fun getInstance(): AppDatabase = getInstance(AbstractApplication.getApplication())

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            val application = context.applicationContext
            if (owner !== application) {
                instance?.close()
                instance = Room.databaseBuilder(application, AppDatabase::class.java, "video_player.db").build()
                owner = application
            }
            // This is non-null because the branch above sets it whenever the owner differs,
            // including the first call, when owner is null.
            return instance!!
        }
    }
}
