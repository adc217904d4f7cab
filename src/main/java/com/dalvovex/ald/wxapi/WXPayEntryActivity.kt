/*
 * Shows a purchase result layout and, as the WeChat SDK event handler, turns each payment response
 * into a success flag for its presenter. Responses of any other command type are only logged, and
 * the back button calls onBack.
 */
package com.dalvovex.ald.wxapi

import android.util.Log
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutPurchaseResultBinding

class WXPayEntryActivity : BaseActivity(), WXPayEntryContract.V,IWXAPIEventHandler {
    private lateinit var binding: LayoutPurchaseResultBinding
    override val mPresenter: WXPayEntryContract.P = WXPayEntryPresenter(this)

    override fun initView() {
        binding = LayoutPurchaseResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener {
            onBack()
        }
    }
    override fun onReq(request: BaseReq?) {

    }

    override fun onResp(response: BaseResp?) {
        //支付回调
        response ?: return
        if (response.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as success, so a user cancel (ERR_USER_CANCEL) and an error both
            // give false.
            val isSuccess = response.errCode == BaseResp.ErrCode.ERR_OK
            mPresenter.onPurchaseCallback(isSuccess)
        } else {
            Log.d("WXPayEntryActivity", "onWxResp,type=${response.type}")
        }
    }

override fun showResult(success: Boolean) {

}
}
