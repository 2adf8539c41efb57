/*
 * Room database that gives the job and stop DAOs through one lazily built instance per process.
 */
package au.com.brarifen.dd.nx

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import au.com.brarifen.dd.dao.JobDao
import au.com.brarifen.dd.dao.JobStopDao

abstract class NxDatabase : RoomDatabase() {
    abstract fun jobDao(): JobDao
    abstract fun stopDao(): JobStopDao

    companion object {
        private const val DATABASE_NAME = "TemporaryNxDb"

        private var database: NxDatabase? = null

        /**
         * Because get is synchronized, concurrent first calls build only one instance. It uses the
         * application context, so no caller's context is kept. A schema change wipes the stored
         * data, and queries may run on the main thread.
         */
        @Synchronized
        fun get(c: Context): NxDatabase {
            if(database == null)
                database = Room.databaseBuilder(
                    c.applicationContext, NxDatabase::class.java, DATABASE_NAME
                )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
            return database!!
        }
    }
}
