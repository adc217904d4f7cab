/*
 * Screen for WeChat official-account notices. initView inflates the layout and wires the back and
 * unbind views. Unbinding first asks for confirmation in a BaseTipDialog. On the confirming choice
 * it calls the presenter's unBindingWX, toasts the returned message and, when the code is 200,
 * closes the screen one second later.
 */
package com.dalvovex.ald.module.wxshare

import android.os.Bundle
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutWxNoticeBinding
import com.dalvovex.ald.tools.BitmapTool
import com.dalvovex.ald.widget.BaseTipDialog

class WXNoticeActivity : BaseActivity(), WXNoticeContract.V {

    lateinit var binding: LayoutWxNoticeBinding

    override fun initView() {
        binding = LayoutWxNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.wxNoticeTopGoback.setOnClickListener { goback() }
        binding.viewUnbinding.setOnClickListener { goUnBinding() }
    }

    /**
     * The presenter is created during property initialization and receives this activity as its
     * view.
     */
    override val mPresenter: WXNoticeContract.P = WXNoticePresenter(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun goSavePic() {
        BitmapTool.saveImageRes(
                getActivity(),
                R.mipmap.wx_notice_qrcode, "问道云APP公众号二维码"
        )
    }

    /**
     * The dialog is kept in a field so the callback passed to its constructor can dismiss it. Each
     * tap on unbind creates a new dialog.
     */
    private var unBindingDialog: BaseTipDialog? = null
    private fun goUnBinding() {
        unBindingDialog = BaseTipDialog(getActivity()) {
            // "0" only dismisses the dialog. "1" dismisses it and then requests unbinding. Any
            // other value is ignored.
            when (it) {
                "0" -> {
                    unBindingDialog?.dismiss()
                }
                "1" -> {
                    unBindingDialog?.dismiss()
                    mPresenter.unBindingWX { code, msg ->
                        if (code == 200) {
                            showToast(msg)
                            // Finishing waits 1000 ms, so the success toast is shown while the
                            // screen is still up.
                            binding.viewUnbinding.postDelayed({ finish() }, 1000)
                        } else
                            showToast(msg)
                    }
                }
            }
        }.apply {
            // Tapping outside the dialog does not dismiss it.
            setCanceledOnTouchOutside(false)
        }
        unBindingDialog?.show(
                "解绑提示",
                "解绑后，您将不能在微信公众号中收到提醒，可能错过重要消息",
                "仍要解绑", "我再想想"
        )
    }

    private fun goback() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
