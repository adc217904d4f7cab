/*
 * Shows one feedback record passed as JSON in the intent extra "data": its type label, handling
 * status, question, time, an optional customer-service reply and the attached images. initView
 * builds the binding that the code after super.onCreate relies on. ImageAdapter loads each image
 * URL with Glide into a RecyclerView.
 */
package com.dalvovex.ald.module.feedback

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.EmptyPresenter
import com.dalvovex.ald.databinding.ItemImageAdapterBinding
import com.dalvovex.ald.databinding.LayoutFeedbackDetailBinding
import com.dalvovex.ald.module.feedback.entity.EntityFeedback

class FeedbackDetailActivity : BaseActivity() {
    override val mPresenter = EmptyPresenter()
    private  lateinit var binding: LayoutFeedbackDetailBinding

    override fun initView() {
        binding = LayoutFeedbackDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHeadTitle.titleGoback.setOnClickListener { onBack() }
        binding.viewHeadTitle.titleTxet.text = "我的反馈"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If parsing yields null, nothing below runs and the views keep their layout defaults.
        val data = JSON.parseObject(intent.getStringExtra("data"), EntityFeedback::class.java)
        if (data != null) {
            var typeName = ""
            // Codes not listed here, such as "3", leave the title empty.
            when (data.feedbacktype) {
                "1" -> typeName = "数据相关"
                "2" -> typeName = "数据纠错"
                "5" -> typeName = "功能异常"
                "9" -> typeName = "会员咨询"
                "10" -> typeName = "产品建议"
            }
            binding.tvTitle.text = typeName
            // Only handlestate "1" counts as replied; any other value, including null, shows the
            // pending text.
            binding.tvStatus.text = if (data.handlestate == "1") {
                "客服已回复"
            } else {
                "客服待处理"
            }
            binding.tvContent.text = data.question
            binding.tvTime.text = data.updateTime ?: data.createtime
            // The reply area appears only when handletime is non-empty. The reply text reuses the
            // title set above, so tvTitle must be filled before this block.
            if (data.handletime.isNullOrEmpty()) {
                binding.tvTimeReply.visibility = View.GONE
                binding.clKefuReply.visibility = View.GONE
            } else {
                binding.tvTimeReply.visibility = View.VISIBLE
                binding.clKefuReply.visibility = View.VISIBLE
                binding.tvTimeReply.text = data.handletime
                binding.tvReplyContent.text =
                    "尊敬的知源用户，关于您提出的${binding.tvTitle.text}问题，客服小A已向知源技术人员进行反馈。感谢您提出的宝贵意见，敬请期待下一更新后的版本～"
            }
            // pic holds a JSON array of image URLs; when it parses to null the list gets no
            // adapter.
            val list = JSON.parseArray(data.pic, String::class.java)
            binding.rvImageList.adapter = if (list != null) ImageAdapter(list) else null
        }
    }


    inner class ImageAdapter(val data: MutableList<String>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos : Int? = null

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemImageAdapterBinding.inflate(layoutInflater, parent, false)
            var holder: RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener({
                holder?.adapterPosition
            })
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each bind re-binds the item view rather than keeping a binding in the holder, then
            // Glide loads the URL into ivUpload.
            val itemBinding = ItemImageAdapterBinding.bind(holder.itemView)
            val pic = data[position]
            Glide.with(itemBinding.root).load(pic)
                .into(itemBinding.ivUpload)
        }


    }
}
