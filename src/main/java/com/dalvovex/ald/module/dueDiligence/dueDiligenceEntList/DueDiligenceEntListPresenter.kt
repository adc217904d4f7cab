package com.dalvovex.ald.module.dueDiligence.dueDiligenceEntList

import com.dalvovex.ald.base.BasePresenter

/**
 * Adds no behaviour of its own; the fragment only holds it as mPresenter.
 */
class DueDiligenceEntListPresenter(v: DueDiligenceEntListContract.V) : BasePresenter<DueDiligenceEntListContract.V>(v),
    DueDiligenceEntListContract.P {}
