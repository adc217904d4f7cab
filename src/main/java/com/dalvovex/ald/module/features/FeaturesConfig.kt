/*
 * Builds a fixed catalogue of feature entries, each pairing a mipmap icon with a display name, an
 * on/off flag and an optional numeric code, and makes them reachable both as properties and by
 * display name. Each Config constructed below registers itself in featureMap from its init block,
 * so the first use of FeaturesConfig runs every declaration top to bottom and leaves the map with
 * one entry per distinct name. The map holds the same instances as the properties, so a change to
 * a var field made through one path is seen through the other.
 */
package com.dalvovex.ald.module.features

import com.dalvovex.ald.R

/**
 * Kotlin sets this object's properties in source order, once, the first time any member is
 * touched, so featureMap is fully filled before a caller can read it.
 */
object FeaturesConfig {

    // Must be initialized before any Config, since every Config registers itself here on creation
    val featureMap: MutableMap<String, Config> = mutableMapOf()

    /**
     * Omits equitynumber, so unlike every other entry in this object its equitynumber stays at the
     * default null; code reading that field must handle null for this entry.
     */
    val FENG_XIAN_YU_JING = Config(R.mipmap.icon_feature_fxyj, "风险预警", enable = true)
    /**
     * Entries that pass enable = true get true; any entry that leaves it out gets the default
     * false, as the block starting at LEGAL_DUE_DILIGENCE shows.
     */
    val YI_JIAN_BAO_GAO = Config(R.mipmap.icon_feature_yjbg, "一键报告", enable = true, equitynumber = 2103)
    val ADVANCE = Config(R.mipmap.icon_feature_gjss, "高级搜索", enable = true,equitynumber = 2201)
    val ENTERPRISE = Config(R.mipmap.icon_feature_cqy, "查企业", enable = true, equitynumber = 2202)
    val BOSS = Config(R.mipmap.icon_feature_clb, "查老板", enable = true, equitynumber = 2203)
    val STOKE_HOLDER = Config(R.mipmap.icon_feature_cgd, "查股东", enable = true, equitynumber = 2204)
    val GRAPHIC = Config(R.mipmap.icon_feature_ctp, "查图谱", enable = true, equitynumber = 2205)
    val CHA_SHANG_BIAO = Config(R.mipmap.icon_feature_csb, "查商标",enable = true, equitynumber = 2208)
    val CHA_PATENT = Config(R.mipmap.icon_feature_czl, "查专利",enable = true, equitynumber = 2209)
    val CHA_ZHU_ZUO_QUAN = Config(R.mipmap.icon_feature_czzq, "著作权",enable = true, equitynumber = 528)
    val CONTROL_PERSON = Config(R.mipmap.icon_feature_sjkzr, "实际控制人",enable = true,equitynumber = 117)
    val BENEFICIARY = Config(R.mipmap.icon_feature_sjsyr, "最终受益人",enable = true,equitynumber = 118)
    val flfg = Config(R.mipmap.icon_feature_flfg, "法律法规",enable = true,equitynumber = 2211)
    val CHA_OPINION = Config(R.mipmap.icon_feature_cyq, "查舆情",enable = true,equitynumber = 9999)
    val QIU_ZHI_JIAN_CE = Config(R.mipmap.icon_feature_zgz, "求职检测",enable = true, equitynumber = 2104)
    val CHA_CAI_CHAN = Config(R.mipmap.icon_feature_zcc, "查财产",enable = true, equitynumber = 9999)
    val RELATIONSHIP = Config(R.mipmap.icon_feature_zgx, "找关系",enable = true,equitynumber = 2902)

