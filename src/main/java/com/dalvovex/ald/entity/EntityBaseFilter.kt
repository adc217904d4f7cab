/*
 * Tree of filter options, where each node can nest further nodes under children.
 */
package com.dalvovex.ald.entity

/**
 * desc: 基础筛选条件 递归类型
 */
class EntityBaseFilter {
        var code:Any?=null
        var name:String?=null
        var select:Boolean=false //自定义选中
        var children:List<EntityBaseFilter>?=null
}
