/*
 * Color presets for the two action buttons, chosen in FcrUIDialogBuilder.build.
 */
package cn.jalvilia.ui.foundation.component.dialog

enum class FcrUIDialogButtonStyle {
  NORMAL,
  LEFT_RED
}
