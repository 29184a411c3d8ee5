/*
 * Names which permission a request covers: video, audio, or both.
 */
package cn.jalvilia.ui.foundation.component.notify

enum class FcrVideoAudioPermissionRequestType {
    VIDEO,
    AUDIO,
    BOTH
}
