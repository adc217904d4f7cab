/*
 * Shows the signed-in customer's feedback entries as a list and opens a detail screen for a tapped
 * entry. onCreate asks the presenter for the list, and the presenter answers through
 * onListCallback, which shows the list in place of the empty view when there are entries and
 * installs a new FeedbackAdapter. Each row takes its text and status tag from one EntityFeedback,
 * and a tap passes that entity to FeedbackDetailActivity as a JSON string.
 */
package com.dalvovex.ald.module.feedback

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemFeedbackListBinding
import com.dalvovex.ald.databinding.LayoutFeedbackListBinding
import com.dalvovex.ald.module.feedback.entity.EntityFeedback

class FeedbackListActivity : BaseActivity(), FeedbackListContract.V {
    private lateinit var binding: LayoutFeedbackListBinding

    /**
     * Created with this activity as its view, so results come back through onListCallback.
     */
    override val mPresenter: FeedbackListContract.P = FeedbackListPresenter(this)

    override fun initView() {
        binding = LayoutFeedbackListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewHeadTitle.titleGoback.setOnClickListener { onBack() }
        binding.viewHeadTitle.titleTxet.text = "我的反馈"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request runs after super.onCreate; if the presenter has no customer number it
        // returns without calling back, so the screen keeps the visibility set by its layout.
        mPresenter.requestList()
    }

    override fun onListCallback(info: List<EntityFeedback>) {
        // An empty list leaves both views' visibility as it was, but a new adapter is still set
        // below.
        if (info.isNotEmpty()) {
            binding.list.visibility = View.VISIBLE
            binding.viewEmpty.visibility = View.GONE
        }

        binding.list.adapter = FeedbackAdapter(info)
    }


    inner class FeedbackAdapter(val data: List<EntityFeedback>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemFeedbackListBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {

            }
            binding.root.setOnClickListener {
                // The position is read at click time rather than when the holder is created,
                // because one holder is reused for different rows as the list scrolls.
                val feedback = data[holder.adapterPosition]

                val intent = Intent(this@FeedbackListActivity, FeedbackDetailActivity::class.java)
                // The entity travels as JSON text under the key data, so the detail screen has to
                // parse it back from that key.
                intent.putExtra("data", JSON.toJSONString(feedback))
                startActivity(intent)
            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemFeedbackListBinding.bind(holder.itemView)

            val feedback = data[position]

            // Any code other than the five listed gives an empty title.
            val type = when (feedback.feedbacktype) {
                "1" -> "数据相关"
                "2" -> "数据纠错"
                "5" -> "功能异常"
                "9" -> "会员咨询"
                "10" -> "产品建议"
                else -> ""
            }
            binding.tvTitle.text = type

            val tag: String
            // Only handlestate 1 gets the green replied style, and any other value, null included,
            // gets the grey pending style; both branches set background and text colour so a
            // recycled row never keeps the other row's style.
            if ("1" == feedback.handlestate) {
                binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_green_r2)
                binding.tvStatus.setTextColor(resources.getColor(R.color.color_tag_green, null))
                tag = "客服已回复"
            } else {
                binding.tvStatus.setBackgroundResource(R.drawable.shape_tag_grey_9fa4ad_r2)
                binding.tvStatus.setTextColor(resources.getColor(R.color._9FA4AD, null))
                tag = "客服待处理"
            }
            binding.tvStatus.text = tag


            val title = "反馈问题：${feedback.question}"
            val content = "反馈类型：${feedback.feedbacksubtype}"

            binding.tvContent.text = title
            binding.tvFeedbackType.text = content
        }
    }

}
