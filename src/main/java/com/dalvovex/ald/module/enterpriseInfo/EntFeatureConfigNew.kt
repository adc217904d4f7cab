/*
 * Holds the catalogue of enterprise-detail feature entries, each a Config pairing a display label,
 * a mipmap icon, a route path and a numeric itemkey string. The entries fall into sections whose
 * keys share a leading digit: 1xx for basic information, 7xx for business situation, 2xx for
 * business risk, 3xx for judicial risk, 6xx for financial risk, 4xx for public opinion and 5xx for
 * history, plus three standalone entries keyed 9999. Several entries open the same route and
 * differ only by a pageType query parameter, and some share an itemkey, so neither path nor
 * itemkey alone identifies one entry. Each Config also carries mutable count, history and date
 * fields that start empty and are set after construction.
 */
package com.dalvovex.ald.module.enterpriseInfo

import com.dalvovex.ald.R

/**
 * Every property is built eagerly when an instance is created, so each EntFeatureConfigNew owns
 * its own Config objects; a count written on one instance's entry is not visible through another
 * instance.
 */
class EntFeatureConfigNew {

    //基本信息
    val gsxx = Config("工商信息", R.mipmap.icon_ent_detail_gsxx, "/basic-information/business-information", itemkey = "115")
    /**
     * Keys in this block do not follow declaration order: gsxx and the next three use 115 to 118,
     * and the entries from zygd onward run from 101 to 114.
     */
    val fddbr = Config("法定代表人", R.mipmap.icon_ent_detail_fddbr, "/basic-information/legal-representative", itemkey = "116")
    val sjkzr = Config("实际控制人", R.mipmap.icon_ent_detail_sjkzr, "/basic-information/actual-controller", itemkey = "117")
    val zzsyr = Config("最终受益人", R.mipmap.icon_ent_detail_zzsyr, "/basic-information/ultimate-beneficiary", itemkey = "118")
    val zygd = Config("主要股东", R.mipmap.icon_ent_detail_zygd, "/basic-information/shareholder-information", itemkey = "101")
    val zyry = Config("主要人员", R.mipmap.icon_ent_detail_zyry, "/basic-information/administrative-staff", itemkey = "102")
    val bgjl = Config("变更记录", R.mipmap.icon_ent_detail_bgjl, "/basic-information/history-change", itemkey = "103")
    val xtgd = Config("协同股东", R.mipmap.icon_ent_detail_xtgd, "/basic-information/collaborative-shareholders", itemkey = "104")
    val jjcg = Config("间接持股", R.mipmap.icon_ent_detail_jjcg, "/basic-information/indirect-shareholding", itemkey = "105")
    val czqy = Config("控制企业", R.mipmap.icon_ent_detail_czqy, "/basic-information/control-enterprise", itemkey = "106")
    val glqy = Config("关联企业", R.mipmap.icon_ent_detail_glqy, "/basic-information/affiliated-enterprises", itemkey = "107")
    val fzjg = Config("分支机构", R.mipmap.icon_ent_detail_fzjg, "/basic-information/branch-institution", itemkey = "108")
    val qynb = Config("企业年报", R.mipmap.icon_ent_detail_qynb, "/basic-information/annual-report", itemkey = "109")
    val cwsj = Config("财务数据", R.mipmap.icon_ent_detail_cwsj, "/basic-information/financial-data", itemkey = "110")
    val ccxs = Config("财产线索", R.mipmap.icon_ent_detail_ccxs, "/basic-information/property-clues", itemkey = "111")
    val dwtz = Config("对外投资", R.mipmap.icon_ent_detail_dwtz, "/basic-information/overseas-investment", itemkey = "112")
    val qqglqy = Config("境外投资", R.mipmap.icon_ent_detail_qqglqy, "/basic-information/global-affiliates", itemkey = "113")
    val ysgx = Config("疑似关系", R.mipmap.icon_ent_detail_ysgx, "/basic-information/suspected-relationship", itemkey = "114")