    /**
     * These twelve entries all reuse icon_feature_xzqy, set no enable flag and carry equitynumber
     * 9999; only their names differ, which is enough for featureMap to keep each one.
     */
    val LEGAL_DUE_DILIGENCE = Config(R.mipmap.icon_feature_xzqy, "法律尽调", equitynumber = 9999)
    val BAD_ASSET = Config(R.mipmap.icon_feature_xzqy, "不良资产", equitynumber = 9999)
    val EQUITY_INVESTMENT = Config(R.mipmap.icon_feature_xzqy, "股权投资", equitynumber = 9999)
    val BANKRUPTCY_REORGANIZATION = Config(R.mipmap.icon_feature_xzqy, "破产重整", equitynumber = 9999)
    val ACQUISITION_AND_REORGANIZATION = Config(R.mipmap.icon_feature_xzqy, "并购重组", equitynumber = 9999)
    val PROJECT_INVESTMENT = Config(R.mipmap.icon_feature_xzqy, "项目投资", equitynumber = 9999)
    val ENTERPRISE_DUE_DILIGENCE = Config(R.mipmap.icon_feature_xzqy, "企业尽调", equitynumber = 9999)
    val BUSINESS_CREDIT = Config(R.mipmap.icon_feature_xzqy, "企业信用",equitynumber = 9999)
    val BUSINESS_RISK = Config(R.mipmap.icon_feature_xzqy, "企业风险", equitynumber = 9999)
    val ENTERPRISE_TABLE_GAUGE = Config(R.mipmap.icon_feature_xzqy, "企业台规", equitynumber = 9999)
    val SUPERVISES_FOREIGN_INVESTMENT = Config(R.mipmap.icon_feature_xzqy, "董监高对外投资", equitynumber = 9999)
    val PUBLIC_OPINION_ASSESSMENT = Config(R.mipmap.icon_feature_xzqy, "舆情评估", equitynumber = 9999)

