/*
 * Shows an invitation screen where the user shares an invite link through WeChat and sees totals
 * and per-order rows for invitees. initView wires the title bar and share button and hides the
 * totals header and list. onCreate asks the presenter for the friend list, and the presenter
 * passes the parsed data back through onRefresh, which shows the header and fills the list.
 * goshare builds the invite URL from the stored front URL, a fixed path, fixed query values and
 * the current customer number.
 */
package com.dalvovex.ald.module.wxshare

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemWelListBinding
import com.dalvovex.ald.databinding.LayoutWxWelcomeBinding
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.DescriptionDialog
import com.dalvovex.ald.wxapi.Weixin
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 邀请好友页
 */
class WXWelActivity : BaseActivity(), WXWelContract.V {

    private lateinit var binding: LayoutWxWelcomeBinding
    /**
     * Path appended to SPTool.getFrontUrl() in goshare to form the invite link.
     */
    private val weburl = "/propagate-buy"
    /**
     * The presenter gets this activity as its view and later calls back onRefresh on it.
     */
    override val mPresenter: WXWelContract.P = WXWelPresenter(this)

    private var descriptiondialog: DescriptionDialog? = null

    override fun initView() {
        binding = LayoutWxWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.wxWelTop.titleTxet.text = "邀请好友"
        binding.wxWelTop.titleGoback.setOnClickListener { gofinish() }
        binding.wxWelButton.setOnClickListener { goshare() }
        binding.wxWelTop.titleRight.text = "邀请规则"
        binding.wxWelTop.titleRight.visibility = View.VISIBLE
        binding.wxWelTop.titleRight.setTextColor(resources.getColor(R.color.color_blue_547aff))
        binding.wxWelTop.titleRight.setOnClickListener{ showRuleDialog()}
        // Header and list stay hidden until onRefresh runs, so they stay hidden if no data is
        // delivered.
        binding.llWelListTop.visibility=View.GONE
        binding.wxWelList.visibility=View.GONE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and the result arrives later through onRefresh.
        mPresenter.getFriendList()
    }


    private fun showRuleDialog(){
        val cons=resources.getString(R.string.text_wx_wel_rlue_tips)
        // The dialog is created on the first tap and reused on later taps.
        if (null == descriptiondialog) {
            descriptiondialog = DescriptionDialog(activity)
        }
        descriptiondialog?.show("邀请规则", cons, "我知道了")
    }

    fun gofinish() {
        finish();
    }

    private fun goshare() {
        val partnernumber=User.getCustomerNumber()
        // With customer number A1 the URL ends in
        // /propagate-buy?recommendType=2&isRootCustomer=1&recommendCustomernumber=A1.
        val url = SPTool.getFrontUrl() + weburl + "?recommendType=" + "2" + "&isRootCustomer=" + 1 + "&recommendCustomernumber=" + partnernumber
        // Decoded on every tap and passed to Weixin.welWeb along with the title and description
        // strings.
        val bmp = BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.iv_splash_logo)
        if (AppManager.isWeChatInstalled(activity)) {
            // Sharing only happens when a customer number exists; with null the tap does nothing
            // and shows no toast.
            partnernumber?.let {
                Weixin.welWeb(
                    url, SendMessageToWX.Req.WXSceneSession,
                    it, bmp, "问道云邀请您即刻领取会员",
                    "注册有好礼，开通会员，享专属权益"
                )
            }
        } else {
            showToast("未安装微信客户端")
        }
    }

    override fun onRefresh(info: WelListEntity) {
        binding.llWelListTop.visibility=View.VISIBLE

        binding.wxWelWelNum.text=TextTool.StringTreatment( info.extendcount.toString())
        binding.wxWelBuyNum.text=TextTool.StringTreatment(info.vipcount.toString())
        binding.wxWelSumNum.text=TextTool.StringTreatment(info.brokerageAmountAll.toString())

        binding.wxWelList.visibility=View.VISIBLE
        binding.wxWelList.setHasFixedSize(true)
        // A null viplist sets a null adapter, so the list shows no rows.
        binding.wxWelList.adapter=info.viplist?.let { WelAdapter(it) }

    }

    inner class WelAdapter(var data:List<WelListEntity.ViplistBean>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val  itembinding= ItemWelListBinding.inflate(layoutInflater,parent,false)
            // The holder keeps no binding, so onBindViewHolder binds the item view again.
            return object : RecyclerView.ViewHolder(itembinding.root){}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean=data[position]
            val item_binding= ItemWelListBinding.bind(holder.itemView)
            item_binding.tvNumber.text=TextTool.StringTreatment(bean.customerphone)
            item_binding.tvTime.text= TextTool.StringTreatment(bean.ordertime)
            item_binding.tvIdentity.text="新用户"
            // A null amount shows 无奖励; otherwise the formatted amount is followed by 元, e.g. 12.50
            // gives 12.50元 if StringTreatment leaves it unchanged.
            if (null!=bean.brokerageamount){
                item_binding.tvStatus.text=bean.brokerageamount?.let { TextTool.StringTreatment(it.toString())}+"元"
            }else{
                item_binding.tvStatus.text="无奖励"
            }
        }

    }
}
