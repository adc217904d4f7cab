package com.dalvovex.ald.module.http

/**
 * Result type is String; the data field is passed on as sent.
 */
abstract class StringCallback : EntityCallback<String>(String::class.java)
