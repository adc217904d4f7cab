package com.dalvovex.ald.module.http

/**
 * Result type is String; the data field still passes through JSON.parseObject.
 */
abstract class StringCallback : EntityCallback<String>(String::class.java)
