/*
 * Holds one entity-details search result as plain mutable data. It has top-level info strings and
 * numbers, a list of Item records, and three tables of numbered Int entries (AssettypeReturn,
 * FlowDirectionReturn, TypeReturn). None of the classes has logic or shared state. Each has only a
 * no-argument constructor and nullable var properties that start at null, so an instance is
 * created empty and filled by setting properties in any order. Any property never set reads as
 * null, including lists, and every reader must allow for that.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityClueEntDetailsList {
    var assettypeReturn: AssettypeReturn? = null
    var d1Info: String? = null
    var d2Info: String? = null
    var d3Info: String? = null
    var flowDirectionReturn: FlowDirectionReturn? = null
    /**
     * Null and an empty list are separate states, so code that iterates items must check for null
     * first.
     */
    var items: List<Item>? = null
    var monitorStatus: String? = null
    var total: Int? = null
    var typeReturn: TypeReturn? = null
    /**
     * Being a Long, unlike total's Int, this can hold values above 2147483647.
     */
    var value: Long? = null

    /**
     * Each numbered entry is its own Int? property. The JvmName annotations name the JVM accessors
     * get1/set1 instead of the default get_1/set_1, so Java callers write obj.get1() while Kotlin
     * code still writes obj._1. Under JavaBeans naming, get1 reads as a property named "1".
     */
    class AssettypeReturn {
        @get:JvmName("get1") @set:JvmName("set1") var _1: Int? = null
        @get:JvmName("get2") @set:JvmName("set2") var _2: Int? = null
        @get:JvmName("get3") @set:JvmName("set3") var _3: Int? = null
        @get:JvmName("get4") @set:JvmName("set4") var _4: Int? = null
        @get:JvmName("get5") @set:JvmName("set5") var _5: Int? = null
        @get:JvmName("get6") @set:JvmName("set6") var _6: Int? = null
        @get:JvmName("get9") @set:JvmName("set9") var _9: Int? = null
    }

    class FlowDirectionReturn {
        @get:JvmName("get1") @set:JvmName("set1") var _1: Int? = null
        @get:JvmName("get2") @set:JvmName("set2") var _2: Int? = null
        @get:JvmName("get3") @set:JvmName("set3") var _3: Int? = null
    }

    /**
     * The keys are not in numeric order (_2 sits between _16 and _200), which has no effect
     * because each is an independent property. A numbered entry with no declared property here has
     * nowhere to be stored.
     */
    class TypeReturn {
        @get:JvmName("get10") @set:JvmName("set10") var _10: Int? = null
        @get:JvmName("get11") @set:JvmName("set11") var _11: Int? = null
        @get:JvmName("get12") @set:JvmName("set12") var _12: Int? = null
        @get:JvmName("get13") @set:JvmName("set13") var _13: Int? = null
        @get:JvmName("get14") @set:JvmName("set14") var _14: Int? = null
        @get:JvmName("get16") @set:JvmName("set16") var _16: Int? = null
        @get:JvmName("get2") @set:JvmName("set2") var _2: Int? = null
        @get:JvmName("get200") @set:JvmName("set200") var _200: Int? = null
        @get:JvmName("get201") @set:JvmName("set201") var _201: Int? = null
        @get:JvmName("get203") @set:JvmName("set203") var _203: Int? = null
        @get:JvmName("get211") @set:JvmName("set211") var _211: Int? = null
        @get:JvmName("get212") @set:JvmName("set212") var _212: Int? = null
        @get:JvmName("get214") @set:JvmName("set214") var _214: Int? = null
        @get:JvmName("get223") @set:JvmName("set223") var _223: Int? = null
        @get:JvmName("get228") @set:JvmName("set228") var _228: Int? = null
        @get:JvmName("get229") @set:JvmName("set229") var _229: Int? = null
        @get:JvmName("get301") @set:JvmName("set301") var _301: Int? = null
        @get:JvmName("get304") @set:JvmName("set304") var _304: Int? = null
        @get:JvmName("get306") @set:JvmName("set306") var _306: Int? = null
        @get:JvmName("get307") @set:JvmName("set307") var _307: Int? = null
        @get:JvmName("get308") @set:JvmName("set308") var _308: Int? = null
        @get:JvmName("get309") @set:JvmName("set309") var _309: Int? = null
        @get:JvmName("get310") @set:JvmName("set310") var _310: Int? = null
        @get:JvmName("get311") @set:JvmName("set311") var _311: Int? = null
        @get:JvmName("get312") @set:JvmName("set312") var _312: Int? = null
        @get:JvmName("get318") @set:JvmName("set318") var _318: Int? = null
        @get:JvmName("get320") @set:JvmName("set320") var _320: Int? = null
        @get:JvmName("get321") @set:JvmName("set321") var _321: Int? = null
        @get:JvmName("get324") @set:JvmName("set324") var _324: Int? = null
    }

    /**
     * This is a nested class, not an inner one, so Item() needs no outer instance and holds no
     * reference to one. The time fields (createtime, udate, updatetime) are kept as raw text and
     * are not parsed or checked here.
     */
    class Item {
        var _id: Id? = null
        var assettype: String? = null
        var contentdata: String? = null
        var contentitemcollection: List<Contentitemcollection>? = null
        var createtime: String? = null
        var datanumber: String? = null
        var detailpameteritem: String? = null
        var detailurl: String? = null
        var difficultyscale: String? = null
        var directiontype: String? = null
        var entityid: String? = null
        var entityname: String? = null
        var explanin: String? = null
        var itemkey: String? = null
        var itemkeyname: String? = null
        var md5code: String? = null
        var relate: String? = null
        var udate: String? = null
        var updatetime: String? = null

        class Id {
            var date: String? = null
            /**
             * An Int caps at 2147483647, so a larger timestamp cannot fit in this property.
             */
            var timestamp: Int? = null
        }

        /**
         * Each entry is a flat triple of strings, and any of the three may be null on its own.
         */
        class Contentitemcollection {
            var fieldName: String? = null
            var fieldValue: String? = null
            var title: String? = null
        }
    }
}
