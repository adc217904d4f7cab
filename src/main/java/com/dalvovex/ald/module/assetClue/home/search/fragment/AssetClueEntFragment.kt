/*
 * Runs a paged, filterable subject search and shows each hit as a row where the user can open
 * details, add or remove monitoring, or move the monitor into a group. A new keyword, a region or
 * industry filter, pull-to-refresh and load-more all end in requestList. requestList passes the
 * current keyword, filter codes and isLoadMore to the presenter. The presenter's callback reports
 * the total to the host and posts MSG_REFRESH_LIST to MyHandler. refreshList then reads info and
 * total back from the presenter, derives the page count and installs or refreshes EntAdapter.
 * Server codes 702 and 703 lead to purchase dialogs whose choice btnHandle carries out.
 */
package com.dalvovex.ald.module.assetClue.home.search.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemAesstClueTypeBinding
import com.dalvovex.ald.databinding.ItemAssetClueAddBinding
import com.dalvovex.ald.databinding.LayoutCommonListFragmentBinding
import com.dalvovex.ald.databinding.LayoutMonitorGroupEditDialogBinding
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.AddAssetMonitorListPopup
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEnt
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.assetClue.mine.setting.SettingAssetClueActivity
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.CommonMethods
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.ClueMonitorGroupSelectDialog
import com.dalvovex.ald.widget.MonitorSettingPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import kotlinx.coroutines.MainScope
import java.lang.ref.WeakReference

/**
 * 资产线索搜索界面
 */
