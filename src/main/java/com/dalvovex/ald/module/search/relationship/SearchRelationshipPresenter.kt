/*
 * Presenter for the relationship search screen, with nothing added to BasePresenter.
 */
package com.dalvovex.ald.module.search.relationship

import com.dalvovex.ald.base.BasePresenter

class SearchRelationshipPresenter(v: SearchRelationshipContract.V) :
    BasePresenter<SearchRelationshipContract.V>(v), SearchRelationshipContract.P
