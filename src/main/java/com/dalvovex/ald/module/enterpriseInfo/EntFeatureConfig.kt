/*
 * Builds a fixed catalogue of enterprise-detail entries, each a Config that pairs a display label
 * with a mipmap icon and, for most entries, a route path. Every entry is a read-only property
 * created when an EntFeatureConfig is constructed, in declaration order, so each instance owns its
 * own Config objects and their mutable count and enable fields. An entry starts enabled only when
 * a path was supplied, because Config's enable initializer checks path once at construction;
 * callers may later overwrite enable and count. The ls-prefixed block at the end repeats labels
 * and paths of earlier entries with the history flag set, so those pairs are told apart by
 * isHistory and icon rather than by path.
 */
package com.dalvovex.ald.module.enterpriseInfo

import com.dalvovex.ald.R

/**
 * config 详细配置信息
 */
class EntFeatureConfig {
    /**
     * Routes used here fall under six prefixes: basic-information, assets-situation,
     * development-situation, business-situation, litigation-risk and business-risk. count keeps
     * its default, the String "0", and is not a number. Config is a data class, so equals and
     * hashCode cover name, iconRes, path, isHistory and count but not enable. Because count is a
     * var, assigning it changes how the entry compares and hashes.
     */
    val gsxx = Config("工商信息", R.mipmap.icon_detail_gsxx, "/basic-information/business-information")
    val gdxx = Config("股东信息", R.mipmap.icon_detail_gdxx, "/basic-information/shareholder-information")
    val zyry = Config("主要人员", R.mipmap.icon_detail_zyry, "/basic-information/administrative-staff")
    val dwtz = Config("对外投资", R.mipmap.icon_detail_dwtz, "/basic-information/overseas-investment")
    val fzjg = Config("分支机构", R.mipmap.icon_detail_fzjg, "/basic-information/branch-institution")
    val bgjl = Config("变更记录", R.mipmap.icon_detail_bgjl, "/basic-information/history-change")
    val zzsyr = Config("最终受益人", R.mipmap.icon_detail_zzsyr, "/basic-information/ultimate-beneficiary")
    val skr = Config("实际控制人", R.mipmap.icon_detail_sjkzr, "/basic-information/actual-controller")
    /**
     * No path is passed, so path stays null and enable starts false. The entry still has a label
     * and icon, and only a later assignment to enable switches it on. The same holds for each
     * entry here that is built from a label and an icon alone.
     */
    val xtgd = Config("协同股东", R.mipmap.icon_detail_xtgd)
    val qyzz = Config("企业资质", R.mipmap.icon_detail_qyzz, "/assets-situation/enterprise-qualification")
    val kzqy = Config("控制企业", R.mipmap.icon_detail_kzqy, "/basic-information/controllin-genterprise")
    val glqy = Config("关联企业", R.mipmap.icon_detail_glqy, "/basic-information/affiliated-enterprises")
    val jjkzqy = Config("间接控制企业", R.mipmap.icon_detail_jjkzqy)
    val ysgl = Config("疑似关联", R.mipmap.icon_detail_ysgx, "/basic-information/suspected-relationship")
    val cwsj = Config("财务数据", R.mipmap.icon_detail_cwsj)
    val tyfx = Config("同业分析", R.mipmap.icon_detail_tyfx)
    val qqgxl = Config("全球关联关系", R.mipmap.icon_detail_qqgxl)
    val gqqk = Config("股权情况", R.mipmap.icon_detail_gqqk)
    val bdcqk = Config("不动产情况", R.mipmap.icon_detail_bdcqk)
    val dcqk = Config("动产情况", R.mipmap.icon_detail_dcqk)
    /**
     * Path under assets-situation; lssbxx further down reuses this label and path with isHistory
     * set.
     */
    val sbxx = Config("商标信息", R.mipmap.icon_detail_sbqk, "/assets-situation/trademark-info")
    val zlxx = Config("专利信息", R.mipmap.icon_detail_zlqk, "/assets-situation/patent-situation")
    val zpzzq = Config("作品著作权", R.mipmap.icon_detail_zpzzq, "/assets-situation/copyright-work")
    val rjzzq = Config("软件著作权", R.mipmap.icon_detail_rjzzq, "/assets-situation/software-copyright")
    val wzba = Config("网站备案", R.mipmap.icon_detail_bawz, "/assets-situation/website-filing")
    val gqzyqk = Config("股权质押", R.mipmap.icon_detail_gqzyqk, "/assets-situation/share-pledge")
    val bdcdyqk = Config("不动产抵押", R.mipmap.icon_detail_bdcdy, "/assets-situation/immovables-collateral")                                   //不动产抵押
    val dcdy = Config("动产抵押", R.mipmap.icon_detail_dcdy, "/assets-situation/chattel-mortgage")
    val dczy = Config("动产质押", R.mipmap.icon_detail_dczy)
    val qlzy = Config("权利质押", R.mipmap.icon_detail_qlzy)
    val rzlc = Config("融资历程", R.mipmap.icon_detail_rzlc, "/development-situation/financing-information")
    val qynb = Config("投资事件", R.mipmap.icon_detail_tzsj, "/development-situation/investment-events")
    val hxtd = Config("核心团队", R.mipmap.icon_detail_hxtd, "/development-situation/core-team")
    val qyyw = Config("企业业务", R.mipmap.icon_detail_qyyw, "/development-situation/enterprise-business")
    val jpxx = Config("竞品信息", R.mipmap.icon_detail_jpxx, "/development-situation/competitive-information")
    val tzjg = Config("投资机构", R.mipmap.icon_detail_tzjg, "/development-situation/investor-organization")
    val smjj = Config("私募基金", R.mipmap.icon_detail_smjj)
    /**
     * Passes the same drawable as ssqkzl further down, so the two entries show one icon. They keep
     * different labels, and this one starts enabled while ssqkzl does not.
     */
    val trzxm = Config("投融资项目", R.mipmap.icon_detail_ssqkzl, "/development-situation/investment-financing")
    val ztb = Config("招投标", R.mipmap.icon_detail_ztb,"/business-situation/make-tender")
    val dwzq = Config("对外债权", R.mipmap.icon_detail_dwzq)
    val xypj = Config("信用评级", R.mipmap.icon_detail_xypj, "/business-situation/credit-rating")
    val ybnsr = Config("一般纳税人", R.mipmap.icon_detail_ybnsr, "/business-situation/general-taxpayer")
    val ccjc = Config("抽查检查", R.mipmap.icon_detail_ccjc, "/business-situation/spot-check")
    val ssjcc = Config("双随机抽查", R.mipmap.icon_detail_ssjcc, "/business-situation/double-randomization")
    val rzxx = Config("融资信息", R.mipmap.icon_detail_rzxx, "/business-situation/financing-information")
    val zpxx = Config("招聘信息", R.mipmap.icon_detail_zpxx, "/business-situation/recruitment-info")
    val cpxx = Config("产品信息", R.mipmap.icon_detail_cpxx, "/business-situation/product-info")
    val wxgzh = Config("微信公众号", R.mipmap.icon_detail_wxgzh, "/business-situation/wechat-public")
    val wb = Config("微博", R.mipmap.icon_detail_wb, "/business-situation/weibo-info")
    val dkgs = Config("地块公示", R.mipmap.icon_detail_dkgs, "/business-situation/plot-publicity")
    val zzzs = Config("资质证书", R.mipmap.icon_detail_zzzs, "/business-situation/qualification-certificate")
    val tdzr = Config("土地转让", R.mipmap.icon_detail_tdzr, "/business-situation/land-transfer")
    val gdxx2 = Config("购地信息", R.mipmap.icon_detail_gdxx2, "/business-situation/land-purchase")
    val jckxy = Config("进出口信用", R.mipmap.icon_detail_jckxy, "/business-situation/import-export-credit")
    val zqxx = Config("债券信息", R.mipmap.icon_detail_zqxx, "/business-situation/bond-information")
    val dxxk = Config("电信许可", R.mipmap.icon_detail_dxxk, "/business-situation/telec-license")
    val xzxk = Config("行政许可", R.mipmap.icon_detail_xzxk, "/business-situation/administrative-license")
    val sbbd = Config("上榜榜单", R.mipmap.icon_detail_sbbd, "/business-situation/topping-charts")
    val gys = Config("供应商", R.mipmap.icon_detail_gys, "/business-situation/provision-trader")
    val kh = Config("客户", R.mipmap.icon_detail_kh, "/business-situation/our-customers")
    val jzds = Config("竞争对手", R.mipmap.icon_detail_jzds)

