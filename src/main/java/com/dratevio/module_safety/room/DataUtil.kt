/*
 * Static helpers that read every row of five question tables through the DAO of the prebuilt
 * question database.
 */
package com.dratevio.module_safety.room

import com.lansadex.lib_base.app.BaseApplication

class DataUtil {


    companion object{

        /**
         * The database and DAO are fetched once, when the companion first loads; this throws if
         * the application reference is still null then.
         */
        private val practiceBase = PracticeBase.getInstance(BaseApplication.application!!)
        private val questionDao = practiceBase.getQuestionDao()

        /**
         * Returns the whole table at once, on the calling thread.
         */
        fun queryAllElectricalEngineerBean(): List<ElectricalEngineerBean> {
            return questionDao.queryAllElectricalEngineerBean()
        }

        fun queryAllEnterpriseTrainerBean(): List<EnterpriseTrainerBean> {
            return questionDao.queryAllEnterpriseTrainerBean()
        }

        fun queryAllFireEngineerBean(): List<FireEngineerBean> {
            return questionDao.queryAllFireEngineerBean()
        }

        fun queryAllSafeBean(): List<SafeBean> {
            return questionDao.queryAllSafeBean()
        }

        fun queryAllSafeTmBean(): List<SafeTmBean> {
            return questionDao.queryAllSafeTmBean()
        }
    }
}
