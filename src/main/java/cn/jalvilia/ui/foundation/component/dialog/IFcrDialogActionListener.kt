/*
 * Default methods add this listener to FcrDialogActionManager and remove it again; implementers
 * supply onDismissAction.
 */
package cn.jalvilia.ui.foundation.component.dialog

import androidx.annotation.CallSuper

/**
 * Dialog that registers itself with FcrDialogActionManager to receive dismiss actions.
 */
interface IFcrDialogActionListener {

    fun onDismissAction()

    /**
     * Overrides must call this default so that registration still happens.
     */
    @CallSuper
    fun addActionListenerToManager() {
        FcrDialogActionManager.addActionListener(this)
    }

    @CallSuper
    fun removeActionListener() {
        FcrDialogActionManager.removeActionListener(this)
    }

    fun isGlobalDialog(): Boolean {
        return false
    }
}
