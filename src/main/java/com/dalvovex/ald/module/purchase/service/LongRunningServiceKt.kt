/*
 * Holds the order-polling timer's start delay and repeat period, in milliseconds.
 */
package com.dalvovex.ald.module.purchase.service

internal const val DELAY = 100

internal const val PERIOD = 3_000
