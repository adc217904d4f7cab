/*
 * Shows one question-and-answer entry: initView inflates the layout and makes the back button
 * finish the screen. It then calls initdata, which reads the "title" and "content" extras from the
 * intent that opened this screen.
 */
package com.dalvovex.ald.module.servicecenter

import android.text.Html
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutQaDetailActivityBinding

class QADetailActivity : BaseActivity(),QADetailContract.V {
    private lateinit var binding : LayoutQaDetailActivityBinding
    override val mPresenter: QADetailContract.P = QADetailPresent(this)
    override fun initView() {
        binding =  LayoutQaDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.qaDetailTop.titleTxet.text = "常见问题"
        binding.qaDetailTop.titleGoback.setOnClickListener {
            goback()
        }
        initdata()
    }

    private fun goback() {
        finish()
    }

    private fun initdata() {
      val title = intent.getStringExtra("title")
        val source = intent.getStringExtra("content")
        // The answer is parsed as HTML, so any markup in it shows as styled text instead of raw
        // tags.
        val content =Html.fromHtml(source)
        binding.qaDetailTitle.text = title
        binding.qaDetailContent.text = content
    }
}
