/*
 * Holds two nullable values, a source string and a status flag, both unset by default.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

/**
   描述: 添加监控后用于通知刷新的事件
 */
class EventMonitorAddRefresh {
   var from:String?=null

   var status:Boolean?=null
}
