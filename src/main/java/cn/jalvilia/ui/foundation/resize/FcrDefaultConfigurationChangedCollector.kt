/*
 * Collects configurations from the monitor's shared flow on the main thread and passes each one to
 * onFcrConfigurationChanged, which does nothing here. Changes emitted before
 * collectFcrConfigurationChanged runs are never seen.
 */
package cn.jalvilia.ui.foundation.resize

import android.content.res.Configuration
import androidx.annotation.CallSuper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FcrDefaultConfigurationChangedCollector:
    IFcrConfigurationChangedCollector {

    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    @CallSuper
    override fun collectFcrConfigurationChanged() {
        scope.launch{
            FcrConfigurationMonitorManager.getScreenOrientationSharedFlow().collect{
                onFcrConfigurationChanged(it)
            }
        }
    }

    override fun onFcrConfigurationChanged(newConfig: Configuration) {
    }

    @CallSuper
    override fun cancelCollectFcrConfigurationChanged() {
        // Cancelling the scope is final. A later collect call launches nothing, so one instance
        // cannot restart collection.
        scope.cancel()
    }
}