    val hlwxx = Config("互联网信息", R.mipmap.icon_detail_hlwxx, "/business-situation/internet-info")
    val spaq = Config("食品安全", R.mipmap.icon_detail_spaq, "/business-situation/food-safety")
    val swpj = Config("税务评级", R.mipmap.icon_detail_swpj, "/business-situation/tax-rating")
    val zcjs = Config("资产结算", R.mipmap.icon_detail_zcjs)
    val xwyq = Config("新闻舆情", R.mipmap.icon_detail_shlyq, "/business-situation/enterprise-opinion")
    /**
     * Starts disabled because it has no path. Each litigation-risk entry that follows does pass a
     * path.
     */
    val ssqkzl = Config("涉诉情况总览", R.mipmap.icon_detail_ssqkzl)
    val laxx = Config("立案信息", R.mipmap.icon_detail_laxx, "/litigation-risk/case-information")
    val ktgg = Config("开庭公告", R.mipmap.icon_detail_ktgg, "/litigation-risk/judicial-notices")
    val cpws = Config("法律诉讼", R.mipmap.icon_detail_flss, "/litigation-risk/legal-action")
    val fygg = Config("法院公告", R.mipmap.icon_detail_fygg, "/litigation-risk/court-notices")
    val zbaj = Config("终本案件", R.mipmap.icon_detail_zbaj, "/litigation-risk/terminal-enterprise")
    val sdgg = Config("送达公告", R.mipmap.icon_detail_sdgg, "/litigation-risk/service-notice")

