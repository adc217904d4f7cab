/*
 * Holds a nested data model with no logic of its own. The top-level object groups filter
 * conditions, one page of items and a list of related entities, each in its own nested class.
 * Every property is a mutable nullable var that starts as null, so callers must null-check each
 * level before reading deeper. The condition classes reuse EntityClueFilter and its ChildrenBean.
 * Each page item carries two lists of ListBean rows, and each row points at ValueListBean, which
 * is declared at the outermost level.
 */
package com.dalvovex.ald.module.assetClue.home.search.entity

class EntityClueDetailNew {

    var conditionVO: ConditionVOBean? = null
    var logoUrl: String? = null
    var pageableData: PageableDataBean? = null
    var relatedEntityList: MutableList<RelatedEntityBean>? = null

    class ConditionVOBean {

        var estimatedValue: Int? = null
        var customRelationFlag: Int? = null
        var cueType: MutableList<CueTypeBean>? = null
        var cueObject: MutableList<EntityClueFilter>? = null
        /**
         * Uses EntityClueFilter.ChildrenBean, the same element type as CueTypeBean.children, so
         * entries from either list are instances of one shared class.
         */
        var propertyDirection: MutableList<EntityClueFilter.ChildrenBean>? = null

        class CueTypeBean {

            var key: String? = null
            var value: Int? = null
            var count: Int? = null
            var clickFlag: Int? = null
            /**
             * Typed Any?, so this value has no compile-time type and must be checked or cast
             * before use.
             */
            var entityType: Any? = null
            var select: Int? = null
            var children: MutableList<EntityClueFilter.ChildrenBean>? = null



        }
    }

    /**
     * The paging fields are independent nullable values, and nothing here checks that pageIndex
     * stays below totalPage or that pageItems matches pageSize.
     */
    class PageableDataBean {
        var valueUnit: String? = null
        var pageSize: Int? = null
        var pageIndex: Int? = null
        var totalElements: Int? = null
        var totalPage: Int? = null
        /**
         * Like entityType above, this is Any?, unlike the other numeric paging fields, so callers
         * must check its runtime type.
         */
        var totalValue: Any? = null
        var pageItems: MutableList<PageItemsBean>? = null

        class PageItemsBean {

            var clueAnalyze: String? = null
            var clueId: String? = null
            var entityId: Long? = null
            var whetherRelation: Int? = null
            var clueType: Int? = null
            var clueTypeDirectionName: String? = null
            var clueEntityType: Int? = null
            var entityLogo: String? = null
            var entityName: String? = null
            var clueTypeDirection: Int? = null
            var relationEntityId: Long? = null
            var clueTypeName: String? = null
            var relationEntityType: Int? = null
            var relationType: Int? = null
            var logoColor: String? = null
            var relationEntityName: String? = null
            var detailUrl: String? = null
            var longTimeDes: String? = null
            var collection: Boolean? = null
            var collectionId: String? = null
            /**
             * outList and innerList share the ListBean row type, and only the property holding a
             * row tells the two lists apart.
             */
            var outList: MutableList<ListBean>? = null
            var innerList: MutableList<ListBean>? = null
            var modelId: Int? = null
            var modelName: String? = null


            class ListBean {

                var itemShowFlag: Int? = null
                var itemKey: String? = null
                var itemValue: String? = null
                var itemValueDes: String? = null
                var itemValueId: Long? = null
                var itemValueLink: Boolean? = null
                var itemValueType: Int? = null
                var itemValueColor: Int? = null
                var title: String? = null
                /**
                 * Refers to EntityClueDetailNew.ValueListBean at the outer level, not to a type
                 * nested inside ListBean.
                 */
                var itemValueList: MutableList<ValueListBean>? = null
            }
        }
    }

    class RelatedEntityBean {

        var entityId: Long? = null
        var entityName: String? = null
        var identity: String? = null
        var logo: String? = null
        var logoColor: String? = null
        var clueValuation: String? = null
        var clueNum: Int? = null
        var entityType: Int? = null
    }

    class ValueListBean {
        var id: Long? = null
        var name: String? = null
        var type: Int? = null
    }
}
