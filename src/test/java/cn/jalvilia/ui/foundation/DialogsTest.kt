/*
 * The library's dialogs through their public calls: check box dialog, builder options, input
 * dialog rules, loading dialog, picture and bottom dialogs, the bottom sheet base and the dialog
 * action manager.
 */
package cn.jalvilia.ui.foundation

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.jalvilia.ui.foundation.common.FcrCommonBottomSheetDialog
import cn.jalvilia.ui.foundation.component.dialog.FcrBaseDialog
import cn.jalvilia.ui.foundation.component.dialog.FcrDialogActionManager
import cn.jalvilia.ui.foundation.component.dialog.FcrUIBottomDialog
import cn.jalvilia.ui.foundation.component.dialog.FcrUICheckBoxDialog
import cn.jalvilia.ui.foundation.component.dialog.FcrUIDialogBuilder
import cn.jalvilia.ui.foundation.component.dialog.FcrUIDialogButtonStyle
import cn.jalvilia.ui.foundation.component.dialog.FcrUIInputDialog
import cn.jalvilia.ui.foundation.component.dialog.FcrUIPicDialog
import cn.jalvilia.ui.foundation.component.dialog.FcrUITipsDialog
import cn.jalvilia.ui.foundation.component.loading.FcrLoadingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Each test gets a fresh demo activity to own its dialogs.
     */
    private val activity: Activity = demo().get()

    /** Dialogs left registered would be dismissed by a later test after Robolectric reset their looper. */
    @After
    fun closeDialogs() {
        // Closes every dialog the manager tracks, then idles so the queued dismissals run.
        FcrDialogActionManager.dismissAction()
        idle()
    }

    /** The resource an FcrUIButton's background was loaded from. */
    private fun View.buttonBg(id: Int) = shadowOf(find<ViewGroup>(id).getChildAt(0).background).createdFromResId

    /**
     * Decor view of the top dialog; the `!!` fails the test when no dialog is showing.
     */
    private fun root() = topDialog()!!.window!!.decorView

    @Test
    fun checkBoxDialogReportsCheckAndRunsListenerAfterDismiss() {
        val dialog = FcrUICheckBoxDialog(activity)
        val events = mutableListOf<String>()
        with(dialog) {
            setTitle("Leave")
            setMessage("Leave the room?")
            setCheckPrompt("Also end it for all")
            setCheckChangeListener { _, checked -> events += "checked=$checked" }
            setFirstButtonText("Cancel")
            setSecondButtonText("Leave")
            // Records the dialog's state when the listener runs: the assert expects it already
            // dismissed, with the box still checked.
            setSecondButtonClick { events += "second, showing=${dialog.isShowing}, check=${dialog.isCheck()}" }
            setSecondButtonStyle(R.drawable.fcr_ui_btn_red_bg, R.color.fcr_ui_scene_white10)
            // `true` selects the vertical row, and single-button mode hides its first button.
            setBtnPosition(true)
            setSingleBtnMode(true)
            show()
        }
        val root = root()
        assertEquals("Also end it for all", root.text(R.id.tv_checkbox))
        assertTrue(root.shown(R.id.layout_vertical) && !root.shown(R.id.layout_horizontal))
        assertFalse(root.shown(R.id.btn_first2))
        assertEquals(R.drawable.fcr_ui_btn_red_bg, root.buttonBg(R.id.btn_second2))
        // Clicking the box fires the check listener once with true.
        root.find<View>(R.id.checkbox).performClick()
        root.find<View>(R.id.btn_second2).performClick()
        assertEquals(listOf("checked=true", "second, showing=false, check=true"), events)

        // `setShowClose(true)` shows `btn_close`, and clicking it dismisses the dialog.
        FcrUICheckBoxDialog(activity).apply { setShowClose(true); show() }
        root().find<View>(R.id.btn_close).performClick()
        assertTrue(topDialog() == null)
    }

    @Test
    fun builderAppliesRowCloseSingleButtonRedStyleAndCancelable() {
        val dialog = FcrUIDialogBuilder(activity)
            .title("t").message("m").secondMessage("m2")
            .firstButtonText("No").secondButtonText("Yes")
            .setBtnPosition(true).setShowClose(true).singleBtnMode(true)
            .setButtonStyle(FcrUIDialogButtonStyle.LEFT_RED)
            .setCanceledOnTouchOutside(false)
            .build()
        dialog.show()
        val root = root()
        assertEquals("m2", root.text(R.id.tv_dialog_content2))
        assertTrue(root.shown(R.id.layout_vertical) && root.shown(R.id.btn_close))
        // Single-button mode hides the first button in both rows.
        assertFalse(root.shown(R.id.btn_first) || root.shown(R.id.btn_first2))
        // `LEFT_RED` gives the first button the red background and the second the blue one, even
        // while the first is hidden.
        assertEquals(R.drawable.fcr_ui_btn_red_bg, root.buttonBg(R.id.btn_first2))
        assertEquals(R.drawable.fcr_ui_btn_blue_bg, root.buttonBg(R.id.btn_second2))
        // With `setCanceledOnTouchOutside(false)` given to the builder, back also leaves the
        // dialog open.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        root.find<View>(R.id.btn_close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun inputDialogClosesOnlyWhenCallbackAccepts() {
        val seen = mutableListOf<String?>()
        // The callback gets the dialog and the text; returning false keeps the dialog open, and it
        // may set an error tip first.
        val dialog = FcrUIInputDialog(activity) { d, text ->
            seen += text
            if (text == "taken") d.setErrorTip("name taken")
            text != "taken"
        }
        dialog.show()
        val root = root()
        // With an empty field, OK starts disabled and the error tip hidden.
        assertFalse(root.find<View>(R.id.btn_ok).isEnabled)
        assertFalse(root.shown(R.id.tv_error_tip))
        root.find<EditText>(R.id.et_input).setText("taken")
        root.find<View>(R.id.btn_ok).performClick()
        assertTrue(dialog.isShowing)
        assertEquals("name taken", root.text(R.id.tv_error_tip))
        root.find<EditText>(R.id.et_input).setText("free")
        root.find<View>(R.id.btn_ok).performClick()
        assertFalse(dialog.isShowing)
        // The callback ran once per OK click, with the text at that moment.
        assertEquals(listOf("taken", "free"), seen)

        FcrUIInputDialog(activity) { _, _ -> true }.apply { setShowClose(true); show() }
        // In this dialog, the close view that dismisses it is `cv_close`.
        root().find<View>(R.id.cv_close).performClick()
        assertTrue(topDialog() == null)
    }

    @Test
    fun loadingDialogWithoutTouchCloseIgnoresBackAndShowsMessage() {
        val dialog = FcrLoadingDialog(activity)
        dialog.show()
        dialog.setLoadingMessage("Joining")
        // The default loading dialog ignores back.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        // The message set after `show` is displayed and visible.
        assertEquals("Joining", root().text(R.id.agora_loading_text))
        assertTrue(root().shown(R.id.agora_loading_text))
    }

    @Test
    fun picDialogDrawsPictureHidesCloseAndRunsSecondListenerAfterDismiss() {
        val dialog = FcrUIPicDialog(activity)
        var showingInListener: Boolean? = null
        dialog.setPicRes(R.mipmap.fcr_check_on)
        dialog.setShowClose(false)
        dialog.setSecondButtonText("Log In")
        dialog.setSecondButtonClick { showingInListener = dialog.isShowing }
        dialog.show()
        val bitmap = (root().find<ImageView>(R.id.iv_pic).drawable as BitmapDrawable).bitmap
        // The bitmap drawn from the picture resource is 24 px wide.
        assertEquals(24, bitmap.width)
        assertFalse(root().shown(R.id.iv_close))
        root().find<View>(R.id.btn_second).performClick()
        // The second button's listener runs after the dialog has been dismissed.
        assertEquals(false, showingInListener)
    }

    @Test
    fun bottomDialogVerticalRowRunsThirdListener() {
        val dialog = FcrUIBottomDialog(activity)
        var third = 0
        dialog.setSecondButtonText("Delete")
        dialog.setThirdButtonText("Cancel")
        dialog.setThirdButtonClick { third++ }
        dialog.setBtnPosition(true)
        dialog.show()
        assertTrue(root().shown(R.id.layout_vertical))
        // Once a third button text is set, the second button in the vertical row gets the red
        // background.
        assertEquals(R.drawable.fcr_ui_btn_red_bg, root().buttonBg(R.id.btn_second2))
        root().find<View>(R.id.btn_third2).performClick()
        // The third listener has run, and the dialog is closed, only after 500 ms of looper time.
        idle(500)
        assertEquals(1, third)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tipsDialogRunsCallbackWhileStillShowing() {
        val dialog = FcrUITipsDialog(activity)
        var showing: Boolean? = null
        dialog.setButton("ok") { showing = dialog.isShowing }
        dialog.show()
        // With no title set, the title view is hidden.
        assertFalse(root().shown(R.id.tv_dialog_title))
        root().find<View>(R.id.tv_close).performClick()
        // Unlike the other dialogs here, the tips callback runs while the dialog still shows; it
        // is dismissed after.
        assertEquals(true, showing)
        assertFalse(dialog.isShowing)
    }

    /**
     * Test sheet: `getView` supplies its content, `initView` flags that it ran, and `touchClose`
     * decides whether back closes it.
     */
    private class Sheet(context: Context, private val touchClose: Boolean) : FcrCommonBottomSheetDialog(context) {
        var initialized = false
        override fun getView(): View = TextView(context).apply { text = "sheet" }
        override fun initView() { initialized = true }
        override fun isCanTouchClose() = touchClose
    }

    @Test
    fun bottomSheetShowsItsViewAndDismissActionClosesIt() {
        val sheet = Sheet(activity, false)
        var dismissed = 0
        sheet.setOnDismissListener { dismissed++ }
        // `init()` returns the sheet and runs `initView`, as `initialized` shows.
        sheet.init().show()
        val dialog = topDialog()!!
        assertTrue(sheet.initialized)
        // With `touchClose` false, back leaves the sheet open.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        // `dismissAction` closes the sheet once the looper runs, and its dismiss listener fires
        // once.
        FcrDialogActionManager.dismissAction()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(1, dismissed)

        val touchable = Sheet(activity, true)
        touchable.init().show()
        // With `touchClose` true, back closes the sheet.
        topDialog()!!.onBackPressed()
        assertTrue(topDialog() == null)
    }

    @Test
    fun dismissActionLeavesGlobalAndUnshownDialogsAlone() {
        val plain = FcrUITipsDialog(activity).apply { show() }
        val global = object : FcrBaseDialog(activity, R.style.fcr_ui_dialog) {
            // A global dialog is expected to survive `dismissAction`.
            override fun isGlobalDialog() = true
        }
        global.setContentView(TextView(activity))
        global.show()
        val neverShown = FcrUITipsDialog(activity)
        // A dialog dismissed before `dismissAction` stays closed, and `dismissAction` leaves it
        // alone.
        plain.dismiss()
        val again = FcrUITipsDialog(activity).apply { show() }
        // Unlike the bottom sheet above, the shown tips dialog is closed without idling the
        // looper.
        FcrDialogActionManager.dismissAction()
        assertFalse(again.isShowing)
        assertTrue(global.isShowing)
        assertFalse(neverShown.isShowing)
    }
}
