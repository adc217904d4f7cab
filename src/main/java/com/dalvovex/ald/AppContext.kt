package com.dalvovex.ald

import android.app.Application
import android.content.Context

/**
 * The application: callers reach its context through AppContext.get().
 */
class AppContext : Application() {
    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        private lateinit var app: AppContext

        fun get(): Context = app
    }
}
