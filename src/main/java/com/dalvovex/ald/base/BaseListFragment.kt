/*
 * Adds one required hook to BaseFragment: doSearch, which takes a search key.
 */
package com.dalvovex.ald.base

/**
 * des:基本列表片段
 */
abstract class BaseListFragment : BaseFragment() {
    abstract fun doSearch(searchKey:String)
}