    //经营情况
    val zzc = Config("总资产", R.mipmap.icon_ent_detail_zzc, "/business-situation/total-assets?pageType=zzc", itemkey = "701")
    /**
     * zzc, zfz, jzc and lr all open the same total-assets route and differ only in the pageType
     * query value (zzc, zfz, jzc, lr), so a change to that route has to be repeated in all four
     * strings.
     */
    val zfz = Config("总负债", R.mipmap.icon_ent_detail_zfz, "/business-situation/total-assets?pageType=zfz", itemkey = "702")
    val jzc = Config("净资产", R.mipmap.icon_ent_detail_jzc, "/business-situation/total-assets?pageType=jzc", itemkey = "703")
    val lr = Config("利润", R.mipmap.icon_ent_detail_lr, "/business-situation/total-assets?pageType=lr", itemkey = "704")
    /**
     * From here to the end of the block each entry has its own route, and the keys run
     * consecutively from 705 to 729.
     */
    val ztb = Config("招投标", R.mipmap.icon_ent_detail_ztb, "/business-situation/make-tender", itemkey = "705")
    val trz = Config("投融资", R.mipmap.icon_ent_detail_trz, "/business-situation/investment-financing", itemkey = "706")
    val xzxk = Config("行政许可", R.mipmap.icon_ent_detail_xzxk, "/business-situation/administrative-license", itemkey = "707")
    val swpj = Config("税务评级", R.mipmap.icon_ent_detail_swpj, "/business-situation/tax-rating", itemkey = "708")
    val dxxk = Config("电信许可", R.mipmap.icon_ent_detail_dxxk, "/business-situation/telec-license", itemkey = "709")
    val qyzz = Config("企业资质", R.mipmap.icon_ent_detail_qyzz, "/business-situation/enterprise-qualification", itemkey = "710")
    val jckxy = Config("进出口信用", R.mipmap.icon_ent_detail_jckxy, "/business-situation/import-export-credit", itemkey = "711")
    val xypj = Config("信用评价", R.mipmap.icon_ent_detail_xypj, "/business-situation/credit-evaluate", itemkey = "712")
    val ccjc = Config("抽查检查", R.mipmap.icon_ent_detail_ccjc, "/business-situation/spot-check", itemkey = "713")
    val ssjcc = Config("双随机抽查", R.mipmap.icon_ent_detail_ssjcc, "/business-situation/double-randomization", itemkey = "714")
    val nsrzz = Config("纳税人资质", R.mipmap.icon_ent_detail_nsrzz, "/business-situation/general-taxpayer", itemkey = "715")
    val zqxx = Config("债券信息", R.mipmap.icon_ent_detail_zqxx, "/business-situation/bond-information", itemkey = "716")
    val tdxx = Config("土地信息", R.mipmap.icon_ent_detail_tdxx, "/business-situation/land-information", itemkey = "717")
    val gys = Config("供应商", R.mipmap.icon_ent_detail_gys, "/business-situation/provision-trader", itemkey = "718")
    val kh = Config("客户", R.mipmap.icon_ent_detail_kh, "/business-situation/our-customers", itemkey = "719")
    val sb = Config("商标", R.mipmap.icon_ent_detail_sb, "/business-situation/trademark-info", itemkey = "720")
    val zl = Config("专利", R.mipmap.icon_ent_detail_zl, "/business-situation/patent-situation", itemkey = "721")
    val zzq = Config("著作权", R.mipmap.icon_ent_detail_zzq, "/business-situation/copyright-work", itemkey = "722")
    val gjzl = Config("国际专利", R.mipmap.icon_ent_detail_gjzl, "/business-situation/international-patent", itemkey = "723")
    val bzxx = Config("标准信息", R.mipmap.icon_ent_detail_bzxx, "/business-situation/standard-information", itemkey = "724")
    val wzba = Config("网站备案", R.mipmap.icon_ent_detail_wzba, "/business-situation/website-filing", itemkey = "725")
    val zpxx = Config("招聘信息", R.mipmap.icon_ent_detail_zpxx, "/business-situation/recruitment-info", itemkey = "726")
    val ry = Config("荣誉", R.mipmap.icon_ent_detail_ry, "/business-situation/honor", itemkey = "727")
    val sbbd = Config("上榜榜单", R.mipmap.icon_ent_detail_sbbd, "/business-situation/ranking-list", itemkey = "728")
    val jpxx = Config("竞品信息", R.mipmap.icon_ent_detail_jpxx, "/business-situation/competitive-information", itemkey = "729")