@SuppressLint("NotifyDataSetChanged")
class AssetClueEntFragment() : BaseListFragment(),
    AssetClueEntContract.V {
    /**
     * Keeps the values in arguments, so a fragment the system rebuilds has them too; the callback
     * cannot go there, so a rebuilt one reports its total to no one.
     */
    constructor(requestListUrl: String, listType: String, moduleName: String, callback: (String) -> Unit) : this() {
        arguments = Bundle().apply {
            putString("requestListUrl", requestListUrl)
            putString("listType", listType)
            putString("moduleName", moduleName)
        }
        this.callback = callback
    }
    /**
     * Each of these three is read once, on first access, from arguments, and a missing entry
     * yields an empty string. listType is passed through toInt in several places, so it must hold
     * a number.
     */
    val requestListUrl: String by lazy { arguments?.getString("requestListUrl") ?: "" }
    val listType: String by lazy { arguments?.getString("listType") ?: "" }
    val moduleName: String by lazy { arguments?.getString("moduleName") ?: "" }
    /**
     * Receives the total as a string after every list response, or "0" when the presenter has
     * none. It stays a no-op unless the secondary constructor set it.
     */
    var callback: (String) -> Unit = {}

    lateinit var binding: LayoutCommonListFragmentBinding

    /**
     * Set once binding is inflated; refreshList dismisses the loading indicator only when this is
     * true.
     */
    private var createView = false
    override fun isCreateView(): Boolean {
        return createView
    }

    override fun setCreateView(isCreateView: Boolean) {
        createView = isCreateView
    }

    /**
     * Inflates the shared list layout. initView and every other method reach the views through
     * binding, so this must run first.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutCommonListFragmentBinding.inflate(inflater)
        setCreateView(true)
        return binding.root
    }

    override fun onDestroy() {
        // Drops queued refresh and group messages so none of them runs against this fragment after
        // it is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Total page count, derived in refreshList from the total. The load-more listener compares the
     * presenter's nowPage against it.
     */
    private var count = 0

    /**
     * True while the pending request appends a page. refreshList uses it to choose finishLoadMore
     * over finishRefresh and to keep the existing adapter.
     */
    var isLoadMore = false //是否加载更多

    /**
     * Created with this view when the fragment is constructed. It holds the paging state (nowPage)
     * and the latest info, total and grouplist, which this fragment reads back.
     */
    override val mPresenter: AssetClueEntContract.P = AssetClueEntPresenter(this)

    @JvmField
    var moduleId = "05"

    override fun initView() {

        // Starts with the empty view hidden and shows only the first two filter tabs, labelled
        // region (地区) and industry (行业); the other three tabs stay hidden.
        binding.viewEmpty.visibility = View.GONE

        binding.viewFilter.visibility = View.VISIBLE
        binding.filter1.visibility = View.VISIBLE
        binding.filter2.visibility = View.VISIBLE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE
        binding.filter5.visibility = View.GONE
        binding.tvFilter1.text = "地区"
        binding.tvFilter2.text = "行业"

        binding.refreshLayout.apply {
            setOnRefreshListener {
                // A pull-to-refresh reloads from the first page, so isLoadMore is cleared before
                // requesting.
                isLoadMore = false
                requestList()
            }
            setOnLoadMoreListener {
                // Asks for another page only while nowPage is below count; on the last page it
                // just closes the load-more spinner. With count 3 and nowPage 3, nothing is
                // requested.
                if(mPresenter.nowPage<count) {
                    isLoadMore = true
                    requestList()
                }else{
                    isLoadMore = false
                    finishLoadMore()
                }

            }
        }

        binding.filter1.setOnClickListener {
            // The presenter loads the options and answers through onFilterOneOption or
            // onFilterTwoOption, which open the picker.
            mPresenter.requestFilterOneOption()
        }

        binding.filter2.setOnClickListener {
            mPresenter.requestFilterTwoOption()
        }

        FlowBus.with<EntityClueEnt>("AddAssetMonitorListPopup.open$listType").register(this) {
        }
        FlowBus.with<String?>("Purchase.success").register(owner = this) {
        }

    }

    //搜索关键字
    private var searchKey = ""
    /**
     * Event name that receives true on FlowBus whenever a result is about to be shown, for
     * listeners outside this fragment.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH" //搜索完成

    /**
     * Entry point for a new keyword and for filter changes. It always starts from the first page,
     * and the keyword is kept for later pages and for highlighting names.
     */
    override fun doSearch(searchKey: String){
        this.searchKey = searchKey
        isLoadMore = false
        requestList()
    }

    private var filter1Value = ""
    private var filter2Value = ""

    /**
     * Sends the current URL, type, paging mode, keyword and both filter codes. The callback
     * reports the total and then defers drawing to MyHandler; refreshList reads the results back
     * from the presenter.
     */
    fun requestList(){
        mPresenter.requestList(requestListUrl, listType, isLoadMore, searchKey, filter1Value, filter2Value){
            //资产线索进行统计
            callback(mPresenter.total?:"0")
            // The redraw is queued as a handler message instead of being done in place. It is
            // skipped once the fragment is no longer added, because refreshList touches binding
            // and resources.
            if (isAdded){
                val message = Message()
                message.what = MSG_REFRESH_LIST
                handler.sendMessage(message)
            }
        }
    }

    companion object {
        /**
         * Message codes that MyHandler handles: one redraws the list, the other opens the group
         * picker for a monitor id carried in obj.
         */
        const val MSG_REFRESH_LIST = 1001
        const val MSG_SHOW_GROUP = 1000
    }

    /**
     * Created lazily with the attached activity on first use, so it must first be touched while
     * the fragment is attached.
     */
    val handler by lazy { MyHandler(requireActivity()) }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it. The activity is
     * held weakly so a queued message does not keep it alive; once it is collected, messages are
     * dropped.
     */
    inner class MyHandler(activity: Activity) : Handler(){
        private val mActivity: WeakReference<Activity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if(mActivity.get()==null){
                return
            }
            val activity = mActivity.get()
            when(msg.what){
                MSG_REFRESH_LIST->{
                    refreshList()
                }
                MSG_SHOW_GROUP->{
                    // obj holds the monitor id as a string, which is converted back to Long for
                    // updateGroup. Nothing is shown if the presenter has no group list.
                    val itemId = msg.obj.toString()
                    mPresenter.grouplist?.let {
                        // The dialog's add action opens GroupEditDialog with no id, which is add
                        // mode. Picking a group whose id is null does nothing.
                        ClueMonitorGroupSelectDialog(requireActivity(), {
                            //添加
                            GroupEditDialog().show(null)
                        }).show(it, false){ entityClueGroupList->
                            mPresenter.updateGroup(itemId.toLong(), entityClueGroupList.id?:return@show){}
                        }
                    }
                }
            }
        }
    }

    fun refreshList(){

        // Announces that a search finished before the result is drawn.
        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).post(MainScope(), true)

        val info = mPresenter.info
        val total = mPresenter.total?:"0"
        // Shows the total, or "0" when absent, in red inside the result line.
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> ${total} </font>个结果")

        // 每页20条，计算总页数
        count = if(total.isNotEmpty() && total.toString()!="null"){
            // Rounds up to whole pages. A total of 45 gives 45 mod 20 = 5, so 45/20+1 = 3 pages; a
            // total of 40 gives exactly 2. An empty total or the text "null" gives 0.
            total.toString().toInt().mod(20).let {
                if(it>0){
                    total.toString().toInt()/20+1
                }else{
                    total.toString().toInt()/20
                }
            }
        }else{
            0
        }

        // Closes whichever spinner this request opened, chosen by isLoadMore.
        if(isLoadMore){
            binding.refreshLayout.finishLoadMore()
        }else{
            binding.refreshLayout.finishRefresh()
        }
        // The loading indicator is dismissed only once the view exists.
        if(isCreateView()){
            dismissLoading()
        }
        if(info!=null && info.isNotEmpty()){

            info.forEach {
                // Stamps every row with the list's type, which a row click later sends to
                // verification and to the detail screen.
                it.subjectType = listType.toInt()
            }

            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            //列表
            if(binding.listResult.adapter==null || !isLoadMore){
                binding.listResult.adapter = EntAdapter(info)
            }else{
                binding.listResult.adapter?.notifyDataSetChanged()
            }


        }else{
            // With no rows, shows the empty view and hides the list.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }

    }

    /**
     * Click handlers are set once per view holder and look up the row through
     * bindingAdapterPosition at click time, so they follow the holder as it is recycled.
     */
    inner class EntAdapter(var data: List<EntityClueEntPerNew.DataBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val itemBinding = ItemAssetClueAddBinding.inflate(layoutInflater, parent, false)
            val gridViewHolder = object : RecyclerView.ViewHolder(itemBinding.root) {}

            itemBinding.apply {

                root.setOnClickListener {
                     // Before details open, the subject is checked with the server. Rows missing
                     // an id or a type do nothing.
                     data[gridViewHolder.bindingAdapterPosition].apply {
                        //增加有效性验证
                        val id = this.subjectId?:return@setOnClickListener
                        val type = this.subjectType?:return@setOnClickListener
                        mPresenter.verifyClueSingle(type, id, this.subjectName?:""){ code,msg ->
                            when(code){
                                // On 200, opens SearchAssetsActivity with the whole row serialized
                                // to JSON by fastjson2 and the type as a string. It then reports
                                // the subject as a hot search under moduleId.
                                200->{
                                    val intent = Intent(activity, SearchAssetsActivity::class.java)
                                    intent.putExtra("itemData", JSON.toJSONString(this))
                                    intent.putExtra("type", type.toString())
                                    startActivity(intent)
                                    //热门搜索上报
                                    PopularManager.reportHotSearch(id, this.subjectName?:"", type, moduleId)
                                }
                                // On 702, offers single purchase, with the membership option put
                                // first unless userIdentity is "3". btnHandle resolves the tapped
                                // index against this same list.
                                702->{
                                    val selectType:MutableList<String> = mutableListOf("单次购买权益")
                                    if(User?.data?.userIdentity != "3"){
                                        //不是vip
                                        selectType.add(0, "购买会员服务")
                                    }
                                    val monitorAddInterceptDialog = MonitorAddInterceptDialog(requireActivity())
                                    monitorAddInterceptDialog.show("购买服务", "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。", selectType){ position->
                                        //触发点击事件
                                        btnHandle(position, selectType, id.toString(), this.subjectName?:"", type)
                                    }
                                }
                                // On 703, only the membership option is offered.
                                703->{
                                    val selectType:MutableList<String> = mutableListOf("购买会员服务")
                                    val monitorAddInterceptDialog = MonitorAddInterceptDialog(requireActivity())
                                    monitorAddInterceptDialog.show("购买服务", "您暂未获取该权益，建议开通会员套餐获得更多监控权益。", selectType){ position->
                                        //触发点击事件
                                        btnHandle(position, selectType, id.toString(), this.subjectName?:"", type)
                                    }
                                }
                            }
                        }
                    }

                }

                // Adds monitoring only for rows with a positive id. The position captured at click
                // time is echoed back in the callback so the right row is marked.
                bntAdd.setOnClickListener {

                    data[gridViewHolder.bindingAdapterPosition].apply {
                        var customId = this.subjectId?:0
                        var customName = this.subjectName?:""
                        if(customId>0) {
                            mPresenter.addClueMonitor(customId, listType.toInt(), gridViewHolder.bindingAdapterPosition,){ code, msg, position ->
                                when(code){
                                    200->{
                                        showToast(msg)
                                        // Marks the row as monitored and redraws it, which swaps
                                        // the add button for the monitoring button. Then it offers
                                        // the group list popup.
                                        data[position].monitor = true
                                        notifyItemChanged(position)
                                        //展示弹出框
                                        AddAssetMonitorListPopup(activity as BaseActivity).showMultiple(
                                            binding.root,
                                            customId.toString(),
                                            customName ?: "",
                                            listType,
                                            this.logoUrl?:"") { code, groupId, tip->
                                            if(code==200) {
                                                if (tip != null) {
                                                    showToast(tip)
                                                }
                                                // After the popup reports 200, the whole list is
                                                // requested again in whatever isLoadMore mode was
                                                // last set.
                                                requestList()
                                            }else{
                                                if (tip != null) {
                                                    showToast(tip)
                                                }
                                            }
                                        }
                                    }
                                    // Same purchase prompts as the row click, here using listType
                                    // as the type.
                                    702->{
                                        val selectType:MutableList<String> = mutableListOf("单次购买权益")
                                        if(User?.data?.userIdentity != "3"){
                                            //不是vip
                                            selectType.add(0, "购买会员服务")
                                        }
                                        val monitorAddInterceptDialog = MonitorAddInterceptDialog(requireActivity())
                                        monitorAddInterceptDialog.show("购买服务", "您暂未获取该权益，建议开通会员套餐或通过单次购买的方式获得更多监控权益。", selectType){ position->
                                            //触发点击事件
                                            btnHandle(position, selectType, customId.toString(), customName ?: "", listType.toInt())
                                        }
                                    }
                                    703->{
                                        val selectType:MutableList<String> = mutableListOf("购买会员服务")
                                        val monitorAddInterceptDialog = MonitorAddInterceptDialog(requireActivity())
                                        monitorAddInterceptDialog.show("购买服务", "您暂未获取该权益，建议开通会员套餐获得更多监控权益。", selectType){ position->
                                            //触发点击事件
                                            btnHandle(position, selectType, customId.toString(), customName ?: "", listType.toInt())
                                        }
                                    }
                                    else ->{
                                        // Any other code only shows the server message.
                                        showToast(msg)
                                    }
                                }

                            }
                        }
                    }

                }

                // The entity is captured when the menu opens. The option number the menu returns
                // selects which branch below runs.
                btnUnmonitor.setOnClickListener {
                    val entity = data[gridViewHolder.bindingAdapterPosition]

                    MonitorSettingPopup(requireActivity()).show(btnUnmonitor){ type->
                        when(type){
                            0->{
                                // 0: asks another screen, through FlowBus, to show the monitor
                                // list.
                                FlowBus.with<String?>("EVENT_GO_MONITOR_LIST").post(MainScope(), "")
                            }
                            1->{
                                //关闭监控
                                entity.subjectId?.let {
                                    if(it>0){
                                        // 1: removes monitoring for a positive id. On 200 it
                                        // clears the flag on the echoed row so the add button
                                        // returns; other codes only show the message.
                                        mPresenter.deleteClueMonitor(it, listType.toInt(), gridViewHolder.bindingAdapterPosition){ code, msg, pos ->
                                            if(code == 200){
                                                showToast(msg)
                                                data[pos].monitor = false
                                                notifyItemChanged(pos)
                                            }else{
                                                showToast(msg)
                                            }
                                        }
                                    }
                                }
                            }
                            2->{
                                //移动分组到其他组下
                                entity.subjectType?.let {
                                    // 2: looks up the monitor id for this subject, stores it on
                                    // the row and loads groups for it. It then posts
                                    // MSG_SHOW_GROUP with that id so MyHandler opens the picker.
                                    mPresenter.getClueMonitorInfo(entity.subjectId.toString(), it){ _,id->
                                        //设置监控id
                                        entity.monitorListId = id
                                        mPresenter.requestGroup(id){
                                            if(isAdded) {
                                                val message = Message()
                                                message.what = MSG_SHOW_GROUP
                                                message.obj = id.toString()
                                                handler.sendMessage(message)
                                            }
                                        }
                                    }
                                }
                            }
                            // 3: opens the clue settings screen.
                            3->{
                                //设置
                                startActivity(Intent(activity, SettingAssetClueActivity::class.java))
                            }
                        }
                    }
                }
            }

            return gridViewHolder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binds the views again from holder.itemView instead of keeping a binding in the
            // holder.
            val binding = ItemAssetClueAddBinding.bind(holder.itemView)
            data[position].apply {

                val subjectName = this.subjectName?:""
                //赋值
                if((this.logoUrl?:"").isNotEmpty()){
                    binding.imgIcon.visibility = View.VISIBLE
                    binding.tvIcon.visibility = View.GONE
                    Glide.with(this@AssetClueEntFragment).load(this.logoUrl).into(binding.imgIcon)
                }else{
                    binding.imgIcon.visibility = View.GONE
                    binding.tvIcon.visibility = View.VISIBLE
                    //文字头像
                    if(subjectName.isNotEmpty()){
                        // The text avatar is the first character of the name; it is cleared when
                        // the name is empty.
                        binding.tvIcon.text = subjectName[0].toString()
                    }else{
                        binding.tvIcon.text = ""
                    }
                    if(!this.logoColor.isNullOrEmpty()){
                        binding.tvIcon.setBackgroundColor(Color.parseColor(this.logoColor))
                    }else{
                        //随机底色
                        ViewTool.setBackcolorRandom(binding.tvIcon)
                    }

                }
                //判断是否已经:监控
                if(this.monitor == true){
                    //已经:已经监控
                    binding.bntAdd.visibility = View.GONE
                    binding.btnUnmonitor.visibility = View.VISIBLE
                }else{
                    // Only true counts as monitored; false or null shows the add button.
                    binding.bntAdd.visibility = View.VISIBLE
                    binding.btnUnmonitor.visibility = View.GONE
                }

                // The name goes through TextTool.StringTreatment, and the current keyword is
                // highlighted in it.
                binding.tvName.text = TextTool.getHighlight(TextTool.StringTreatment(subjectName), searchKey)
                if(!this.cluesDataList.isNullOrEmpty()){
                    // Starts with the "no information" text and replaces it with the count and
                    // valuation of the entry whose direction is 财产线索. If several entries match,
                    // the last one wins.
                    binding.tvItemClue.text = "暂无财产状况信息"
                    this.cluesDataList?.forEach {
                        if(it.clueDirectionName=="财产线索"){
                            binding.tvItemClue.text = Html.fromHtml("当前财产线索<font color='#F55B5B'>${it.typeTotalCount}</font>条，预估价值<font color='#F55B5B'>${it.typeTotalValuation.orEmpty()}</font>${it.totalValuationUnit.orEmpty()}")
                        }
                    }
                }else{
                    binding.tvItemClue.text = "暂无财产状况信息"
                }

                // Nested list of clue directions; it is null when the row has no clue data.
                binding.list.adapter = this.cluesDataList?.let { subAdapter(it) }
            }

            //事件处理
            CommonMethods.listEnventHandle(binding.list, holder)

        }
    }

    /**
     * Draws one line per clue direction: its name, a capped count styled by direction name, and
     * the type count, clue count and valuation in red.
     */
    inner class subAdapter(var data: List<EntityClueEntPerNew.DataBean.CluesDataListBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            return object : RecyclerView.ViewHolder(ItemAesstClueTypeBinding.inflate(layoutInflater,parent,false).root){}

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemAesstClueTypeBinding.bind(holder.itemView)
            data[position].apply {

                binding.tvName.text = this.clueDirectionName?:""
                // A null clueDirectionAbout counts as 0. A value of 12000 shows as 9999+, and 42
                // shows as 42.
                val count = this.clueDirectionAbout?.toInt()?:0
                if(count>=10000){
                    binding.tvCount.text = "9999+"
                }else{
                    binding.tvCount.text = TextTool.StringTreatment(count.toString())
                }

                // Four known direction names set the text colour and stroke. Any other name sets
                // neither, so the view keeps its previous styling.
                when(this.clueDirectionName?:""){
                    "疑似流入"->{
                        binding.tvCount.setTextColor(resources.getColor(R.color.color_purple_7B84E3))
                        binding.tvCount.background = activity?.let { AppCompatResources.getDrawable(it,R.drawable.shape_bg_stroke_7b84e3_r2) }
                    }
                    "疑似流出"->{
                        binding.tvCount.setTextColor(resources.getColor(R.color.color_tag_red))
                        binding.tvCount.background = activity?.let { AppCompatResources.getDrawable(it,R.drawable.shape_tag_red_stoke) }
                    }
                    "财产线索"->{
                        binding.tvCount.setTextColor(resources.getColor(R.color.color_tag_orange))
                        binding.tvCount.background = activity?.let { AppCompatResources.getDrawable(it,R.drawable.shape_bg_stroke_ff7d00_r2) }
                    }
                    "流向未知"->{
                        binding.tvCount.setTextColor(resources.getColor(R.color._666))
                        binding.tvCount.background = activity?.let { AppCompatResources.getDrawable(it,R.drawable.shape_bg_stroke_666666_r2) }
                    }
                }

                binding.tvType.text = Html.fromHtml("<font color='#F55B5B'>${TextTool.StringTreatment(this.typeNum.toString())}</font>类")
                // Uses the same 10000 cap as the direction count, and a null typeTotalCount counts
                // as 0 for the test.
                if((this.typeTotalCount?:0)>=10000){
                    binding.tvClue.text = Html.fromHtml("<font color='#F55B5B'>9999+</font>条")
                }else{
                    binding.tvClue.text = Html.fromHtml("<font color='#F55B5B'>${TextTool.StringTreatment(this.typeTotalCount.toString())}</font>条")
                }
                binding.tvVc.text = Html.fromHtml("<font color='#F55B5B'>${TextTool.StringTreatment(this.typeTotalValuation)}</font>${this.totalValuationUnit.orEmpty()}")

            }
        }

    }

    //各个按钮动作处理
    fun btnHandle(position:Int, btnStringList:List<String>, id:String, name:String, type:Int){
        //跳转会员服务或者单次购买
        AppManager.currentActivity?.let {
            // Resolves the tapped index against the labels the dialog showed. The membership label
            // opens membership purchase; any other label opens single purchase for this subject
            // with moduleId. Nothing happens without a current activity.
            if(btnStringList[position] == "购买会员服务"){
                AppManager.toVipBuy(it)
            }else{
                AppManager.toSingleVipBuy(it, moduleId, id, type, -1, name)
            }
        }
    }

    /**
     * Each picker's options are kept from the first non-empty response, and later responses are
     * ignored.
     */
    private var filterOneOptions:List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private var filterTwoOptions:List<OptionLinkagePopup.OptionEntity> = mutableListOf()
    private var filterlevel = 0

    override fun onFilterOneOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if(filterOneOptions.isEmpty()){
            filterOneOptions = options
        }
        //弹出窗口
        activity?.let { it ->
            OptionLinkagePopup(it).showPopup(binding.viewOptions, filterOneOptions){ title, code, level ->
                if(title=="全国" || title.isEmpty()){
                    // Choosing 全国 or an empty title restores the region label in grey; any other
                    // title is shown in blue.
                    binding.tvFilter1.text = "地区"
                    binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                }else{
                    binding.tvFilter1.text = title
                    binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                }
                // Level 0 clears the region code, so the search is unfiltered; deeper levels send
                // the chosen code.
                if(level==0){
                    filter1Value = ""
                }else{
                    filter1Value = code
                }
                // Shows loading, then restarts the search from page one with the kept keyword.
                showLoading()
                doSearch(searchKey)

            }
        }
    }

    override fun onFilterTwoOption(options: List<OptionLinkagePopup.OptionEntity>) {
        if(filterTwoOptions.isEmpty()){
            filterTwoOptions = options
        }
        //弹出窗口
        activity?.let { it ->
            OptionLinkagePopup(it).showPopup(binding.viewOptions, filterTwoOptions){ title, code, level ->
                if(title=="不限行业" || title.isEmpty()){
                    // Choosing 不限行业 or an empty title restores the industry label in grey; any
                    // other title is shown in blue.
                    binding.tvFilter2.text = "行业"
                    binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
                }else{
                    binding.tvFilter2.text = title
                    binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
                }
                // As with the region filter, level 0 sends no industry code.
                if(level==0){
                    filter2Value = ""
                }else{
                    filter2Value = code
                }
                // The chosen level is kept in filterlevel.
                filterlevel = level
                showLoading()
                doSearch(searchKey)

            }
        }

    }

    // 分组编辑弹窗
    inner class GroupEditDialog : Dialog(requireActivity()) {

        /**
         * Inflated with the fragment's layoutInflater when the dialog is constructed.
         */
        val binding = LayoutMonitorGroupEditDialogBinding.inflate(layoutInflater)

        /**
         * Null means add mode; show sets this and picks the title from it.
         */
        var groupId: String? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A transparent window background leaves only the layout's own shape visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
            binding.apply {
                btnNegative.setOnClickListener { 
                    dismiss()
                }
                btnPositive.setOnClickListener {
                    val content = binding.etContent.text.toString()
                    // An empty name shows a toast and keeps the dialog open. Otherwise the group
                    // is added through the presenter and the dialog closes.
                    if(content.isEmpty()){
                        showToast("请填写分组名")
                        return@setOnClickListener
                    }
                    doAdd(content)
                    dismiss()

                }
            }
        }

        /**
         * Clears the previous input each time the dialog opens. A non-null id changes only the
         * title, since confirming always calls doAdd.
         */
        fun show(id: String?){
            this.groupId = id
            binding.etContent.text = null
            binding.tvTitle.text = if(groupId == null) "添加分组" else "重命名"
            super.show()
        }

    }

    private fun doAdd(name: String){
        // Only asks the presenter to add the group; this fragment does nothing with the outcome.
        mPresenter.addGroup(name)
    }

}
