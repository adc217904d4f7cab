/*
 * Holds a park search result as nested mutable, nullable properties shaped like the JSON samples
 * in its comments. Each top-level item carries two independent branches: parkent, whose records
 * list a firm with its registration entries, and parkinfo, whose records give a park's location
 * and industry figures. Every property starts null, so readers must null-check each level. The
 * Item_2 and Id classes under the two branches are separate types even though they share names.
 */
package com.dalvovex.ald.module.search.park.entity

class EntitySearchPark {

    var items: List<Item>? = null

    class Item {

        /**
         * Either branch may stay null independently of the other for the same item.
         */
        var parkent: Parkent? = null
        var parkinfo: Parkinfo? = null

        class Parkent {

            var items: List<Item_2>? = null

            class Item_2 {
                /**
                 * _id : {"timestamp":1495798021,"date":"2017-05-26T08:13:41.000Z"}
                 * updatetime : 2017-07-04T00:00:00.000Z
                 */

                var firmname: String? = null
                /**
                 * Pairs an integer timestamp with a date string, as in the sample above.
                 */
                var _id: Id? = null
                var updatetime: String? = null
                /**
                 * Entries for this firm; Item_3 is declared inside this Item_2 only and is not
                 * used by the Parkinfo branch.
                 */
                var items: List<Item_3>? = null

                class Id {
                    /**
                     * timestamp : 1495798021
                     * date : 2017-05-26T08:13:41.000Z
                     */

                    var timestamp: Int? = null
                    var date: String? = null
                }

                class Item_3 {

                    var disabled: Int? = null
                    var oper_name: String? = null
                    var credit_no: String? = null
                    var name: String? = null
                    var start_date: String? = null
                    var scope: String? = null
                    /**
                     * Along with disabled, the only non-string field of an entry.
                     */
                    var regist_capi_new: Int? = null
                }
            }
        }

        class Parkinfo {

            var items: List<Item_2>? = null

            class Item_2 {
                /**
                 * _id : {"timestamp":1493873148,"date":"2017-05-04T03:12:28.000Z"}
                 * data : {"province":"贵州省","latitude":26.654959,"park_name":"数字媒体研究院","city":"贵阳市","industry":"音像及电子出版物","area":-1,"district":"云岩区","longitude":106.705862,"ent_num":-1}
                 * updatetime : 2017-08-27T00:00:00.000Z
                 */

                var _id: Id? = null
                /**
                 * Location and figures of the park; in the sample, area and ent_num arrive as -1.
                 */
                var data: Data? = null
                var firmname: String? = null
                var updatetime: String? = null

                class Id {
                    /**
                     * timestamp : 1493873148
                     * date : 2017-05-04T03:12:28.000Z
                     */

                    var timestamp: Int? = null
                    var date: String? = null
                }

                class Data {
                    /**
                     * province : 贵州省
                     * latitude : 26.654959
                     * park_name : 数字媒体研究院
                     * city : 贵阳市
                     * industry : 音像及电子出版物
                     * area : -1
                     * district : 云岩区
                     * longitude : 106.705862
                     * ent_num : -1
                     */

                    var province: String? = null
                    /**
                     * Latitude and longitude are separate nullable doubles, so one may be set
                     * without the other.
                     */
                    var latitude: Double? = null
                    var park_name: String? = null
                    var city: String? = null
                    var industry: String? = null
                    var area: Int? = null
                    var district: String? = null
                    var longitude: Double? = null
                    var ent_num: Int? = null
                }
            }
        }
    }
}
