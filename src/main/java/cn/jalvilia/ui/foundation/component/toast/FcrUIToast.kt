/*
 * Shows short-lived toast messages through a single shared instance. The info, normal and alarm
 * calls only add an item to a queue, and nothing reaches observers until startProcessingMessages
 * is running its loop. The loop moves queued items into a bounded visible list and starts a timer
 * for each item that removes it after its duration. After each change the list is posted to
 * notificationMessages. The queue and the visible list are concurrent collections because callers,
 * the loop and the timers use them from different threads.
 */
package cn.jalvilia.ui.foundation.component.toast

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FcrUIToast private constructor() {
    /**
     * Each item gets a copy of this value when it is created, and that copy sets how long the item
     * stays visible.
     */
    private var notificationDuration: Long = 2000
    private var messagePeriod: Long = 500
    private val notificationQueue: Queue<FcrUIToastItemData> = ConcurrentLinkedQueue()

    private val _notificationMessages = MutableLiveData<List<FcrUIToastItemData>>()
    /**
     * Holds the items now visible, oldest at index 0; both the loop and the dismiss timers change
     * it.
     */
    private val data = CopyOnWriteArrayList<FcrUIToastItemData>()
    val notificationMessages: LiveData<List<FcrUIToastItemData>> = _notificationMessages
    private var maxCount = 3

    private val scope = CoroutineScope(Job())
    private var job: Job? = null

    // Exceptions from the toast coroutines are ignored.
    private val handler = CoroutineExceptionHandler { _, _ -> }

    companion object {
        fun getInstance() = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = FcrUIToast()
    }

    fun info(text: String) {
        notificationQueue.add(createFcrUIToastItemData(text, null, FcrUIToastType.INFO))
    }

    fun info(@StringRes resId: Int, params: List<Any>? = null) {
        notificationQueue.add(createFcrUIToastItemData(null, resId, FcrUIToastType.INFO, params))
    }

    fun normal(text: String) {
        notificationQueue.add(createFcrUIToastItemData(text, null, FcrUIToastType.NORMAL))
    }

    fun normal(@StringRes resId: Int, params: List<Any>? = null) {
        notificationQueue.add(
            createFcrUIToastItemData(
                null,
                resId,
                FcrUIToastType.NORMAL,
                params
            )
        )
    }

    fun alarm(text: String) {
        notificationQueue.add(createFcrUIToastItemData(text, null, FcrUIToastType.ALARM))
    }

    fun alarm(@StringRes resId: Int, params: List<Any>? = null) {
        notificationQueue.add(createFcrUIToastItemData(null, resId, FcrUIToastType.ALARM, params))
    }

    private fun createFcrUIToastItemData(
        message: String?,
        @StringRes resId: Int?,
        type: FcrUIToastType,
        formatArgs: List<Any>? = null
    ): FcrUIToastItemData = when (type) {
        FcrUIToastType.INFO -> FcrUIToastItemData.FcrUIToastInfoData(message, resId, formatArgs, notificationDuration)
        FcrUIToastType.NORMAL -> FcrUIToastItemData.FcrUIToastNormalData(message, resId, formatArgs, notificationDuration)
        FcrUIToastType.ALARM -> FcrUIToastItemData.FcrUIToastAlarmData(message, resId, formatArgs, notificationDuration)
    }

    /**
     * The timer runs in scope rather than under job, so stopProcessingMessages does not cancel it
     * and visible items still disappear on time.
     */
    private fun autoDismissMessage(message: FcrUIToastItemData) {
        scope.launch(handler) {
            delay(message.duration)
            data.remove(message)
            // postValue is needed because the scope has no dispatcher, so this code runs on a
            // background thread.
            _notificationMessages.postValue(data.toList())
        }
    }

    fun startProcessingMessages() {
        // Cancelling any earlier loop means only one loop drains the queue.
        job?.cancel()
        // Moves at most one queued message per period into the visible list.
        job = scope.launch(handler) {
            while (isActive) {
                if (notificationQueue.isNotEmpty()) {
                    // With the defaults, four messages queued at once appear at 0, 500, 1000 and
                    // 1500 ms. The fourth evicts the first before that item's own 2000 ms timer
                    // fires.
                    if (data.size >= maxCount) {
                        data.removeAt(0)
                    }
                    notificationQueue.poll()?.let {
                        data.add(it)
                        autoDismissMessage(it)
                    }
                    _notificationMessages.postValue(data.toList())
                }
                delay(messagePeriod)
            }
        }
    }

    fun stopProcessingMessages() {
        job?.cancel()
        // This clears only the pending items; the visible list is left to its dismiss timers.
        notificationQueue.clear()
    }
}
