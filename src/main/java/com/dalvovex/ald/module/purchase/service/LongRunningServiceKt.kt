package com.dalvovex.ald.module.purchase.service

/**
 * Milliseconds before the first tick.
 */
private const val DELAY = 100

/**
 * Milliseconds between ticks of the order poll.
 */
private const val PERIOD = 3_000
