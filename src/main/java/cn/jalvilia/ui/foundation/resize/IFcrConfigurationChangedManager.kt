package cn.jalvilia.ui.foundation.resize

import android.content.res.Configuration

/**
 * 这里放置ViewResize时提供相应的变化数据
 */

interface IFcrConfigurationChangedManager {
    /**
     *  Configuration可用于确定当前设备屏幕方向、屏幕尺寸、输入（键盘或鼠标等可用于控制焦点的设备）、设备语言、导航横屏和竖屏。
     *  Configuration通常作为Context方法的返回参数，比如：Context#getConfiguration()
     */
    fun onFcrConfigurationChanged(newConfig: Configuration)
}