    //经营风险
    val jyyc = Config("经营异常", R.mipmap.icon_ent_detail_jyyc, "/business-risk/business-abnormality", itemkey = "201")
    val pccz = Config("破产重整", R.mipmap.icon_ent_detail_pccz, "/business-risk/bankruptcy-reorganization", itemkey = "202")
    val jyzx = Config("简易注销", R.mipmap.icon_ent_detail_jyzx, "/business-risk/simplified-cancellation", itemkey = "203")
    val gqzy = Config("股权质押", R.mipmap.icon_ent_detail_gqzy, "/business-risk/share-pledge", itemkey = "204")
    /**
     * Although it sits in the business-risk block, gqdj opens the litigation-risk freeze-info
     * route with pageType=1; djxx in the judicial block opens the same route with pageType=0.
     */
    val gqdj = Config("股权冻结", R.mipmap.icon_ent_detail_gqdj, "/litigation-risk/freeze-info?pageType=1", itemkey = "205")
    val dddchgxx = Config("对赌、代持、回购信息", R.mipmap.icon_ent_detail_dddchgxx, "/business-risk/duidu-daichi-huigou", itemkey = "206")
    val hbcf = Config("环保处罚", R.mipmap.icon_ent_detail_hbcf, "/business-risk/environmental-penalties", itemkey = "207")
    val qsgg = Config("欠税公告", R.mipmap.icon_ent_detail_qsgg, "/business-risk/owe-taxes", itemkey = "208")
    val sswf = Config("税收违法", R.mipmap.icon_ent_detail_sswf, "/business-risk/tax-violations", itemkey = "209")
    /**
     * sswfper has the same label, icon and itemkey 209 as sswf and differs only in its path, so
     * code that looks entries up by itemkey cannot tell the two apart; data-class equality still
     * separates them because path is a constructor parameter.
     */
    val sswfper = Config("税收违法", R.mipmap.icon_ent_detail_sswf, "/business-risk/tax-violations-person", itemkey = "209")
    val qsxx = Config("清算信息", R.mipmap.icon_ent_detail_qsxx, "/business-risk/liquidation-information", itemkey = "210")
    val rjwg = Config("软件违规", R.mipmap.icon_ent_detail_rjwg, "/business-risk/software-violation", itemkey = "211")
    val zscqcz = Config("知识产权出质", R.mipmap.icon_ent_detail_zscqcz, "/business-risk/property-rights-pledge", itemkey = "212")
    val gscg = Config("公示催告", R.mipmap.icon_ent_detail_gscg, "/business-risk/bulletin-herald", itemkey = "213")
    val xjpg = Config("询价评估", R.mipmap.icon_ent_detail_xjpg, "/business-risk/price-valuation", itemkey = "214")
    val sxxx = Config("失信信息", R.mipmap.icon_ent_detail_sxxx, "/business-risk/untrustworthy-info", itemkey = "215")
    val cpzh = Config("产品召回", R.mipmap.icon_ent_detail_cpzh, "/business-risk/product-recall", itemkey = "216")

