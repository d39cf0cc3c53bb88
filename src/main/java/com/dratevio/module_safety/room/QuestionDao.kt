/*
 * Declares Room read-only queries, each loading every row of one question table into a list of its
 * matching entity class.
 */
package com.dratevio.module_safety.room

import androidx.room.Dao
import androidx.room.Query

/**
 * 房间
 */
@Dao
interface QuestionDao {

    /**
     * No filter on status, so inactive rows come back too; an empty table yields an empty list.
     */
    @Query("select * from t_question_safe")
    fun queryAllSafeBean():List<SafeBean>

    @Query("select * from t_question_safe_tm")
    fun queryAllSafeTmBean():List<SafeTmBean>

    @Query("select * from t_question_fire_engineer")
    fun queryAllFireEngineerBean():List<FireEngineerBean>

    @Query("select * from t_question_electrical_engineer")
    fun queryAllElectricalEngineerBean():List<ElectricalEngineerBean>

    @Query("select * from t_question_enterprise_trainer")
    fun queryAllEnterpriseTrainerBean():List<EnterpriseTrainerBean>
}