    /**
     * Shares icon_feature_xzqy with the group above and with NEW_ENTERPRISE, so an icon alone does
     * not identify an entry; the name key in featureMap does.
     */
    val JOB_EVALUATION = Config(R.mipmap.icon_feature_xzqy, "求职评估", equitynumber = 9999)
    /**
     * Uses the same icon as LAW_OFFICE but a different name, so both entries are registered
     * separately.
     */
    val CHA_LV_SUO = Config(R.mipmap.icon_feature_cls, "查律所",enable = true,equitynumber = 9999)
    val GLOBAL_ENTERPRISE = Config(R.mipmap.icon_feature_global, "全球企业", enable = true,equitynumber = 2801)
    val HK_ENTERPRISE = Config(R.mipmap.icon_feature_hk, "中国香港企业",enable = true,equitynumber = 2802)
    val NEARBY = Config(R.mipmap.icon_feature_fjqy, "附近企业", enable = true, equitynumber = 2908)
    val NEW_ENTERPRISE = Config(R.mipmap.icon_feature_xzqy, "新增企业", enable = true, equitynumber = 2901)
    val BOSS_AROUND = Config(R.mipmap.icon_feature_boss_around, "身边老板", equitynumber = 2905)
    val ZHAO_KE_HU = Config(R.mipmap.icon_feature_zhao_ke_hu, "找客户", equitynumber = 2903)
    val BID = Config(R.mipmap.icon_feature_bid, "招投标", enable = true, equitynumber = 705)
    val VENTURE_CAPITAL_DATABASE = Config(R.mipmap.icon_feature_venture_capital_database, "创投数据库", equitynumber = 9999)
    val wdtt = Config(R.mipmap.icon_feature_wdtt, "问道头条",enable = true, equitynumber = 2906)
    val wdjt = Config(R.mipmap.icon_feature_wdjt, "问道讲堂",enable = true,  equitynumber = 2907)
    val SHANG_SHI_GONG_SI = Config(R.mipmap.icon_feature_ssgs, "上市公司",enable = true, equitynumber = 801)
    val SHANG_SHI_A = Config(R.mipmap.icon_feature_shang_shi_a, "A股上市",enable = true, equitynumber = 2402)
    val SHANG_SHI_STAR = Config(R.mipmap.icon_feature_shang_shi_star, "科创板",enable = true, equitynumber = 2403)
    val SHANG_SHI_NEW = Config(R.mipmap.icon_feature_shang_shi_new, "新三板",enable = true, equitynumber = 2404)
    val SHANG_SHI_SECOND = Config(R.mipmap.icon_feature_shang_shi_second, "创业板",enable = true, equitynumber = 2405)
    val SHANG_SHI_H = Config(R.mipmap.icon_feature_shang_shi_h, "港股上市",enable = true, equitynumber = 2406)
    val SHANG_SHI_US = Config(R.mipmap.icon_feature_shang_shi_us, "美股上市",enable = true, equitynumber = 2407)
    val DECLARATION_A = Config(R.mipmap.icon_feature_declaration_a, "A股IPO申报", enable = true,equitynumber = 2408)
    val DECLARATION_H = Config(R.mipmap.icon_feature_declaration_h, "港股IPO申报",enable = true,equitynumber = 2409)
    val GONG_GAO = Config(R.mipmap.icon_feature_gong_gao, "公告大全", enable = true, equitynumber = 2410)
    val VIOLATION = Config(R.mipmap.icon_feature_violation, "违规处理", enable = true, equitynumber = 9999)
    val SHARE_CHANGE = Config(R.mipmap.icon_feature_share_change, "持股变化", enable = true, equitynumber = 9999)
    val COLLATERAL = Config(R.mipmap.icon_feature_pledge, "股权质押", enable = true,equitynumber = 204)
    val INTELLECTUAL_PLEDGE = Config(R.mipmap.icon_feature_zscqcz, "知识产权出质",enable = true,equitynumber = 212)
    val PLEDGE = Config(R.mipmap.icon_feature_gqcz, "股权出质", enable = true, equitynumber = 9999)
    val CHA_PARK = Config(R.mipmap.icon_feature_yqdq, "园区大全", enable = true,equitynumber = 21001)
    val CHA_SITE = Config(R.mipmap.icon_feature_cwz, "查网站", enable = true,equitynumber = 21003)
    val CHA_DIAN_HUA = Config(R.mipmap.icon_feature_cdh1, "查电话", enable = true,equitynumber = 21004)
    val FA_PIAO_TAI_TOU = Config(R.mipmap.icon_feature_fptt, "发票抬头",enable = true,equitynumber = 21005)
    val CORPORATE_NAME_VERIFICATION = Config(R.mipmap.icon_feature_corporate_name_verification,"企业核名", equitynumber = 21006)
    /**
     * TAX_RATING, yhsx and wddt leave enable at its false default, while most of their neighbours
     * set it to true.
     */
    val TAX_RATING = Config(R.mipmap.icon_feature_tax_rating, "税务评级",	equitynumber = 708)
    val tzzz = Config(R.mipmap.icon_feature_tax_tzzc, "投资政策",enable = true,equitynumber = 21010)
    val tzxm = Config(R.mipmap.icon_feature_tzxm, "投资项目",enable = true,equitynumber = 21009)
    val yhsx = Config(R.mipmap.icon_feature_yhsx, "银行授信", equitynumber = 612)
    val wddt = Config(R.mipmap.icon_feature_wddt, "问道地图", equitynumber = 9999)
    val STATE_ENTERPRISES = Config(R.mipmap.icon_feature_state_enterprises, "地方国企",enable = true,equitynumber = 2501)
    val CENTRAL_ENTERPRISES = Config(R.mipmap.icon_feature_central_enterprises, "央企",enable = true,equitynumber = 2502)
    val BANK = Config(R.mipmap.icon_feature_bank, "银行",enable = true,equitynumber = 2601)
    val zqgs = Config(R.mipmap.icon_feature_zqgs, "证券公司", enable = true,equitynumber = 2602)
    val INSURANCE = Config(R.mipmap.icon_feature_insurance, "保险机构", enable = true, equitynumber = 2604)
    val TRUST = Config(R.mipmap.icon_feature_trust, "信托公司", enable = true, equitynumber = 2605)
    val FUTURES = Config(R.mipmap.icon_feature_futures, "期货公司", enable = true, equitynumber = 2603)
    val LEASE = Config(R.mipmap.icon_feature_lease, "融资租赁公司", enable = true, equitynumber = 2618)
    val HOLDING = Config(R.mipmap.icon_feature_holding, "金融控股公司", enable = true, equitynumber = 2619)
    val BOND_COMPANY = Config(R.mipmap.icon_feature_bond_company, "债券", enable = true,equitynumber = 609)
    val BOND_INTRODUCE = Config(R.mipmap.icon_feature_bond_introduce, "债券产品", enable = true,equitynumber = 9999)
    val PUBLIC_FUND_PRO = Config(R.mipmap.icon_feature_public_fund_pro, "公募基金", enable = true,equitynumber = 2620)
    val PRIVATE_FUND_PRO = Config(R.mipmap.icon_feature_private_fund_pro, "私募基金", enable = true, equitynumber = 9999)
    val PUBLIC_FUND = Config(R.mipmap.icon_feature_public_fund, "公募基金管理人", enable = true, equitynumber = 9999)
    /**
     * Reuses icon_feature_public_fund from PUBLIC_FUND; the two entries are told apart only by
     * name.
     */
    val PRIVATE_FUND = Config(R.mipmap.icon_feature_public_fund, "私募基金管理人", enable = true, equitynumber = 9999)
    val SOCIAL_ORG = Config(R.mipmap.icon_feature_social_org, "社会组织",enable = true,equitynumber = 2701)
    val INVESTMENT_ORG = Config(R.mipmap.icon_feature_tzjg, "投资机构", enable = true,equitynumber = 21002)
    val HIGHER_INSTITUTIONS = Config(R.mipmap.icon_feature_cgdyx, "高等院校", enable = true, equitynumber = 2702)
    val TRAINING_ORG = Config(R.mipmap.icon_feature_training_org, "培训机构", enable = true, equitynumber = 2703)
    val MEDICAL_ORG = Config(R.mipmap.icon_feature_yljg, "医疗机构",enable = true, equitynumber = 2704)
    val LAW_OFFICE = Config(R.mipmap.icon_feature_cls, "律师事务所",enable = true, equitynumber = 2705)
    val kjsws = Config(R.mipmap.icon_feature_kjsws, "会计事务所",enable = true,equitynumber = 2706)
    val pgsws = Config(R.mipmap.icon_feature_pgsws, "评估事务所",enable = true,equitynumber = 2708)
    val bddq = Config(R.mipmap.icon_feature_bddq, "榜单大全", equitynumber = 2707)
    val RISK_MONITORING = Config(R.mipmap.icon_feature_risk_monitoring, "风险监控", enable = true, equitynumber = 2101)
    val DUE_DILIGENCE = Config(R.mipmap.icon_feature_due_diligence, "尽职调查", enable = true, equitynumber = 2102)
    val MONITOR_ESOTERICA = Config(R.mipmap.icon_feature_risk_esoterica, "风控秘笈", enable = true, equitynumber = 9999)
    /**
     * Although it stands for the whole list, "全部" is an ordinary entry and is registered in
     * featureMap like the rest, so iterating the map yields it alongside the features.
     */
    val FEATURE_ALL = Config(R.mipmap.icon_feature_more, "全部", enable = true, equitynumber = 9999)

