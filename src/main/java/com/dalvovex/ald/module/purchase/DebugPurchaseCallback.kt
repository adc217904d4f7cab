/*
 * Handles the server's payment verification reply. When result equals "success", it posts the
 * purchase-success event, refreshes the login token, and opens the success screen with the order
 * items serialized as JSON. Any other reply only shows a failure toast. The loading dialog is
 * dismissed in onComplete whatever the outcome.
 */
package com.dalvovex.ald.module.purchase

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.purchase.entity.EntityVerify
import com.dalvovex.ald.module.user.LoginManager
import kotlinx.coroutines.MainScope

class DebugPurchaseCallback(private val context: BaseActivity?, c: Class<EntityVerify>) : EntityCallback<EntityVerify>(c) {
  override fun onResult(code: Int, result: EntityVerify?, msg: String?) {
    if("success" == result?.result) {
      FlowBus.with<String>(PurchaseManager.EVENT_SUCCESS).post(MainScope(), null) //发送支付成功的事件
      LoginManager.refreshToken()
      context?.showToast("支付成功！")
      val intent = Intent(context, PurchaseSuccessActivity::class.java).setAction(Intent.ACTION_VIEW)
      result?.items?.let {
        // PurchaseSuccessPresenter parses this "orderData" extra back into EntityVerify.Items.
        intent.putExtra("orderData", JSON.toJSONString(it))
      }
      context?.startActivity(intent)
      AppManager.finishActivity(ComboBuyDynamicActivity::class.java) //关闭购买页面
    } else {
      context?.showToast("支付验证失败")
    }
  }

  override fun onComplete() {
    context?.dismissLoading()
  }
}
