/*
 * Plain holder for a phone string and a device-ID string, both defaulting to empty.
 */
package com.dalvovex.ald.module.setting.entity

class EntityGatherInfo {
    var phone:String="";
    var androidId:String="";//设备ID
}