    /**
     * From here each entry also sets des, counting "1" to "19" in declaration order, except ktgg,
     * which uses "303" (its equitynumber) where "7" would fall. des is a var, so these strings can
     * be reassigned later through either the property or featureMap.
     */
    val CHA_FENG_XIAN = Config(R.mipmap.icon_feature_cfx, "查风险", enable = true, des = "1", equitynumber = 2301)
    val CHA_SU_SONG = Config(R.mipmap.icon_feature_css, "司法诉讼", enable = true, des = "2", equitynumber = 2302)
    val CHA_LAO_LAI = Config(R.mipmap.icon_feature_cll, "查老赖", enable = true, des = "3", equitynumber = 2303)
    val ENFORCE = Config(R.mipmap.icon_feature_bzxr, "被执行人", enable = true, des = "4", equitynumber = 306)
    val xzgxf = Config(R.mipmap.icon_feature_xxgxf, "限制高消费", enable = true, des = "5", equitynumber = 308)
    /**
     * fygg repeats the equitynumber 2303 of CHA_LAO_LAI, and zqwy repeats 609 of BOND_COMPANY, so
     * a search by equitynumber can match more than one entry; featureMap itself is keyed only by
     * name.
     */
    val fygg = Config(R.mipmap.icon_feature_fygg, "法院公告", enable = true, des = "6", equitynumber = 2303)
    val ktgg = Config(R.mipmap.icon_feature_ttgg, "开庭公告", enable = true, des = "303", equitynumber = 303)
    val AUCTION = Config(R.mipmap.icon_feature_sfpm, "司法拍卖", enable = true, des = "8", equitynumber = 320)
    val sswf = Config(R.mipmap.icon_feature_sswf, "税收违法", enable = true, des = "9", equitynumber = 209)
    val hbcf = Config(R.mipmap.icon_feature_hbcf, "环保处罚", enable = true, des = "10", equitynumber = 207)
    val xzcf = Config(R.mipmap.icon_feature_xzcc, "行政处罚", enable = true, des = "11", equitynumber = 318)
    val dkyq = Config(R.mipmap.icon_feature_dkyq, "贷款逾期", enable = true , des = "12", equitynumber = 606)
    val zqwy = Config(R.mipmap.icon_feature_zqdj, "债券违约", enable = true , des = "13", equitynumber = 609)
    val zcdj = Config(R.mipmap.icon_feature_zcdj, "资产冻结", enable = true, des = "14",equitynumber = 2314)
    val zccf = Config(R.mipmap.icon_feature_zzcf, "资产查封", enable = true, des = "15",equitynumber = 2315)
    val zcdy = Config(R.mipmap.icon_feature_zcdy, "资产抵押", enable = true, des = "16",equitynumber = 2316)
    val GUARANTEE = Config(R.mipmap.icon_feature_dwdb, "对外担保", enable = true, des = "17",equitynumber = 2317)
    val OUTBOARD = Config(R.mipmap.icon_feature_dwtz, "对外投资", enable = true, des = "18",equitynumber = 112)
    /**
     * yhfd is the only entry in this des group without enable = true, so its flag is false.
     */
    val yhfd = Config(R.mipmap.icon_feature_yhfd, "银行罚单", des = "19", equitynumber = 9999)


