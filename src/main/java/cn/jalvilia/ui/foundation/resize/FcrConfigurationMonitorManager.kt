/*
 * Process-wide relay for configuration changes. Code that receives a Configuration calls
 * onFcrConfigurationChanged on the singleton, which emits it on a shared flow from a main-thread
 * coroutine. Collectors get a read-only view through getScreenOrientationSharedFlow.
 */
package cn.jalvilia.ui.foundation.resize

import android.content.res.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FcrConfigurationMonitorManager : IFcrConfigurationChangedManager{
    /**
     * Nothing here cancels this scope, so it lasts as long as the singleton.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    private val screenOrientationSharedFlow by lazy {
        // No replay and no buffer. A configuration emitted while nobody collects is lost, and emit
        // suspends until every current collector has taken it.
        MutableSharedFlow<Configuration>()
    }
    private val readOnlySharedFlow:SharedFlow<Configuration> by lazy{
        screenOrientationSharedFlow.asSharedFlow()
    }

    companion object{
        private val mInstance:FcrConfigurationMonitorManager by lazy{
            FcrConfigurationMonitorManager()
        }
        fun getInstance():FcrConfigurationMonitorManager{
            return mInstance
        }

        fun getScreenOrientationSharedFlow():SharedFlow<Configuration>{
            return getInstance().readOnlySharedFlow
        }

    }
    override fun onFcrConfigurationChanged(newConfig: Configuration) {
        // Launching lets this non-suspending callback return without waiting for slow collectors.
        scope.launch{
            screenOrientationSharedFlow.emit(newConfig)
        }
    }
}
