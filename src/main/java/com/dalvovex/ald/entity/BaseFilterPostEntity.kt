/*
 * Holds a filter's type and apiitemkey as two nullable strings.
 */
package com.dalvovex.ald.entity

class BaseFilterPostEntity {
        var type:String?=null
        var apiitemkey:String?=null
}
