package com.dalvovex.ald.module.main

import com.alibaba.fastjson2.JSONArray
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.HttpPath
import com.dalvovex.ald.module.main.entity.EntityBanner

/**
 * The enabled banners, as configured on the server.
 */
object BannerManager {
    /**
     * Null when the request fails.
     */
    suspend fun getBannerList(): List<EntityBanner>? =
        HttpApi.getSync(HttpPath.Main.bannerList, null)?.getData<JSONArray>()?.toJavaList(EntityBanner::class.java)
}
