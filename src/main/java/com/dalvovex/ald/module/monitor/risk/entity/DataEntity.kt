/*
 * Holds a titled group of sub-entries, each with a changeable selection flag.
 */
package com.dalvovex.ald.module.monitor.risk.entity

class DataEntity(var title: String, var childrenDataList: List<ChildrenData>) {


    class ChildrenData(var subContent: String, var isSelect: Boolean)
}
