/*
 * Opens the question database holding five tables, whose starting contents come from a bundled
 * asset file, and caches it.
 */
package com.dratevio.module_safety.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ElectricalEngineerBean::class,
    EnterpriseTrainerBean::class, FireEngineerBean::class, SafeBean::class, SafeTmBean::class], version = 2, exportSchema = false)
abstract class PracticeBase() : RoomDatabase() {

    abstract fun getQuestionDao(): QuestionDao

    companion object {
        // 单例
        private var instance: PracticeBase? = null

       fun getInstance(context: Context): PracticeBase {
            return instance ?: synchronized(this) {
                // The first build copies dgtk.db from assets. Main-thread queries are allowed, and
                // with no migrations defined, a version change falls back to destruction, not
                // preserved rows.
                Room.databaseBuilder(context, PracticeBase::class.java, "dgtk.db")
                    .createFromAsset("dgtk.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }

}
