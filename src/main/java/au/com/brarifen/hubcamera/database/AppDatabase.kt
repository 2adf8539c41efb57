/*
 * A Room database holding the PhotoEntity table, reached through one lazily built instance shared
 * by the whole process.
 */
package au.com.brarifen.hubcamera.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
        entities = [
            PhotoEntity::class
        ],
        version = 1,
        exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun photoDao(): PhotoDao

    companion object {

        private const val DATABASE_NAME = "HubCameraRoomDb"

        private var database: AppDatabase? = null

        @Synchronized
        fun get(c: Context): AppDatabase{
            if (database == null)
                // With destructive fallback, a schema version change drops and recreates the
                // tables, losing all stored photo rows.
                database = Room.databaseBuilder(
                        c.applicationContext,
                        AppDatabase::class.java,
                        DATABASE_NAME
                ).fallbackToDestructiveMigration().build()
            return database!!
        }

    }

}
