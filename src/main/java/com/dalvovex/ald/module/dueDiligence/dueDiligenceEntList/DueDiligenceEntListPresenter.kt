package com.dalvovex.ald.module.dueDiligence.dueDiligenceEntList

import com.dalvovex.ald.base.BasePresenter

/**
 * Adds no behaviour of its own; the fragment only returns it from getMPresenter.
 */
class DueDiligenceEntListPresenter(v: DueDiligenceEntListContract.V) : BasePresenter<DueDiligenceEntListContract.V>(v),
    DueDiligenceEntListContract.P {}
