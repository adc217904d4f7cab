/*
 * Lets the user attach custom related parties to one company or person passed in as JSON, showing
 * that subject's header, a pageable list of relations already added, and a search box whose
 * results can be picked as a company or as its legal representative. Picking a result switches to
 * a list of relation kinds loaded for the subject's type, and the add button sends the selected
 * kind to the presenter. Presenter calls answer through callbacks that post message codes to a
 * handler, which rebuilds the matching list. Adding or deleting posts on a FlowBus channel that
 * this activity also listens to, so the added list reloads after each of them.
 */
package com.dalvovex.ald.module.assetClue.home.search

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemAddClueAddedRelationShipAdapterBinding
import com.dalvovex.ald.databinding.ItemAddClueRelationShipListBinding
import com.dalvovex.ald.databinding.ItemAddClueSearchListAdapterBinding
import com.dalvovex.ald.databinding.LayoutAddClueCustomActivityBinding
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityJsonData
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityRelatedList
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityRelationShip
import com.dalvovex.ald.module.assetClue.home.search.entity.EntitySearchList
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin
import kotlinx.coroutines.MainScope
import java.lang.ref.WeakReference

class AddClueCustomActivity : BaseActivity(),AddClueCustomContract.V{
    lateinit var binding: LayoutAddClueCustomActivityBinding
    /**
     * Subject being linked, parsed from the "data" extra in initView; type "1" means a company and
     * "2" a person, and every id and name lookup branches on it. If it is null, every type check
     * fails, so the name is empty and neither the added list nor the relation kinds are requested.
     */
    private var data: EntityJsonData? = null
    private var imm: InputMethodManager? = null
    /**
     * True when the pending added-list load is a next-page request rather than a reload;
     * refreshAdded reads it to close the matching refresh-layout action.
     */
    private var isLoadMore:Boolean = false
    /**
     * Page count of the added list, derived from the presenter's total at 20 per page; load-more
     * only requests while the presenter's page is below it.
     */
    private var count :Int = 0
    /**
     * Same pair of values for the search list, which is paged at 10 per page.
     */
    private var searchLoadMore:Boolean = false
    private var searchCount :Int = 0
    override val mPresenter: AddClueCustomContract.P = AddClueCustomPresenter(this)
    private var bottommoredialog: BaseBottomMoreDialog? = null
    /**
     * Filled with two entries in initView and handed to the bottom dialog each time it opens.
     */
    private val list_more_1 = mutableListOf<FeaturesConfig.Config>() //分享添加的几个功能

    /**
     * Cleared when a search result is picked, so writing its name into the box does not start
     * another search; set again when the box is cleared or a relation is added.
     */
    var toSearch = true
    /**
     * Type ("1" or "2"), id and name of the party picked from the search results; the add button
     * sends them as the other side of the relation. The type stays empty until a result is picked.
     */
    private var beRelatedType = ""
    private var beRelatedId:Long? = 0
    private var beRelatedName:String? = ""
    /**
     * Id of the relation kind whose select flag is set, looked up afresh on each add-button press;
     * the request is only sent when it is non-null.
     */
    private var connectID:Int? = null

    /**
     * Whether the added list is in delete mode; refreshAdded reapplies it to newly loaded items so
     * a reload keeps the remove icons shown.
     */
    private var isNowDelete = false

