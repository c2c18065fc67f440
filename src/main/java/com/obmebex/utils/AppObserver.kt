/*
 * Follows the foreground state of the whole process and passes it to TextInputManager. ON_PAUSE
 * and ON_STOP set its flag to true, and ON_START and ON_RESUME set it to false.
 */
package com.obmebex.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import hindi.chat.keyboard.ime.text.TextInputManager

class AppObserver : LifecycleEventObserver {

    init {
        // Because registration happens in init, constructing an instance is enough to subscribe
        // it, and this must happen on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                TextInputManager.setAppObserverCustom(true)
            }

            Lifecycle.Event.ON_STOP -> {
                TextInputManager.setAppObserverCustom(true)
            }

            Lifecycle.Event.ON_RESUME -> {
                TextInputManager.setAppObserverCustom(false)
            }

            Lifecycle.Event.ON_START -> {
                TextInputManager.setAppObserverCustom(false)
            }

            else -> {}
        }
    }
}
