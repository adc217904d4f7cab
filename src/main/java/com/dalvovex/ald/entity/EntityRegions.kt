/*
 * Nests continents, their countries and each country's code and name, built by fastjson2 through
 * the annotated constructors. Lists default to empty and names to empty strings.
 */
package com.dalvovex.ald.entity

import androidx.annotation.Keep
import com.alibaba.fastjson2.annotation.JSONCreator

/**
 * Keep stops code shrinking from removing these classes.
 */
@Keep
data class EntityRegions @JSONCreator constructor(
    var continent: MutableList<Continent>? = mutableListOf()) {
    
    @Keep
    data class Continent @JSONCreator constructor(
        var country: MutableList<Country>? = mutableListOf(),
        var name: String? = ""
    ) {
            @Keep
            data class Country @JSONCreator constructor(
                var code: String? = "",
                var name: String? = ""
            )
        }
    }
