/*
 * Plain nullable holders for a three-level tree, where each node carries a name, id and code, and
 * children nest as level2 and then level3 lists.
 */
package com.dalvovex.ald.module.assetClue.mine.setting.entity

class ArrBean {

    var name: String? = null

    var level2 : List<Level2>? = null

    var id : Int? = null

    var code: String? = null

    class Level2{

        var level3 : List<Level3>? = null

        var name: String? = null

        var id : Int? = null

        var code: String? = null

        class Level3{

            var name: String? = null

            var id : Int? = null

            var code: String? = null

        }

    }

}
