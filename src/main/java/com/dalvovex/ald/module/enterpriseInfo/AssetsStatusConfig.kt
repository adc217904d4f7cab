/*
 * Holds the entries for an enterprise's asset-detail menu, grouped by the section comments. Each
 * entry is a Config that pairs a Chinese label with an icon resource, a route path and a key. A
 * path is either a fixed string or read from the EntFeatureConfigNew instance that each object
 * creates. An entry's enable flag is derived from that path when the entry is built. The count,
 * hisCount, day and isHistory fields start empty or false and are meant to be filled in
 * afterwards, so each AssetsStatusConfig instance carries its own values.
 */
package com.dalvovex.ald.module.enterpriseInfo

import com.dalvovex.ald.R

class  AssetsStatusConfig {
    
    /**
     * Only name is required. itemkey is a string position within its group rather than a unique
     * id, so the same key repeats across groups.
     */
    data class Config(
        val name: String,
        val iconRes: Int? = null,
        val path: String? = null,
        var isHistory: Boolean = false,
        var count: String = "",
        var itemkey:String = "",
        var hisCount: String = "",
        var day: String = ""
    ) {
        /**
         * Set once, in the class body, from path, so an entry built with a null path starts
         * disabled, for example when the configNew path it reads is null. As a var outside the
         * primary constructor, it is left out of equals, hashCode, copy and toString. Calling copy
         * recomputes it from the copied path.
         */
        var enable: Boolean = path != null
    }
    
    /**
     * Must stay declared above the entries, because Kotlin runs property initializers in
     * declaration order. The entries that read configNew paths would otherwise find it not yet
     * assigned.
     */
    var configNew = EntFeatureConfigNew()
    
    
    //线索版权配置------------------------------------------------
    val khyh = Config("开户银行", R.mipmap.icon_assets_detail_khyh, "/assets-clues/bank",itemkey = "1")
    val sh = Config("税号", R.mipmap.icon_assets_detail_sh, "/assets-clues/tax",itemkey = "2")
    
    //股权控制版权配置------------------------------------------------
    val zczb = Config("注册资本", R.mipmap.icon_assets_detail_zczb, "/basic-information/registered-capital",itemkey = "1")
    val zzjl = Config("增资记录", R.mipmap.icon_assets_detail_zzjl, "/basic-information/capital-increase-records",itemkey = "2")
    val rzxx = Config("融资信息", R.mipmap.icon_assets_detail_rzxx, "/basic-information/financing-information",itemkey = "3")
    /**
     * The path is read from configNew only once, when this object is built. Later changes to
     * configNew leave path and enable as they were.
     */
    val zqxx = Config("债券信息", R.mipmap.icon_assets_detail_zqxx, configNew.zqxx.path,itemkey = "4")
    /**
     * Keys restart at 1 here. Within this group, zczb to zqxx take 1 to 4, and dwtz to gqdj take 1
     * to 7.
     */
    val dwtz = Config("对外投资", R.mipmap.icon_assets_detail_dwtz, configNew.dwtz.path,itemkey = "1")
    val kzqy = Config("控制企业", R.mipmap.icon_assets_detail_kzqy, configNew.czqy.path,itemkey = "2")
    val jjcg = Config("间接持股", R.mipmap.icon_assets_detail_jjcg, configNew.jjcg.path,itemkey = "3")
    val gqcz = Config("股权出质", R.mipmap.icon_assets_detail_gqcz, "/basic-information/equity-pledge",itemkey = "4")
    val gqzy = Config("股权质押", R.mipmap.icon_assets_detail_gqzy, configNew.gqzy.path,itemkey = "5")
    val fzjg = Config("分支机构", R.mipmap.icon_assets_detail_fzjg, configNew.fzjg.path,itemkey = "6")
    val gqdj = Config("股权冻结", R.mipmap.icon_assets_detail_gqdj, configNew.gqdj.path,itemkey = "7")
    
    //债权信息版权配置------------------------------------------------
    val dwzq = Config("对外债权", R.mipmap.icon_assets_detail_dwzq, "/basic-information/external-claim",itemkey = "1")
    
    //司法处置版权配置------------------------------------------------
    val xjpg = Config("询价评估", R.mipmap.icon_assets_detail_xjpg, configNew.xjpg.path,itemkey = "1")
    val sfpm = Config("司法拍卖", R.mipmap.icon_assets_detail_sfpm, "/basic-information/judicial-auction",itemkey = "2")
    
    //产权交易版权配置---------------------------------------------
    val zcpm = Config("资产拍卖", R.mipmap.icon_assets_detail_zcpm, "/basic-information/assets-auction",itemkey = "1")
    val cqjy = Config("产权交易", R.mipmap.icon_assets_detail_cqjy, "/basic-information/property-transaction",itemkey = "2")
    
    //营销资源版权配置------------------------------------------------
    val kh = Config("客户", R.mipmap.icon_assets_detail_kh, configNew.kh.path,itemkey = "1")
    val gys = Config("供应商", R.mipmap.icon_assets_detail_gys, configNew.gys.path,itemkey = "2")
    val ztb = Config("招投标", R.mipmap.icon_assets_detail_ztb, configNew.ztb.path,itemkey = "3")
    
    //动产抵押版权配置------------------------------------------------
    val dcdy = Config("动产抵押", R.mipmap.icon_assets_detail_dcdy, "/basic-information/chattel-mortgage",itemkey = "1")

    
    //土地抵押版权配置------------------------------------------------
    val tddy = Config("土地抵押", R.mipmap.icon_assets_detail_tddy, "/assets-clues/land-mortgage",itemkey = "1")
    val tdxx = Config("土地信息", R.mipmap.icon_assets_detail_tdxx, configNew.tdxx.path,itemkey = "2")
    
    //知识产权版权配置------------------------------------------------
    val sbxx = Config("商标信息", R.mipmap.icon_assets_detail_sbxx, configNew.sb.path,itemkey = "1")
    val zlxx = Config("专利信息", R.mipmap.icon_assets_detail_zlxx, configNew.zl.path,itemkey = "2")
    val zzzs = Config("资质证书", R.mipmap.icon_assets_detail_zzzs, configNew.qyzz.path,itemkey = "3")
    val zzq = Config("著作权", R.mipmap.icon_assets_detail_zzq, configNew.zzq.path,itemkey = "4")
    val bawz = Config("备案网站", R.mipmap.icon_assets_detail_bawz, configNew.wzba.path,itemkey = "5")
    val cpxx = Config("产品信息", R.mipmap.icon_assets_detail_cpxx, "/assets-clues/product-info",itemkey = "6")
    val app = Config("APP/小程序", R.mipmap.icon_assets_detail_app, "/assets-clues/software",itemkey = "7")
    val wx = Config("微信/微博", R.mipmap.icon_assets_detail_wx, "/assets-clues/weibo",itemkey = "8")
    
    //行政资质
    val dzxx = Config("地址信息", R.mipmap.icon_assets_detail_dzxx, "/assets-clues/address-info",itemkey = "1")
    val xzxk = Config("行政许可", R.mipmap.icon_assets_detail_xzxk, configNew.xzxk.path,itemkey = "2")
    val dxxk = Config("电信许可", R.mipmap.icon_assets_detail_dxxk, configNew.dxxk.path,itemkey = "3")
}
