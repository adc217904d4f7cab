package com.dalvovex.ald.module.http

/**
 * 等价于 ```mutableMapOf<String,Any?>(params)```
 */
inline fun paramOf(vararg params: Pair<String, Any?>) = mutableMapOf(*params)
