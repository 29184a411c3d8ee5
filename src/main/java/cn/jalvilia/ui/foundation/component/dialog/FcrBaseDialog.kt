/*
 * A dialog base that, once shown, starts configuration-change collection through a delegated
 * default collector and registers itself as a dialog action listener, then undoes both on dismiss;
 * onDismissAction lets FcrDialogActionManager close it.
 */
package cn.jalvilia.ui.foundation.component.dialog

import android.app.Dialog
import android.content.Context
import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import cn.jalvilia.ui.foundation.resize.FcrDefaultConfigurationChangedCollector
import cn.jalvilia.ui.foundation.resize.IFcrConfigurationChangedCollector

open class FcrBaseDialog constructor(
    context: Context,
    @StyleRes themeResId: Int
): Dialog(context, themeResId),
    IFcrDialogActionListener,
    IFcrConfigurationChangedCollector by FcrDefaultConfigurationChangedCollector() {

    @CallSuper
    override fun show() {
        super.show()
        // This runs after super.show, so collection starts only once the window is up.
        collectFcrConfigurationChanged()
        addActionListenerToManager()
    }

    override fun onDismissAction() {
        dismiss()
    }

    @CallSuper
    override fun dismiss() {
        super.dismiss()
        cancelCollectFcrConfigurationChanged()
        removeActionListener()
    }
}
