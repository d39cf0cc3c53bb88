/*
 * Runs a focus session screen with a timer that counts down from the routed duration, or counts up
 * when that duration is zero. A progress view mirrors the timer, and the routed title is shown
 * above it. While the screen is resumed, the view model's timer state and elapsed time drive the
 * time label and the play button. Stopping pauses the timer and leads through two dialogs;
 * confirming the second stores the session in the local database and closes the screen.
 * initDisplay reads time and title, so both must be set before initView runs.
 */
package com.lansadex.module.focus.ui.focus

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.model.timer.TimerState
import com.lansadex.lib_base.app.model.timer.TimerViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module.focus.R
import com.lansadex.module.focus.databinding.ActivityFocusBinding
import com.lansadex.module.focus.databinding.DialogCompleteBinding
import com.lansadex.module.focus.model.local.database.FocusDatabase
import com.lansadex.module.focus.model.local.entity.FocusEntity
import com.lansadex.lib_route.FocusModuleRoute
import com.alibaba.android.arouter.facade.annotation.Route
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = FocusModuleRoute.FOCUS_PAGE)
class FocusActivity : BaseActivity<TimerViewModel, ActivityFocusBinding>(
    ActivityFocusBinding::inflate,
    TimerViewModel::class.java
) {

    /**
     * Session length passed to the timer and progress view; 0 selects count-up mode.
     */
    @JvmField
    var time: Long = 0

    @JvmField
    var title: String = ""

    override fun initView() {
        initInformationFlowAd(binding.ad)
        initDisplay()
        initClick()
        lifecycleScope.launch {
            // Collection is cancelled when the screen leaves RESUMED and restarts on return, so
            // views are never updated while the screen is paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    model.timerState.collectLatest {
                        if (it == TimerState.Stop) {
                            // On Stop the label shows the full duration again rather than the last
                            // elapsed value.
                            binding.tvTime.text = DateTimeUtils.toTime(time)
                        }

                        binding.btnPlay.isSelected = it == TimerState.Playing
                    }
                }
                launch {
                    model.elapsedTime.collectLatest {
                        binding.tvTime.text = DateTimeUtils.toTime(it)
                    }
                }
            }
        }
    }

    private fun initClick() {
        binding.btnPlay.setOnClickListener {
            // The progress view and the timer are toggled with the same max so their play and
            // pause states stay in step.
            binding.progress.startOrPauseWithMax(time)
            model.startOrPauseTimer(time)
        }
        binding.btnStop.setOnClickListener {
            // Pausing instead of stopping keeps elapsedTime intact for the result dialog.
            model.pauseTimer()
            binding.progress.pause()
            showCompleteTipDialog()
        }
        binding.btnReset.setOnClickListener {
            model.stopTimer()
            binding.progress.reset()
        }

    }


    private fun showCompleteTipDialog() {
        CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_complete_tip) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<View>(R.id.dialog_cancel)!!.setOnClickListener {
                    dialog.dismiss()
                }
                v.findViewById<View>(R.id.dialog_ok)!!.setOnClickListener {
                    dialog.dismiss()
                    showCompleteDialog()
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .show()
    }

    @SuppressLint("DefaultLocale")
    fun showCompleteDialog() {
        CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_complete) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogCompleteBinding.bind(v)
                // The value is read once when the dialog binds, so the saved duration is fixed at
                // that moment.
                var completeTime = model.elapsedTime.value
                // In countdown mode the elapsed value is the remaining time
                if (time != 0L) {
                    // With time = 60000 and a remaining value of 15000, the completed duration is
                    // 45000; in count-up mode the elapsed value is used as is.
                    completeTime = time - completeTime
                }
                val h = DateTimeUtils.toHour(completeTime)
                val m = DateTimeUtils.toMinutes(completeTime)
                val s = DateTimeUtils.toSeconds(completeTime)
                // Each unit is padded to two digits, for example 5 becomes "05".
                bind.dialogHour.text = String.format("%02d", h)
                bind.dialogMinute.text = String.format("%02d", m)
                bind.dialogSecond.text = String.format("%02d", s)
                bind.dialogCancel.setOnClickListener {
                    dialog.dismiss()
                }
                bind.dialogOk.setOnClickListener {
                    dialog.dismiss()
                    // The session is saved for the weekly chart before the screen closes.
                    lifecycleScope.launch {
                        FocusDatabase.getInstance().focusDao()
                            .add(FocusEntity(title = title, date = System.currentTimeMillis(), duration = completeTime))
                        // finish runs inside the coroutine after add returns, so the insert is not
                        // cut short by the screen closing.
                        finish()
                    }
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .show()
    }

    private fun initDisplay() {
        // A zero duration means no target, so the progress view counts up instead of down.
        if (time == 0L) {
            binding.progress.setCountUpMode(true)
        }
        model.initDisplay(time)
        binding.tvFocusTitle.text = title
    }
}
