/*
 * Holds the login response as a mutable object tree that fastjson2 builds in User.data's getter
 * and writes back out in its setter. The property names are the keys fastjson2 reads and writes,
 * which is why some are snake_case or all lowercase. The tree nests LoginData, then Userinfo, then
 * SysUser, then Role. Fields of unknown shape are typed Any?, so whatever JSON value arrives is
 * kept as is.
 */
package com.dalvovex.ald.module.user.entity

/**
 * Every property has a default, which gives the class the no-argument constructor that
 * JSON.parseObject uses.
 */
class LoginData {
    /**
     * User.customerNumber reads this top-level value, not the one inside Userinfo; it feeds
     * HttpManager.updateCid and requestOrgInfo.
     */
    var customernumber: String? = null
    var access_token: String? = null
    var expires_in: Int? = null
    /**
     * User.uid returns this value through toString.
     */
    var user_id: String? = null
    var userinfo: Userinfo? = null
    var userIdentity: String? = null
    var devicenumber: String? = null

    class Userinfo {
        /**
         * This starts at -1L rather than null, unlike the other fields here.
         */
        var createdatelong: Long? = -1L
        var comboitems: List<String>? = null
        var customernumber: String? = null // 客户编号
        var loginTime: Long? = null
        var userid: String? = null
        var roles: Any? = null
        var usertype: Any? = null
        var token: String? = null
        var username: String? = null
        var createdate: String? = null
        var expireTime: Long? = null
        var permissions: Any? = null
        var ipaddr: String? = null
        var combos: List<Int>? = null
        var sysUser: SysUser? = null

        class SysUser {
            var remark: String? = null
            var postIds: Any? = null
            var updateBy: Any? = null
            var usertype: String? = null
            var admin: Boolean? = null
            var avatar: Any? = null
            var dept: Any? = null
            var loginDate: Any? = null
            var loginIp: Any? = null
            var status: String? = null
            var nickName: Any? = null
            var orgnumber: Any? = null
            var deptId: Any? = null
            var name: String? = null
            var delFlag: Any? = null
            var phonenumber: String? = null
            var roles: List<Role>? = null
            var password: String? = null
            var updateTime: Any? = null
            var sex: String? = null
            var roleId: Any? = null
            var roleIds: Any? = null
            var userId: Int? = null
            var customernumber: String? = null
            var createBy: Any? = null
            /**
             * userName and phonenumber below back User.username and User.phone.
             */
            var userName: String? = null
            var createTime: Any? = null
            var email: String? = null
            /**
             * With the default of 1, a SysUser is neither an org account nor an admin, because 1 >
             * 1 is false and 1 is not 2.
             */
            var accounttype: Int? = 1
            var accountcount: Int? = 0 // 企业账户数量

            class Role {
                var flag: Boolean? = null
                var deptIds: Any? = null
                var roleId: Int? = null
                var permissions: Any? = null
                var menuCheckStrictly: Boolean? = null
                var updateBy: Any? = null
                var dataScope: String? = null
                var deptCheckStrictly: Boolean? = null
                var status: String? = null
                var delFlag: Any? = null
                var roleName: String? = null
                var menuIds: Any? = null
                var roleKey: String? = null
                var createBy: Any? = null
                var updateTime: Any? = null
                var roleSort: Int? = null
                var admin: Boolean? = null
                var remark: Any? = null
                var createTime: Any? = null
            }
        }
    }
}
