/*
 * Holds stack settings: the visible card limit and per-depth offset fractions.
 */
package cn.jalvilia.ui.foundation.component.notify

data class FcrCardLayoutConfig constructor(
    var maxItemCount:Int,
    var translationX: Float,
    var translationY: Float
)
