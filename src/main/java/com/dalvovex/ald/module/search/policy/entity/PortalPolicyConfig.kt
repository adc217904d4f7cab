/*
 * Defines a fixed set of policy category entries, each pairing an icon resource with a display
 * name, an enabled flag and a des string numbered "1" to "10". All entries are single shared
 * instances inside one object, and des, bgImg and parentName are vars, so a change made through
 * one reference is seen by every reader.
 */
package com.dalvovex.ald.module.search.policy.entity

import com.dalvovex.ald.R

object PortalPolicyConfig {
    /**
     * 科技创新补助
     */
    val kjcxbz = Config(
        R.mipmap.icon_policy_kjcxbz,
        "科技创新补助",
        true,
        "1"
    )

    /**
     * 减税降费
     */
    val jsjf = Config(
        R.mipmap.icon_policy_jsjf,
        "减税降费",
        true,
        "2"
    )

    /**
     * 人才补贴
     */
    val rcbt = Config(
        R.mipmap.icon_policy_rcbt,
        "人才补贴",
        true,
        "3"
    )

    /**
     * 产业园区
     */
    val cyyq = Config(
        R.mipmap.icon_policy_cyyq,
        "产业园区",
        true,
        "4"
    )

    /**
     * 绿色环保
     */
    val lshb = Config(
        R.mipmap.icon_policy_lshb,
        "绿色环保",
        true,
        "5"
    )

    /**
     * 荣誉资质与奖励
     */
    val ryzzyjl = Config(
        R.mipmap.icon_policy_ryzzyjl,
        "荣誉资质与奖励",
        true,
        "6"
    )

    /**
     * 知识产权
     */
    val zscq = Config(
        R.mipmap.icon_policy_zscq,
        "知识产权",
        true,
        "7"
    )

    /**
     * 投融资补助
     */
    val trzbz = Config(
        R.mipmap.icon_policy_trzbz,
        "投融资补助",
        true,
        "8"
    )

    /**
     * 转型转产
     */
    val zxzc = Config(
        R.mipmap.icon_policy_zxzc,
        "转型转产",
        true,
        "9"
    )

    /**
     * 更多
     */
    val more = Config(
        R.mipmap.icon_policy_more,
        "更多",
        true,
        "10"
    )

    /**
     * Only icon and name must be given; enable defaults to false and bgImg to 0. As a data class,
     * equality and copy cover all six constructor fields.
     */
    data class Config(
        val icon: Int,
        val name: String,
        val enable: Boolean = false,
        var des: String = "",
        var bgImg: Int = 0,
        var parentName: String = ""
    )
}
