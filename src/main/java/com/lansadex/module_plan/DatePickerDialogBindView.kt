package com.lansadex.module_plan

import android.view.View
import android.widget.TextView
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_plan.databinding.DialogDatePickerBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.concurrent.atomic.AtomicReference

/**
 * Date picker dialog body; the chosen parts are held in the shared references and written to
 * textView on OK.
 */
class DatePickerDialogBindView(
    layoutId: Int,
    private val currentYear: Int,
    private val currentMonth: Int,
    private val currentDay: Int,
    private val year: AtomicReference<Int?>,
    private val month: AtomicReference<Int?>,
    private val day: AtomicReference<Int?>,
    private val textView: TextView
): OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDatePickerBinding.bind(v)
        val holder = DialogUtils.DialogHolder { dialog.dismiss() }
        // The year range runs from 1970 to 100 years past the current year, so the position is the
        // offset from 1970, e.g. 2024 gives 54.
        binding.wheelYear.setYearFrame(1970,currentYear+100)
        binding.wheelYear.setSelectedItemPosition(currentYear-1970,false)
        binding.wheelMonth.setSelectedMonth(currentMonth)
        binding.wheelDay.setSelectedDay(currentDay)
        // Each reference changes only when its wheel is moved, so an untouched wheel keeps
        // whatever value the caller stored. A new year or month gives the day wheel that month's
        // length, and the day follows the wheel if it had to move to the last day.
        binding.wheelYear.setOnItemSelectedListener { _, data, _ ->
            year.set(data.toString().toInt())
            // Both references must hold values before the year or month wheel moves, or these !!
            // reads throw.
            binding.wheelDay.setYearAndMonth(year.get()!!, month.get()!!)
            // Reading currentDay after setYearAndMonth picks up the day the wheel now shows. For
            // example, 31 becomes 30 when the new month has 30 days.
            day.set(binding.wheelDay.currentDay)
        }
        binding.wheelMonth.setOnItemSelectedListener { _, data, _ ->
            month.set(data.toString().toInt())
            binding.wheelDay.setYearAndMonth(year.get()!!, month.get()!!)
            day.set(binding.wheelDay.currentDay)
        }
        binding.wheelDay.setOnItemSelectedListener { _, data, _ ->
            day.set(data.toString().toInt())
        }
        // Cancel leaves textView unchanged, but values already set by moved wheels stay in the
        // references.
        binding.btnCancel.setOnClickListener {
            holder.dismiss()
        }
        binding.btnOk.setOnClickListener {
            // A reference that is still null prints as "null" in the text.
            textView.text = "${year.get()}年${month.get()}月${day.get()}日"
            holder.dismiss()
        }
    }
}
