/*
 * Shows the settings screen, where the cache row displays the current cache size from
 * CacheDataManager. Tapping that row asks for confirmation, clears the cache, waits, then reads
 * the size again to refresh the row and show a success or warning tip. The feedback, privacy,
 * about and ad rows open other screens through ARouter paths. Four rows share this fragment's
 * onClick, while the ad row has its own lambda. initView must run before any tap, since it
 * attaches the listeners and fills in the cache size.
 */
package com.dratevio.module_safety.ui.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.dratevio.module_safety.databinding.FragmentSettingBinding
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingFragment : BaseFragment<BaseViewModel, FragmentSettingBinding>(FragmentSettingBinding::inflate),
    View.OnClickListener {

    override fun initView() {
        setRootStatusBarPadding()
        initDisplay()
        initButton()
    }

    private fun initButton() {
        binding.stYiJian.setOnClickListener(this)
        binding.stYinSi.setOnClickListener(this)
        binding.stHuanCun.setOnClickListener(this)
        binding.stGuanYu.setOnClickListener(this)
        binding.stAD.setOnClickListener {
            ARouter.getInstance().build("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY").navigation()
        }
    }

    private fun initDisplay() {
        // If the size lookup fails, the row's right-hand text stays as it was.
        val result = CacheDataManager.getTotalCacheSize(requireContext())
        if (result.isSuccess) {
            val data = result.getOrThrow()
            binding.stHuanCun.setRightString(data)
        }
    }

    private fun clear() {
        MessageDialog.show(
            "清理", "您确定要清除缓存吗?", "确定", "取消"
        ).setMessageTextInfo(TextInfo().setGravity(Gravity.CENTER))
            .setOkTextInfo(TextInfo().setFontColor(Color.RED))
            .setCancelTextInfo(TextInfo().setFontColor(Color.GRAY))
            .setOkButtonClickListener { _, _ ->
                WaitDialog.show("清理中!")
                // Clearing runs on the click itself, before the coroutine below reads the size
                // again.
                CacheDataManager.clearAllCache(requireContext())
                // lifecycleScope ties the delayed refresh to this fragment's lifecycle, so it is
                // cancelled if the fragment is destroyed during the wait.
                lifecycleScope.launch {
                    delay(1500)
                    val result = CacheDataManager.getTotalCacheSize(requireContext())
                    if (result.isSuccess) {
                        val data = result.getOrThrow()
                        binding.stHuanCun.setRightString(data)
                        TipDialog.show("清理成功!", WaitDialog.TYPE.SUCCESS)
                    }
                    // A Result is either a success or a failure, so exactly one of the two tips is
                    // shown.
                    result.onFailure {
                        TipDialog.show("清理失败!", WaitDialog.TYPE.WARNING)
                    }
                }
                // Returning false lets DialogX close the confirmation dialog after the click.
                false
            }
    }

    override fun onClick(v: View) {
        // Each view is matched against the binding's rows, so only the four rows that registered
        // this listener reach these branches.
        when (v) {
            binding.stHuanCun -> clear()
            binding.stGuanYu -> {
                ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
            }
            binding.stYiJian -> {
                // The feedback page receives position 0 as an extra.
                ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE").withInt("position",0).navigation()
            }
            binding.stYinSi -> {
                ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
            }
        }
    }

}