    //司法风险
    val ssaj = Config("诉讼案件", R.mipmap.icon_ent_detail_ssaj, "/litigation-risk/legal-action", itemkey = "301")
    val laxx = Config("立案信息", R.mipmap.icon_ent_detail_laxx, "/litigation-risk/case-information", itemkey = "302")
    val ktgg = Config("开庭公告", R.mipmap.icon_ent_detail_ktgg, "/litigation-risk/judicial-notices", itemkey = "303")
    val fygg = Config("法院公告", R.mipmap.icon_ent_detail_fygg, "/litigation-risk/court-notices", itemkey = "304")
    val sdgg = Config("送达公告", R.mipmap.icon_ent_detail_sdgg, "/litigation-risk/service-notice", itemkey = "305")
    val bzxr = Config("被执行人", R.mipmap.icon_ent_detail_bzxr, "/litigation-risk/execute-person", itemkey = "306")
    val sxbzxr = Config("失信被执行人", R.mipmap.icon_ent_detail_sxbzxr, "/litigation-risk/lose-trust", itemkey = "307")
    val xzgxf = Config("限制高消费", R.mipmap.icon_ent_detail_xzgxf, "/litigation-risk/consumer-limit", itemkey = "308")
    val xzcj = Config("限制出境", R.mipmap.icon_ent_detail_xzcz, "/litigation-risk/restriction-leave", itemkey = "309")
    val zyjz = Config("执业禁止", R.mipmap.icon_ent_detail_zyjz, "/litigation-risk/practise-prohibition", itemkey = "310")
    val zbaj = Config("终本案件", R.mipmap.icon_ent_detail_zbaj, "/litigation-risk/terminal-enterprise", itemkey = "311")
    val cpws = Config("裁判文书", R.mipmap.icon_ent_detail_cpws, "/litigation-risk/judgment-documents", itemkey = "312")
    val dbxx = Config("担保信息", R.mipmap.icon_ent_detail_dbxx, "/litigation-risk/external-guarantee", itemkey = "313")
    val dyxx = Config("抵押信息", R.mipmap.icon_ent_detail_dyxx, "/litigation-risk/mortgage-info", itemkey = "314")
    val zyxx = Config("质押信息", R.mipmap.icon_ent_detail_zyxx, "/litigation-risk/pledge-info", itemkey = "315")
    val cfxx = Config("查封信息", R.mipmap.icon_ent_detail_cfxx, "/litigation-risk/seal-information", itemkey = "316")
    /**
     * Uses pageType=0 on the freeze-info route that gqdj opens with pageType=1.
     */
    val djxx = Config("冻结信息", R.mipmap.icon_ent_detail_djxx, "/litigation-risk/freeze-info?pageType=0", itemkey = "317")
    val xzcf = Config("行政处罚", R.mipmap.icon_ent_detail_xzcf, "/litigation-risk/administrative-penalty", itemkey = "318")
    val jrjg = Config("金融监管", R.mipmap.icon_ent_detail_jrjg, "/litigation-risk/financial-regulation", itemkey = "319")
    val sfpm = Config("司法拍卖", R.mipmap.icon_ent_detail_sfpm, "/litigation-risk/judicial-action", itemkey = "320")
    val sfxz = Config("司法协助", R.mipmap.icon_ent_detail_sfxz, "/litigation-risk/judicial-assistance", itemkey = "321")
    val sqtj = Config("诉前调解", R.mipmap.icon_ent_detail_sqtj, "/litigation-risk/pre-litigation-mediation", itemkey = "322")
    /**
     * sfaj repeats the path and itemkey 301 of ssaj under a different label, so it compares
     * unequal to ssaj only because the name differs.
     */
    val sfaj = Config("司法案件", R.mipmap.icon_ent_detail_sfaj, "/litigation-risk/legal-action", itemkey = "301")

    //金融风险(12)
    val dwzw = Config("对外债务", R.mipmap.icon_ent_detail_dwzw, "/financial-risk/external-debt?pageType=0", itemkey = "601")
    /**
     * The four debt entries share the external-debt route, and their pageType values 0 to 3 line
     * up with keys 601 to 604. For example, dnzw is pageType=2 and key 603.
     */
    val dwzq = Config("对外债权", R.mipmap.icon_ent_detail_dwzq, "/financial-risk/external-debt?pageType=1", itemkey = "602")
    val dnzw = Config("对内债务", R.mipmap.icon_ent_detail_dnzw, "/financial-risk/external-debt?pageType=2", itemkey = "603")
    val dnzq = Config("对内债权", R.mipmap.icon_ent_detail_dnzq, "/financial-risk/external-debt?pageType=3", itemkey = "604")
    val dkxx = Config("贷款信息", R.mipmap.icon_ent_detail_dkxx, "/financial-risk/loan-info", itemkey = "605")
    val dkyq = Config("贷款逾期", R.mipmap.icon_ent_detail_dkyq, "/financial-risk/loan-overdue", itemkey = "606")
    val dwrz = Config("对外融资", R.mipmap.icon_ent_detail_dwrz, "/financial-risk/financing-info", itemkey = "607")
    val rzwy = Config("融资违约", R.mipmap.icon_ent_detail_rzwy, "/financial-risk/financing-default", itemkey = "608")
    val zqwy = Config("债券违约", R.mipmap.icon_ent_detail_zqwy, "/financial-risk/bond-default", itemkey = "609")
    val pjwy = Config("票据违约", R.mipmap.icon_ent_detail_pjwy, "/financial-risk/note-default", itemkey = "610")
    /**
     * Separate from xypj in the business-situation block: it has its own route under
     * financial-risk, its own icon and key 611 instead of 712.
     */
    val xypj_1 = Config("信用评级", R.mipmap.icon_ent_detail_xypj_1, "/financial-risk/credit-rating", itemkey = "611")
    val yhsx = Config("银行授信", R.mipmap.icon_ent_detail_yhsx, "/financial-risk/bank-credit", itemkey = "612")

