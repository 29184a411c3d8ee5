/*
 * Models one toast as a normal, info or alarm variant. Each variant holds either literal text or a
 * string resource with optional format arguments, plus a duration. getMessage turns any variant
 * into the text to display.
 */
package cn.jalvilia.ui.foundation.component.toast

import android.content.Context

sealed class FcrUIToastItemData {

    abstract val content: String?
    abstract val resId: Int?
    abstract val params: List<Any>?
    abstract val duration: Long

    /**
     * Because these are data classes, two variants with identical fields are still unequal when
     * their classes differ.
     */
    data class FcrUIToastNormalData(
        override val content: String? = null,
        override val resId: Int? = null,
        override val params: List<Any>? = null,
        override val duration: Long
    ) : FcrUIToastItemData()

    data class FcrUIToastInfoData(
        override val content: String? = null,
        override val resId: Int? = null,
        override val params: List<Any>? = null,
        override val duration: Long
    ) : FcrUIToastItemData()

    data class FcrUIToastAlarmData(
        override val content: String? = null,
        override val resId: Int? = null,
        override val params: List<Any>? = null,
        override val duration: Long,
    ) : FcrUIToastItemData()

    /**
     * A resource id wins over content. With params, the resource is formatted: "%1$s new messages"
     * with params [3] gives "3 new messages". Without params, the resource is read as it is. With
     * no id, content is used, or "" when content is null.
     */
    open fun getMessage(context: Context): String {
        val id = resId
        val paramsData = params
        return when {
            id != null && paramsData != null -> context.resources.getString(id, *paramsData.toTypedArray())
            id != null -> context.resources.getString(id)
            else -> content ?: ""
        }
    }
}
