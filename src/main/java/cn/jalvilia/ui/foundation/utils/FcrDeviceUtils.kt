/*
 * Reads the device class, orientation and screen size from a context's configuration and display.
 * A tablet is a large screen: its smallest width is 600 dp or more, whatever the orientation.
 */
package cn.jalvilia.ui.foundation.utils

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager

object FcrDeviceUtils {

    private const val TABLET_SMALLEST_WIDTH_DP = 600

    fun isTabletDevice(context: Context): Boolean {
        return context.resources.configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP
    }

    fun isTablet(context: Context): Boolean {
        return isTabletDevice(context)
    }

    fun isPortrait(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Width of the current screen in pixels; it follows the orientation.
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Height of the whole display in pixels, the status bar and navigation bar included.
     */
    fun getScreenHeightIncludeStatusBar(context: Context): Int {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}
