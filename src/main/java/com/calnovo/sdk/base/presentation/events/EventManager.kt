/*
 * Keeps tracked events in call order for the app's whole lifetime and logs each one at debug
 * level.
 */
package com.calnovo.sdk.base.presentation.events

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for the app's analytics: keeps every tracked event, in order, and logs it.
 */
@Singleton
class EventManager @Inject constructor() {

    data class Event(val name: String, val values: Map<String, Any?>)

    private val tracked = mutableListOf<Event>()

    /**
     * A copy, so readers get a snapshot that later tracking doesn't change.
     */
    val events: List<Event>
        get() = tracked.toList()

    /**
     * JvmOverloads gives Java a one-argument form that uses an empty map.
     */
    @JvmOverloads
    fun trackEvent(name: String, values: Map<String, Any?> = emptyMap()) {
        tracked += Event(name, values)
        Log.d(TAG, "$name $values")
    }

    private companion object {
        const val TAG = "EventManager"
    }
}
