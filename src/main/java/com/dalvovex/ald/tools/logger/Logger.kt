package com.dalvovex.ald.tools.logger

import android.util.Log

/**
 * Writes a log line for a priority and tag.
 */
interface FormatStrategy {
    fun log(priority: Int, tag: String?, message: String)
}

/**
 * Writes to logcat under its tag, optionally with the thread name and the calling methods.
 */
class PrettyFormatStrategy private constructor(builder: Builder) : FormatStrategy {
    private val showThreadInfo = builder.showThreadInfo
    private val methodCount = builder.methodCount
    private val methodOffset = builder.methodOffset
    private val tag = builder.tag

    override fun log(priority: Int, tag: String?, message: String) {
        val logTag = if (tag.isNullOrEmpty()) this.tag else "${this.tag}-$tag"
        if (showThreadInfo) Log.println(priority, logTag, "Thread: " + Thread.currentThread().name)
        val trace = Thread.currentThread().stackTrace
        val start = trace.indexOfLast { it.className == Logger::class.java.name || it.className == PrettyFormatStrategy::class.java.name } + 1
        trace.drop(start + methodOffset).take(methodCount).forEach {
            Log.println(priority, logTag, "${it.className}.${it.methodName} (${it.fileName}:${it.lineNumber})")
        }
        message.lines().forEach { Log.println(priority, logTag, it) }
    }

    class Builder {
        var showThreadInfo = true
        var methodCount = 2
        var methodOffset = 0
        var tag = "PRETTY_LOGGER"

        fun showThreadInfo(value: Boolean) = apply { showThreadInfo = value }
        fun methodCount(value: Int) = apply { methodCount = value }
        fun methodOffset(value: Int) = apply { methodOffset = value }
        fun tag(value: String) = apply { tag = value }
        fun build() = PrettyFormatStrategy(this)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

/**
 * Hands log lines to its strategy when isLoggable allows them.
 */
open class AndroidLogAdapter(private val formatStrategy: FormatStrategy = PrettyFormatStrategy.newBuilder().build()) {
    open fun isLoggable(priority: Int, tag: String?): Boolean = true

    open fun log(priority: Int, tag: String?, message: String) {
        formatStrategy.log(priority, tag, message)
    }
}

/**
 * Logs through every added adapter.
 */
object Logger {
    private val adapters = mutableListOf<AndroidLogAdapter>()

    fun addLogAdapter(adapter: AndroidLogAdapter) {
        adapters.add(adapter)
    }

    fun d(message: String?) = log(Log.DEBUG, null, message ?: "null")

    private fun log(priority: Int, tag: String?, message: String) {
        adapters.filter { it.isLoggable(priority, tag) }.forEach { it.log(priority, tag, message) }
    }
}
