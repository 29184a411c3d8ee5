/*
 * Closed set of the four device and orientation cases, tablet or phone in landscape or portrait,
 * so when checks can be exhaustive.
 */
package cn.jalvilia.ui.foundation.resize

sealed class FcrDeviceScreen{
    /**
     * 平板横屏
     * */
    data object FcrLandscapePad:FcrDeviceScreen()

    /**
     * 平板竖屏
     * */
    data object FcrPortraitPad:FcrDeviceScreen()

    /**
     * 手机横屏
     * */
    data object FcrLandscapePhone:FcrDeviceScreen()

    /**
     * 手机竖屏
     * */
    data object FcrPortraitPhone:FcrDeviceScreen()
}
