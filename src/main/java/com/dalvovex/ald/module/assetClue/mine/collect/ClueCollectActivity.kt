/*
 * Shows the user's saved asset clues as a paged, filterable list and lets them open a clue or its
 * entity, or remove a clue from the saved set. Filter picks, pull-to-refresh and load-more all go
 * through getCollectionList, which asks the presenter for data using the four filter values and
 * the level. The presenter's callback posts MSG_REFRESH_LIST to the handler, and refreshList then
 * reads the presenter's info, total and paging fields to redraw. Tapping a row's star sends
 * addCollect with collectionState 0, and on code 200 MSG_DELETE_LIST removes that index from the
 * presenter's info list and lowers the total by one.
 */
package com.dalvovex.ald.module.assetClue.mine.collect

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemClueCollectListBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskOutBinding
import com.dalvovex.ald.databinding.LayoutClueCollectActivityBinding
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityAddCollectPost
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueDetailNew
import com.dalvovex.ald.module.document.entity.DownloadOption
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.tools.CommonMethods
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.OptionLinkageCountPopup
import com.dalvovex.ald.widget.OptionLinkagePopup
import com.dalvovex.ald.widget.TextListShowPopup

import java.lang.ref.WeakReference

class ClueCollectActivity : BaseActivity(), ClueCollectContract.V {
    private lateinit var binding: LayoutClueCollectActivityBinding
    /**
     * True only while a page after the first is being fetched; refreshList reads it again to pick
     * finishLoadMore or finishRefresh and to decide whether the existing adapter is kept.
     */
    private var isLoadMore = false
    override val mPresenter: ClueCollectContract.P = ClueCollectPresenter(this)
    /**
     * Selected codes for the filter columns; an empty string means that column is unfiltered, and
     * all of them are sent with every list and filter request.
     */
    private var filter1Value = ""
    private var filter2Value = ""
    private var filter3Value = ""
    private var filter4Value = ""
    /**
     * Count returned by the second filter's popup, passed as the level to both requestFilter and
     * requestInfo; a reset of that filter stores 0 here.
     */
    private var filterLevel = 0
    /**
     * Supplies the timeOption pairs that showTimeOption turns into popup entries.
     */
    private val options = DownloadOption()
    /**
     * Holds the entries for the time popup (the third filter), not the second filter; it is filled
     * only on the first open and the same list is passed to every later popup.
     */
    private var filterTwoOptions = mutableListOf<OptionLinkagePopup.OptionEntity>()

    companion object{
        // MSG_REFRESH_LIST makes the handler call refreshList; MSG_DELETE_LIST carries the row
        // position to remove in Message.obj.
        const val MSG_REFRESH_LIST = 1000
        const val MSG_DELETE_LIST = 1001
    }

