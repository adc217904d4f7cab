/*
 * Carries a group id, a status and start and end date strings.
 */
package com.dalvovex.ald.entity

class EntityEventAddMonitor {
        var groupId:Int?=null
        var status:Int?=null
        var startDate:String?=null
        var endDate:String?=null
}
