/*
 * Holds a firm's name, address and latitude and longitude, all as nullable strings.
 */
package com.dalvovex.ald.module.front.entity

class EntityMap {
    var firmName:String?=null
    var address:String?=null
    var latitude:String?=null
    var longitude:String?=null
}
