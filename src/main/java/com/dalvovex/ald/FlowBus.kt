package com.dalvovex.ald

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Events by key: a listener registered with a lifecycle owner receives every event posted after
 * it registered, until the owner is destroyed.
 */
object FlowBus {
    private val buses = ConcurrentHashMap<String, EventBus<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): EventBus<T> = buses.getOrPut(key) { EventBus<T>() } as EventBus<T>

    /**
     * The form without a type argument: events of any type.
     */
    @JvmName("withAny")
    fun with(key: String): EventBus<Any?> = with<Any?>(key)

    class EventBus<T> {
        private val events = MutableSharedFlow<T?>(extraBufferCapacity = 64)

        fun register(owner: LifecycleOwner, onEvents: (T) -> Unit) {
            owner.lifecycleScope.launch {
                @Suppress("UNCHECKED_CAST")
                events.collect { onEvents(it as T) }
            }
        }

        /**
         * A null event reaches listeners as null, also where T is not nullable.
         */
        fun post(scope: CoroutineScope, event: T?) {
            scope.launch { events.emit(event) }
        }
    }
}