    /**
     * The bottom_* entries also go through Config, so names such as "删除" and "更多" become
     * featureMap keys too; a feature declared with one of these names would overwrite the entry,
     * because the last assignment for a key wins.
     */
    val bottom_rename_black = Config(R.mipmap.icon_rename_black,"重命名",enable = true, equitynumber = 9999)

    val bottom_email_black = Config(R.mipmap.icon_email_black,"发送至邮箱",enable = true, equitynumber = 9999)

    val bottom_delete_black = Config(R.mipmap.icon_delete_black,"删除",enable = true, equitynumber = 9999)

    val bottom_others_blue = Config(R.mipmap.icon_others_blue,"用其他应用打开",enable = true, equitynumber = 9999)

    val bottom_wechat_chroma = Config(R.mipmap.icon_bottom_wechat_green,"微信",enable = true, equitynumber = 9999)

    val bottom_more_chroma = Config(R.mipmap.icon_bottom_more_blue,"更多",enable = true, equitynumber = 9999)

    val bottom_derive_chroma = Config(R.mipmap.icon_derive_green,"导出",enable = true, equitynumber = 9999)

    val bottom_download_black = Config(R.mipmap.icon_download_black,"我的下载",enable = true, equitynumber = 9999)

    val bottom_error_correct_black = Config(R.mipmap.icon_error_correct_black,"数据纠错",enable = true, equitynumber = 9999)

    val bottom_back_home_black = Config(R.mipmap.icon_back_home_black,"回到首页",enable = true, equitynumber = 9999)


    /**
     * icon, name and enable are fixed after construction, while des, bgImg, parentName and
     * equitynumber are vars. No entry here sets bgImg or parentName, so they keep their defaults.
     * As a data class, equals and hashCode cover all seven constructor properties, so changing a
     * var on an instance that sits in a hash-based set or serves as a map key changes its hash.
     */
    data class Config(
        val icon: Int, val name: String,
        val enable: Boolean = false,
        var des: String = "",
        var bgImg: Int = 0,
        var parentName: String = "",
        var equitynumber: Int? = null
    ) {
        // Runs on every construction, including copy(). For example, FENG_XIAN_YU_JING.copy(enable
        // = false) would replace featureMap["风险预警"] with the copy while the property still points
        // at the original. mutableMapOf gives a LinkedHashMap, so iteration follows declaration
        // order, and a repeated name keeps its first position but holds the newest instance.
        init {
            // Every created config is registered by its name
            featureMap[name] = this
        }
    }

}
