/*
 * A process-wide registry that holds dialog listeners through weak references, so it never keeps a
 * dialog alive; dismissAction closes every registered dialog at once.
 */
package cn.jalvilia.ui.foundation.component.dialog

import java.lang.ref.WeakReference

object FcrDialogActionManager {
    private val actionListeners = mutableListOf<WeakReference<IFcrDialogActionListener>>()

    fun addActionListener(actionListener: IFcrDialogActionListener) {
        // Global dialogs are never added, so dismissAction leaves them open, and adding the same
        // listener twice stores two entries.
        if (!actionListener.isGlobalDialog()) {
            actionListeners.add(WeakReference(actionListener))
        }
    }

    fun removeActionListener(actionListener: IFcrDialogActionListener) {
        actionListeners.iterator().run {
            while (hasNext()) {
                val item = next()
                // Removes every entry for this listener and also prunes any reference whose dialog
                // has been collected.
                if (item.get() == null || item.get() == actionListener) {
                    remove()
                }
            }
        }
    }

    fun dismissAction() {
        // Iterate over a copy: dismissing a dialog removes its listener from the list
        actionListeners.toList().forEach { item ->
            val actionListener = item.get()
            if (actionListener == null) {
                actionListeners.remove(item)
            } else {
                actionListener.onDismissAction()
            }
        }
    }
}
