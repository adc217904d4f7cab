/*
 * Search scenes whose value strings match the scene field of keyword rows.
 */
package com.dalvovex.ald.module.popular

enum class PopularScene(val value: String) {
    Home("1"),
    Main("2"),
    Boss("3");
}
