/*
 * Shows the feedback entry screen: a fixed list of feedback categories plus phone, email and
 * online-service rows. initdata builds the category entities in memory, and TypeAdapter renders
 * them and passes a tapped row's fid to gonextact, which picks the next screen. The title bar's
 * right action opens FeedbackListActivity, and the phone and email rows hand string resources to
 * AppManager. The presenter contract declares no methods, so the screen does all its work locally.
 */
package com.dalvovex.ald.module.servicecenter

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemFeedbackFirstBinding
import com.dalvovex.ald.databinding.LayoutFeedbackActivityBinding
import com.dalvovex.ald.module.feedback.FeedbackListActivity
import com.dalvovex.ald.module.servicecenter.entity.FeedbackTypeEntity

class FeedbackFirstActivity : BaseActivity(), FeedbackFirstContract.V {
    /**
     * Created together with the activity; its contract adds no calls, so it only satisfies
     * BaseActivity's mPresenter requirement.
     */
    override val mPresenter: FeedbackFirstContract.P = FeedbackFirstPresenter(this)
    private lateinit var binding: LayoutFeedbackActivityBinding
    private var info: List<FeedbackTypeEntity>? = null

    override fun initView() {
        // binding must be inflated before initdata runs, because initdata sets the adapter on
        // binding and reading the lateinit property earlier would throw.
        binding = LayoutFeedbackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //顶部导航复写
        binding.feedbackTop.titleTxet.text = "意见反馈"
        binding.feedbackTop.titleGoback.setOnClickListener { goback() }
        binding.feedbackTop.titleRight.text = "我的反馈"
        binding.feedbackTop.titleRight.setOnClickListener { goMyFeedback() }
        //在线客服点击事件
        binding.feedbackServiceOnline.setOnClickListener { showToast("敬请期待") }
        //电话、邮箱点击事件
        binding.llTel.setOnClickListener { AppManager.externalDial(resources.getString(R.string.text_tel)) }
        binding.llEmail.setOnClickListener { AppManager.externalEmail(resources.getString(R.string.text_email)) }
        //列表-数据展示
        initdata()
    }
    private fun goMyFeedback(){
        startActivity(FeedbackListActivity::class.java)
    }
    private fun initdata() {
        val data = ArrayList<FeedbackTypeEntity>()
        val dataError = FeedbackTypeEntity()  //数据纠错
        dataError.fid = "1"
        dataError.title = "数据纠错"
        dataError.subtitle = "数据更新不及时，数据展示错误等"
        val member = FeedbackTypeEntity()
        member.fid = "9" //会员咨询
        member.title = "会员咨询"
        member.subtitle = "会员购买咨询、会员权益反馈等"
        val function = FeedbackTypeEntity()
        function.fid = "5" //功能建议
        function.title = "功能建议"
        function.subtitle = "页面无法打开、报错、卡顿、按钮点击无反应、界面错位等"
        val other = FeedbackTypeEntity()
        other.fid = "10" //其他
        other.title = "其他"
        other.subtitle = "有其他问题可以及时给我们反馈哦"
        val business = FeedbackTypeEntity()
        business.fid = "6" //商务合作
        business.title = "商务合作"
        business.subtitle = "全方面满足客户不同业务场景需求"
        // Rows appear in the order of these add calls, not creation order: fid 5, 1, 9, 6, then
        // 10.
        data.add(function)
        data.add(dataError)
        data.add(member)
        data.add(business)
        data.add(other)
        binding.listFeedbackType1.adapter = TypeAdapter(data)
    }
    private fun goback() {
        finish()
    }

    /**
     * Routing by fid: "10" opens FeedbackSubActivity with the fid and a fixed subtype text, "6"
     * only shows a toast, and every other fid, here "1", "5" or "9", opens FeedbackSecondActivity
     * with the fid as its only extra.
     */
    private fun gonextact(fid: String) {
        if (fid == "10") {
            val intent = Intent(this, FeedbackSubActivity::class.java)
            intent.putExtra("fid", fid)
            intent.putExtra("subtype","向开发者反馈产品及服务相关优化建议")
            startActivity(intent)
        } else if (fid == "6") {
            showToast("敬请期待")
        } else {
            val intent = Intent(this, FeedbackSecondActivity::class.java)
            intent.putExtra("fid", fid)
            startActivity(intent)
        }
    }


    /**
     * Declared inner so it can use the activity's layoutInflater and call gonextact directly.
     */
    inner class TypeAdapter(val data: List<FeedbackTypeEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var lastPos: Int? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemFeedbackFirstBinding.inflate(layoutInflater, parent, false)
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated root; onBindViewHolder recovers the binding from itemView.
            val holding = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                //当前位置
                val ps = holding.adapterPosition
                val pos = data[ps]
                val fid = data[ps].fid
                //点击进入下一个页面
                fid?.let { it1 -> gonextact(it1) }
            }
            return holding
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // bind wraps the existing item view without inflating a new one.
            val view = ItemFeedbackFirstBinding.bind(holder.itemView)
            val pos = data[position]
            view.feedbackFisTitle.text = pos.title
            view.feedbackFisSubtitle.text = pos.subtitle
        }

    }
}
