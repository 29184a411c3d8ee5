package cn.jalvilia.ui.foundation.component.notify

/**
 * @param notifyType 通知类型
 * @param avatarColor 头像颜色
 * @param icon 图标
 * @param title 主标题
 * @param content 副标题
 * @param btnFirstText 第一个按钮文案
 * @param btnFirstClickListener 第一个按钮点击事件
 * @param btnSecondText 第二个按钮文案
 * @param btnSecondClickListener 第二个按钮点击事件
 * @param btnThirdText 第三个按钮文案
 * @param btnThirdClickListener 第三个按钮点击事件
 * @param notifyStyle 通知样式
 */

data class FcrUINotifyBean(
    val notifyType: Int,
    var avatarColor: Int?,
    var icon: Int,
    var title: String?,
    var content: String?,
    var btnFirstText: String? = null,
    var btnFirstClickListener: (() -> Unit)? = null,
    var btnSecondText: String? = null,
    var btnSecondClickListener: (() -> Unit)? = null,
    var btnThirdText: String? = null,
    var btnThirdClickListener: (() -> Unit)? = null,
    val notifyStyle: Int = FcrUiNotifyLayout.BUTTON_STYLE
)
