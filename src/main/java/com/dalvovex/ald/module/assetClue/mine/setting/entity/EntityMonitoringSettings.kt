/*
 * Carries the three lists of monitoring settings that fastjson2 reads and writes; each list is
 * built from Item nodes, which can nest further Items.
 */
package com.dalvovex.ald.module.assetClue.mine.setting.entity

import com.alibaba.fastjson2.annotation.JSONCreator
import com.alibaba.fastjson2.annotation.JSONField

class EntityMonitoringSettings {
    /**
     * 财产类型配置
     */
    var propertyTypeSetting:MutableList<Item> ?= null
    /**
     * 财产与企业关联配置
     */
    var propertyEntityRelatedSetting:MutableList<Item> ?= null
    /**
     * 财产与人员关联配置
     */
    var propertyPersonRelatedSetting:MutableList<Item> ?= null

    /**
     * Through the annotated creator, the JSON keys isSelect and isShow map onto select and isShow,
     * and both default to null when absent.
     */
    class Item @JSONCreator constructor(
        @JSONField(name = "isSelect") var select:String?=null,
        @JSONField(name = "isShow") var isShow:String?=null
    ){
        var name:String ?= null
        var value:String ?= null
        var items:MutableList<Item>?= null
        var code:Int ?= null
        var levelKey:String ?= null
        var vipAuth:Int?=null
        var svipAuth:Int?=null
        var regAuth:Int?=null
        var noregAuth:Int?=null
    }
}
