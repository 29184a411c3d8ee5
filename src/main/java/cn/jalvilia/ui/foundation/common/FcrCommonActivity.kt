/*
 * AppCompatActivity base for the library's screens. Every configuration change the activity
 * receives is handed to FcrConfigurationMonitorManager, whose collectors (FcrBaseDialog,
 * FcrCommonBottomSheetDialog) react to it; the manifest's configChanges decide which changes
 * arrive here instead of recreating the activity.
 */
package cn.jalvilia.ui.foundation.common

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import cn.jalvilia.ui.foundation.resize.FcrConfigurationMonitorManager

abstract class FcrCommonActivity : AppCompatActivity() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        FcrConfigurationMonitorManager.getInstance().onFcrConfigurationChanged(newConfig)
    }
}
