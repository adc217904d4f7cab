/*
 * Loads the app's Config through SPTool, storing a fresh default when none exists, and writes it
 * back whenever a field changes.
 */
package com.dalvovex.ald

import com.dalvovex.ald.tools.SPTool

object AppConfig {

    class Config {
        // Purchase debugging is always reported as off
        var debugPurchase = true
            get() = false
            set(value) {
                field = value
                saveConfig(this)
            }
    }

    val config: Config
        /**
         * Calls getConfig on each read, so nothing is cached here.
         */
        @JvmName("config") get() = getConfig()

    fun getConfig(): Config {
        var config = SPTool.getAppConfig()
        if (config == null) {
            config = Config()
            SPTool.setAppConfig(config)
        }
        return config
    }

    fun saveConfig(config: Config) {
        SPTool.setAppConfig(config)
    }
}
