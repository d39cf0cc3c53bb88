/*
 * Entry screen for one practice category: the category string arrives under TYPE, and the start
 * button opens the practice activity matching its answerType entry. Back controls close the
 * screen, and a feed ad is loaded into binding.ad on each resume and released on destroy.
 */
package com.dratevio.module_safety.ui.activity

import android.content.Intent
import com.dratevio.module_safety.databinding.ActivityAnswerBinding
import com.dratevio.module_safety.model.AnswerActivityVM
import com.lansadex.lib_base.app.BaseActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class AnswerActivity : BaseActivity<AnswerActivityVM, ActivityAnswerBinding>(
    ActivityAnswerBinding::inflate,
    AnswerActivityVM::class.java
) {

    companion object {
        const val TYPE = "type"

        /**
         * Order matters: indexes 0 to 4 select SafetyPracticeActivity, SafetyTmPracticeActivity,
         * EnterpriseTrainerActivity, ElectricalEngineerActivity and FireEngineerActivity in the
         * start handler.
         */
        val answerType = listOf(
            "\u5b89\u5168\u6708",
            "\u6ce8\u5b89\u5de5\u7a0b",
            "\u4f01\u4e1a\u57f9\u8bad",
            "\u7535\u5668\u5de5\u7a0b",
            "\u6d88\u9632\u5de5\u7a0b"
        )
    }

    override fun initView() {
        setRootStatusBarPadding()

        binding.ivBack.setOnClickListener { finish() }
        // Read once here; a null or unmatched value opens nothing, so the start button then only
        // closes this screen.
        val type = intent.getStringExtra(TYPE)

        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvStart.setOnClickListener {
            if (type == answerType[0]) {
                startActivity(Intent(this, SafetyPracticeActivity::class.java))
            } else if (type == answerType[1]) {
                startActivity(Intent(this, SafetyTmPracticeActivity::class.java))
            } else if (type == answerType[2]) {
                startActivity(Intent(this, EnterpriseTrainerActivity::class.java))
            } else if (type == answerType[3]) {
                startActivity(Intent(this, ElectricalEngineerActivity::class.java))
            } else if (type == answerType[4]) {
                startActivity(Intent(this, FireEngineerActivity::class.java))
            }
            // Runs after every branch, so this screen does not stay on the back stack under the
            // practice screen.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
