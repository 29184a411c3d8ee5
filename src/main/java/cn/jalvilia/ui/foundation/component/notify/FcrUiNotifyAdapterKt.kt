/*
 * Integer type keys that both adapters use to dedupe, remove and time notifications.
 */
@file:JvmName("FcrUiNotifyAdapterKt")

package cn.jalvilia.ui.foundation.component.notify

const val CLOUD_RECORD_NOTIFY = 0
const val WAITING_ROOM_MEMBER_CHANGE_NOTIFY = 1
const val INTERPRETER_NOTIFY = 2
const val TRANSCRIPTION_NOTIFY = 3
const val VIDEO_AUDIO_PERMISSION_REQUEST_NOTIFY = 4
