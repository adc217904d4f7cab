/*
 * Shows the second-level list of feedback subtypes for the category passed in the "fid" extra.
 * initView builds the title bar and then calls initdata, which picks one of four hard-coded
 * subtype lists and hands it to a TypeAdapter on the RecyclerView. A tap on a row calls gonextact,
 * which opens FeedbackSubActivity with the same fid and the tapped row's title. The title bar's
 * right button opens FeedbackListActivity instead, and the back button closes this screen.
 */
package com.dalvovex.ald.module.servicecenter

import android.content.Intent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemFeedbackSecondBinding
import com.dalvovex.ald.databinding.LayoutFeedbackSecActivityBinding
import com.dalvovex.ald.module.feedback.FeedbackListActivity
import com.dalvovex.ald.module.servicecenter.entity.FeedbackTypeEntity

//所有反馈的二级页面
class FeedbackSecondActivity : BaseActivity(), FeedbackSecondContract.V {
    /**
     * Built with this activity as its view when the activity is constructed; nothing in this file
     * calls it.
     */
    override val mPresenter = FeedbackSecondPresenter(this)
    private lateinit var binding: LayoutFeedbackSecActivityBinding;
    /**
     * Read from the launching intent in initdata and forwarded unchanged by gonextact; it stays
     * null when the extra is absent.
     */
    private var fid: String? = null
    override fun initView() {
        binding = LayoutFeedbackSecActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.feedbackSecTop.titleTxet.text = "意见反馈"
        binding.feedbackSecTop.titleGoback.setOnClickListener {
            goback()
        }
        binding.feedbackSecTop.titleRight.text = "我的反馈"
        binding.feedbackSecTop.titleRight.setOnClickListener {
            goMyFeedback()
        }
        // This must run after binding is assigned, because every init*Types method sets
        // binding.listFeedbackType2.adapter.
        initdata()
    }

    /**
     * Passes only the class, so FeedbackListActivity receives neither fid nor a subtype.
     */
    private fun goback() {
        finish()
    }

    private fun goMyFeedback() {
        startActivity(FeedbackListActivity::class.java)
    }

    private fun initdata() {
        fid = intent.getStringExtra("fid")
        fid?.let {
            // fid "1" opens the data subtypes, "5" the function subtypes, "9" the membership
            // subtypes and "10" the suggestion subtype. A null or unlisted fid sets no adapter, and
            // the list stays empty.
            when (it) {
                "1" -> {
                    initDataTypes()
                }
                "5" -> {
                    initFunctionTypes()
                }
                "9" -> {
                    initMemberTypes()
                }
                "10" -> {
                    initSuggestionTypes()
                }
            }
        }

    }

    private fun initDataTypes() {

        // Ids count from 1 within each list and are never read here; only the titles reach the
        // rows and the next screen.
        var list = ArrayList<FeedbackTypeEntity.Item>()
        var item1 = FeedbackTypeEntity.Item()
        item1.id = "1"
        item1.title = "数据更新不及时"
        var item2 = FeedbackTypeEntity.Item()
        item2.id = "2"
        item2.title = "数据展示错误"
        var item3 = FeedbackTypeEntity.Item()
        item3.id = "3"
        item3.title = "搜索无数据"

        var item4 = FeedbackTypeEntity.Item()
        item4.id = "4"
        item4.title = "数据展示涉及个人隐私"
        var item5 = FeedbackTypeEntity.Item()
        item5.id = "5"
        item5.title = "其他数据问题"
        list.add(item1)
        list.add(item2)
        list.add(item3)
        list.add(item4)
        list.add(item5)
        // A new adapter replaces any previous one, and only one init*Types method runs per launch.
        binding.listFeedbackType2.adapter = TypeAdapter(list)
    }

