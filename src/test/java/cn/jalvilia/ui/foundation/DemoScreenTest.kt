/*
 * The demo screen's jobs, each run by clicking the screen's own views.
 */
package cn.jalvilia.ui.foundation

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jalvilia.ui.foundation.component.FcrGuideView
import cn.jalvilia.ui.foundation.component.FcrLoadingToastView
import cn.jalvilia.ui.foundation.component.dialog.FcrDialogActionManager
import cn.jalvilia.ui.foundation.component.loading.FcrLoadingDialog
import cn.jalvilia.ui.foundation.component.toast.FcrUIToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Each test builds the demo activity and drives it through its own buttons and views.
 */
@RunWith(RobolectricTestRunner::class)
class DemoScreenTest {

    /** Dialogs left registered would be dismissed by a later test after Robolectric reset their looper. */
    @After
    fun closeDialogs() {
        // Closes every dialog the manager tracks; the idle lets the queued dismissals run before
        // the next test.
        FcrDialogActionManager.dismissAction()
        idle()
    }

    @Test
    fun opensWithPhoneLabel() {
        // Default qualifiers give a screen under 600 dp smallest width, so the label shows the
        // phone text with false.
        val activity = demo().get()
        assertEquals("当前设备是: 手机(false)", activity.binding.tvDeviceInfo.text.toString())
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun opensWithTabletLabelOnLargeScreen() {
        // `sw600dp` gives a smallest width of exactly 600 dp, which meets the tablet threshold, so
        // the label shows true.
        val activity = demo().get()
        assertEquals("当前设备是: 平板 (true)", activity.binding.tvDeviceInfo.text.toString())
    }

    @Test
    fun buttonShowsSystemToast() {
        demo().get().binding.button.performClick()
        assertEquals("click", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loadingDialogClosesOnBackWhenTouchCloseIsOn() {
        // Unlike the default loading dialog in `DialogsTest`, the demo's dialog closes on back, as
        // the asserts below expect.
        demo().get().binding.btnLoading.performClick()
        val dialog = topDialog() as FcrLoadingDialog
        assertEquals(R.id.fcr_loading_view, dialog.loadingView.id)
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun toastButtonsQueueRowsOfTheirKindAndDestroyStopsProcessing() {
        val controller = demo()
        val binding = controller.get().binding
        val list = binding.fcrUiToastComponent.find<RecyclerView>(R.id.fcr_rv_toast)
        // The alarm row appears asynchronously, so `waitUntil` keeps checking until exactly one
        // row is shown.
        binding.btnToastAlarm.performClick()
        waitUntil { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("hello", row.text(R.id.fcr_tv_toast))
        // An alarm row carries the alarm icon view.
        assertNotNull(row.find<View>(R.id.fcr_iv_alarm))
        // The row is removed on its own after its display time.
        waitUntil { list.childCount == 0 }

        // After the activity is destroyed, a message sent to the singleton is expected never to
        // reach `notificationMessages`.
        controller.pause().stop().destroy()
        FcrUIToast.getInstance().info("late")
        // Waits in both real time and looper time, so queued processing of either kind would have
        // had its chance to run.
        Thread.sleep(800)
        idle(100)
        assertTrue(FcrUIToast.getInstance().notificationMessages.value.orEmpty().isEmpty())
        // The toast singleton outlives this test, so its processing is stopped here.
        FcrUIToast.getInstance().stopProcessingMessages()
    }

    @Test
    fun loadingToastAndGuideViewShowOneAtATime() {
        val binding = demo().get().binding
        // The text view's parent is taken as the whole toast, since visibility is switched on that
        // parent.
        val loading = binding.fcrLoadingView.find<View>(R.id.tv_fcr_value).parent as View
        val guide = binding.fcrGuideView.find<View>(R.id.tv_fcr_value).parent as View
        // Showing the guide hides the loading toast; the next click does the reverse.
        binding.btnGuiderToast.performClick()
        assertTrue(guide.visibility == View.VISIBLE && loading.visibility == View.GONE)
        binding.btnLoadingToast.performClick()
        assertTrue(loading.visibility == View.VISIBLE && guide.visibility == View.GONE)
        // The loading toast is still visible at 3400 ms and gone by 3600 ms, so it hides itself
        // somewhere in that window.
        idle(3400)
        assertEquals(View.VISIBLE, loading.visibility)
        idle(200)
        assertEquals(View.GONE, loading.visibility)
        // A text size from XML is applied once: 14sp is 28 px at xhdpi.
        RuntimeEnvironment.setQualifiers("+xhdpi")
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.textSize, "14sp").build()
        for (view in listOf(FcrLoadingToastView(context, attrs), FcrGuideView(context, attrs))) {
            // Scaling the size a second time would give 56 px instead of 28.
            assertEquals(28f, view.find<TextView>(R.id.tv_fcr_value).textSize)
        }
    }

    @Test
    fun centerDialogShowsTextsAndItsButtonDismisses() {
        demo().get().binding.btnCenterDialog.performClick()
        val root = topDialog()!!.window!!.decorView
        assertEquals("title", root.text(R.id.tv_dialog_title))
        assertEquals("message", root.text(R.id.tv_dialog_content))
        // Clicking `tv_close` dismisses the dialog, so no dialog is on top afterwards.
        root.find<View>(R.id.tv_close).performClick()
        assertTrue(topDialog() == null)
    }

    @Test
    fun inputDialogEnablesOkOnlyWithTextAndStaysOpenWhenCallbackRefuses() {
        demo().get().binding.btnInputDialog.performClick()
        val dialog = topDialog()!!
        val root = dialog.window!!.decorView
        val field = root.find<EditText>(R.id.et_input)
        val ok = root.find<View>(R.id.btn_ok)
        assertEquals("Rename", root.text(R.id.tv_title))
        // The field is prefilled, so OK starts enabled.
        assertEquals("原来的名字", field.text.toString())
        assertEquals("请输入新名字", field.hint)
        assertEquals("确认", root.text(R.id.btn_text))
        assertTrue(ok.isEnabled)
        field.setText("")
        // An empty field disables OK and dims it to half alpha.
        assertFalse(ok.isEnabled)
        assertEquals(0.5f, ok.alpha)
        field.setText("12345678901")
        // Eleven characters are cut to ten, so this field holds at most 10.
        assertEquals("1234567890", field.text.toString())
        ok.performClick()
        // The demo's callback refuses this text, so the dialog stays open after OK.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun picDialogShowsButtonsAndAClickDismisses() {
        demo().get().binding.btnPicDialog.performClick()
        val root = topDialog()!!.window!!.decorView
        assertEquals("Email Setup", root.text(R.id.tv_title))
        val first = root.find<View>(R.id.btn_first)
        assertEquals("Sign UP", first.text(R.id.btn_text))
        // The first button's icon view is visible.
        assertTrue(first.shown(R.id.btn_icon))
        assertEquals("Log In", root.find<View>(R.id.btn_second).text(R.id.btn_text))
        first.performClick()
        assertTrue(topDialog() == null)
    }

    @Test
    fun bottomDialogShowsHorizontalButtonsAndThirdTurnsSecondRed() {
        demo().get().binding.btnBottomDialog.performClick()
        val dialog = topDialog()!!
        val root = dialog.window!!.decorView
        assertEquals("title", root.text(R.id.tv_dialog_title))
        assertEquals("content", root.text(R.id.tv_dialog_content))
        assertTrue(root.shown(R.id.layout_horizontal))
        assertFalse(root.shown(R.id.layout_vertical))
        // The second button of the vertical row already has the red background while that row is
        // hidden.
        val second2 = root.find<ViewGroup>(R.id.btn_second2).getChildAt(0)
        assertEquals(R.drawable.fcr_ui_btn_red_bg, shadowOf(second2.background).createdFromResId)
        root.find<View>(R.id.btn_first).performClick()
        // The dialog is not asserted closed until the looper has run for 500 ms after the click.
        idle(500)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dialogButtonBuildsDialogWithTwoButtons() {
        demo().get().binding.btnDialog.performClick()
        val root = topDialog()!!.window!!.decorView
        assertEquals("title", root.text(R.id.tv_dialog_title))
        assertEquals("message", root.text(R.id.tv_dialog_content))
        assertEquals("Cancel", root.find<View>(R.id.btn_first).text(R.id.btn_text))
        assertEquals("OK", root.find<View>(R.id.btn_second).text(R.id.btn_text))
        // The close button stays hidden for the dialog built here.
        assertFalse(root.shown(R.id.btn_close))
    }

    @Test
    fun searchInputsReportEditsClearAndTakeXmlAttributes() {
        val binding = demo().get().binding
        val field = binding.searchInput.find<EditText>(R.id.inputEditText)
        field.setText("abc")
        // Each edit is logged under the tag "searchInput" with the current text.
        assertEquals("abc", ShadowLog.getLogsForTag("searchInput").last().msg)
        binding.searchInput.find<View>(R.id.delete).performClick()
        assertEquals("", binding.searchInput.getText())
        assertEquals("Search", field.hint)
        assertEquals("keyword", binding.searchInput2.getText())
        // A search input's background is set on its first child.
        val bg = { v: ViewGroup -> shadowOf(v.getChildAt(0).background).createdFromResId }
        assertEquals(R.drawable.fcr_ui_search_white_bg, bg(binding.searchInput))
        assertEquals(R.drawable.fcr_ui_search_grey_bg, bg(binding.searchInput2))
    }

    @Test
    fun inputTakesXmlAttributesAndReportsEdits() {
        val input = demo().get().binding.input
        val field = input.find<EditText>(R.id.et_input)
        val edits = mutableListOf<String>()
        input.setOnTextChangedListener { edits += it }
        assertEquals("Input, at most 20 characters", field.hint)
        field.setText("x".repeat(25))
        assertEquals(20, input.getText().length)
        input.find<View>(R.id.cv_clear).performClick()
        // Typing 25 characters reports only the cut 20-character text, and clearing reports "".
        assertEquals(listOf("x".repeat(20), ""), edits)
    }
}