    override fun onDestroy() {
        // Drops any queued refresh or delete message so the handler does not touch the views once
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    override fun initView() {
        binding = LayoutClueCollectActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHeadTop.titleTxet.text = "我的收藏"
        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.tvFilter1.text = "财产流向"
        binding.tvFilter2.text = "线索类型"
        binding.tvFilter3.text = "收藏时间"
        binding.filter4.visibility = View.GONE
        // Loads the filter options up front so the first tap on a filter can find them already
        // present.
        mPresenter.requestFilter(filter1Value,filter2Value,filterLevel,filter3Value)
        binding.filter1.setOnClickListener {
            // When no options are loaded yet, they are requested again, but the popup opens only
            // if filterOneOption is non-null once this check has run, so such a tap may just start
            // the load.
            if (mPresenter.filterOneOption == null || mPresenter.filterOneOption.isNullOrEmpty())
                mPresenter.requestFilter(filter1Value,filter2Value,filterLevel,filter3Value)
            if (mPresenter.filterOneOption != null){
                // The callback has three outcomes: an empty name and code with count 999 opens the
                // purchase dialog and leaves the filter unchanged; an empty code with count 0
                // restores the default label in grey and clears filter1Value; any other pick shows
                // its name in blue and stores its code.
                OptionLinkageCountPopup(this@ClueCollectActivity).showPopup(binding.vFilterLine, mPresenter.filterOneOption!!,180f, callback = { selectedName, selectedCode, selectedCount ->
                    if (selectedName=="" && selectedCode=="" && selectedCount==999){
                        MonitorAddInterceptDialog(activity).show("购买服务", "您暂未获取该权益，建议开通会员套餐获得更多监控权益。", mutableListOf("购买会员服务")){
                            AppManager.toVipBuy(activity)
                        }
                    } else{
                        if ("" == selectedCode && 0 == selectedCount){
                            binding.tvFilter1.text = "财产流向"
                            binding.tvFilter1.setTextColor(resources.getColor(R.color._666))
                            filter1Value = ""
                        } else{
                            binding.tvFilter1.text = selectedName
                            binding.tvFilter1.setTextColor(resources.getColor(R.color.color_common_blue))
                            filter1Value = selectedCode
                        }
                        // Reloads with the current isLoadMore value; unlike the time filter, this
                        // path does not reset it first.
                        getCollectionList()
                    }
                })
            }
        }
        binding.filter2.setOnClickListener {
            if (mPresenter.filterTwoOption == null || mPresenter.filterTwoOption.isNullOrEmpty())
                mPresenter.requestFilter(filter1Value,filter2Value,filterLevel,filter3Value)
            if (mPresenter.filterTwoOption != null){
                // Follows the same three outcomes as the first filter, with the extra step that
                // the picked count is kept as filterLevel.
                OptionLinkageCountPopup(this@ClueCollectActivity).showPopup(binding.vFilterLine, mPresenter.filterTwoOption!!,260f, callback = { selectedName, selectedCode, selectedCount ->
                    if (selectedName=="" && selectedCode=="" && selectedCount==999) {
                        MonitorAddInterceptDialog(activity).show("购买服务", "您暂未获取该权益，建议开通会员套餐获得更多监控权益。", mutableListOf("购买会员服务")){
                            AppManager.toVipBuy(activity)
                        }
                    } else{
                        if ("" == selectedCode && 0 == selectedCount){
                            binding.tvFilter2.text = "线索类型"
                            binding.tvFilter2.setTextColor(resources.getColor(R.color._666))
                            filter2Value = ""
                        } else{
                            binding.tvFilter2.text = selectedName
                            binding.tvFilter2.setTextColor(resources.getColor(R.color.color_common_blue))
                            filter2Value = selectedCode
                        }
                        // Runs for both a reset and a real pick, so clearing this filter also sets
                        // the level back to 0.
                        filterLevel = selectedCount
                        getCollectionList()
                    }
                })
            }
        }
        binding.filter3.setOnClickListener {
            showTimeOption()
        }
        binding.refreshLayout .setOnRefreshListener {
            // A pull-to-refresh always asks for the first page.
            isLoadMore = false
            getCollectionList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            val nowPage = mPresenter.nowPage
            val toatalPage = mPresenter.toatalPage
            // Fetches another page only while the presenter's nowPage is below toatalPage; on the
            // last page the load-more spinner is closed at once without a request.
            if(nowPage!!<toatalPage!!){
                isLoadMore= true
                getCollectionList()
            }else{
                isLoadMore= false
                it.finishLoadMore()
            }
        }
        getCollectionList()
        // Reloads the list each time an event is posted on the Purchase.success channel, with the
        // registration tied to this activity.
        FlowBus.with<String?>("Purchase.success").register(this){
            getCollectionList()
        }
    }

    private fun showTimeOption(){
        val timeOptions = mutableListOf<OptionLinkagePopup.OptionEntity>()
        // Turns each (first, second) pair from timeOption into a popup entry with no children and
        // 1 as its second argument.
        options.timeOption.forEachIndexed { _, pair ->
            timeOptions.add(OptionLinkagePopup.OptionEntity(mutableListOf(), 1,
                pair.first, pair.second))
        }
        // Built only on the first open, so later opens reuse the same entry list.
        if (filterTwoOptions.isNullOrEmpty()){
            filterTwoOptions=timeOptions
        }
        // "全部" or an empty code both reset the label to the default text in grey and clear
        // filter3Value; any other pick turns the label blue. For "self-time" the name carries
        // "label&value", so a name "A&B" shows label "A" and sends "B" as filter3Value.
        OptionLinkagePopup(activity).showPopup(binding.vFilterLine, filterTwoOptions, isTime = true, callback = { selectedName, selectedCode, selectedCount ->
            var name = selectedName
            var type = selectedCode
            if (name == "全部"){
                binding.tvFilter3.setTextColor(resources.getColor(R.color._666))
                name = "收藏时间"
                type=""
            }else if (type.isNullOrEmpty()){
                binding.tvFilter3.setTextColor(resources.getColor(R.color._666))
                name = "收藏时间"
                type=""
            }else{
                binding.tvFilter3.setTextColor(resources.getColor(R.color.color_common_blue))
                // custom range: the name carries "label&value"
                if (type == "self-time"){
                    type = name.substring(name.indexOf("&")+1)
                    name = name.substring(0,name.indexOf("&"))
                }
            }
            binding.tvFilter3.text = name
            filter3Value = type
            isLoadMore = false
            getCollectionList()
        })
    }

    private fun getCollectionList(){
        // The callback redraws through the handler instead of drawing directly, so refreshList
        // runs on the handler's looper; nothing is posted once the activity is finishing.
        mPresenter.requestInfo(isLoadMore, filter1Value, filter2Value, filter3Value, filterLevel) {
            if (!isFinishing) handler.sendMessage(Message().apply { what = MSG_REFRESH_LIST })
        }
    }
    /**
     * Runs for each MSG_REFRESH_LIST: it hides the loading view, asks for filter options again
     * with the current selections, updates the total line and closes whichever spinner isLoadMore
     * says is active.
     */
    private fun refreshList(){
        dismissLoading()
        mPresenter.requestFilter(filter1Value,filter2Value,filterLevel,filter3Value)
        // The total comes from the presenter as a string and is drawn in red through
        // Html.fromHtml.
        binding.tvCount.text = Html.fromHtml("您共收藏了<font color='red'> ${mPresenter.total} </font>条财产线索")
        when{
            isLoadMore -> binding.refreshLayout.finishLoadMore()
            else -> binding.refreshLayout.finishRefresh()
        }
        // A null or empty result shows the empty view and removes and hides the list.
        if (mPresenter.info.isNullOrEmpty()){
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }else{
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            when{
                // The adapter is kept only when appending a page, and then it just redraws its
                // list; a refresh or a filter change installs a new ResultAdapter over the
                // presenter's info list.
                binding.listResult.adapter != null && isLoadMore -> {
                    binding.listResult.adapter?.notifyDataSetChanged()
                }
                else -> {
                    binding.listResult.adapter = mPresenter.info?.let { ResultAdapter(it) }
                }
            }
        }
    }

    /**
     * Adapter for the saved-clue rows. Click listeners are set once per holder in
     * onCreateViewHolder and look up their row through bindingAdapterPosition when tapped, so they
     * follow the row a recycled view is bound to.
     */
    inner class ResultAdapter(var data: MutableList<EntityClueDetailNew.PageableDataBean.PageItemsBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return data.size
        }
        override fun onCreateViewHolder( parent: ViewGroup, viewType: Int ): RecyclerView.ViewHolder {
            val dataBinding = ItemClueCollectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = object :RecyclerView.ViewHolder(dataBinding.root){}
            dataBinding.root.setOnClickListener {
                val data = data[holder.bindingAdapterPosition]
                // A null or blank detailUrl only shows a toast; otherwise the relative path is
                // appended to SPTool.getFrontUrl() and opened.
                if (data.detailUrl == null || data.detailUrl!!.isBlank()){
                    Toast.makeText(parent.context,"此线索暂无详情",Toast.LENGTH_SHORT).show()
                } else{
                    val url = SPTool.getFrontUrl() + data.detailUrl
                    AppManager.toFront(activity,url)
                }
            }
            dataBinding.llEntInfo.setOnClickListener {
                val data = data[holder.bindingAdapterPosition]
                // Entity type 1 opens the company page and 2 the person page, both keyed by
                // entityId as a string; any other type does nothing.
                when(data.clueEntityType){
                    1 -> AppManager.toEntInfo(activity, data?.entityName?:"", "${data.entityId}")
                    2 -> AppManager.toPersonInfo(
                        activity,
                        "",
                        data?.entityName?:"",
                        "",
                        "${data.entityId}"
                    )
                }
            }
            CommonMethods.listEnventHandle(dataBinding.list, holder)
            dataBinding.llClueCollect.setOnClickListener {
                val data = data[holder.bindingAdapterPosition]
                // Copies the row into a collect request, with crossed fields: propertyDirection
                // comes from clueTypeDirection, clueType from modelId and propertyType from
                // clueType, all turned into strings.
                val collectData = EntityAddCollectPost()
                collectData.clueNumber = data.clueId
                collectData.clueEntityType = data.clueEntityType
                collectData.entityId = data.entityId
                collectData.entityName = data.entityName
                collectData.propertyDirection = data.clueTypeDirection.toString()
                collectData.clueType = data.modelId.toString()
                collectData.propertyType = data.clueType.toString()
                collectData.whetherRelation = data.whetherRelation
                collectData.relationType = data.relationType
                collectData.relationEntityId = data.relationEntityId
                collectData.relationEntityType = data.relationEntityType
                collectData.relationEntityName = data.relationEntityName
                // A collectionState of 0 asks the presenter to un-save the clue.
                collectData.collectionState = 0
                // On code 200 the removal goes through MSG_DELETE_LIST. The position is read when
                // the star is tapped, not when the reply arrives.
                val tappedPosition = holder.bindingAdapterPosition
                mPresenter.addCollect(collectData,tappedPosition){ code, msg ->
                    if (code == 200){
                        val message = Message()
                        message.what = MSG_DELETE_LIST
                        message.obj = tappedPosition
                        handler.sendMessage(message)
                        showToast(msg)
                    }
                }
            }
            dataBinding.tvClueRelateNameImg.setOnClickListener {
                val data = data[holder.bindingAdapterPosition]
                var content = ""
                // Builds one "key：value" line for each outList entry after the first, since the
                // first is already shown inline. With three entries the popup shows the lines for
                // indexes 1 and 2, and with one entry it gets empty text.
                if (data.outList!!.size>1){
                    data.outList?.forEachIndexed { index, it ->
                        if (index>0){
                            when(index){
                                1 -> content = "${it.itemKey}：${it.itemValue}"
                                else -> content="$content\n${it.itemKey}：${it.itemValue}"
                            }
                        }
                    }
                }
                TextListShowPopup(this@ClueCollectActivity).show(dataBinding.tvClueRelateNameImg,content)
            }
            dataBinding.tvClueRelateNameValue.setOnClickListener {
                val data = data[holder.bindingAdapterPosition]
                // Acts only when the first outList entry is marked as a link; its itemValueType
                // picks the company page (1) or the person page (2), and a missing id falls back
                // to 0.
                if (!data.outList.isNullOrEmpty() && data.outList?.get(0)?.itemValueLink == true){
                    val itemID  = data.outList?.get(0)?.itemValueId?:0L
                    when(data.outList?.get(0)?.itemValueType?:0){
                        1 -> AppManager.toEntInfo(activity, "", "$itemID")
                        2 -> AppManager.toPersonInfo(activity, "", "", "", "$itemID")
                    }
                }
            }
            return holder
        }
        override fun onBindViewHolder( holder: RecyclerView.ViewHolder, position: Int ) {
            // Each bind re-wraps the holder's view in a binding, because the holder is anonymous
            // and keeps no binding of its own.
            val binding = ItemClueCollectListBinding.bind(holder.itemView)
            val data = data[position]
            val title = data?.entityName
            val pic_url = data?.entityLogo?: ""
            // A non-empty logo URL is loaded with Glide; otherwise a text avatar shows the first
            // character of the name, on the parsed logoColor or on a random background when no
            // color is set.
            if (pic_url.isNotEmpty()){
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(activity).load(pic_url).into(binding.imgIcon)
            }else{
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (title!=null && title.isNotEmpty()){
                    binding.tvIcon.text = title[0].toString()
                }
                if (data.logoColor?.isNotEmpty()==true){
                    binding.tvIcon.setBackgroundColor(Color.parseColor(data.logoColor))
                }else {
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }
            }
            binding.tvName.text = TextTool.StringTreatment(title)
            binding.tvItemkeyname.text = TextTool.StringTreatment(data.modelName)
            binding.tvExplainContent.text = TextTool.StringTreatment(data.clueAnalyze)
            // The relationship label depends on both the entity type (1 company, 2 person) and
            // whetherRelation (0 own, 1 related party); any other combination gives an empty
            // string.
            var relateShipStr = when(data.clueEntityType){
                1 -> {
                    when(data.whetherRelation){
                        0 -> "当前企业的财产线索"
                        1 -> "关联方的财产线索"
                        else -> ""
                    }
                }
                2 -> {
                    when(data.whetherRelation){
                        0 -> "当前人员的财产线索"
                        1 -> "关联方的财产线索"
                        else -> ""
                    }
                }
                else -> ""
            }
            binding.tvClueRelateShip.text = TextTool.StringTreatment(relateShipStr)
            // The first outList entry is shown inline, blue when it is a link and grey when it is
            // not; the icon that opens the full list appears only when there is more than one
            // entry.
            if (data.outList.isNullOrEmpty()){
                binding.llRelateInfo.visibility = View.GONE
            }else{
                binding.llRelateInfo.visibility = View.VISIBLE
                binding.tvClueRelateName.text = "${data.outList?.get(0)?.itemKey?:""}："
                binding.tvClueRelateNameValue.text = "${data.outList?.get(0)?.itemValue?:""}"
                if(data.outList?.get(0)?.itemValueLink == true)
                    binding.tvClueRelateNameValue.setTextColor(resources.getColor(R.color.color_bule_3F96FF))
                else
                    binding.tvClueRelateNameValue.setTextColor(resources.getColor(R.color._9FA4AD))
                if(data.outList!!.size>1)
                    binding.tvClueRelateNameImg.visibility = View.VISIBLE
                else
                    binding.tvClueRelateNameImg.visibility = View.GONE
            }
            val clueTypeName = data.clueTypeName ?: ""
            val clueTypeDirectionName = data.clueTypeDirectionName ?: ""
            val clueTypeDirection = data.clueTypeDirection
            if (clueTypeName.isNotEmpty()){
                binding.tvClueType.visibility = View.VISIBLE
                binding.tvClueType.text = clueTypeName
            }else{
                binding.tvClueType.visibility = View.GONE
            }
            if (clueTypeDirectionName.isNotEmpty()){
                binding.tvDirectionType.visibility = View.VISIBLE
                binding.tvDirectionType.text = clueTypeDirectionName
                // Directions 1, 2 and 3 each get their own text color and outline; any other value
                // leaves the color and background the view already has.
                when(clueTypeDirection){
                    1 ->{
                        binding.tvDirectionType.setTextColor(resources.getColor(R.color.color_tag_red))
                        binding.tvDirectionType.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                    }
                    2 ->{
                        binding.tvDirectionType.setTextColor(resources.getColor(R.color.color_purple_7B84E3))
                        binding.tvDirectionType.setBackgroundResource(R.drawable.shape_bg_stroke_7b84e3_r2)
                    }
                    3 ->{
                        binding.tvDirectionType.setTextColor(resources.getColor(R.color._666))
                        binding.tvDirectionType.setBackgroundResource(R.drawable.shape_bg_stroke_666666_r2)
                    }
                }
            }else{
                binding.tvDirectionType.visibility = View.GONE
            }
            if (data.innerList.isNullOrEmpty()){
                binding.llInner.visibility = View.GONE
            }else{
                binding.llInner.visibility = View.VISIBLE
                // A new EventAdapter is created on every bind for the row's innerList.
                binding.list.adapter = data.innerList?.let { EventAdapter(it) }
            }
            binding.outerList.visibility = View.GONE
            binding.clClue.visibility = View.VISIBLE
            // Every row in this list is a saved clue, so the star is always drawn as saved.
            binding.imgCollect.setImageResource(R.mipmap.icon_clue_star_collected)
            binding.tvUpdateTime.text = data.longTimeDes
        }

        /**
         * Draws the inner "key：value" lines of a clue row.
         */
        inner class EventAdapter(var data: MutableList<EntityClueDetailNew.PageableDataBean.PageItemsBean.ListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
            var name: String? = null
            override fun getItemCount(): Int {
                return data.size
            }
            override fun onCreateViewHolder( parent: ViewGroup, viewType: Int ): RecyclerView.ViewHolder {
                val dataBinding = ItemMonitorRiskOutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object :RecyclerView.ViewHolder(dataBinding.root){}
            }
            override fun onBindViewHolder( holder: RecyclerView.ViewHolder, position: Int ) {
                val binding = ItemMonitorRiskOutBinding.bind(holder.itemView)
                val data = data[position]
                binding.tvTitle.text = "${data?.itemKey}："
                var valueStr = ""
                // Uses itemValue when itemValueList is null or empty; otherwise it joins the
                // non-empty names with commas, so names "A", "" and "B" give "A,B".
                if (data?.itemValueList.isNullOrEmpty()){
                    valueStr = data?.itemValue?:""
                }else{
                    var seasonList = mutableListOf<String>()
                    data?.itemValueList?.forEachIndexed { index, it ->
                        if (!it.name.isNullOrEmpty()){
                            seasonList.add(it.name?:"")
                        }
                    }
                    valueStr = seasonList.joinToString(",")
                }
                binding.tvValue.text = valueStr
            }
        }

    }
    /**
     * Created on first use; a Handler built with no argument binds to the looper of the thread
     * that first reads this property.
     */
    val handler by lazy { MyHandler(activity) }

    inner class MyHandler(activity: Activity) : Handler() {
        /**
         * Holds the activity weakly, and each message is dropped once that activity has been
         * collected.
         */
        private val mActivity = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            val activity = mActivity.get()
            when (msg.what) {
                MSG_REFRESH_LIST -> {
                    refreshList()
                }
                MSG_DELETE_LIST -> {
                    // The position is stored when the star is tapped, so this removes that index
                    // from the presenter's list.
                    val arrayPosition = msg.obj.toString().toInt()
                    mPresenter.info?.removeAt(arrayPosition)
                    // The total is kept as a string, so it is parsed, lowered by one and turned
                    // back into a string, for example "12" becomes "11".
                    mPresenter.total = mPresenter.total?.let { Integer.parseInt(it) - 1 }.toString()
                    binding.tvCount.text = Html.fromHtml("您共收藏了<font color='red'> ${mPresenter.total} </font>条财产线索")
                    // Redraws the whole list, because the adapter shares the presenter's info list
                    // that was just shortened.
                    binding.listResult.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

}
