/*
 * Receives WeChat SDK callbacks for login and sharing by passing the launching intent to
 * Weixin.api, which then calls back onReq or onResp here. Share results and unexpected replies
 * close the screen. A successful login reply whose state equals Weixin.getState() hands its code
 * to the presenter, which forwards it to LoginManager.
 */
package com.dalvovex.ald.wxapi

import android.os.Bundle
import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutWxBinding

class WXEntryActivity : BaseActivity(), WXEntryContract.V, IWXAPIEventHandler {
    private lateinit var binding: LayoutWxBinding
    /**
     * Built with this activity as its view when the instance is created, so onResp can call doAuth
     * without further setup.
     */
    override val mPresenter: WXEntryContract.P = WXEntryPresenter(this)

    override fun initView() {
        binding = LayoutWxBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Weixin.api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        Log.d("WXEntryActivity", "onReq")
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        Log.d("WXEntryActivity", "onResp")
        // Every branch except a successful auth with a matching state ends in finish().
        if (resp is SendMessageToWX.Resp) {
            //分享回调
            finish()
        } else if (resp is SendAuth.Resp) {
            //登录回调
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp.state == Weixin.getState()) {
                // Reached only for a successful auth whose state matches the one Weixin.login
                // sent; other auth replies close the screen.
                val wxCode = resp.code
                mPresenter.doAuth(wxCode)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }


}
