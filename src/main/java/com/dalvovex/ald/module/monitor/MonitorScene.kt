/*
 * Names the four fixed monitor scenes as enum constants.
 */
package com.dalvovex.ald.module.monitor

enum class MonitorScene {
    RISK, OPINION, LIST, REPORT
}