    override fun onDestroy() {
        // Drops pending refresh messages so neither list is rebuilt after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initView() {
        binding = LayoutAddClueCustomActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        data = JSON.parseObject(intent.getStringExtra("data"), EntityJsonData::class.java)
        var logo = data?.logo ?: ""
        val name:String? = if (data?.type == "1"){
            data?.entityName
        }else if (data?.type == "2"){
            data?.personName
        }else{
            ""
        }
        // With a logo URL the image is shown; otherwise a text badge with the first character of
        // the name, colored by logoColor or by a random color.
        if (logo.isNotEmpty()){
            binding.tvIcon.visibility = View.GONE
            binding.imgIcon.visibility = View.VISIBLE
            Glide.with(this@AddClueCustomActivity).load(logo).into(binding.imgIcon)
        }else{
            binding.tvIcon.visibility = View.VISIBLE
            binding.imgIcon.visibility = View.GONE
            if (!name.isNullOrEmpty()){
                binding.tvIcon.text = name[0].toString()
            }
            val color = data?.logoColor
            if (!color.isNullOrEmpty()){
                binding.tvIcon.setBackgroundColor(Color.parseColor(color))
            }else{
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
        }
        binding.tvCompanyName.text = name

        binding.viewHeadTop.titleTxet.text = "自定义财产关联方"
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        // The dialog shows these two actions, and its callback matches the chosen entry by name to
        // open the mini program or go back home.
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is built on the first tap and reused afterwards.
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(getActivity()){ config: FeaturesConfig.Config ->
                    val configName = config.name
                    if (configName == FeaturesConfig.bottom_wechat_chroma.name) {
                        Weixin.goApplet("")//进入小程序
                    } else if (configName == FeaturesConfig.bottom_back_home_black.name) {
                        backhome()//回到首页
                    }
                }
            }
            bottommoredialog?.show("", arrayListOf(), list_more_1, arrayListOf())
        }
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        binding.viewSearch.etSearch.hint = "请输入人名、企业名称"
        binding.viewSearch.etSearch.requestFocus()
        binding.viewSearch.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit that leaves two or more characters starts a first-page search; shorter
            // text only toggles the clear icon, and doSearch still skips the request while
            // toSearch is false.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()){
                    binding.viewSearch.imgCleanText.visibility = View.VISIBLE
                    if (s.length >= 2){
                        searchLoadMore = false
                        doSearch()
                    }
                }else{
                    binding.viewSearch.imgCleanText.visibility = View.GONE
                    binding.viewSearch.etSearch.hint = "请输入企业名称"
                }
            }
        })
        binding.viewSearch.imgCleanText.setOnClickListener {
            // Clearing the text fires afterTextChanged with empty input, which hides the clear
            // icon without searching; the remaining lines restore the initial panel and empty the
            // cached results.
            binding.viewSearch.etSearch.setText("")
            binding.flAddCustomView1.visibility = View.VISIBLE
            binding.flAddCustomView2.visibility = View.GONE
            binding.clView1AddText.visibility = View.GONE
            binding.clView1Top.visibility = View.GONE
            binding.swipRvList.visibility = View.GONE
            mPresenter.searchInfo.clear()
            toSearch = true
        }
        // The editor action only checks length and hides the keyboard, since searching already
        // runs from the text watcher.
        binding.viewSearch.etSearch.setOnEditorActionListener { _, _, _ ->
            editorAction()
        }
        binding.clView1AddText.setOnClickListener {
            // Reset first so an id found on an earlier press is not reused.
            connectID = null
            // Picks one of four presenter lists by subject type and picked party type, e.g. a
            // company subject with a picked person reads comToPerList; if several items were
            // selected the last one wins, though a tap in RelationResultAdapter leaves only the
            // tapped row selected.
            if (data?.type == "1"){//1 企业 2自然人
                if (beRelatedType == "1"){//1 企业 2自然人
                    if (mPresenter.comToComList.isNotEmpty()){
                        for (relation in mPresenter.comToComList){
                            if (relation.select == true){
                                connectID = relation.id
                            }
                        }
                    }
                }else if (beRelatedType == "2"){//1 企业 2自然人
                    if (mPresenter.comToPerList.isNotEmpty()){
                        for (relation in mPresenter.comToPerList){
                            if (relation.select == true){
                                connectID = relation.id
                            }
                        }
                    }
                }
            }else if (data?.type == "2"){//1 企业 2自然人
                if (beRelatedType == "1"){//1 企业 2自然人
                    if (mPresenter.perToComList.isNotEmpty()){
                        for (relation in mPresenter.perToComList){
                            if (relation.select == true){
                                connectID = relation.id
                            }
                        }
                    }
                }else if (beRelatedType == "2"){//1 企业 2自然人
                    if (mPresenter.perToPerList.isNotEmpty()){
                        for (relation in mPresenter.perToPerList){
                            if (relation.select == true){
                                connectID = relation.id
                            }
                        }
                    }
                }
            }
            // Subject side of the request: type 1 uses entityId and entityName, type 2 personId
            // and personName, and a missing id becomes "0".
            var type = 0
            var id = ""
            var name = ""
            if (data?.type == "1"){//1 企业 2自然人
                type = 1
                id = (data?.entityId ?: 0L).toString()
                name = data?.entityName ?: ""
            }else if (data?.type == "2"){
                type = 2
                id = (data?.personId ?: 0L).toString()
                name = data?.personName ?: ""
            }
            // Nothing is sent unless the subject type is known and a relation kind is selected.
            if (type > 0 && connectID != null){
                // connectID can only be non-null after a search result was picked, so
                // beRelatedType is "1" or "2" by the time toInt runs.
                mPresenter.addRelationShip(id,name,type,beRelatedId.toString(),beRelatedName ?: "",beRelatedType.toInt(),connectID!!){code,msg->
                    if (code == 200){
                        showToast(msg)
                        binding.viewSearch.etSearch.setText("")
                        binding.flAddCustomView1.visibility = View.VISIBLE
                        binding.flAddCustomView2.visibility = View.GONE
                        binding.clView1Top.visibility = View.GONE
                        binding.clView1AddText.visibility = View.GONE
                        toSearch = true
                        FlowBus.with<String>(MSG_REFRESH_CLUE_LIST).post(MainScope(),"add_success")
                    }else{
                        showToast(msg)
                    }
                }
            }
        }
        // Enters delete mode by flagging every loaded item, which makes each row show its remove
        // icon in place of its label; with nothing loaded it only shows a message.
        binding.imgDeleteIcon.setOnClickListener {
            if (mPresenter.info.isNotEmpty()){
                for (related in mPresenter.info){
                    related.chosedelete = true
                }
                binding.rvAddedList.adapter?.notifyDataSetChanged()
                binding.llDeleteControl.visibility = View.VISIBLE
                binding.imgDeleteIcon.visibility = View.GONE
                isNowDelete = true
            }else{
                isNowDelete = false
                showToast("暂未添加自定义关联方")
            }
        }
        // Leaves delete mode: clears the flags and swaps the control bar back for the delete icon.
        binding.tvConfirmAll.setOnClickListener {
            if (mPresenter.info.isNotEmpty()){
                for (related in mPresenter.info){
                    related.chosedelete = false
                }
                binding.rvAddedList.adapter?.notifyDataSetChanged()
            }
            binding.llDeleteControl.visibility = View.GONE
            binding.imgDeleteIcon.visibility = View.VISIBLE
            isNowDelete = false
        }
        // Deletes every loaded relation in one request as a comma-joined id list, e.g. ids a, b
        // and c become "a,b,c"; items without an id are skipped, and nothing is sent if none has
        // one.
        binding.tvDeleteAll.setOnClickListener {
            if (mPresenter.info.isNotEmpty()){
                val ids = mutableListOf<String>()
                for (related in mPresenter.info){
                    val id = related.id
                    id?.let { it1 ->
                        ids.add(it1)
                    }
                }
                if (ids.isNotEmpty()){
                    val joinToString = ids.joinToString(",")
                    deleteRelationShip(joinToString,-1)
                }
            }
        }
        // Pull-to-refresh reloads the first page.
        binding.refreshAdded.setOnRefreshListener {
            isLoadMore = false
            getRelated()
        }
        binding.refreshAdded.setOnLoadMoreListener {
            // A next page is requested only while the presenter's current page is below the
            // computed page count; otherwise the footer is closed at once.
            if (mPresenter.nowPage < count){
                isLoadMore = true
                getRelated()
            }else{
                isLoadMore = false
                binding.refreshAdded.finishLoadMore()
            }
        }
        // Pull-to-refresh restarts the search from the first page.
        binding.refreshAddSearch.setOnRefreshListener {
            searchLoadMore = false
            doSearch()
        }
        binding.refreshAddSearch.setOnLoadMoreListener {
            // Same paging rule as the added list, checked against searchCount.
            if (mPresenter.searchNowPage < searchCount){
                searchLoadMore = true
                doSearch()
            }else{
                searchLoadMore = false
                binding.refreshAddSearch.finishLoadMore()
            }
        }
        // Initial load: the added list, then two relation-kind codes for the subject type, 1 and 2
        // for a company and 3 and 4 for a person.
        getRelated()
        if (data?.type == "1"){ //1 企业 2自然人
            mPresenter.getRelationShip("1")
            mPresenter.getRelationShip("2")
        }else if (data?.type == "2"){
            mPresenter.getRelationShip("3")
            mPresenter.getRelationShip("4")
        }
        // Each successful add or delete posts on this channel, so the added list reloads through
        // this listener.
        FlowBus.with<String>(MSG_REFRESH_CLUE_LIST).register(this){
            getRelated()
        }
    }

    /**
     * Requests the added list for the subject's id and type; the callback posts a message instead
     * of touching views, and posts nothing once the activity is finishing.
     */
    private fun getRelated() {
        val id = if (data?.type == "1"){//1 企业 2自然人
            data?.entityId
        }else if (data?.type == "2"){
            data?.personId
        }else{
            0
        }
        data?.type?.let {
            mPresenter.getRelationList(id.toString(), it,isLoadMore){
                if (!isFinishing){
                    val message = Message()
                    message.what = MSG_REFRESH_ADDED_LIST
                    handler.sendMessage(message)
                }
            }
        }
    }

    /**
     * Closes the more dialog before returning to the main screen.
     */
    fun backhome() {
        bottommoredialog?.dismiss()
        AppManager.backToMain(getActivity(), "0")
    }
    /**
     * Always returns true so the editor action counts as handled; text shorter than two characters
     * only shows a toast.
     */
    private fun editorAction():Boolean{
        if (!binding.viewSearch.etSearch.text.isNullOrEmpty()){
            if (binding.viewSearch.etSearch.text.length < 2){
                showToast("请输入至少两个关键字")
            }else{
                hideInputMethod()
            }
        }else{
            binding.viewSearch.etSearch.hint = "请输入企业名称"
        }
        return true
    }
    /**
     * Searches with the current text and the subject's id and type, using id 0 for an unknown
     * type; runs only with non-empty text and while toSearch is true.
     */
    private fun doSearch(){
        val searchText:String = binding.viewSearch.etSearch.text.toString()
        if (searchText.isNotEmpty() && toSearch){
            val type = data?.type ?: ""
            var id:Long = 0
            if (type == "1"){
                id = data?.entityId ?: 0
            }else if (type == "2"){
                id = data?.personId ?: 0
            }
            // searchLoadMore goes with the request, and the result arrives at the handler as
            // MSG_REFRESH_SEARCH_LIST.
            mPresenter.getSearchList(searchText, id.toString(), type,searchLoadMore){
                if (!isFinishing){
                    val message = Message()
                    message.what = MSG_REFRESH_SEARCH_LIST
                    handler.sendMessage(message)
                }
            }
        }
    }
    private fun hideInputMethod(){
        binding.viewSearch.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.viewSearch.etSearch.windowToken, 0)
    }
    private fun deleteRelationShip(ids:String,position:Int){
        // Success and failure both toast the returned message; only success posts to the FlowBus
        // channel, which reloads the added list.
        mPresenter.deleteRelationShip(ids){ code, msg ->
            if (code == 200){
                showToast(msg)
                FlowBus.with<String>(MSG_REFRESH_CLUE_LIST).post(MainScope(),"delete_success")
            }else{
                showToast(msg)
            }
        }
    }
    /**
     * Rebuilds the results panel from the presenter's data: closes the pending refresh or
     * load-more, computes the page count and swaps the initial panel for the results panel.
     */
    private fun refreshSearch(){
        val searchInfo = mPresenter.searchInfo
        val itemsCount = mPresenter.searchTotal
        var maxPageCount = 0
        if (searchLoadMore){
            binding.refreshAddSearch.finishLoadMore()
        }else{
            binding.refreshAddSearch.finishRefresh()
        }
        //计算总页数
        if (itemsCount > 0){
            // Ceiling division at 10 per page, e.g. 25 results give 2 + 1 = 3 pages and 20 give
            // exactly 2; a total of 0 leaves the count at 0.
            maxPageCount = itemsCount / 10 + (if (itemsCount % 10 > 0) 1 else 0)
        }
        searchCount = maxPageCount
        binding.flAddCustomView2.visibility = View.VISIBLE
        binding.flAddCustomView1.visibility = View.GONE
        if (searchInfo.isNotEmpty()){
            binding.viewEmptySearch.visibility = View.GONE
            binding.swipRvList.visibility = View.VISIBLE
            // A new adapter over the presenter's list is set on every refresh.
            val searchAdapter = SearchResultAdapter(searchInfo)
            binding.swipRvList.adapter = searchAdapter
        }else{
            binding.swipRvList.visibility = View.GONE
            binding.viewEmptySearch.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the added list from the presenter, reapplies delete mode to every item, closes the
     * pending refresh or load-more and computes the page count.
     */
    private fun refreshAdded(){
        val info = mPresenter.info
        val itemsCount:Int = mPresenter.total
        var maxPageCount = 0
        if (isNowDelete){
            for (list in info){
                list.chosedelete = true
            }
        }else{
            for (list in info) {
                list.chosedelete = false
            }
        }
        //结束刷新，加载更多 结束
        if (isLoadMore){
            binding.refreshAdded.finishLoadMore()
        }else{
            binding.refreshAdded.finishRefresh()
        }
        //计算总页数
        if (itemsCount > 0){
            // 20 per page, e.g. 41 items give 2 + 1 = 3 pages; with a total of 0 the count stays
            // 0, so load-more never sends a request.
            maxPageCount = itemsCount / 20 + (if (itemsCount % 20 > 0) 1 else 0)
        }
        count = maxPageCount
        if (info.isNotEmpty()){
            binding.viewEmpty.visibility = View.GONE
            binding.rvAddedList.visibility = View.VISIBLE
            val adapter = AddedResultAdapter(info)
            binding.rvAddedList.adapter = adapter
        }else{
            binding.rvAddedList.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
            // When the list empties while in delete mode, delete mode is left and the delete icon
            // returns.
            if (binding.llDeleteControl.visibility == View.VISIBLE){
                binding.llDeleteControl.visibility = View.GONE
                binding.imgDeleteIcon.visibility = View.VISIBLE
                isNowDelete = false
            }
        }
    }
    /**
     * Switches to the relation-kind panel for the picked party type and shows the matching
     * presenter list; if that list is empty the adapter already set stays in place.
     */
    private fun showRelationList( relateType:String){
        binding.flAddCustomView2.visibility = View.GONE
        binding.flAddCustomView1.visibility = View.VISIBLE
        binding.clView1Top.visibility = View.VISIBLE
        binding.clView1AddText.visibility = View.VISIBLE
        // Cached search results are cleared while the results panel is hidden.
        mPresenter.searchInfo.clear()
        beRelatedType = relateType
        if (data?.type == "1"){//1 企业 2自然人
            if (beRelatedType == "1"){//1 企业 2自然人
                if (mPresenter.comToComList.isNotEmpty()){
                    val relationAdapter = RelationResultAdapter(mPresenter.comToComList)
                    binding.rvAddCustomRelate.adapter = relationAdapter
                }
            }else if (beRelatedType == "2"){
                if (mPresenter.comToPerList.isNotEmpty()){
                    val relationAdapter = RelationResultAdapter(mPresenter.comToPerList)
                    binding.rvAddCustomRelate.adapter = relationAdapter
                }
            }
        }else if (data?.type == "2"){
            if (beRelatedType == "1"){//1 企业 2自然人
                if (mPresenter.perToComList.isNotEmpty()){
                    val relationAdapter = RelationResultAdapter(mPresenter.perToComList)
                    binding.rvAddCustomRelate.adapter = relationAdapter
                }
            }else if (beRelatedType == "2"){
                if (mPresenter.perToPerList.isNotEmpty()){
                    val relationAdapter = RelationResultAdapter(mPresenter.perToPerList)
                    binding.rvAddCustomRelate.adapter = relationAdapter
                }
            }
        }
    }

    /**
     * Channel name shared by the FlowBus posts and the listener registered in initView.
     */
    val MSG_REFRESH_CLUE_LIST = "MSG_REFRESH_CLUE_LIST"
    /**
     * Created on first use, holding this activity.
     */
    private val handler by lazy { MyHandler(getActivity()) }

    /**
     * Routes the two refresh message codes to refreshAdded and refreshSearch and ignores any other
     * code.
     */
    private inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity>
        override fun handleMessage(msg: Message) {
            // Drops the message once the referenced activity has been collected.
            if (null == mActivity.get()) {
                return
            }
            val theActivity: Activity? = mActivity.get()
            when (msg.what) {
                MSG_REFRESH_ADDED_LIST -> refreshAdded()
                MSG_REFRESH_SEARCH_LIST -> refreshSearch()
                else -> {}
            }
        }
        init {
            mActivity = WeakReference(activity)
        }
    }
    /**
     * Search results; each row can pick the company (type "1") or its legal representative (type
     * "2") as the other party.
     */
    inner class SearchResultAdapter(
        var data:List<EntitySearchList>
    )
        : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemAddClueSearchListAdapterBinding.inflate(layoutInflater,parent,false)
            val root = binding.root
            val holder = SearchResultHolder(root)
            // Turns searching off before writing the company name, so the text watcher does not
            // search again, then opens the kind list for type "1".
            binding.llClueAdd.setOnClickListener {view->
                val item = data[holder.bindingAdapterPosition]
                toSearch = false
                this@AddClueCustomActivity.binding.viewSearch.etSearch.setText(item.entityName ?: "")
                showRelationList("1")
                beRelatedId = item.entityId
                beRelatedName = item.entityName
            }
            binding.llClueAdded.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
            }
            binding.llClueAddPerson.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                toSearch = false
                this@AddClueCustomActivity.binding.viewSearch.etSearch.setText(item.legalName ?: "")
                showRelationList("2")
                // The person id comes from the first legalInfo entry, or 0 when there is none.
                beRelatedId = item.legalInfo?.firstOrNull()?.legal_id ?: 0
                beRelatedName = item.legalName ?: ""
            }
            binding.llClueAddedPerson.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val holder = ItemAddClueSearchListAdapterBinding.bind(holder.itemView)
            val name = item.entityName ?: ""
            val pName = item.legalName ?: ""
            val pPosition = item.legalType ?: ""
            val logo = item.logoUrl ?: ""//法定代表人头像与企业同
            // companyRelation true shows the already-added marker instead of the add button;
            // personRelation does the same for the person row below.
            if (item.companyRelation == true){
                holder.llClueAdded.visibility = View.VISIBLE
                holder.llClueAdd.visibility = View.GONE
            }else{
                holder.llClueAdded.visibility = View.GONE
                holder.llClueAdd.visibility = View.VISIBLE
            }
            holder.tvCompanyName.text = name
            if (logo.isNotEmpty()){
                holder.tvIcon.visibility = View.GONE
                holder.imgIcon.visibility = View.VISIBLE
                Glide.with(getActivity()).load(logo).into(holder.imgIcon)
            }else{
                holder.tvIcon.visibility = View.VISIBLE
                holder.imgIcon.visibility = View.GONE
                if (name.isNotEmpty()){
                    holder.tvIcon.text = name[0].toString()
                }else{
                    holder.tvIcon.text = ""
                }
                val color = item.logoColor
                if (!color.isNullOrEmpty()){
                    holder.tvIcon.setBackgroundColor(Color.parseColor(color))
                }else{
                    ViewTool.setBackcolorRandom(holder.tvIcon)
                }
            }

            // The person row appears when there is a legal name or any legalInfo entry; its badge
            // is always text, colored by the company's logoColor.
            if (pName.isNotEmpty() || (item.legalInfo != null && item.legalInfo!!.isNotEmpty())){
                holder.clPerson.visibility = View.VISIBLE
                if (item.personRelation == true){
                    holder.llClueAddedPerson.visibility = View.VISIBLE
                    holder.llClueAddPerson.visibility = View.GONE
                }else{
                    holder.llClueAddedPerson.visibility = View.GONE
                    holder.llClueAddPerson.visibility = View.VISIBLE
                }

                holder.tvPersonName.text = pName
                if (pPosition.isNotEmpty()){
                    holder.tvPersonPosition.visibility = View.VISIBLE
                    holder.tvPersonPosition.text = pPosition
                }else{
                    holder.tvPersonPosition.visibility = View.GONE
                }
                holder.tvIconPerson.visibility = View.VISIBLE
                holder.imgIconPerson.visibility = View.GONE
                if (pName.isNotEmpty()){
                    holder.tvIconPerson.text = pName[0].toString()
                }else{
                    holder.tvIconPerson.text = ""
                }

                val color = item.logoColor
                if (!color.isNullOrEmpty()){
                    holder.tvIconPerson.setBackgroundColor(Color.parseColor(color))
                }else{
                    ViewTool.setBackcolorRandom(holder.tvIconPerson)
                }
            }else{
                holder.clPerson.visibility = View.GONE
            }

        }

    }
    /**
     * Added relations; in delete mode each row shows its remove icon in place of the relation
     * label.
     */
    inner class AddedResultAdapter(
        var data:List<EntityRelatedList>
    )
        : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemAddClueAddedRelationShipAdapterBinding.inflate(layoutInflater,parent,false)
            val root = binding.root
            val holder = AddedResultHolder(root)
            // Removes one relation by id; the list reloads through the FlowBus post in
            // deleteRelationShip.
            binding.imgClean.setOnClickListener {view->
                val item = data[holder.bindingAdapterPosition]
                val id = item.id
                id?.let { it1 -> deleteRelationShip(it1,holder.bindingAdapterPosition) }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val holder = ItemAddClueAddedRelationShipAdapterBinding.bind(holder.itemView)
            val logo = item.logoUrl ?: ""
            val name = item.beRelationName ?: ""
            holder.tvName.text = name
            val label = item.connectName ?: ""
            if (logo.isNotEmpty()){
                holder.tvIcon.visibility = View.GONE
                holder.imgIcon.visibility = View.VISIBLE
                Glide.with(this@AddClueCustomActivity).load(logo).into(holder.imgIcon)
            }else{
                holder.tvIcon.visibility = View.VISIBLE
                holder.imgIcon.visibility = View.GONE
                if (name.isNotEmpty()){
                    holder.tvIcon.text = name[0].toString()
                }else{
                    holder.tvIcon.text = ""
                }
                val color = item.logoColor
                if (!color.isNullOrEmpty()){
                    holder.tvIcon.setBackgroundColor(Color.parseColor(color))
                }else{
                    ViewTool.setBackcolorRandom(holder.tvIcon)
                }
            }
            holder.positionName.text = label

            if (item.chosedelete == true){
                holder.imgClean.visibility = View.VISIBLE
                holder.positionName.visibility = View.GONE
            }else{
                holder.imgClean.visibility = View.GONE
                holder.positionName.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Relation kinds as a single-choice list; a tap sets select only on the tapped row and redraws
     * all rows, and the add button reads that flag.
     */
    inner class RelationResultAdapter(
        var data:List<EntityRelationShip>
    )
        : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemAddClueRelationShipListBinding.inflate(layoutInflater,parent,false)
            val root = binding.root
            val holder = RelationResultHolder(root)
            binding.root.setOnClickListener {
                data.forEachIndexed {index,item ->
                    item.select = index == holder.adapterPosition
                }
                this.notifyDataSetChanged()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val holder = ItemAddClueRelationShipListBinding.bind(holder.itemView)
            holder.tvName.text = item.connectName ?: ""
            // The text and its row both carry the selected state.
            holder.tvName.isSelected = item.select == true
            holder.root.isSelected = item.select == true
        }
    }
    /**
     * Message codes the handler switches on; the two values only need to differ.
     */
    companion object{
        const val MSG_REFRESH_ADDED_LIST = 1000
        const val MSG_REFRESH_SEARCH_LIST = 1001
    }

}
