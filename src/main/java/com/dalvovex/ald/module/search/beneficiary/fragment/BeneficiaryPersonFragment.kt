/*
 * Shows a paged list of people found by a beneficiary search, and lets the user open a person's
 * enterprise list or follow and unfollow them. doSearch and the refresh and load-more listeners
 * set isLoadMore and call requestList, which asks the presenter for a page. When the presenter
 * finishes, the total goes to callback and MSG_REFRESH_LIST is posted to a Handler, whose
 * handleMessage calls refreshList to rebuild the UI from the presenter's info and total.
 * PersonAdapter binds each person row and nests PartnerAdapter and CompanyAdapter for that
 * person's shareholders and companies. Follow state is kept in each entity's follow field and
 * redrawn per row once the presenter confirms a change.
 */
package com.dalvovex.ald.module.search.beneficiary.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemBeneficiaryPersonEnterpriseBinding
import com.dalvovex.ald.databinding.ItemPersonPartnerBinding
import com.dalvovex.ald.databinding.ItemSearchStockHolderNewBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.beneficiary.SearchBeneficiaryEnterpriseListActivity
import com.dalvovex.ald.module.search.beneficiary.entity.EntitySearchBeneficaiary
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope

//人搜
class BeneficiaryPersonFragment(var callback:(String)->Unit) : BaseListFragment(), BeneficiaryPersonContract.V {

    /**
     * The no-argument constructor supplies an empty callback, so the fragment can also be created
     * without arguments, as Android does when it recreates fragments.
     */
    constructor() : this({})

    lateinit var binding: LayoutCommonListFragmentBinding

    /**
     * Must be set before requestList, because it goes to the presenter. refreshList reads it later
     * to choose between finishLoadMore and finishRefresh, and to decide whether to keep the
     * current adapter.
     */
    var isLoadMore = false

    override val mPresenter: BeneficiaryPersonContract.P = BeneficiaryPersonPresenter(this)

    //定义处理消息的类,主要是接收子线程发送的数据, 并用此数据配合主线程更新UI.
    private inner class MyHandler(activity: Activity) : Handler() {
        // Held weakly so a pending message does not keep the activity alive; handleMessage drops
        // messages once the activity has been collected.
        private val mActivity: WeakReference<Activity>

        //接收到消息后处理
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            when (msg.what) {
                MSG_REFRESH_LIST -> refreshList()
                else -> {}
            }
        }