    //舆情风险(4)
    val xwyq = Config("新闻舆情", R.mipmap.icon_ent_detail_xwyq, "/public-opinion-risk/news-risk", itemkey = "401")
    val zfgg = Config("政府公告", R.mipmap.icon_ent_detail_zfgg, "/public-opinion-risk/government-notice", itemkey = "402")
    val qygg = Config("企业公告", R.mipmap.icon_ent_detail_qygg, "/public-opinion-risk/enterprise-notice", itemkey = "403")
    val xggg = Config("相关公告", R.mipmap.icon_ent_detail_xggg, "/public-opinion-risk/correlation-notice", itemkey = "404")

    //历史信息(30)
    val lsxx_gsxx = Config("工商信息", R.mipmap.icon_ent_detail_lsxx_gsxx, "/basic-information/business-information", itemkey = "529")
    /**
     * The history entries reuse the routes of the matching live entries and differ at construction
     * only in their icon and 5xx key, since isHistory stays at its default false for all of them.
     * Their keys are also out of order: gsxx and fddbr take 529 and 530, and the rest run from
     * 501.
     */
    val lsxx_fddbr = Config("法定代表人", R.mipmap.icon_ent_detail_lsxx_fddbr, "/basic-information/legal-representative", itemkey = "530")
    val lsxx_zygd = Config("主要股东", R.mipmap.icon_ent_detail_lsxx_zygd, "/basic-information/shareholder-information", itemkey = "501")
    val lsxx_zyry = Config("主要人员", R.mipmap.icon_ent_detail_lsxx_zyry, "/basic-information/administrative-staff", itemkey = "502")
    val lsxx_dwtz = Config("对外投资", R.mipmap.icon_ent_detail_lsxx_dwtz, "/basic-information/overseas-investment", itemkey = "503")
    val lsxx_yyyc = Config("经营异常", R.mipmap.icon_ent_detail_lsxx_yyyc, "/business-risk/business-abnormality", itemkey = "504")
    val lsxx_pccz = Config("破产重整", R.mipmap.icon_ent_detail_lsxx_pccz, "/business-risk/bankruptcy-reorganization", itemkey = "505")
    val lsxx_laxx = Config("立案信息", R.mipmap.icon_ent_detail_lsxx_laxx, "/litigation-risk/case-information", itemkey = "506")
    val lsxx_ktgg = Config("开庭公告", R.mipmap.icon_ent_detail_lsxx_ktgg, "/litigation-risk/judicial-notices", itemkey = "507")
    val lsxx_fygg = Config("法院公告", R.mipmap.icon_ent_detail_lsxx_fygg, "/litigation-risk/court-notices", itemkey = "508")
    val lsxx_sdgg = Config("送达公告", R.mipmap.icon_ent_detail_lsxx_sdgg, "/litigation-risk/service-notice", itemkey = "509")
    val lsxx_cpws = Config("裁判文书", R.mipmap.icon_ent_detail_lsxx_cpws, "/litigation-risk/judgment-documents", itemkey = "510")
    val lsxx_bzxr = Config("被执行人", R.mipmap.icon_ent_detail_lsxx_bzxr, "/litigation-risk/execute-person", itemkey = "511")
    val lsxx_sxbzxr = Config("失信被执行人", R.mipmap.icon_ent_detail_lsxx_sxbzxr, "/litigation-risk/lose-trust", itemkey = "512")
    val lsxx_xzgxf = Config("限制高消费", R.mipmap.icon_ent_detail_lsxx_xzgxf, "/litigation-risk/consumer-limit", itemkey = "513")
    val lsxx_zbaj = Config("终本案件", R.mipmap.icon_ent_detail_lsxx_zbaj, "/litigation-risk/terminal-enterprise", itemkey = "514")
    val lsxx_gqzy = Config("股权质押", R.mipmap.icon_ent_detail_lsxx_gqzy, "/business-risk/share-pledge", itemkey = "515")
    /**
     * Unlike gqdj, which opens litigation-risk freeze-info, this entry opens business-risk
     * equity-freeze with pageType=1, so editing one route leaves the other unchanged.
     */
    val lsxx_gqdj = Config("股权冻结", R.mipmap.icon_ent_detail_lsxx_gqdj, "/business-risk/equity-freeze?pageType=1", itemkey = "516")
    val lsxx_xzcf = Config("行政处罚", R.mipmap.icon_ent_detail_lsxx_xzcf, "/litigation-risk/administrative-penalty", itemkey = "517")
    val lsxx_hbcf = Config("环保处罚", R.mipmap.icon_ent_detail_lsxx_hbcf, "/business-risk/environmental-penalties", itemkey = "518")
    val lsxx_qsgg = Config("欠税公告", R.mipmap.icon_ent_detail_lsxx_qsgg, "/business-risk/owe-taxes", itemkey = "519")
    val lsxx_sswf = Config("税收违法", R.mipmap.icon_ent_detail_lsxx_sswf, "/business-risk/tax-violations", itemkey = "520")
    val lsxx_sfxz = Config("司法协助", R.mipmap.icon_ent_detail_lsxx_sfxz, "/litigation-risk/judicial-assistance", itemkey = "521")
    val lsxx_xzxk = Config("行政许可", R.mipmap.icon_ent_detail_lsxx_xzxk, "/business-situation/administrative-license", itemkey = "522")
    val lsxx_zscqcz = Config("知识产权出质", R.mipmap.icon_ent_detail_lsxx_zscqcz, "/business-risk/property-rights-pledge", itemkey = "523")
    val lsxx_sb = Config("商标", R.mipmap.icon_ent_detail_lsxx_sb, "/business-situation/trademark-info", itemkey = "524")
    val lsxx_zl = Config("专利", R.mipmap.icon_ent_detail_lsxx_zl, "/business-situation/patent-situation", itemkey = "525")
    val lsxx_zzq = Config("著作权", R.mipmap.icon_ent_detail_lsxx_zzq, "/business-situation/copyright-work", itemkey = "526")
    val lsxx_ccjc = Config("抽查检查", R.mipmap.icon_ent_detail_lsxx_ccjc, "/business-situation/spot-check", itemkey = "527")
    val lsxx_zpxx = Config("招聘信息", R.mipmap.icon_ent_detail_lsxx_zpxx, "/business-situation/recruitment-info", itemkey = "528")

