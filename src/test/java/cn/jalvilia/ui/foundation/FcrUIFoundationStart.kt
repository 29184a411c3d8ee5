/*
 * The start of the demo screen (see README): builds FcrUIFoundationActivity under Robolectric,
 * clicks in order the views whose id names -Dclick lists (comma separated; a shown dialog is
 * searched first), letting about a second pass after each click, then prints the visible text of
 * the activity, of the dialog on top and of the latest system toast. Excluded from `mvn test`.
 */
package cn.jalvilia.ui.foundation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FcrUIFoundationStart {

    @Test
    fun start() {
        val activity = demo().get()
        System.getProperty("click").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { name ->
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            val view = listOfNotNull(topDialog()?.window?.decorView, activity.window.decorView)
                .firstNotNullOfOrNull { it.findViewById<View>(id) }
                ?: throw IllegalArgumentException("no view with id '$name' on the screen")
            println("> click $name")
            view.performClick()
            Thread.sleep(1000)
            idle(1000)
        }
        println("== activity")
        printTexts(activity.window.decorView)
        topDialog()?.let {
            println("== dialog")
            printTexts(it.window!!.decorView)
        }
        ShadowToast.getLatestToast()?.let { toast ->
            println("== toast")
            toast.view?.let { printTexts(it) } ?: println(ShadowToast.getTextOfLatestToast())
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            if (view.text.isNotEmpty()) println(view.text) else if (!view.hint.isNullOrEmpty()) println("[${view.hint}]")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
