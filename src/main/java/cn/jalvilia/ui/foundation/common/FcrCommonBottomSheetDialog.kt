/*
 * Wraps a Material BottomSheetDialog around a view supplied by a subclass, with resize handling
 * and configuration-change collection delegated to FcrViewResizeBottomSheetDialogImpl and
 * FcrDefaultConfigurationChangedCollector. init() must run before show() or dismiss(). It starts
 * collection, registers the action listener, builds the dialog around getView(), then calls
 * initView(). Every dismissal undoes the registration and collection, then runs the optional
 * dismiss callback.
 */
package cn.jalvilia.ui.foundation.common

import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import cn.jalvilia.ui.foundation.R
import cn.jalvilia.ui.foundation.component.dialog.IFcrDialogActionListener
import cn.jalvilia.ui.foundation.resize.FcrDefaultConfigurationChangedCollector
import cn.jalvilia.ui.foundation.resize.FcrViewResizeBottomSheetDialogImpl
import cn.jalvilia.ui.foundation.resize.IFcrConfigurationChangedCollector
import cn.jalvilia.ui.foundation.resize.IFcrViewResize
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class FcrCommonBottomSheetDialog(
    var context: Context,
) : IFcrDialogActionListener, IFcrViewResize by FcrViewResizeBottomSheetDialogImpl(), IFcrConfigurationChangedCollector by FcrDefaultConfigurationChangedCollector() {

    /**
     * Assigned only in init(), so calling show() or dismiss() first throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var bottomSheetDialog: BottomSheetDialog

    private lateinit var parentView: View

    /**
     * Read only when the dialog is dismissed, so it may be set before or after init().
     */
    private var onDismissActionListener: (() -> Unit) ?= null

    fun setOnDismissListener(onDismissActionListener: (() -> Unit)) {
        this.onDismissActionListener = onDismissActionListener
    }

    fun init(): FcrCommonBottomSheetDialog {
        collectFcrConfigurationChanged()
        addActionListenerToManager()

        // Runs before the dialog exists and before initView(), so getView() must not depend on the
        // dialog.
        this.parentView = getView()
        this.bottomSheetDialog = BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme)
        bottomSheetDialog.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            // One flag drives swipe-hiding, back-cancel and outside-tap cancel together, so
            // returning false disables all three.
            behavior.isHideable = isCanTouchClose()
            setContentView(this@FcrCommonBottomSheetDialog.parentView)
            setCancelable(isCanTouchClose())
            setCanceledOnTouchOutside(isCanTouchClose())
            // Every dismissal runs this, including back, outside tap, swipe and dismiss(). It
            // reverses init's setup.
            setOnDismissListener {
                cancelCollectFcrConfigurationChanged()
                removeActionListener()
                onDismissActionListener?.invoke()
            }
        }
        initView()
        return this
    }

    open fun isCanTouchClose():Boolean{
        return true
    }

    open fun show(){
        bottomSheetDialog.show()
        // Clears the sheet container's background so the subclass view's own background shows; if
        // no view has that id, nothing changes.
        bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
    }

    open fun dismiss(){
        bottomSheetDialog.dismiss()
    }

    abstract fun getView(): View

    abstract fun initView()

    open fun release() {

    }

    /**
     * Routes the listener action through dismiss(), so the dismiss cleanup above still runs.
     */
    override fun onDismissAction() {
        dismiss()
    }

    @CallSuper
    override fun addActionListenerToManager() {
        super.addActionListenerToManager()
    }

    @CallSuper
    override fun removeActionListener() {
        super.removeActionListener()
    }
}
