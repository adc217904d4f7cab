/*
 * Holds a selectable tree of coded, named nodes. The top entry lists child entries, each child
 * lists child_2 entries, and those list child_3 entries whose own childs are again child_3, so the
 * tree can go deeper than the fourth level. Every node starts unselected with an empty child list.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceEntList.entity

class EntityCityData {
    var code : String? = null
    var childs : List<child> = arrayListOf()
    var name : String? = null
    var isSelect : Boolean = false

    class child{
        var id : Int? = null
        var code : String? = null
        var name : String? = null
        var isSelect : Boolean = false
        var childs : List<child_2> = arrayListOf()

        class child_2{
            var id : Int? = null
            var code : String? = null
            var name : String? = null
            var isSelect : Boolean = false
            var childs : List<child_3> = arrayListOf()

            class child_3{
                var id : Int? = null
                var code : String? = null
                var name : String? = null
                var isSelect : Boolean = false
                // Self-typed, so any child_3 may nest further child_3 nodes to any depth.
                var childs : List<child_3> = arrayListOf()
            }
        }
    }
}
