/*
 * Immutable data holder for a notice: required content text, optional auto-close and don't-prompt
 * texts, checkbox state, and nullable callbacks defaulting to null.
 */
package cn.jalvilia.ui.foundation.component.notify

data class FcrUISharingRiskNoticeData(
    val content: String,
    val autoCloseText: String? = null,
    val showDontPromptOption: Boolean = false,
    val dontPromptText: String? = null,
    val isDontPromptChecked: Boolean = false,
    val onDontPromptCheckedChange: ((Boolean) -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
)
