/*
 * Same fields as RespBindWx, except that flag accepts any type.
 */
package com.dalvovex.ald.module.user.entity

class RespLogin {
	var flag: Any? = null
	var userinfo: LoginData? = null
	var wechatopenid: String? = null
}
