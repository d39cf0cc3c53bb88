/*
 * Draws a seven-bar chart of one week's daily focus time and broadcasts the value of any bar the
 * user taps. The chart's style is set once in initView, while data is loaded on every resume by a
 * coroutine that follows the shared week offset. For each offset, the model delivers the week's
 * entities through a callback, turns them into daily totals, and each total becomes a bar in
 * minutes. That bar data then replaces the chart's data. A tap posts a ChartSelectEvent with the
 * bar's minute value on the default EventBus.
 */
package com.lansadex.module.focus.ui.page_focus

import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.module.focus.databinding.FragmentFocusBinding
import com.lansadex.module.focus.model.local.data.DailyTotal
import com.lansadex.module.focus.ui.main.ToolFragment
import com.lansadex.module.focus.ui.main.ToolViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

class FocusFragment : BaseFragment<ToolViewModel, FragmentFocusBinding>(
    FragmentFocusBinding::inflate,
    ToolViewModel::class.java
) {

    override fun initView() {
        initBarChartStyle()
    }

    /**
     * Holds the running collector so the next onResume can cancel it before starting another.
     */
    private var weeklyJob: Job? = null

    override fun onResume() {
        super.onResume()

        // collectLatest restarts this block whenever the week offset emits a new value; the
        // collector of an earlier resume is cancelled first.
        weeklyJob?.cancel()
        weeklyJob = lifecycleScope.launch {
            ToolFragment.sharedViewModel.weekOffset.collectLatest { offset ->
                model.getWeeklyData(offset) { entities ->
                    binding.layoutEmpty.root.showOrHide(entities.isEmpty())


                    val dailyTotals: List<DailyTotal> = model.getWeeklyData(offset, entities)

                    // The list index becomes the bar's x value, so the order of dailyTotals
                    // decides which x-axis label each bar gets.
                    val bars = dailyTotals.mapIndexed { index, dailyTotal ->
                        val totalDuration = dailyTotal.totalDuration
                        // Milliseconds to minutes, rounded up to one decimal place
                        val y = if (totalDuration == 0L) {
                            0f
                        } else {
                            val minutes = (totalDuration / 1000.0f) / 60.0f
                            val multiplier = 10f
                            // Example: 90,500 ms is 90.5 s, or about 1.5083 min. Times 10 that is
                            // 15.083, which ceil rounds to 16, so the bar shows 1.6.
                            ceil(minutes * multiplier).toFloat() / multiplier
                        }
                        BarEntry(index.toFloat(), y)
                    }

                    // The dataset label is empty because the legend is turned off in
                    // initBarChartStyle.
                    val barDataSet = BarDataSet(bars, "")

                    barDataSet.let {
                        it.setDrawValues(false)
                        it.highLightColor = "#FF79F9EE".toColorInt()
                        // Alpha 255 draws the highlight colour fully opaque over a tapped bar.
                        it.setHighLightAlpha(255)
                        it.color = "#FFDAF6F8".toColorInt()
                    }

                    val barData = BarData(barDataSet)
                    binding.barChart.data = barData
                    // Setting data alone does not repaint the chart; invalidate forces a redraw
                    // with the new bars.
                    binding.barChart.invalidate()
                }
            }
        }
    }

    private fun initBarChartStyle() {
        binding.barChart.apply {
            description.isEnabled = false

            legend.isEnabled = false

            setExtraBottomOffset(30f)
            isScaleXEnabled = false
            isScaleYEnabled = false

            animateXY(1500, 1500)

            axisRight.isEnabled = false
            axisLeft.apply {
                textColor = "#FF8A8A8A".toColorInt()
                textSize = 12f
                // Pinning the minimum at 0 keeps bars rising from zero, even when every value is
                // 0.
                axisMinimum = 0f
                enableGridDashedLine(10F, 10F, 0F)
            }

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textColor = "#FF8A8A8A".toColorInt()
                textSize = 12f
                setDrawGridLines(false)
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // The matches are exact Float comparisons, which works because x values
                        // come from index.toFloat(). Values 0 to 5 each have their own label, and
                        // any other value, such as 6, falls to the last label.
                        return when (value) {
                            0f -> "\u4e00"
                            1f -> "\u4e8c"
                            2f -> "\u4e09"
                            3f -> "\u56db"
                            4f -> "\u4e94"
                            5f -> "\u516d"
                            else -> "\u65e5"
                        }
                    }
                }
            }
        }

        binding.barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

            // Deselecting posts nothing, so listeners keep the last value they received.
            override fun onNothingSelected() {
            }

            override fun onValueSelected(e: Entry, h: Highlight) {
                // e.y is the rounded minute value built in onResume.
                EventBus.getDefault().post(ChartSelectEvent(e.y))
            }

        })
    }

}
