/*
 * Entity callback that converts the data field into a JSONObject.
 */
package com.dalvovex.ald.module.http

import com.alibaba.fastjson2.JSONObject

abstract class JOCallback : EntityCallback<JSONObject>(JSONObject::class.java)
