/*
 * Declares how meeting events raise notifications: cloud recording changes, waiting-room members,
 * offline interpreters, transcription start and audio/video permission requests. Each method takes
 * the member uid or name to show, plus lambdas that the implementation runs for the user's
 * choices, such as admit or reject and invite or stop.
 */
package cn.jalvilia.ui.foundation.component.notify

interface FcrUINotifyController {

    /**
     * 云录制状态变更
     */
    fun cloudRecordStateUpdate()

    /**
     * 等侯室成员更新
     * @param member 成员uid
     * @param firstListener 准入事件
     * @param secondListener 驳回事件
     */
    fun waitingRoomMemberUpdate(member: Int, firstListener: () -> Unit, secondListener: () -> Unit)

    /**
     * 同传成员下线
     * @param name 用户昵称
     * @param firstListener 邀请上台
     * @param secondListener 停止同传
     */
    fun interpreterOffline(name: String, firstListener: () -> Unit, secondListener: () -> Unit)

    /**
     * 开启文本翻译
     * @param name 开启人昵称
     * @param firstListener 设置
     */
    fun transcriptionOpened(name: String, firstListener: () -> Unit)

    /**
     * 音视频权限管理情况下，成员端申请开启音视频
     */
    fun onVideoAudioPermissionRequest(
        type: FcrVideoAudioPermissionRequestType,
        member: Int,
        firstListener: () -> Unit,
        secondListener: () -> Unit
    )


}