    /**
     * Its path sits under assets-situation and its icon comes from the icon_person_ family rather
     * than icon_detail_, unlike its neighbours. Config accepts any Int for iconRes, so nothing
     * checks which family a resource id belongs to.
     */
    val gqdj = Config("股权冻结", R.mipmap.icon_person_gqdj, "/assets-situation/equity-freeze")

    val xzcj = Config("限制出境", R.mipmap.icon_detail_xzcj)
    val xzxfl = Config("限制消费令", R.mipmap.icon_detail_xzxfl, "/litigation-risk/consumer-limit")
    val sxbzxr = Config("失信被执行人", R.mipmap.icon_detail_sxbzxr, "/litigation-risk/lose-trust")
    val bzxr = Config("被执行人", R.mipmap.icon_detail_bzxr, "/litigation-risk/execute-person")
    val sfxz = Config("司法协助", R.mipmap.icon_detail_sfxz, "/litigation-risk/judicial-assistance")
    val xjpg = Config("询价评估", R.mipmap.icon_detail_xjpg, "/litigation-risk/price-valuation")
    val qyggssx = Config("企业高管涉诉信", R.mipmap.icon_detail_qyggssx)
    val pccz = Config("破产重整", R.mipmap.icon_detail_pccz, "/litigation-risk/bankruptcy-reorganization")
    val sjrhmd = Config("涉金融黑名单", R.mipmap.icon_detail_sjrhmd)
    val sfpm = Config("司法拍卖", R.mipmap.icon_detail_sfpm, "/litigation-risk/judicial-action")
    val zwfx = Config("债务风险", R.mipmap.icon_detail_zwfx)
    val dbfx = Config("担保风险", R.mipmap.icon_detail_dbfx, "/business-risk/collateral-risk")
    /**
     * Passes the same drawable as jpxx, so both entries render one icon. Their name and path still
     * differ, so the two Config objects never compare equal.
     */
    val tddy = Config("土地抵押", R.mipmap.icon_detail_jpxx)
    val jyzx = Config("简易注销", R.mipmap.icon_detail_jyzx, "/business-risk/simplified-cancellation")
    val zxba = Config("注销备案", R.mipmap.icon_detail_zxba, "/business-risk/cancellation-record")
    val xzcf = Config("行政处罚", R.mipmap.icon_detail_xzcf2, "/business-risk/administrative-penalty")
    val hbcf = Config("环保处罚", R.mipmap.icon_detail_hbcf, "/business-risk/environmental-penalties")
    val sswg = Config("税收违规", R.mipmap.icon_detail_sswg, "/business-risk/tax-violations")
    val ndzy = Config("劳动争议", R.mipmap.icon_detail_hmd)
    val hlwwg = Config("互联网违规", R.mipmap.icon_detail_hlwwg)
    val zfyt = Config("政府约谈", R.mipmap.icon_detail_zfyt)
    val jyyc = Config("经营异常", R.mipmap.icon_detail_jyyc, "/business-risk/business-abnormality")
    val zxqs = Config("注销清算", R.mipmap.icon_detail_zxqs, "/business-risk/deregister-liquidate")
    val pcxg = Config("破产相关", R.mipmap.icon_detail_pcxg)
    val gscg = Config("公示催告", R.mipmap.icon_detail_gscg, "/business-risk/bulletin-herald")
    val zscqcz = Config("知识产权出质", R.mipmap.icon_detail_zscqcz, "/business-risk/property-rights-pledge")
    val yzwf = Config("严重违法", R.mipmap.icon_detail_yzwf, "/business-risk/serious-violation")
    val gqcz = Config("股权出质", R.mipmap.icon_detail_gqcz3, "/business-risk/pledging-shares")
    val qsgg = Config("欠税公告", R.mipmap.icon_detail_qsgg, "/business-risk/owe-taxes")
    val qsxx = Config("清算信息", R.mipmap.icon_detail_qsxx, "/business-risk/liquidation-information")
    /**
     * Last of the current-data entries. The block after it repeats several of them as history
     * variants with their own icons.
     */
    val cpzh = Config("产品召回", R.mipmap.icon_detail_cpzh, "/business-risk/product-recall")


