/*
 * Shared test helpers: main-looper time control, real-time waits for the toast coroutines (they
 * run on Dispatchers.Default), the demo screen and the dialog on top.
 */
package cn.jalvilia.ui.foundation

import android.app.Dialog
import android.os.Looper
import cn.jalvilia.ui.foundation.test.FcrUIFoundationActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/**
 * Waits in real time, running the main looper, until the condition holds; fails after timeout.
 */
fun waitUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        Thread.sleep(20)
        idle(20)
    }
}

fun demo(): ActivityController<FcrUIFoundationActivity> =
    Robolectric.buildActivity(FcrUIFoundationActivity::class.java).setup()

fun topDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

inline fun <reified T : android.view.View> android.view.View.find(id: Int): T = findViewById<T>(id)!!

fun android.view.View.text(id: Int) = find<android.widget.TextView>(id).text.toString()

fun android.view.View.shown(id: Int) = find<android.view.View>(id).visibility == android.view.View.VISIBLE
