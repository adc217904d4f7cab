package com.dalvovex.ald.module.history.entity

class EntityEquity {
    var menuId:Long?=null//权益总表主键
    var menuName:String?=null//权益名称
    /**
     * Both flags are nullable Int codes, so a missing value is neither 0 nor 1.
     */
    var clickFlag:Int?=null//点击标志 (0：不可点击，1：可点击)
    var visibleFlag:Int?=null//隐藏标志(0：隐藏， 1：显示）
}
