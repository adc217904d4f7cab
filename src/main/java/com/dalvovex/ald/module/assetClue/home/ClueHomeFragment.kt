/*
 * Runs the property clue search screen. A search box feeds two result pages, one for enterprises
 * and one for natural persons, shown in a tabbed pager. Before the first search, the screen shows
 * search history, a browse history list and a recommended list instead. The presenter loads all
 * three sets of data: history and recommended results come back through the ClueHomeContract.V
 * methods, and the browse list is redrawn only by the handler message MSG_REFRESH_BROWSE_LIST. Row
 * adapters send taps, add actions and monitor settings back to the presenter through callback
 * objects bound to this fragment, and FlowBus events close the loading dialog or reload the browse
 * list.
 */
package com.dalvovex.ald.module.assetClue.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.ItemAesstClueTypeBinding
import com.dalvovex.ald.databinding.ItemAssetClueAddBinding
import com.dalvovex.ald.databinding.LayoutClueHomeFragmentBinding
import com.dalvovex.ald.databinding.LayoutMonitorGroupEditDialogBinding
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.assetClue.home.search.entity.EventMonitorAddRefresh
import com.dalvovex.ald.module.assetClue.home.search.fragment.AssetClueEntFragment
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.search.NewSearchHistoryAdapter
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.tools.CommonMethods
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.widget.ClueMonitorGroupSelectDialog
import com.dalvovex.ald.widget.MonitorSettingPopup
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class ClueHomeFragment() : BaseFragment(),
    ClueHomeContract.V,
    TabBindPage {
    /** Keeps the hint in arguments, so a fragment the system rebuilds has it too. */
    constructor(searchhint: String) : this() {
        arguments = Bundle().apply { putString("searchhint", searchhint) }
    }
    /**
     * Read once, on first use. A fragment built with the no-argument constructor and no arguments
     * gets an empty hint.
     */
    val searchhint: String by lazy { arguments?.getString("searchhint") ?: "" }

    /**
     * Set in createView; because it is lateinit, any access before that throws.
     */
    lateinit var binding: LayoutClueHomeFragmentBinding
    private var imm: InputMethodManager? = null
    private var bottommoredialog: BaseBottomMoreDialog? = null
    /**
     * Created with this view when the fragment is constructed, so it already exists before
     * createView; its results come back through the ClueHomeContract.V overrides below.
     */
    override val mPresenter: ClueHomeContract.P = ClueHomePresenter(this)

    private var moduleName = ""
    private var keyHistory = ""
    private var requestListUrl = ""
    /**
     * Overwritten by doSearch with the trimmed box text before each search reaches the pages.
     */
    private var searchKey = ""//本次搜索字符串
    /**
     * The order fixes which page is enterprise and which is person; each page's count callback
     * appends its number to the title at the same index.
     */
    private val tabs = arrayOf("企业", "自然人")
    private val fragments: MutableList<BaseListFragment> = arrayListOf()
    /**
     * FlowBus key; any Boolean posted on it closes the loading dialog opened by editorAction or by
     * a history tap.
     */
    private val EVENT_SEARCH_FINISH = "EVENT_SEARCH_FINISH"
    /**
     * Module code passed to the presenter's search history calls and to the single-purchase screen
     * in btnHandle.
     */
    internal var moduleId = "05"
    private var oldSearchkey: String = ""
    /**
     * Entries for the bottom more dialog, filled in initView and passed unchanged on every open.
     */
    private var list_more_1: MutableList<FeaturesConfig.Config> = arrayListOf()
    private var EVENT_REFRESH_BROWSE_LIST = "EVENT_REFRESH_BROWSE_LIST"

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutClueHomeFragmentBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        /**
         * Message codes read by MyHandler.handleMessage to choose between redrawing the browse
         * list and opening the group picker.
         */
        const val MSG_REFRESH_BROWSE_LIST = 1000
        const val MSG_SHOW_GROUP = 1001
    }

    override fun onDestroy() {
        // Queued handler messages are dropped first, so none reaches handleMessage and touches
        // binding after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initView() {
        // Kept for hideInputMethod, which hides the soft keyboard before a search.
        imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        moduleName = "财产线索"
        binding.etSearch.hint = searchhint
        // Focus starts in the search box, so the user can type at once.
        binding.etSearch.requestFocus()
        keyHistory = moduleName
        requestListUrl = "/propertymonitor/property/monitor/businessList"
        binding.viewHeadTop.titleTxet.text = moduleName
        // Back finishes the whole host activity, not just this fragment.
        binding.viewHeadTop.titleGoback.setOnClickListener { activity?.finish() }

        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is built on the first tap and reused afterwards, so backhome dismisses
            // the same instance that was shown.
            if (bottommoredialog == null) bottommoredialog =
                BaseBottomMoreDialog(requireActivity(), InitViewConfigClick(this))
            bottommoredialog?.show("", arrayListOf(), list_more_1, arrayListOf())
        }

        //相应输入
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Each edit that leaves two or more characters starts a search, so typing "a", "b",
            // then "c" searches twice. One character does nothing. Clearing the box restores the
            // default hint, which editorAction then treats as no hint given.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.etSearch.hint = "请输入企业名、人名"
                } else if (s.length >= 2) {
                    searchKey = s.toString()
                    doSearch()
                }
            }
        })

        binding.btnSearch.setOnClickListener { editorAction() }
        // The keyboard action is always reported as handled, whatever editorAction decides.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            editorAction()
            true
        }

        // Page order must match tabs: page 0 writes its result count into tab 0's title, so a
        // count of 12 reads "企业 12". A rebuilt page keeps the pages the pager restored (tagged
        // "f" and the position), so searches reach the pages shown; those report no count.
        fragments.add(
            childFragmentManager.findFragmentByTag("f0") as? AssetClueEntFragment ?: AssetClueEntFragment(
                "/firminfo/property/clues/search/findPropertySearchList",
                "1", moduleName
            ) { binding.tabLayout.getTabAt(0)?.text = tabs[0] + " $it" }
        )
        fragments.add(
            childFragmentManager.findFragmentByTag("f1") as? AssetClueEntFragment ?: AssetClueEntFragment(
                "/firminfo/property/clues/search/findPropertySearchList",
                "2", moduleName
            ) { binding.tabLayout.getTabAt(1)?.text = tabs[1] + " $it" }
        )
        // The two pages held in fragments are handed out by PagerAdapter, and the tab layout is
        // bound to the pager using tabs as titles.
        tabBindPage(tabs, binding.tabLayout, binding.pager, PagerAdapter())
        // Results stay hidden until the first search; doSearch swaps the history scroll area for
        // the tabs and the pager.
        binding.llTabLayout.visibility = View.GONE
        binding.svHistory.visibility = View.VISIBLE

        val itemOnClick: (String) -> Unit = {
            binding.etSearch.setText(it)//填充内容
            binding.etSearch.setSelection(it.length)//光标移到尾部
            searchKey = it.toString()
            hideInputMethod()
            doSearch()
        }
        // Starts three loads: search history (kind 2 with moduleId), browse history, and the
        // recommended list; results arrive later through the view callbacks and the handler.
        mPresenter.requestSearchHistory(2, moduleId)
        getBrowse()
        mPresenter.requestList()

        FlowBus.with<Boolean>(EVENT_SEARCH_FINISH).register(this) {
            dismissLoading()
        }

        // Events whose from is "ClueHomeFragment" are ignored; an event from any other source
        // reloads the browse list.
        FlowBus.with<EventMonitorAddRefresh>("EVENT_ADD_MONITOR_REFRSH").register(this) {
            if (it.from != "ClueHomeFragment")
                getBrowse()
        }

        FlowBus.with<String>(EVENT_REFRESH_BROWSE_LIST).register(this) {
            getBrowse()
        }
    }

    /**
     * When the presenter answers, a message to the handler triggers the redraw; the data itself is
     * not passed along, because the handler reads mPresenter.browseInfo.
     */
    internal fun getBrowse() {
        mPresenter.requestBrowseHistory {
            // A reply that arrives after the fragment is detached is dropped; otherwise the lazy
            // handler would call requireActivity and throw.
            if (!isAdded) return@requestBrowseHistory
            val msg = Message()
            msg.what = MSG_REFRESH_BROWSE_LIST
            handler.sendMessage(msg)
        }
    }


    /**
     * A null or empty list hides the recommended block; otherwise the list gets an EntAdapter over
     * a mutable copy of the data.
     */
    override fun onRecommendMonitorInquiry(list: List<EntityClueBrowseHistory>?) {

        if (list.isNullOrEmpty())
            binding.viewPopular.visibility = View.GONE
        else {
            binding.viewPopular.visibility = View.VISIBLE
            binding.list.adapter = EntAdapter(list.toMutableList())
        }
    }

    /**
     * Empty box with the default hint: warns. Empty box with any other hint: copies the hint into
     * the box, and afterTextChanged searches if the hint has two or more characters; for example,
     * hint "某公司" becomes the text and is searched. One character: warns. Two or more: searches
     * directly.
     */
    private fun editorAction(): Boolean {
        if (binding.etSearch.text.isNullOrEmpty()) {
            if (binding.etSearch.hint == "请输入企业名、人名") {
                showToast("请输入至少两个关键字")
            } else {
                hideInputMethod()
                // Loading is shown before setText because the text watcher starts the search as
                // soon as the text changes.
                showLoading()
                binding.etSearch.setText(binding.etSearch.hint.toString())
            }
        } else if (binding.etSearch.text.length < 2) {
            showToast("请输入至少两个关键字")
        } else {
            hideInputMethod()
            showLoading()
            doSearch()
        }

        return true
    }

    /**
     * Reads the box text afresh and trims it, so "  ab " is sent as "ab". Both pages get the same
     * key, and the result is always true.
     */
    private fun doSearch(): Boolean {
        searchKey =
            binding.etSearch.text.toString().trim()
        binding.llTabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        binding.svHistory.visibility = View.GONE

        // Pages are addressed by index, so fragments must already hold both entries that initView
        // adds.
        fragments[0].doSearch(searchKey)
        fragments[1].doSearch(searchKey)
        return true
    }

    private fun hideInputMethod() {
        // Focus is cleared before the soft keyboard is hidden through the box's window token.
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(
            binding.etSearch.windowToken,
            0
        )
    }

    /**
     * Two pages, matching tabs. createFragment returns the instances kept in fragments, so the
     * pager shows the very objects doSearch calls; the blank Fragment branch is never reached
     * while getItemCount is 2.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this) {

        override fun getItemCount(): Int = tabs.size
        override fun createFragment(position: Int) = if (position == 0) fragments[0]
        else if (position == 1) fragments[1]
        else Fragment()
    }

    /**
     * Closes the more dialog if it was ever opened, then returns to the main screen, passing "0".
     */
    internal fun backhome() {
        bottommoredialog?.dismiss()
        AppManager.backToMain(requireActivity(), "0")
    }

    /**
     * Closes loading, then either hides the history block or lists its entries. A tapped entry is
     * written into the box, and the text watcher searches for it when it has two or more
     * characters. The delete button asks the presenter to clear history of kind 2 for moduleId.
     */
    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {
        dismissLoading()
        val itemOnClick: (String) -> Unit = {
            if (it.isNotEmpty() && it.isNotEmpty()) {
                binding.etSearch.setText(it)//填充内容
                binding.etSearch.setSelection(it.length)//光标移到尾部
                showLoading()
            }
        }
        if (historyData.isEmpty()) binding.viewHistory.visibility = View.GONE
        else {
            binding.listHistory.adapter =
                NewSearchHistoryAdapter(historyData, itemOnClick)
            binding.btnHistoryDelete.setOnClickListener { mPresenter.deleteSearchHistory(2, moduleId) }
        }
    }

    /**
     * Only hides the history block; the adapter and its data stay as they were.
     */
    override fun onRefresh() {
        binding.viewHistory.visibility = View.GONE
    }

    /**
     * Created on first use with the current activity, so that first access has to happen while the
     * fragment is attached.
     */
    val handler by lazy { MyHandler(requireActivity()) }

    /**
     * Holds the activity weakly and drops a message once the activity has been collected; the work
     * itself uses the fragment's binding and presenter.
     */
    inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity = WeakReference<Activity>(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            val theActivity: Activity? = mActivity.get()
            when (msg.what) {
                MSG_REFRESH_BROWSE_LIST ->
                    kotlin.run {
                        dismissLoading()
                        // Reads the list the presenter stored, so the message needs no payload; a
                        // null or empty list hides the browse block.
                        if (mPresenter.browseInfo.isNullOrEmpty())
                            binding.viewBrowse.visibility = View.GONE
                        else {
                            binding.viewBrowse.visibility = View.VISIBLE
                            binding.listBrowse.setHasFixedSize(true)
                            binding.listBrowse.adapter =
                                mPresenter.browseInfo?.let { BrowseEntAdapter(it) }
                        }
                    }
                // Shown only when grouplist is loaded. Picking a group moves the monitor into it and
                // reloads the browse list; the dialog's other action opens GroupEditDialog in add
                // mode, because the id is null.
                MSG_SHOW_GROUP -> {
                    // msg.obj carries the monitor id; its string form is what UpdateGroupAction
                    // receives.
                    val id = msg.obj.toString()
                    mPresenter.grouplist?.let {
                        ClueMonitorGroupSelectDialog(requireActivity()) { GroupEditDialog().show(null) }
                            .show(it, callback = UpdateGroupAction(id, this@ClueHomeFragment))
                    }
                }
            }
        }
    }

    /**
     * Rows of the recommended list. Each row shows a logo or initial, the name, a clue summary and
     * a nested list per clue direction, plus either an add button or a monitor-settings button,
     * chosen by the item's monitor flag.
     */
    inner class EntAdapter(var data:List<EntityClueBrowseHistory>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAssetClueAddBinding.inflate(layoutInflater, parent, false)
            val holder = EntAdapterViewHolder(binding.root)
            // Listeners are set once per holder and look up the row at tap time through
            // bindingAdapterPosition, so a recycled holder acts on the row it now shows. A tap
            // verifies the subject only when both subjectId and subjectType convert to numbers.
            holder.itemView.setOnClickListener {
                val sel_data = data[holder.bindingAdapterPosition]
                val id = sel_data.subjectId?.toLong()
                if (id != null) {
                    val type = sel_data.subjectType?.toInt()
                    if (type != null) {
                        mPresenter.verifyClueSingle(
                            type,
                            id,
                            sel_data.subjectName?:"",
                            EntVerifyResultCallback(this@ClueHomeFragment, sel_data, type, id)
                        )
                    }
                }
            }

            binding.bntAdd.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                val id = item.subjectId?.toLong()
                if (id != null) {
                    var name = ""
                    name = item.subjectName?: ""
                    // Only positive ids are added. The id and name are wrapped in Ref holders for
                    // MonitorAddResultCallback, and the row position goes to addClueMonitor.
                    if (id > 0) {
                        val type = item.subjectType?.toInt()
                        if (type != null) {
                            mPresenter.addClueMonitor(id, type, holder.bindingAdapterPosition,
                                MonitorAddResultCallback(this@ClueHomeFragment, this,
                                    Ref.LongRef().also { it.element = id }, Ref.ObjectRef<String>().also { it.element = name }, type))
                        }
                    }
                }
            }
            binding.btnUnmonitor.setOnClickListener {
                val sele_data = data[holder.bindingAdapterPosition]
                // The popup is anchored on the button; its choices go to ItemActionHandler
                // together with the row, the holder and this adapter.
                MonitorSettingPopup(requireActivity()).show(binding.btnUnmonitor, ItemActionHandler(sele_data, this@ClueHomeFragment, holder, this))
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding1 = ItemAssetClueAddBinding.bind(holder.itemView)
            val name = item.subjectName?:""
            val logo = item.logoUrl?:""
            // A logo URL loads through Glide. Without one, the name's first letter shows on a
            // background taken from logoColor, which must be a string Color.parseColor accepts,
            // such as "#3A7BD5"; an empty logoColor gives a random colour instead.
            if (logo.isNotEmpty()) {
                binding1.imgIcon.visibility = View.VISIBLE
                binding1.tvIcon.visibility = View.GONE
                Glide.with(this@ClueHomeFragment)
                    .load(logo)
                    .into(binding1.imgIcon)
            } else {
                binding1.imgIcon.visibility = View.GONE
                binding1.tvIcon.visibility = View.VISIBLE
                if (name.isNotEmpty()) {
                    binding1.tvIcon.text = name[0].toString()
                } else {
                    binding1.tvIcon.text = ""
                }
                val color = item.logoColor
                if (color.isNullOrEmpty())
                    ViewTool.setBackcolorRandom(binding1.tvIcon)
                else binding1.tvIcon.setBackgroundColor(Color.parseColor(color.toString()))
            }
            // Only monitor == true shows the settings button; false or null shows the add button.
            if (item.monitor == true) {
                binding1.bntAdd.visibility = View.GONE
                binding1.btnUnmonitor.visibility = View.VISIBLE
            } else {
                binding1.bntAdd.visibility = View.VISIBLE
                binding1.btnUnmonitor.visibility = View.GONE
            }
            binding1.tvName.text = TextTool.StringTreatment(name)
            val sub_data = item.cluesDataList
            // Null or empty clue data shows a fixed no-information text and clears the nested
            // adapter, so a recycled row drops its old list.
            if (sub_data.isNullOrEmpty()) {
                binding1.tvItemClue.text = "暂无财产状况信息"
                binding1.list.adapter = null
            } else {
                val th_data = item.cluesDataList
                if (th_data != null) {
                    // The last entry named "财产线索" supplies the summary, e.g. count 5, valuation
                    // "120", unit "万" gives "当前财产线索5条，预估价值120万". With no such entry the text is
                    // left empty.
                    binding1.tvItemClue.text = ""
                    for (sub in th_data) {
                        if (sub.clueDirectionName == "财产线索") {
                            binding1.tvItemClue.text = Html.fromHtml("当前财产线索<font color='#F55B5B'>${sub.typeTotalCount}</font>条，预估价值<font color='#F55B5B'>${sub.typeTotalValuation.orEmpty()}</font>${sub.totalValuationUnit.orEmpty()}")
                        }
                    }
                }
                binding1.list.adapter = item.cluesDataList?.let { subAdapter(it) }
            }
            CommonMethods.listEnventHandle(binding1.list, holder)
        }
    }

    /**
     * Nested rows, one per clue direction. Each has a count badge coloured by the direction name
     * and three HTML figures: types, clues and valuation.
     */
    inner class subAdapter (var item:List<EntityClueEntPerNew.DataBean.CluesDataListBean>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = ItemAesstClueTypeBinding.inflate(layoutInflater,parent,false)
            return object : RecyclerView.ViewHolder(holder.root) {}
        }

        override fun getItemCount(): Int {
            return item.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder1 = ItemAesstClueTypeBinding.bind(holder.itemView)
            val item = item[position]
            val ditypeName = item?.clueDirectionName?:""
            holder1.tvName.text = ditypeName
            // A null count reads as 0. Counts of 10000 or more are capped, so 12000 shows "9999+",
            // while 9999 shows 9999 after StringTreatment.
            val tt = item?.typeTotalCount?:0
            if (tt>=10000){
                holder1.tvCount.text = "9999+"
            }else{
                holder1.tvCount.text = TextTool.StringTreatment(tt.toString())
            }
            // Only these four names set the badge text colour and outline; any other name leaves
            // the view's current look.
            when(ditypeName){
                "流向未知"->{
                    holder1.tvCount.setTextColor(resources.getColor(R.color._666))
                    val drawable = activity?.let { AppCompatResources.getDrawable(it, R.drawable.shape_bg_stroke_666666_r2) }
                    holder1.tvCount.background =drawable
                }
                "疑似流入"->{
                    holder1.tvCount.setTextColor(resources.getColor(R.color.color_purple_7B84E3))
                    val drawable = activity?.let { AppCompatResources.getDrawable(it, R.drawable.shape_bg_stroke_7b84e3_r2) }
                    holder1.tvCount.background =drawable
                }
                "疑似流出"->{
                    holder1.tvCount.setTextColor(resources.getColor(R.color.color_tag_red))
                    val drawable = activity?.let { AppCompatResources.getDrawable(it, R.drawable.shape_tag_red_stoke) }
                    holder1.tvCount.background =drawable
                }
                "财产线索"->{
                    holder1.tvCount.setTextColor(resources.getColor(R.color.color_tag_orange))
                    val drawable = activity?.let { AppCompatResources.getDrawable(it, R.drawable.shape_bg_stroke_ff7d00_r2) }
                    holder1.tvCount.background =drawable
                }
            }
            holder1.tvType.text = Html.fromHtml("<font color='#F55B5B'>${TextTool.StringTreatment(item?.typeNum.toString())}</font>类")
            holder1.tvClue.text = Html.fromHtml("<font color='#F55B5B'>${TextTool.StringTreatment((item?.typeTotalCount?:0).toString())}</font>条")
            holder1.tvVc.text = Html.fromHtml("<font color='#F55B5B'>${TextTool.StringTreatment(item?.typeTotalValuation)}</font>${item?.totalValuationUnit.orEmpty()}")
        }
    }

    /**
     * Browse history list. Taps open a subject only for subjectType 1 or 2.
     */
    inner class BrowseEntAdapter(var data:List<EntityClueBrowseHistory>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        /**
         * Uses the same row layout as EntAdapter, filled from mPresenter.browseInfo; type 1
         * verifies with the company callback and type 2 with the person callback.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAssetClueAddBinding.inflate(layoutInflater, parent, false)
            val holder = BrowseEntViewHolder(binding.root)
            holder.itemView.setOnClickListener {
                val item = data[holder.bindingAdapterPosition]
                if (item.subjectType == 1){
                    val id = item.subjectId?.toLong()
                    if (id != null) {
                        mPresenter.verifyClueSingle(1,id,item.subjectName?:"", BrowseEntCompanyVerifyCallback(item, this@ClueHomeFragment, id))
                    }
                }else if (item.subjectType == 2){
                    val id = item.subjectId?.toLong()
                    if (id != null) {
                        mPresenter.verifyClueSingle(2,id,item.subjectName?:"", BrowseEntPersonVerifyCallback(item, this@ClueHomeFragment, id))
                    }
                }
            }

            // Any non-null id with a non-null type is sent to addClueMonitor, together with the
            // row position and a callback holding this adapter.
            binding.bntAdd.setOnClickListener {

                val item = data[holder.bindingAdapterPosition]
                val id = item.subjectId?.toLong()
                val type = item.subjectType?.toInt()
                if (id != null) {
                    if (type != null) {
                        mPresenter.addClueMonitor(id,type,holder.bindingAdapterPosition, BrowseEntAddMonitorCallback(this@ClueHomeFragment, item, this, id, type))
                    }
                }
            }
            binding.btnUnmonitor.setOnClickListener {
                val sele_data = data[holder.bindingAdapterPosition]
                // Monitor settings for this row go to BrowseEntOptionClickHandler, which receives
                // the row and the holder.
                MonitorSettingPopup(requireActivity()).show(binding.btnUnmonitor, BrowseEntOptionClickHandler(sele_data, this@ClueHomeFragment, holder))
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding1 = ItemAssetClueAddBinding.bind(holder.itemView)
            val name = item.subjectName?:""
            val logo = item.logoUrl?:""
            if (logo.isNotEmpty()) {
                binding1.imgIcon.visibility = View.VISIBLE
                binding1.tvIcon.visibility = View.GONE

                Glide.with(this@ClueHomeFragment)
                    .load(logo)
                    .into(binding1.imgIcon)
            } else {
                binding1.imgIcon.visibility = View.GONE
                binding1.tvIcon.visibility = View.VISIBLE
                if (name.isNotEmpty()) {
                    binding1.tvIcon.text = name[0].toString()
                } else {
                    binding1.tvIcon.text = ""
                }
                val color = item.logoColor
                if (color.isNullOrEmpty())
                    ViewTool.setBackcolorRandom(binding1.tvIcon)
                else binding1.tvIcon.setBackgroundColor(Color.parseColor(color.toString()))
            }
            if (item.monitor == true) {
                binding1.bntAdd.visibility = View.GONE
                binding1.btnUnmonitor.visibility = View.VISIBLE
            } else {
                binding1.bntAdd.visibility = View.VISIBLE
                binding1.btnUnmonitor.visibility = View.GONE
            }
            binding1.tvName.text = TextTool.StringTreatment(name)
            val th_data = item.cluesDataList
            // Uses the same summary rule as EntAdapter: the last "财产线索" entry sets the text, and
            // without such an entry the text stays empty.
            if (th_data.isNullOrEmpty()){
                binding1.tvItemClue.text = "暂无财产状况信息"
            }else{
                if (th_data != null) {
                    binding1.tvItemClue.text = ""
                    for (sub in th_data) {
                        if (sub.clueDirectionName == "财产线索") {
                            binding1.tvItemClue.text = Html.fromHtml("当前财产线索<font color='#F55B5B'>${sub.typeTotalCount}</font>条，预估价值<font color='#F55B5B'>${sub.typeTotalValuation.orEmpty()}</font>${sub.totalValuationUnit.orEmpty()}")
                        }
                    }
                }
            }
            // An empty clue list still gets an adapter, one with no rows; a null list clears the
            // nested adapter.
            binding1.list.adapter = item?.cluesDataList?.let { subAdapterbrowse(it) }
            CommonMethods.listEnventHandle(binding1.list, holder)
        }
    }

    /**
     * Uses the same badge rules and 9999+ cap as subAdapter, but prints the clue count and
     * valuation without passing them through StringTreatment.
     */
    inner class subAdapterbrowse (var data:List<EntityClueEntPerNew.DataBean.CluesDataListBean>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = ItemAesstClueTypeBinding.inflate(layoutInflater,parent,false)
            return object : RecyclerView.ViewHolder(holder.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder1 = ItemAesstClueTypeBinding.bind(holder.itemView)
            val item = data[position]
            val ditypeName = item.clueDirectionName?:""
            holder1.tvName.text = ditypeName
            val tt = item?.typeTotalCount?:0
            if (tt>=10000){
                holder1.tvCount.text = "9999+"
            }else{
                holder1.tvCount.text = TextTool.StringTreatment(tt.toString())
            }
            when(ditypeName){
                "流向未知"->{
                    holder1.tvCount.setTextColor(resources.getColor(R.color._666))
                    holder1.tvCount.background = activity?.let { AppCompatResources.getDrawable(it, R.drawable.shape_bg_stroke_666666_r2) }
                }
                "疑似流入"->{
                    holder1.tvCount.setTextColor(resources.getColor(R.color.color_purple_7B84E3))
                    holder1.tvCount.background = activity?.let { AppCompatResources.getDrawable(it, R.drawable.shape_bg_stroke_7b84e3_r2) }
                }
                "疑似流出"->{
                    holder1.tvCount.setTextColor(resources.getColor(R.color.color_tag_red))
                    holder1.tvCount.background = activity?.let { AppCompatResources.getDrawable(it, R.drawable.shape_tag_red_stoke) }
                }
                "财产线索"->{
                    holder1.tvCount.setTextColor(resources.getColor(R.color.color_tag_orange))
                    holder1.tvCount.background = activity?.let { AppCompatResources.getDrawable(it, R.drawable.shape_bg_stroke_ff7d00_r2) }
                }
            }
            holder1.tvType.text = Html.fromHtml("<font color='#F55B5B'>${TextTool.StringTreatment(item?.typeNum.toString())}</font>类")
            holder1.tvClue.text = Html.fromHtml("<font color='#F55B5B'>${(item?.typeTotalCount?:0)}</font>条")
            holder1.tvVc.text = Html.fromHtml("<font color='#F55B5B'>${item?.typeTotalValuation.orEmpty()}</font>${item?.totalValuationUnit.orEmpty()}")
        }
    }

    /**
     * Routes a purchase choice by the label at position. "购买会员服务" opens general membership
     * purchase; any other label opens single purchase for this subject with moduleId, type and -1.
     * Nothing happens when AppManager has no current activity, and position must be a valid index
     * into btnStringList.
     */
    fun btnHandle(position:Int,btnStringList: List<String>,id: String,name: String,type: Int){
        val activity = AppManager.currentActivity
        if (activity != null){
            when(btnStringList[position]){
                "购买会员服务"->{
                    AppManager.toVipBuy(activity)
                }
                else->{
                    AppManager.toSingleVipBuy(activity,moduleId,id,type,-1,name)
                }
            }
        }
    }

    /**
     * Dialog for naming a monitor group; it is opened from the group select dialog's extra action
     * in MyHandler.
     */
    inner class GroupEditDialog : Dialog(requireActivity()) {
        var groupId: String? = null
        /**
         * Inflated when the dialog is built, so show can set the title and clear the text before
         * super.show runs onCreate for the first time.
         */
        val binding = LayoutMonitorGroupEditDialogBinding.inflate(layoutInflater)
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The window background is made transparent, so only the layout's own shape shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
            binding.btnNegative.setOnClickListener { dismiss() }
            // An empty name only warns and keeps the dialog open; a non-empty name goes to doAdd
            // and the dialog closes.
            binding.btnPositive.setOnClickListener {
                val name = binding.etContent.text.toString()
                if (name.isEmpty()) showToast("请填写分组名")
                else {
                    doAdd(name)
                    dismiss()
                }
            }
        }

        /**
         * Stores the id and picks the title: null gives the add title, any id gives the rename
         * title. The text box is cleared on every open.
         */
        fun show(id: String?) {
            groupId = id
            binding.etContent.setText(null)
            binding.tvTitle.text = if (id == null) "添加分组" else "重命名"
            super.show()
        }
    }

    /**
     * Passes the new group name straight to the presenter's addGroup.
     */
    private fun doAdd(name: String) {
        mPresenter.addGroup(name)
    }
}
