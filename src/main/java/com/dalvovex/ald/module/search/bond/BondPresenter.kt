/*
 * Binds BondContract's view to BasePresenter, adding no behaviour of its own.
 */
package com.dalvovex.ald.module.search.bond

import com.dalvovex.ald.base.BasePresenter

class BondPresenter(v: BondContract.V):BasePresenter<BondContract.V>(v),BondContract.P
