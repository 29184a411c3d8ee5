/*
 * A toast target with three kinds of message, each given as a string resource or as text, plus a
 * Toast duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG).
 */
package cn.jalvilia.ui.foundation.component

import androidx.annotation.StringRes

interface FcrIToast {
    fun normal(@StringRes textResId: Int, duration: Int)

    fun normal(text: String, duration: Int)

    fun info(@StringRes textResId: Int, duration: Int)

    fun info(text: String, duration: Int)

    fun alarm(@StringRes textResId: Int, duration: Int)

    fun alarm(text: String, duration: Int)
}
