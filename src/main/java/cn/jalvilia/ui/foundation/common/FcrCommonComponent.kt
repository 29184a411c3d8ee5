/*
 * FrameLayout base that gives subclasses a main-thread coroutine scope. runMainThread posts blocks
 * onto that scope, and SupervisorJob keeps one failed launch from cancelling the others.
 */
package cn.jalvilia.ui.foundation.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class FcrCommonComponent : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    )

    protected val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Dispatchers.Main dispatches the block, so it runs after the caller returns, even when called
     * on the main thread.
     */
    fun runMainThread(run: () -> Unit) {
        mainScope.launch {
            run.invoke()
        }
    }
}
