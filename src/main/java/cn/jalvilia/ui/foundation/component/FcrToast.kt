/*
 * A single process-wide toast entry point that forwards every call to the FcrIToast passed to
 * inject. Until inject runs, each call does nothing, and a later inject replaces the previous
 * target.
 */
package cn.jalvilia.ui.foundation.component

import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
object FcrToast : FcrIToast {

    /**
     * Null until inject; each method below checks it with a safe call.
     */
    private var toast: FcrIToast? = null

    fun inject(toast: FcrIToast) {
        this.toast = toast
    }

    override fun normal(textResId: Int, duration: Int) {
        toast?.normal(textResId, duration)
    }

    override fun normal(text: String, duration: Int) {
        toast?.normal(text, duration)
    }

    override fun info(textResId: Int, duration: Int) {
        toast?.info(textResId, duration)
    }

    override fun info(text: String, duration: Int) {
        toast?.info(text, duration)
    }

    override fun alarm(textResId: Int, duration: Int) {
        toast?.alarm(textResId, duration)
    }

    override fun alarm(text: String, duration: Int) {
        toast?.alarm(text, duration)
    }
}
