/*
 * Creates and caches the single Room database in diary.db that holds the diary table.
 */
package com.dratevio.module_safety.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [DiaryEntity::class], version = 2, exportSchema = false)
abstract class DiaryDataBase() : RoomDatabase() {

    abstract fun getDiaryDao(): DiaryDao

    companion object {
        // 单例
        private var instance: DiaryDataBase? = null

        fun getInstance(context: Context): DiaryDataBase {
            // Returns the cached instance if set; otherwise builds the database and stores it.
            return instance ?: synchronized(this) {
                // Queries may run on the main thread, and since no migrations are defined, a
                // version change drops existing diary rows.
                Room.databaseBuilder(context, DiaryDataBase::class.java, "diary.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }

}