    /**
     * isHistory is the fourth positional argument, so a path has to be given before it. lsgsxx
     * reuses gsxx's label and path and differs only in icon and the flag. Code that matches
     * entries by name or path alone will find both, and only isHistory or iconRes separates them.
     * Since iconRes and isHistory are part of data-class equality, these pairs never compare equal
     * even when their counts match.
     */
    val lsgsxx = Config("工商信息", R.mipmap.icon_detail_lsgsxx, "/basic-information/business-information", true)
    val lszyry = Config("主要人员", R.mipmap.icon_detail_lszyry, "/basic-information/administrative-staff", true)
    val lsgdxx = Config("股东信息", R.mipmap.icon_detail_lsgdxx, "/basic-information/shareholder-information", true)
    val lsdwtz = Config("对外投资", R.mipmap.icon_detail_lsdwtz, "/basic-information/overseas-investment", true)
    val lsktgg = Config("开庭公告", R.mipmap.icon_detail_lsktgg, "/litigation-risk/judicial-notices", true)
    val lsfygg = Config("法院公告", R.mipmap.icon_detail_lsfygg, "/litigation-risk/court-notices", true)
    val lsxzxfl = Config("限制消费令", R.mipmap.icon_detail_lsxzxfl, "/litigation-risk/consumer-limit", true)
    val lszban = Config("终本案件", R.mipmap.icon_detail_lszbaj, "/litigation-risk/terminal-enterprise", true)
    val lssxbzxy = Config("失信被执行人", R.mipmap.icon_detail_lssxbzxr, "/litigation-risk/lose-trust", true)
    val lsbzxy = Config("被执行人", R.mipmap.icon_detail_lsbzxr, "/litigation-risk/execute-person", true)
    val lssfxz = Config("司法协助", R.mipmap.icon_detail_lssfxz, "/litigation-risk/judicial-assistance", true)
    /**
     * Same path as jyyc but with isHistory true. Both start enabled, because enable depends only
     * on whether a path was passed.
     */
    val lsjyyc = Config("经营异常", R.mipmap.icon_detail_lsjyyc, "/business-risk/business-abnormality",true)
    val lsxzcf = Config("行政处罚", R.mipmap.icon_detail_lsxzcf, "/business-risk/administrative-penalty", true)
    val lsyzwf = Config("严重违法", R.mipmap.icon_detail_lsyzwf, "/business-risk/serious-violation", true)
    val lsgqcz = Config("股权出质", R.mipmap.icon_detail_lsgqcz, "/business-risk/pledging-shares",true)
    val lsdcdy = Config("动产抵押", R.mipmap.icon_detail_lsdcdy, "/assets-situation/chattel-mortgage",true)
    val lssbxx = Config("商标信息", R.mipmap.icon_detail_lssbxx, "/assets-situation/trademark-info",true)
    val lshbcf = Config("环保处罚", R.mipmap.icon_detail_lshbcf, "/business-risk/environmental-penalties",true)
    val lsccjc = Config("抽查检查", R.mipmap.icon_detail_lsccjc, "/business-situation/spot-check",true)
    /**
     * Unlike every other ls-prefixed entry above, this one passes neither a path nor the history
     * flag. isHistory therefore stays false and enable starts false, and the entry never carries
     * the flag that separates the other history variants. Its label also differs from lsccjc's and
     * from ssjcc's.
     */
    val lsssjcc = Config("双抽查检查", R.mipmap.icon_detail_lsssjcc)


    /**
     * count 具体的数量
     */
    data class Config(val name: String, val iconRes: Int, val path: String? = null, val isHistory: Boolean = false,var count:String="0") {
        /**
         * enable 是否可用
         */
        var enable = path != null
    }
}