    //空
    val empty = Config("", null, "30")

    //风险分析
    val fxfx = Config("风险分析", R.mipmap.icon_ent_detail_fxfx, "/assets-clues/deep-analysis", itemkey = "9999")

    //一键报告
    val yjbg = Config("一键报告", R.mipmap.icon_ent_detail_yjbg, "", itemkey = "9999")

    //求职检测
    val qzjc = Config("求职检测", R.mipmap.icon_ent_detail_qzjc, "/job-test", itemkey = "9999")

    /**
     * As a data class, Config derives equals, hashCode, toString and copy from the eight
     * constructor parameters, which include the mutable isHistory, count, itemkey, hisCount and
     * day. Assigning to any of these changes the hash, so an entry used as a hash key or stored in
     * a hash set should not be mutated while it is there. The empty entry has a blank name, no
     * icon and path "30"; yjbg has an empty path; fxfx, yjbg and qzjc all use itemkey 9999.
     */
    data class Config(
            val name: String,
            val iconRes: Int? = null,
            val path: String? = null,
            var isHistory: Boolean = false,
            var count: String = "",
            var itemkey: String = "",
            var hisCount: String = "",
            var day: String = "",) {
        // Evaluated once from path at construction and not recalculated afterwards. Because enable
        // is declared in the body rather than as a constructor parameter, it is left out of
        // equals, hashCode and toString. copy() recomputes it from path instead of carrying over
        // the current value: a Config built with path null starts with enable false, and if it is
        // later set to true, copy() returns false again. Every entry created in this class passes
        // a non-null path, including empty and yjbg, so all of them start enabled.
        var enable = path != null
    }

}
