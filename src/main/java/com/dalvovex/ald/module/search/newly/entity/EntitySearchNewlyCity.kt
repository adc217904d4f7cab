/*
 * Mutable holder pairing a city name with its count, both kept as nullable strings.
 */
package com.dalvovex.ald.module.search.newly.entity

class EntitySearchNewlyCity {


    var cityname: String? = null
    var citycount: String? = null
}