        //构造函数,获取Acivity的弱引用
        init {
            mActivity = WeakReference(activity)
        }
    }

    private val EVENT_SUCCESS = "EVENT_SUCCESS"
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    /**
     * Created lazily on the first completed request while the fragment is added, and reused after
     * that.
     */
    private var mHandler: MyHandler? = null

    override fun onDestroy() {
        // A null token removes every pending message, so refreshList cannot run on a destroyed
        // view.
        mHandler?.removeCallbacksAndMessages(null)

        super.onDestroy()
    }

    companion object {
        const val MSG_REFRESH_LIST = 1000
    }

    private var count = 0
    /**
     * Sent to PopularManager.reportHotSearch as this screen's module when a result is clicked.
     */
    private var moduleId = "41"

    override fun createView(inflater: LayoutInflater) = LayoutCommonListFragmentBinding.inflate(inflater).apply { binding = this }.root

    override fun initView() {
        // The empty and filter views stay hidden until the first result arrives; refreshList
        // decides about the empty view from then on.
        binding.viewEmpty.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isLoadMore = true
            requestList()
        }
    }

    private var searchKey = ""

    /**
     * Stores the key so later refresh and load-more calls reuse it, and starts again in first-page
     * mode.
     */
    override fun doSearch(searchKey: String) {
        this@BeneficiaryPersonFragment.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    fun requestList() {
        mPresenter.requestList(isLoadMore, searchKey, "", "") {
            // Reports the total, or "0" when it is null, before any UI work; this also happens
            // when the fragment is no longer added.
            callback.invoke(mPresenter.total?:"0")
            // requireActivity throws when the fragment is detached, so the refresh is only posted
            // while it is added.
            if (isAdded) {
                val msg = Message()
                msg.what = MSG_REFRESH_LIST
                (mHandler ?: MyHandler(requireActivity()).also { mHandler = it }).sendMessage(msg)
            }
        }
    }

    fun refreshList() {
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)
        dismissLoading()
        val info = mPresenter.info
        val total = mPresenter.total
        // Counts pages of 20, rounded up: a total of "45" gives 45/20 = 2 plus 1 for the
        // remainder, so 3, and "40" gives exactly 2. An empty total, a null total or the text
        // "null" gives 0.
        count = if (total.isNullOrEmpty() || total == "null") 0 else {if (total.toInt() % 20 == 0) total.toInt() / 20 else total.toInt() / 20 + 1}

        val totalStr = "搜索到<font color='red'> $total </font>个结果"
        // Html.fromHtml renders the total in red inside the sentence.
        binding.tvCount.text = Html.fromHtml(totalStr)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            // Clears any rows still attached before the list is hidden.
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // On load-more the existing adapter is only notified, so new rows show only if its
            // data list is the same list the presenter extends. A refresh, or having no adapter
            // yet, binds a new PersonAdapter over info.
            if (binding.listResult.adapter != null && isLoadMore) {
                binding.listResult.adapter?.notifyDataSetChanged()
            } else {
                binding.listResult.adapter = PersonAdapter(info)
            }
        }
    }

    inner class PersonAdapter(var data: List<EntitySearchBeneficaiary>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchStockHolderNewBinding.inflate(layoutInflater,parent,false)
            // Listeners are attached once per holder and read the current item through
            // bindingAdapterPosition at click time, so recycled rows act on the right person.
            val holder = object :RecyclerView.ViewHolder(binding.root){}
            holder.itemView.setOnClickListener {
                val beneficaiary =  data[holder.bindingAdapterPosition]
                val clickedBeneficaiary = beneficaiary
                // Users with identity "1" must pass LoginManager.inspectEquity before navigating;
                // every other identity goes straight to the branch below.
                if(User.data?.userIdentity=="1"){
                    beneficaiary.personId?.let {
                        // Code 200 opens the enterprise list and reports the hot search, code 703
                        // offers a purchase dialog, and any other code does nothing.
                        LoginManager.inspectEquity(11900, 2, it, beneficaiary.personName?:""){ code, _ ->
                            if(code==200){
                                val beneficaiary =  clickedBeneficaiary
                                val intent = Intent(activity,SearchBeneficiaryEnterpriseListActivity::class.java)
                                intent.putExtra("modulename", "最终受益人")
                                // The person id is passed as text, and type 2 selects the
                                // beneficiary-enterprise list.
                                intent.putExtra("number", "${beneficaiary.personId}")
                                intent.putExtra("name", beneficaiary.personName?:"")
                                intent.putExtra("type", 2)  //跳转 搜受益企业 列表
                                startActivity(intent)
                                //搜索结果点击上报---热门搜索上报
                                beneficaiary.personId?.let { PopularManager.reportHotSearch(it,beneficaiary.personName?:"",2,moduleId) }
                            }else if(code == 703){
                                // Users with identity "3" get an empty label list, without the
                                // buy-membership entry.
                                var listLabel = mutableListOf<String>()
                                if(User.data?.userIdentity!="3"){
                                    listLabel.add(0,"购买会员服务")
                                }
                                MonitorAddInterceptDialog(requireActivity()).show("购买服务","您暂未获取该权益，建议开通会员套餐获得更多权益。",listLabel) {
                                    AppManager.toVipBuy(requireActivity())
                                }
                            }
                        }

                    }
                }else{//普通用户
                    // Reads the clicked item again from the holder's current position.
                    val beneficaiary =  data[holder.bindingAdapterPosition]
                    val intent = Intent(activity,SearchBeneficiaryEnterpriseListActivity::class.java)
                    intent.putExtra("modulename", "最终受益人")
                    intent.putExtra("number", "${beneficaiary.personId}")
                    intent.putExtra("name", beneficaiary.personName?:"")
                    intent.putExtra("type", 2)  //跳转 搜受益企业 列表
                    startActivity(intent)
                    //搜索结果点击上报---热门搜索上报
                    beneficaiary.personId?.let { PopularManager.reportHotSearch(it,beneficaiary.personName?:"",2,moduleId) }
                }

            }
            binding.llFollow.setOnClickListener {
                val beneficaiary =  data[holder.bindingAdapterPosition]
                // Follow or unfollow is chosen from the text onBindViewHolder set. "关注" means the
                // person is not followed yet.
                if(binding.tvAddFollow.text=="关注"){
                    beneficaiary.personId?.let {
                        // The same presenter call is used to add and to cancel. The local follow
                        // flag changes only in its success callback, and then the row is rebound.
                        mPresenter.addcancelOneFollow(it){
                            beneficaiary.follow=true
                            notifyItemChanged(holder.bindingAdapterPosition)
                        }
                    }
                }else{
                    // Unfollowing asks for confirmation first; nothing changes if the user
                    // cancels.
                    CommonAlertDialog.Builder()
                        .setTitle("取关提示")
                        .setMessage("确定取消关注？")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确认"){ dialog, _ ->
                            beneficaiary.personId?.let {
                                mPresenter.addcancelOneFollow(it){
                                    beneficaiary.follow=false
                                    notifyItemChanged(holder.bindingAdapterPosition)
                                }
                            }
                        }
                        .show(requireActivity())

                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // bind reuses the views inflated in onCreateViewHolder rather than inflating new ones.
            val binding = ItemSearchStockHolderNewBinding.bind(holder.itemView)
            val beneficaiary =  data[position]
            var name = beneficaiary.personName?:""
            // The avatar shows the first character of the name, and is cleared when the name is
            // empty.
            if (name.isNotEmpty()) binding.tvIcon.text = name[0].toString() else binding.tvIcon.text = ""
            // With no logoColor the avatar gets a random background; otherwise Color.parseColor
            // applies the given value, such as "#547AFF".
            if (beneficaiary.logoColor.isNullOrEmpty()) {
                ViewTool.setBackcolorRandom(binding.tvIcon)
            } else {
                binding.tvIcon.setBackgroundColor(Color.parseColor(beneficaiary.logoColor))
            }

            binding.tvName.text = TextTool.StringTreatment(name)
            // Shows how many companies this person is final beneficiary of, with the count in red.
            binding.tvRelated.text = Html.fromHtml("共担任<font color='red'> "+TextTool.StringTreatment("${beneficaiary?.companyCount}")+" </font>家企业最终受益人")
            binding.llDetals.visibility = View.GONE

            // A null list sets a null adapter, so a recycled row does not keep the previous
            // person's partners or companies.
            binding.recyclerPartner.adapter = if (beneficaiary.shareholderList == null) null else PartnerAdapter(beneficaiary.shareholderList!!)
            binding.rlAssociatedEnt.adapter = if (beneficaiary.listCompany == null) null else CompanyAdapter(beneficaiary.listCompany!!)
            // The nested company list would otherwise take the tap. On ACTION_UP it fires the row
            // click, and returning false leaves normal list handling intact.
            binding.rlAssociatedEnt.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick()
                }
                false
            }
            // A follow value of null is shown as not followed.
            if(beneficaiary.follow==true){
                binding.tvAddFollow.text="已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(getResources().getColor(R.color._999))
            }else{
                binding.tvAddFollow.text="关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(getResources().getColor(R.color.color_blue_547aff))
            }
        }

    }

    inner class PartnerAdapter(val data: List<EntitySearchBeneficaiary.ShareholderBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(ItemPersonPartnerBinding.inflate(layoutInflater, parent, false).root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemPersonPartnerBinding.bind(holder.itemView)
            val bean = data[position]
            val name = bean?.personName?:""
            // The cooperation count is drawn in #F55B5B.
            binding.tvCorpCount.text = Html.fromHtml("合作<font color='#F55B5B'>"+TextTool.StringTreatment("${bean?.count}")+"</font>次")
            binding.tvCompany.text = TextTool.StringTreatment(bean?.orgName)
            binding.tvName.text = TextTool.StringTreatment(name)
            // The avatar text is the first character of the partner's name, set only when the name
            // is not empty.
            if (name.isNotEmpty()) binding.tvIcon.text = name[0].toString()
            if(bean?.logoColor.isNullOrEmpty()){
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }else{
                binding.tvIcon.setBackgroundColor(Color.parseColor(bean?.logoColor))
            }
        }

    }

    inner class CompanyAdapter(val data: List<EntitySearchBeneficaiary.CompanyBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(ItemBeneficiaryPersonEnterpriseBinding.inflate(layoutInflater, parent, false).root) {}
        }

        override fun getItemCount(): Int {
            // Shows at most three companies: five entries give 3 rows, two give 2.
            return if (data.size <= 3) data.size else 3
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemBeneficiaryPersonEnterpriseBinding.bind(holder.itemView)
            val bean = data[position]
            binding.tvProvince.text = TextTool.StringTreatment(bean?.province)
            binding.tvCount.text = TextTool.StringTreatment("${bean?.count}")
            binding.tv3.text = TextTool.StringTreatment(bean?.orgName)

        }
    }
}
