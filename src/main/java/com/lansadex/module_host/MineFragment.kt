/*
 * Runs the "mine" screen: it shows the current cache size, lets the user clear the cache after a
 * confirmation dialog, and opens other screens by ARouter path. initView applies status-bar
 * padding, fills in the cache size and then attaches the click handlers, which onClick sorts by
 * view identity.
 */
package com.lansadex.module_host

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.lansadex.module_host.databinding.FragmentMineBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineFragment : BaseFragment<BaseViewModel, FragmentMineBinding>(FragmentMineBinding::inflate), View.OnClickListener {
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
        // stAD has its own lambda instead of the shared onClick, so onClick never sees it.
        binding.stAD.setOnClickListener {
            ARouter.getInstance().build("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY").navigation()
        }
    }

    private fun initDisplay() {
        // Only the success branch is handled, so on failure the row keeps whatever text it already
        // had.
        CacheDataManager.getTotalCacheSize(requireContext()).onSuccess { cacheSize ->
            binding.stHuanCun.setRightString(cacheSize)
        }
    }

    private fun clear() {
        MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消")
            .setMessageTextInfo(TextInfo().setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL))
            .setOkTextInfo(TextInfo().setFontColor(Color.RED))
            .setCancelTextInfo(TextInfo().setFontColor(Color.GRAY))
            .setOkButtonClickListener { _, _ ->
                WaitDialog.show("清理中!")
                CacheDataManager.clearAllCache(requireContext())
                lifecycleScope.launch {
                    // Waits 1500 ms after clearing before reading the size again, so the wait
                    // dialog shows for at least that long.
                    delay(1500)
                    // On success the row gets the new size and a success tip; on failure the old
                    // size stays and a warning tip shows.
                    CacheDataManager.getTotalCacheSize(requireContext()).onSuccess { cacheSize ->
                        binding.stHuanCun.setRightString(cacheSize)
                        TipDialog.show("清理成功!", WaitDialog.TYPE.SUCCESS)
                    }.onFailure {
                        TipDialog.show("清理失败!", WaitDialog.TYPE.WARNING)
                    }
                }
                // Returning false lets the message dialog close after the OK click; true would
                // keep it open.
                false
            }
    }

    override fun onClick(v: View) {
        // Compares by reference (===) against the bound views, so only the four rows registered in
        // initButton match.
        if (v === binding.stHuanCun) {
            clear()
        } else if (v === binding.stGuanYu) {
            ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
        } else if (v === binding.stYiJian) {
            ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE")
                .withInt("position", 0).navigation()
        } else if (v === binding.stYinSi) {
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
        }
    }
}
