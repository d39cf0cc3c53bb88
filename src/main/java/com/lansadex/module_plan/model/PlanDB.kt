/*
 * Room database that holds the plan table, reached through one cached instance. getInstance
 * returns the stored database, or builds the plan.db file from the application context under a
 * lock on the companion and stores it. BaseApplication.application must already be set, or the !!
 * throws.
 */
package com.lansadex.module_plan.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = arrayOf(Plan::class), version = 1, exportSchema = false)
abstract class PlanDB: RoomDatabase() {
    abstract val dao: PlanDao

    companion object {
        private var instance: PlanDB? = null
        fun getInstance(): PlanDB {
            return instance ?: run {
                synchronized(this) {
                    instance = Room.databaseBuilder(BaseApplication.application!!, PlanDB::class.java, "plan.db").build()
                    instance
                }
            }!!
        }
    }
}
