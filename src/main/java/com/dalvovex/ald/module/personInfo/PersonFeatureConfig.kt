/*
 * Holds a fixed catalogue of person-page features. Each entry is a Config that pairs a display
 * label, a mipmap icon resource and a route path. Every PersonFeatureConfig instance builds its
 * own fresh Config objects, so the mutable isHistory, count and enable values set through one
 * instance stay separate from another's. Paths sit under personal-information, litigation-risk,
 * business-risk, basic-information and listed-company prefixes. Some entries share a route and
 * differ only in a pageType query value.
 */
package com.dalvovex.ald.module.personInfo

import com.dalvovex.ald.R

class PersonFeatureConfig {
    /**
     * fddb, dwtz and zwrz all point at the associated-enterprise route and are told apart only by
     * pageType 0, 1 and 2.
     */
    val fddb = Config("法定代表人", R.mipmap.icon_person_fddb, "/personal-information/associated-enterprise?pageType=0")
    val gd = Config("股东", R.mipmap.icon_person_gd, "/personal-information/shareholder-situation")
    val dwtz = Config("对外投资", R.mipmap.icon_person_dwtz, "/personal-information/associated-enterprise?pageType=1")
    val zwrz = Config("在外任职", R.mipmap.icon_person_zwrz, "/personal-information/associated-enterprise?pageType=2")
    val sjfx = Config("数据分析", R.mipmap.icon_person_sjfx, "/personal-information/data-analysis")
    val zzsyr = Config("最终受益人", R.mipmap.icon_person_zzsyr, "/personal-information/ultimate-beneficiary")
    val kzqy = Config("控制企业", R.mipmap.icon_person_kzqy, "/personal-information/controlling-enterprise")
    val jjcg = Config("间接持股", R.mipmap.icon_person_jjcg, "/personal-information/indirect-shareholding")
    val ssjt = Config("所属集团", R.mipmap.icon_person_ssjt, "/personal-information/membership-group")
    val hzhb = Config("合作伙伴", R.mipmap.icon_person_hzhb, "/personal-information/cooperative-partner")
    val jyjl = Config("教育经历", R.mipmap.icon_person_jyjl, "/personal-information/educational-experience")
    val rzll = Config("任职履历", R.mipmap.icon_person_rzll, "/personal-information/employment-history")
    val rwbk = Config("人物百科", R.mipmap.icon_person_rwbk, "/personal-information/encyclopedia-of-characters")
    val xwyq = Config("新闻舆情", R.mipmap.icon_person_xwyq, "/personal-information/news-public-opinion")
    val sbbd = Config("上榜榜单", R.mipmap.icon_person_sbbd, "/personal-information/on-list")
    val ccxs = Config("财产线索", R.mipmap.icon_person_ccxs, "/personal-information/property-clues")
    val syllfx = Config("商业履历分析", R.mipmap.icon_person_syllfx, "/personal-information/business-resume-analysis")
    val sfaj = Config("司法案件", R.mipmap.icon_person_sfaj, "/litigation-risk/legal-action")
    val sxbzxr = Config("失信被执行人", R.mipmap.icon_person_sxbzxr, "/litigation-risk/lose-trust")
    val bzxr = Config("被执行人", R.mipmap.icon_person_bzxr, "/litigation-risk/execute-person")
    val xzgxf = Config("限制高消费", R.mipmap.icon_person_xzgxf, "/litigation-risk/consumer-limit")
    val zbaj = Config("终本案件", R.mipmap.icon_person_zbaj, "/litigation-risk/terminal-enterprise")
    val cpws = Config("裁判文书", R.mipmap.icon_person_cpws, "/litigation-risk/judgment-documents")
    val laxx = Config("立案信息", R.mipmap.icon_person_laxx, "/litigation-risk/case-information")
    val ktgg = Config("开庭公告", R.mipmap.icon_person_ktgg, "/litigation-risk/judicial-notices")
    val fygg = Config("法院公告", R.mipmap.icon_person_fygg, "/litigation-risk/court-notices")
    val sdgg = Config("送达公告", R.mipmap.icon_person_sdgg, "/litigation-risk/service-notice")
    /**
     * gqdj reaches the freeze-info route with pageType=0 rather than a bare path.
     */
    val gqdj = Config("冻结信息", R.mipmap.icon_person_gqdj, "/litigation-risk/freeze-info?pageType=0")
    /**
     * gqcz is the only entry routed under basic-information, although the entries around it use
     * litigation-risk.
     */
    val gqcz = Config("股权出质", R.mipmap.icon_person_gqcz, "/basic-information/equity-pledge")
    val gqzy = Config("质押信息", R.mipmap.icon_person_gqzy, "/litigation-risk/pledge-info")
    val xzcf = Config("行政处罚", R.mipmap.icon_person_xzcf, "/litigation-risk/administrative-penalty")
    val sswf = Config("税收违法", R.mipmap.icon_person_sswf, "/business-risk/tax-violations")
    val wgcl = Config("违规处理", R.mipmap.icon_person_wgcl, "/listed-company/violation-handling")
    val xjpg = Config("询价评估", R.mipmap.icon_person_xjpg, "/business-risk/price-valuation")
    val xzcj = Config("限制出境", R.mipmap.icon_person_xzcj, "/litigation-risk/restriction-leave")

    /**
     * Because Config is a data class, equals, hashCode and copy cover name, iconRes, path,
     * isHistory and count. They do not cover enable, which is declared in the body. isHistory and
     * count are vars, so one shared object can be updated in place.
     */
    data class Config(
        val name: String,
        val iconRes: Int,
        val path: String? = null,
        var isHistory: Boolean = false,
        var count: String = "",
    ) {
        // enable is derived once, at construction, and can be reassigned afterwards. copy()
        // recomputes it from path, so a manual change is lost. For example,
        // "/litigation-risk/lose-trust" gives true, while a null or "" path gives false. Every
        // entry above passes a non-empty path, so all start enabled.
        var enable = !path.isNullOrEmpty()
    }
}
