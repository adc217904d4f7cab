/*
 * Plain holder of three nullable fields, each null until assigned.
 */
package com.dalvovex.ald.module.user.entity

class RespBindWx {
	var flag: String? = null
	var userinfo: LoginData? = null
	var wechatopenid: String? = null
}
