/*
 * Names three toast kinds, matching the three item-data variants.
 */
package cn.jalvilia.ui.foundation.component.toast

enum class FcrUIToastType {
    NORMAL,
    INFO,
    ALARM
}
