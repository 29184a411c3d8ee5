/*
 * Notifications through FcrUiNotifyLayout: button cards stacked by FcrCardLayoutManager and
 * expanded into a list, countdown rows that remove themselves, and the layout hiding itself.
 */
package cn.jalvilia.ui.foundation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jalvilia.ui.foundation.component.notify.CLOUD_RECORD_NOTIFY
import cn.jalvilia.ui.foundation.component.notify.FcrCardLayoutConfig
import cn.jalvilia.ui.foundation.component.notify.FcrCardLayoutManager
import cn.jalvilia.ui.foundation.component.notify.FcrUINotifyBean
import cn.jalvilia.ui.foundation.component.notify.FcrUINotifyController
import cn.jalvilia.ui.foundation.component.notify.FcrUiNotifyLayout
import cn.jalvilia.ui.foundation.component.notify.FcrVideoAudioPermissionRequestType
import cn.jalvilia.ui.foundation.component.notify.INTERPRETER_NOTIFY
import cn.jalvilia.ui.foundation.component.notify.TRANSCRIPTION_NOTIFY
import cn.jalvilia.ui.foundation.component.notify.VIDEO_AUDIO_PERMISSION_REQUEST_NOTIFY
import cn.jalvilia.ui.foundation.component.notify.WAITING_ROOM_MEMBER_CHANGE_NOTIFY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotifyTest {
    private val activity = demo().get()
    private val layout = FcrUiNotifyLayout(activity, Robolectric.buildAttributeSet().build()).also {
        activity.setContentView(it)
        // The controller callbacks are no-ops, because these tests only check the lists and
        // visibility. The tests suggest the 3 in the config is the number of stacked cards shown
        // before a tap expands them.
        it.init(FcrCardLayoutConfig(3, 0.05f, 0.1f), object : FcrUINotifyController {
            override fun cloudRecordStateUpdate() {}
            override fun waitingRoomMemberUpdate(member: Int, firstListener: () -> Unit, secondListener: () -> Unit) {}
            override fun interpreterOffline(name: String, firstListener: () -> Unit, secondListener: () -> Unit) {}
            override fun transcriptionOpened(name: String, firstListener: () -> Unit) {}
            override fun onVideoAudioPermissionRequest(
                type: FcrVideoAudioPermissionRequestType, member: Int, firstListener: () -> Unit, secondListener: () -> Unit
            ) {}
        })
    }
    /**
     * From its use below, rv holds the stacked button cards and rv2 holds the countdown rows.
     */
    private val cards = layout.find<RecyclerView>(R.id.rv)
    private val rows = layout.find<RecyclerView>(R.id.rv2)

    /**
     * Builds a button-style notify with no style argument, whose first button reads "OK" and runs
     * onFirst.
     */
    private fun card(type: Int, title: String, onFirst: () -> Unit = {}) =
        FcrUINotifyBean(type, null, R.mipmap.fcr_check_on, title, "content", btnFirstText = "OK", btnFirstClickListener = onFirst)

    private fun titles(list: RecyclerView): List<String> {
        // Runs pending main-looper work so adapter changes are laid out before the children are
        // read. Titles come back in child order.
        idle()
        return (0 until list.childCount).map { list.getChildAt(it).find<TextView>(R.id.tv_dialog_title).text.toString() }
    }

    @Test
    fun cardsStackOnePerTypeNewestOnTopAndButtonsRunThenRemove() {
        var clicked = 0
        layout.addNewNotify(card(CLOUD_RECORD_NOTIFY, "old"))
        layout.addNewNotify(card(WAITING_ROOM_MEMBER_CHANGE_NOTIFY, "middle"))
        // A second CLOUD_RECORD_NOTIFY replaces "old", leaving one card per type with "new" on
        // top.
        layout.addNewNotify(card(CLOUD_RECORD_NOTIFY, "new") { clicked++ })
        assertEquals(View.VISIBLE, layout.visibility)
        assertTrue(cards.layoutManager is FcrCardLayoutManager)
        // children are added from the back of the stack, so the top card comes last
        assertEquals(listOf("middle", "new"), titles(cards))
        val top = cards.getChildAt(cards.childCount - 1)
        // The first button of the top card runs its listener, then that card leaves the stack.
        top.find<View>(R.id.btn_first).performClick()
        assertEquals(1, clicked)
        assertEquals(listOf("middle"), titles(cards))
    }

    @Test
    fun tapAtMaxCardsExpandsAndCollapseFolds() {
        layout.addNewNotify(card(CLOUD_RECORD_NOTIFY, "a"))
        layout.addNewNotify(card(INTERPRETER_NOTIFY, "b"))
        titles(cards)
        // With only two cards, below the stack limit, a tap leaves the stack layout in place.
        cards.getChildAt(0).performClick()
        assertTrue(cards.layoutManager is FcrCardLayoutManager)

        layout.addNewNotify(card(TRANSCRIPTION_NOTIFY, "c"))
        layout.addNewNotify(card(WAITING_ROOM_MEMBER_CHANGE_NOTIFY, "d"))
        // Four cards exist, but the stack shows the three newest, b, c and d. The oldest, "a", is
        // not laid out.
        assertEquals(listOf("b", "c", "d"), titles(cards))
        cards.getChildAt(0).performClick()
        // At the limit, a tap swaps in a LinearLayoutManager that lists all four cards, newest
        // first, and shows the cv_btn collapse button.
        assertTrue(cards.layoutManager is LinearLayoutManager)
        assertEquals(listOf("d", "c", "b", "a"), titles(cards))
        assertEquals(View.VISIBLE, layout.find<View>(R.id.cv_btn).visibility)
        // cv_btn folds the list back into the stack and hides itself.
        layout.find<View>(R.id.cv_btn).performClick()
        assertTrue(cards.layoutManager is FcrCardLayoutManager)
        assertEquals(View.GONE, layout.find<View>(R.id.cv_btn).visibility)
    }

    @Test
    fun countdownRowsLeaveAfterThreeSecondsPermissionRequestsAfterTen() {
        // COUNTDOWN_STYLE sends the notify to the row list instead of the cards.
        layout.addNewNotify(FcrUINotifyBean(CLOUD_RECORD_NOTIFY, null, R.mipmap.fcr_check_on, "rec", "c", notifyStyle = FcrUiNotifyLayout.COUNTDOWN_STYLE))
        assertEquals(listOf("rec"), titles(rows))
        // Still present at 2.9 s.
        idle(2900)
        assertEquals(listOf("rec"), titles(rows))
        // Gone by 3.1 s, so a CLOUD_RECORD row lives about three seconds.
        idle(200)
        assertEquals(0, rows.adapter!!.itemCount)
        layout.addNewNotify(FcrUINotifyBean(VIDEO_AUDIO_PERMISSION_REQUEST_NOTIFY, null, R.mipmap.fcr_check_on, "perm", "c", notifyStyle = FcrUiNotifyLayout.COUNTDOWN_STYLE))
        assertEquals(listOf("perm"), titles(rows))
        // A permission-request row outlives 9.8 s but is gone by 10.1 s.
        idle(9800)
        assertEquals(listOf("perm"), titles(rows))
        idle(300)
        assertEquals(0, rows.adapter!!.itemCount)
        // Once no rows or cards remain, the whole layout is GONE.
        assertEquals(View.GONE, layout.visibility)
    }

    @Test
    fun removeNotifyEmptiesBothListsAndHidesTheLayout() {
        layout.addNewNotify(card(CLOUD_RECORD_NOTIFY, "card"))
        layout.addNewNotify(FcrUINotifyBean(CLOUD_RECORD_NOTIFY, null, R.mipmap.fcr_check_on, "row", "c", notifyStyle = FcrUiNotifyLayout.COUNTDOWN_STYLE))
        // removeNotify matches by type, so both the card and the row of CLOUD_RECORD_NOTIFY go.
        layout.removeNotify(CLOUD_RECORD_NOTIFY)
        assertEquals(0, cards.adapter!!.itemCount + rows.adapter!!.itemCount)
        assertEquals(View.GONE, layout.visibility)
        assertEquals(View.GONE, layout.find<View>(R.id.ll_notify).visibility)
    }
}
