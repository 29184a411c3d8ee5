/*
 * An FcrIToast that shows each message through FcrCenterToast, using a Context it holds only
 * weakly. Once that Context has been collected, every call is dropped silently instead of showing
 * a toast.
 */
package cn.jalvilia.ui.foundation.component

import android.content.Context
import java.lang.ref.WeakReference

class FcrToastCenterImpl(context: Context) : FcrIToast {
    /**
     * A weak reference keeps this object, when held statically by FcrToast, from keeping the
     * Context reachable.
     */
    private val weakContext = WeakReference(context)
    /**
     * Returns null after the Context is collected, which every method checks before calling
     * FcrCenterToast.
     */
    private fun getContext(): Context? {
        return weakContext.get()
    }

    override fun normal(textResId: Int, duration: Int) {
        getContext()?.let {
            FcrCenterToast.normal(it, textResId, duration)
        }
    }

    override fun normal(text: String, duration: Int) {
        getContext()?.let {
            FcrCenterToast.normal(it, text, duration)
        }
    }

    override fun info(textResId: Int, duration: Int) {
        getContext()?.let {
            FcrCenterToast.info(it, textResId, duration)
        }
    }

    override fun info(text: String, duration: Int) {
        getContext()?.let {
            FcrCenterToast.info(it, text, duration)
        }
    }

    override fun alarm(textResId: Int, duration: Int) {
        getContext()?.let {
            FcrCenterToast.alarm(it, textResId, duration)
        }
    }

    override fun alarm(text: String, duration: Int) {
        getContext()?.let {
            FcrCenterToast.alarm(it, text, duration)
        }
    }

}
