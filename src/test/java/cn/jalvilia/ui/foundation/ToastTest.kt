/*
 * Toasts: FcrUIToast's queue and visible list (its loop and timers run on Dispatchers.Default, so
 * these tests wait in real time), the rows FcrUIToastComponent shows, the centre toast behind
 * FcrToast, and FcrUIToastItemData.getMessage.
 */
package cn.jalvilia.ui.foundation

import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.jalvilia.ui.foundation.component.FcrToast
import cn.jalvilia.ui.foundation.component.FcrToastCenterImpl
import cn.jalvilia.ui.foundation.component.toast.FcrUIToast
import cn.jalvilia.ui.foundation.component.toast.FcrUIToastItemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastTest {
    /**
     * FcrUIToast is a shared instance whose queue and list outlive a single test. For this reason
     * each test calls stop() first and again afterward.
     */
    private val toast = FcrUIToast.getInstance()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * orEmpty covers the LiveData value being null before any list is posted.
     */
    private fun visible() = toast.notificationMessages.value.orEmpty().map { it.getMessage(context) }

    /**
     * Also lets the last update that the timers post reach the main looper: Robolectric drops
     * queued main-looper work between tests, and LiveData posts no more once one post is lost.
     */
    @After
    fun stop() {
        toast.stopProcessingMessages()
        // The processing loop runs on Dispatchers.Default, so the visible list empties only in
        // real time.
        waitUntil { visible().isEmpty() }
        Thread.sleep(100)
        idle()
    }

    @Test
    fun nothingShowsBeforeProcessingStartsAndStopDropsTheQueue() {
        stop()
        // Queued before processing starts, so nothing may appear.
        toast.info("queued")
        Thread.sleep(800)
        idle()
        assertTrue(visible().isEmpty())
        // Stopping drops the queued message, so starting again still shows nothing.
        toast.stopProcessingMessages()
        toast.startProcessingMessages()
        Thread.sleep(800)
        idle()
        assertTrue(visible().isEmpty())
    }

    @Test
    fun atMostThreeRowsOldestEvictedFirstEachGoneAfterItsDuration() {
        stop()
        toast.normal("1")
        toast.info("2")
        toast.alarm("3")
        toast.normal("4")
        toast.startProcessingMessages()
        // Four messages are queued before the start. Only three rows fit, so "1" is evicted once
        // "4" arrives.
        waitUntil { "4" in visible() }
        assertEquals(listOf("2", "3", "4"), visible())
        val shown = toast.notificationMessages.value!!
        val shownAt = System.currentTimeMillis()
        waitUntil { visible().isEmpty() }
        // Each row stays at least its duration, about a second here, before leaving.
        assertTrue(System.currentTimeMillis() - shownAt >= 1000)
        // A posted list is a snapshot: later changes don't reach a list an observer already has.
        assertEquals(listOf("2", "3", "4"), shown.map { it.getMessage(context) })
    }

    @Test
    fun componentShowsEachKindWithItsRowLayout() {
        stop()
        // The component in the demo activity observes the same shared FcrUIToast.
        val list = demo().get().binding.fcrUiToastComponent.find<RecyclerView>(R.id.fcr_rv_toast)
        toast.normal("n")
        toast.info("i")
        toast.alarm("a")
        // text of each row seen -> its background resource and whether it has the alarm icon
        val rows = mutableMapOf<String, Pair<Int, Boolean>>()
        // Rows are recorded across polls and keyed by text, since one may leave before the others
        // appear. The wait ends once three distinct texts have been seen.
        waitUntil {
            (0 until list.childCount).map { list.getChildAt(it) }.forEach {
                rows[it.find<TextView>(R.id.fcr_tv_toast).text.toString()] =
                    shadowOf(it.background).createdFromResId to (it.findViewById<View>(R.id.fcr_iv_alarm) != null)
            }
            rows.size == 3
        }
        // The test expects a normal row to use a colour background without an alarm icon. It
        // expects an info row to use a blue drawable and an alarm row to use a red drawable with
        // the fcr_iv_alarm icon.
        assertEquals(R.color.fcr_mobile_ui_scene_toast1 to false, rows["n"])
        assertEquals(R.drawable.fcr_ui_btn_blue_bg to false, rows["i"])
        assertEquals(R.drawable.fcr_ui_btn_red_bg to true, rows["a"])
    }

    @Test
    fun centreToastShowsOnlyAfterInjectAndWhileItsContextLives() {
        // Before inject, FcrToast has nothing to show with, so no toast is counted.
        FcrToast.info("early", Toast.LENGTH_SHORT)
        assertEquals(0, ShadowToast.shownToastCount())

        FcrToast.inject(FcrToastCenterImpl(context))
        FcrToast.info("hello", Toast.LENGTH_LONG)
        val info = ShadowToast.getLatestToast()
        // The centre toast keeps the requested duration and uses a custom view with its own
        // message and icon.
        assertEquals(Gravity.CENTER, info.gravity)
        assertEquals(Toast.LENGTH_LONG, info.duration)
        assertEquals("hello", info.view!!.find<TextView>(R.id.agora_toast_message).text.toString())
        val infoIcon = info.view!!.find<ImageView>(R.id.agora_toast_icon)
        FcrToast.alarm("careful", Toast.LENGTH_SHORT)
        val alarmIcon = ShadowToast.getLatestToast().view!!.find<ImageView>(R.id.agora_toast_icon)
        // The info toast uses the platform info icon and the alarm toast uses the alert icon. A
        // normal toast hides the icon.
        assertEquals(android.R.drawable.ic_dialog_info, shadowOf(infoIcon.drawable).createdFromResId)
        assertEquals(android.R.drawable.ic_dialog_alert, shadowOf(alarmIcon.drawable).createdFromResId)
        // A string resource id is resolved to its text, here "OK".
        FcrToast.normal(android.R.string.ok, Toast.LENGTH_SHORT)
        val normal = ShadowToast.getLatestToast().view!!
        assertEquals("OK", normal.find<TextView>(R.id.agora_toast_message).text.toString())
        assertEquals(View.GONE, normal.find<View>(R.id.agora_toast_icon).visibility)

        // The ContextWrapper is referenced nowhere else, so the GC passes may collect it. The test
        // expects no further toast once that context is gone.
        val gone = FcrToastCenterImpl(ContextWrapper(context))
        repeat(3) { System.gc(); Thread.sleep(20) }
        val count = ShadowToast.shownToastCount()
        gone.info("nobody", Toast.LENGTH_SHORT)
        assertEquals(count, ShadowToast.shownToastCount())
    }

    @Test
    fun messageComesFromTextResourceOrFormattedResource() {
        val text = FcrUIToastItemData.FcrUIToastInfoData(content = "plain", duration = 1)
        val none = FcrUIToastItemData.FcrUIToastNormalData(duration = 1)
        // A resource id takes precedence over content, so "ignored" is not shown.
        val res = FcrUIToastItemData.FcrUIToastAlarmData("ignored", android.R.string.ok, null, 1)
        val pattern = com.google.android.material.R.string.character_counter_pattern
        // A format resource is filled from the argument list, so "%1$d/%2$d" with 3 and 10 gives
        // "3/10".
        val formatted = FcrUIToastItemData.FcrUIToastInfoData(null, pattern, listOf(3, 10), 1)
        assertEquals("plain", text.getMessage(context))
        // With no content and no resource, the message is the empty string.
        assertEquals("", none.getMessage(context))
        assertEquals("OK", res.getMessage(context))
        assertEquals("3/10", formatted.getMessage(context))
        // Two instances of different data types are unequal even when their content and duration
        // match.
        assertFalse(text == FcrUIToastItemData.FcrUIToastNormalData(content = "plain", duration = 1))
    }
}
