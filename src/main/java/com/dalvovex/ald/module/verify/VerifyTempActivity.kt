/*
 * Screen that only inflates its layout, sets the title text and makes the back button call onBack.
 * Its presenter is built with this activity as its view but is never called here.
 */
package com.dalvovex.ald.module.verify

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutVerifyTempBinding

class VerifyTempActivity : BaseActivity(), VerifyTempContract.V {

    private lateinit var binding: LayoutVerifyTempBinding
    override val mPresenter: VerifyTempContract.P = VerifyTempPresenter(this)

    override fun initView() {
        binding = LayoutVerifyTempBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewUp.titleTxet.text = "上传材料示例"
        binding.viewUp.titleGoback.setOnClickListener {
            onBack()
        }
    }
}
