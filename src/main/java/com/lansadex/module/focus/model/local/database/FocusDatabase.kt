/*
 * Declares the Room database in the file focus.db, holding the focus and study_record tables and
 * handing out a DAO for each. getInstance builds one shared instance on first use from the
 * application context, and @Volatile lets other threads see the finished instance.
 * BaseApplication.application must be set before the first call, or its !! throws.
 */
package com.lansadex.module.focus.model.local.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module.focus.model.local.dao.FocusDao
import com.lansadex.module.focus.model.local.dao.StudyRecordDao
import com.lansadex.module.focus.model.local.entity.FocusEntity
import com.lansadex.module.focus.model.local.entity.StudyRecordEntity

@Database(
    entities = [
        FocusEntity::class,
        StudyRecordEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class FocusDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var INSTANCE: FocusDatabase? = null

        fun getInstance(): FocusDatabase {
            // Checked again inside the lock, so two threads passing the outer check build one
            // database.
            if (INSTANCE == null) synchronized(this) {
                if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                    BaseApplication.application!!,
                    FocusDatabase::class.java,
                    "focus.db"
                ).build()
            }
            // Not null here, since the block above assigns it whenever it was still unset.
            return INSTANCE!!
        }
    }

    abstract fun focusDao(): FocusDao

    abstract fun studyRecordDao(): StudyRecordDao
}
