package com.dalvovex.ald.module.main.entity

class EntityBanner {
    /**
     * 图片地址
     */
    var banner: String? = null
}