    private fun initMemberTypes() {
        var list = ArrayList<FeedbackTypeEntity.Item>()
        var item1 = FeedbackTypeEntity.Item()
        item1.id = "1"
        item1.title = "会员无法购买"
        var item2 = FeedbackTypeEntity.Item()
        item2.id = "2"
        item2.title = "会员权限未生效"
        var item3 = FeedbackTypeEntity.Item()
        item3.id = "3"
        item3.title = "会员时长不确定"

        var item4 = FeedbackTypeEntity.Item()
        item4.id = "4"
        item4.title = "变更会员手机号"
        var item5 = FeedbackTypeEntity.Item()
        item5.id = "5"
        item5.title = "其他会员问题"
        list.add(item1)
        list.add(item2)
        list.add(item3)
        list.add(item4)
        list.add(item5)
        binding.listFeedbackType2.adapter = TypeAdapter(list)
    }

    private fun initFunctionTypes() {
        var list = ArrayList<FeedbackTypeEntity.Item>()
        var item1 = FeedbackTypeEntity.Item()
        item1.id = "1"
        item1.title = "页面无法打开/报错"
        var item2 = FeedbackTypeEntity.Item()
        item2.id = "2"
        item2.title = "页面加载缓慢"
        var item3 = FeedbackTypeEntity.Item()
        item3.id = "3"
        item3.title = "页面闪退/黑屏白屏/卡顿"

        var item4 = FeedbackTypeEntity.Item()
        item4.id = "4"
        item4.title = "按钮点击异常/无反应"
        var item5 = FeedbackTypeEntity.Item()
        item5.id = "5"
        item5.title = "无法支付/支付异常"
        var item6 = FeedbackTypeEntity.Item()
        item6.id = "6"
        item6.title = "无法开具发票"
        var item7 = FeedbackTypeEntity.Item()
        item7.id = "7"
        item7.title = "无法导出/下载"
        var item8 = FeedbackTypeEntity.Item()
        item8.id = "8"
        item8.title = "其他功能异常"
        list.add(item1)
        list.add(item2)
        list.add(item3)
        list.add(item4)
        list.add(item5)
        list.add(item6)
        list.add(item7)
        list.add(item8)
        binding.listFeedbackType2.adapter = TypeAdapter(list)
    }


    /**
     * Builds a single row, so tapping it forwards that whole sentence as the subtype.
     */
    private fun initSuggestionTypes() {
        var list = ArrayList<FeedbackTypeEntity.Item>()
        var item1 = FeedbackTypeEntity.Item()
        item1.id = "1"
        item1.title = "向开发者反馈产品及服务相关优化建议"
        list.add(item1)
        binding.listFeedbackType2.adapter = TypeAdapter(list)
    }



    /**
     * The subtype sent on is the row's title text, not its id: with fid "5", tapping the third row
     * sends subtype "页面闪退/黑屏白屏/卡顿" together with fid "5".
     */
    private fun gonextact(name: String) {
        var intent = Intent(this, FeedbackSubActivity::class.java)
        intent.putExtra("fid", fid)
        intent.putExtra("subtype", name)
        startActivity(intent)
    }

    /**
     * Holds the fixed list given at construction; no method here changes it, so the rows never
     * change once the adapter is set.
     */
    inner class TypeAdapter(val data: List<FeedbackTypeEntity.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos: Int? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                ItemFeedbackSecondBinding.inflate(layoutInflater, parent, false)

            // An anonymous holder is enough because onBindViewHolder rebinds from itemView each
            // time.
            val holder = object : RecyclerView.ViewHolder(binding.root) {

            }

            // The listener is attached once per holder and reads adapterPosition only when tapped,
            // so a recycled view resolves to the row it currently shows; a row whose title is null
            // does nothing.
            binding.root.setOnClickListener {
                val pos = holder.adapterPosition
                val itemdata = data[pos]
                data[pos].title?.let { it1 -> gonextact(it1) }
            }

            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binds to the existing item view rather than inflating, so the holder keeps no
            // binding of its own.
            var binding = ItemFeedbackSecondBinding.bind(holder.itemView)
            var item = data[position]
            binding.feedbackSecTitle.setText(item.title)
        }

        override fun getItemCount(): Int {

            // The count is the size of the list passed to the constructor: 5, 8, 5 or 1 rows for
            // fid "1", "5", "9" or "10".
            return data.size
        }
    }
}
