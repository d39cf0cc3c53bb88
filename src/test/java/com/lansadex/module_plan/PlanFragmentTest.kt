/*
 * Robolectric tests of PlanFragment's board of four plan lists, run under BaseApplication. Each
 * test hosts the fragment in a new activity, and tearDown closes PlanDB and clears its static
 * instance. The helpers drive the add dialog, pick a level, drag the date wheels, and read back
 * both the visible rows of rv1 to rv4 and the stored plans, while eventually retries checks until
 * background and looper work settle. The tests cover adding to a level list, refusing blank text,
 * marking a plan done and showing done plans, editing and deleting from the info dialog, and
 * keeping a plan dated on another day off the board.
 */
package com.lansadex.module_plan

import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_plan.model.Plan
import com.lansadex.module_plan.model.PlanDB
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PlanFragmentTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: PlanFragment

    @Before
    fun setUp() {
        // commitNow attaches the fragment, and idle then lets its first load and layout run.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = PlanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    @After
    fun tearDown() {
        // PlanDB keeps its instance in a static field; the next test gets a new application.
        PlanDB.getInstance().close()
        // In set(null, null) the first null is the receiver, which is allowed because the field is
        // static.
        PlanDB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Retries the assertions while Room's threads and the main looper catch up. */
    private fun eventually(check: () -> Unit) {
        // Makes up to 100 tries, each one idling 300 ms of looper time and sleeping 20 ms of real
        // time after a failed check. The last call, outside the loop, lets a final AssertionError
        // reach JUnit.
        repeat(100) {
            idle()
            try {
                // Leaves eventually as soon as the check passes without throwing.
                return check()
            } catch (e: AssertionError) {
                Thread.sleep(20)
            }
        }
        check()
    }

    private fun find(id: Int): View = activity.window.decorView.requireViewById(id)

    /** The view with id inside the open dialog that holds anchorId. */
    private fun inDialog(anchorId: Int, id: Int): View =
        generateSequence(find(anchorId)) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(id) }

    /**
     * Only children that contain item_content count as plan rows.
     */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }
        .filter { it.findViewById<View>(R.id.item_content) != null }

    private fun texts(rv: RecyclerView) = rows(rv).map { it.requireViewById<TextView>(R.id.item_content).text.toString() }

    /**
     * The board is listed in the order rv1, rv2, rv3, rv4, one list of texts each.
     */
    private fun board() = fragment.binding.run { listOf(rv1, rv2, rv3, rv4).map { texts(it) } }

    /**
     * The first emission of the dao's flow, which is every stored plan at that moment.
     */
    private fun stored(): List<Plan> = runBlocking { fragment.dao.flow().first() }

    private fun openAddDialog(content: String) {
        fragment.binding.btnAdd.performClick()
        // idle lets the dialog show, so et_content can be found from the window.
        idle()
        (find(R.id.et_content) as EditText).setText(content)
    }

    private fun chooseLevelAndSave(index: Int) {
        // The level list is the rv in the dialog that holds et_content, and index is a position in
        // it.
        val levels = inDialog(R.id.et_content, R.id.rv) as RecyclerView
        levels.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        inDialog(R.id.et_content, R.id.btn_ok).performClick()
    }

    /** Drags a wheel up by rows rows (down for a negative count), as a finger would. */
    private fun drag(wheel: View, rows: Int) {
        // One row is height / 5, and the drag starts at the middle. With a 500 px wheel and rows =
        // 2, the finger lifts at 250 - 200 = 50 px.
        val row = wheel.height / 5f
        val y = wheel.height / 2f
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        // Only a down and an up are sent, and the wheel measures the whole move when the finger
        // lifts.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, y - rows * row, 0))
    }

    @Test
    fun addedPlanShowsInItsLevelListForToday() {
        openAddDialog("读书")
        chooseLevelAndSave(1)
        // Position 1 lands in rv2, while the stored level is 2, so the list position and the level
        // differ by one.
        eventually { assertEquals(listOf(listOf(), listOf("读书"), listOf(), listOf()), board()) }
        assertEquals(2, stored().single().level)
    }

    @Test
    fun blankContentIsRefused() {
        openAddDialog("   ")
        // Level 0 is picked so that the only fault is the text, which holds nothing but spaces.
        chooseLevelAndSave(0)
        idle()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // The dialog stays open after the refusal.
        assertTrue(find(R.id.et_content).isShown)
        assertEquals(listOf<Plan>(), stored())
    }

    @Test
    fun tappedPlanIsDoneAndShowsOnlyWithCompleted() {
        openAddDialog("跑步")
        chooseLevelAndSave(0)
        eventually { assertEquals(listOf("跑步"), texts(fragment.binding.rv1)) }
        // Tapping the row marks the plan checked, and rv1 then shows nothing while completed plans
        // are hidden.
        rows(fragment.binding.rv1).single().performClick()
        eventually { assertEquals(listOf<String>(), texts(fragment.binding.rv1)) }
        assertTrue(stored().single().check)

        // showComplete brings done plans back, half transparent, selected and struck through.
        fragment.binding.showComplete.performClick()
        eventually { assertEquals(listOf("跑步"), texts(fragment.binding.rv1)) }
        val row = rows(fragment.binding.rv1).single()
        assertEquals(.5f, row.requireViewById<View>(R.id.item_radio).alpha, 0f)
        assertTrue(row.requireViewById<View>(R.id.item_radio).isSelected)
        val text = row.requireViewById<TextView>(R.id.item_content).text as Spanned
        // Exactly one StrikethroughSpan covers the text.
        assertEquals(1, text.getSpans(0, text.length, StrikethroughSpan::class.java).size)
    }

    @Test
    fun infoDialogUpdatesAndDeletes() {
        openAddDialog("写报告")
        chooseLevelAndSave(3)
        eventually { assertEquals(listOf("写报告"), texts(fragment.binding.rv4)) }
        // A long click opens the info dialog, where level position 3 is labelled 重要但不紧急.
        rows(fragment.binding.rv4).single().performLongClick()
        idle()
        assertEquals("重要但不紧急", (find(R.id.level) as TextView).text.toString())
        (find(R.id.et_content) as EditText).setText("写周报")
        find(R.id.btn_update).performClick()
        eventually { assertEquals(listOf("写周报"), texts(fragment.binding.rv4)) }

        rows(fragment.binding.rv4).single().performLongClick()
        idle()
        find(R.id.btn_delete).performClick()
        eventually { assertEquals(listOf<String>(), texts(fragment.binding.rv4)) }
        // Deleting removes the plan from storage as well as from rv4.
        assertEquals(listOf<Plan>(), stored())
    }

    @Test
    fun pickedDateGoesIntoTheDialogAndOtherDaysStayOffTheBoard() {
        val now = Calendar.getInstance()
        openAddDialog("体检")
        find(R.id.tv_date).performClick()
        idle()
        // Next year, January 31st, then February: the day wheel must drop to February's last day.
        drag(find(R.id.wheel_year), 1)
        // Moves the month wheel by 1 minus the current month. If it starts on the current month,
        // from July that is 1 - 7 = -6, landing on January.
        drag(find(R.id.wheel_month), 1 - (now.get(Calendar.MONTH) + 1))
        // 40 rows is more than any month has days, and the wheel clamps the position to its last
        // item, January 31st.
        drag(find(R.id.wheel_day), 40)
        // Moving to February shrinks the day list, and the assertion below expects the day to
        // clamp to February's last day.
        drag(find(R.id.wheel_month), 1)
        val year = now.get(Calendar.YEAR) + 1
        val february = Calendar.getInstance().apply { clear(); set(year, Calendar.FEBRUARY, 1) }
        // clear() drops today's time fields first. getActualMaximum then gives 28 or 29, depending
        // on whether next year is a leap year.
        val last = february.getActualMaximum(Calendar.DAY_OF_MONTH)
        // This btn_ok belongs to the dialog that holds the wheels, not to the add dialog.
        inDialog(R.id.wheel_year, R.id.btn_ok).performClick()
        idle()
        assertEquals("${year}年2月${last}日", (find(R.id.tv_date) as TextView).text.toString())

        chooseLevelAndSave(0)
        eventually { assertEquals(1, stored().size) }
        // The stored timestamp formats back to the same date.
        assertEquals("${year}年2月${last}日", DateTimeUtils.toDateTime(stored().single().timestamp, "yyyy年M月d日"))
        // The plan is dated next year, so today's board shows all four lists empty.
        assertEquals(listOf(listOf<String>(), listOf(), listOf(), listOf()), board())
    }
}
