/*
 * Fixed option tables for the advanced-search filters, each entry an EntityFilter pairing a
 * Chinese display label with the code string submitted for it. statusList nests
 * registration-status codes under three headed groups, and every other list is flat. The date,
 * fund, type and institution lists open with a 不限 entry. The insured, listing and email lists have
 * no such entry, so each of their entries names a concrete code.
 */
package com.dalvovex.ald.module.search.adv.entity

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.tools.DateTool
import java.util.Date

/**
 * As a Kotlin object, the lists are built once on first access and shared by all callers; listOf
 * gives read-only List types, so callers get no methods to change the tables.
 */
object AdvFilterConfig {
    /**
     * List order is display order, not code order. In the first group 迁出 carries 3 and 迁入 carries
     * 2, and in typeList the blank lines split three runs that begin 有限责任公司 1, 股份有限公司 2, 集体所有制 7.
     * Each group header passes its label twice to EntityFilterStatus.
     */
    val statusList = listOf(
        EntityFilterStatus(
            "正常", "正常", listOf(
                EntityFilter("存续/在业", "1"),
                EntityFilter("迁出", "3"),
                EntityFilter("迁入", "2")
            )
        ),
        EntityFilterStatus(
            "异常", "异常", listOf(
                EntityFilter("注销", "4"),
                EntityFilter("吊销", "5")
            )
        ),
        EntityFilterStatus(
            "其他", "其他", listOf(
                EntityFilter("撤销", "6"),
                EntityFilter("清算", "7"),
                EntityFilter("停业", "8"),
                EntityFilter("歇业", "9"),
                EntityFilter("除名", "10"),
                EntityFilter("责令关闭", "11")
            )
        ),
    )

    //注册日期
    val dateList = listOf(
        EntityFilter("不限", ""),
        EntityFilter("今天", "1"),
        EntityFilter("近一周", "2"),
        EntityFilter("近一月", "3"),
        EntityFilter("近一年", "4"),
    )

    //注册资本
    val fundList = listOf(
        EntityFilter("不限", ""),
        EntityFilter("100万以下", "1"),
        EntityFilter("100-200万", "2"),
        EntityFilter("200-500万", "3"),
        EntityFilter("500-1000万", "4"),
        EntityFilter("1000-5000万", "5"),
        EntityFilter("5000万以上", "6"),
    )

    //公司类型
    val typeList = listOf(
        EntityFilter("不限", ""),
        EntityFilter("有限责任公司", "1"),
        EntityFilter("股份有限公司", "2"),
        EntityFilter("集体所有制", "7"),
        EntityFilter("全民所有制", "6"),
        EntityFilter("股份合作企业", "9"),
        EntityFilter("机关单位", "12"),

        EntityFilter("个体工商户", "3"),
        EntityFilter("个人独资企业", "10"),
        EntityFilter("有限合伙", "5"),
        EntityFilter("普通合伙", "4"),
        EntityFilter("农民专业合作社(联合社)", "11"),
        EntityFilter("机关单位", "13"),
        EntityFilter("社会组织", "14"),

        EntityFilter("联营企业", "8"),
        EntityFilter("律师事务所", "15"),
        EntityFilter("学校", "16"),
        EntityFilter("医疗机构", "17")
    )

    //企业性质
    val institutionList = listOf(
        EntityFilter("不限", ""),
        EntityFilter("国有企业", "1"),
        EntityFilter("民营企业", "2"),
        EntityFilter("港澳台投资企业", "3"),
        EntityFilter("外商投资企业", "4"),
    )
    //参保人数
    val insuredList = listOf(
        EntityFilter("0人", "1"),
        EntityFilter("1-19人", "2"),
        EntityFilter("20-99人", "3"),
        EntityFilter("100-299人", "4"),
        EntityFilter("300-999人", "5"),
        EntityFilter("1000人及以上", "6")
    )

    //上市状态
    val listingStatusList = listOf(
        EntityFilter("未上市", "1"),
        EntityFilter("已上市", "2"),
        EntityFilter("已退市", "3"),
        EntityFilter("上市进程中", "4")
    )

    //上市板块
    val listingSectorList = listOf(
        EntityFilter("A股", "1"),
        EntityFilter("中概股", "2"),
        EntityFilter("港股", "3"),
        EntityFilter("科创板", "4"),
        EntityFilter("新三板", "5"),
        EntityFilter("新四板", "6")
    )

    //是否有邮箱
    val contactEmailList = listOf(
        EntityFilter("有", "1"),
        EntityFilter("无", "0"),
    )

    private fun getDate(from: Int = -1, to: Int = -1): String {
        val fromD = Date()
        fromD.year = fromD.year + from
        val toD = Date()
        toD.year = toD.year + to
        val date = arrayOf(DateTool.FORM_SIMPLY.format(fromD), DateTool.FORM_SIMPLY.format(toD))
        return JSON.toJSONString(date)
    }
}
