/*
 * Pairs the success screen's view with a presenter that exposes the parsed order items, which may
 * be null.
 */
package com.dalvovex.ald.module.purchase

import com.dalvovex.ald.base.IPresenter
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.module.purchase.entity.EntityVerify

interface PurchaseSuccessContract {

  interface P : IPresenter<V> {
    var order: EntityVerify.Items?
  }

  interface V : IView
}
