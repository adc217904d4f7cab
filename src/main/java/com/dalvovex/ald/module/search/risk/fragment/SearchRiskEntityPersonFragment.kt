/*
 * Runs a two-tab risk scan search page, with enterprise results on page 0 and person results on
 * page 1 of a ViewPager2, plus the search history, popular search and recently viewed lists. A
 * search key comes in through doSearch or through the ENENT_SEARCH FlowBus event as "key#flag".
 * requestList then hands the key to both child fragments and swaps the landing view for the
 * results view. Taps on popular or history items post the tapped key on EVENT_SEARCH_KEY and show
 * loading, which EVENT_DISSMISS_LOADING, onResume and the arrival of history data dismiss. When
 * clickflag is 1, onResume instead opens the VIP purchase page and finishes the host activity.
 */
package com.dalvovex.ald.module.search.risk.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.IView
import com.dalvovex.ald.databinding.ItemHistorySaerchBaseBinding
import com.dalvovex.ald.databinding.LayoutSearchRiskFragmentBaseBinding
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.history.entity.EntityHistory
import com.dalvovex.ald.module.home.entity.EntityHotBrowser
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.NewSearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapterNew
import com.dalvovex.ald.module.search.adv.AdvSearchActivity
import com.dalvovex.ald.module.search.entity.EntitySearchHistory
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.LeaderListShowDialog

import kotlinx.coroutines.MainScope

/**
 * 全部搜索
 * 风险扫描页
 */
class SearchRiskEntityPersonFragment() : BaseListFragment() , SearchRiskEntityPersonContract.V {

    // clickflag goes into the arguments, so a fragment the system recreates keeps it; the activity
    // is read from the host; the callback lives only on this instance, and a recreated one has
    // the no-op default.
    constructor(clickflag: Int, callback: (key: String) -> Unit) : this() {
        arguments = Bundle().apply { putInt("clickflag", clickflag) }
        this.callback = callback
    }

    /**
     * acitvity 如果业务里需要用到
     */
    @get:JvmName("getActivity_2")
    val activity: BaseActivity get() = requireActivity() as BaseActivity

    /**
     * 0 正常处理 1 跳转会员购买并结束当前页
     */
    val clickflag: Int get() = requireArguments().getInt("clickflag")
    /**
     * 搜索事件
     */
    var callback: ((key: String) -> Unit) = {}

    /**
     * The presenter is built with the fragment itself as its view, so its history and deletion
     * results come back through onSearchHistory and the callbacks passed to it.
     */
    override val mPresenter: SearchRiskEntityPersonContract.P =
        SearchRiskEntityPersonPresenter(this)

    /**
     * This is assigned at the start of initView, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope

    /**
     * 1 企业  2 人员
     */
    private var type = 0
    private var searchKey = ""  // 搜索key
    private var filter1Value = ""  //剔除法人Id
    private var filter2Value = "" //剔除股东Id
    private var filterlevel = 0 //加载范围1-3
    lateinit var binding: LayoutSearchRiskFragmentBaseBinding
    private var leaderdialog: LeaderListShowDialog? = null
    private var count = 0


    private val keyHistory = FeaturesConfig.CHA_FENG_XIAN.name

    /**
     * The name popular and history taps post the tapped keyword on; this fragment never registers
     * for it itself.
     */
    val EVENT_SEARCH_KEY = "EVENT_SEARCH_KEY"

    /**
     * Any post on this name dismisses this fragment's loading indicator, whatever the payload.
     */
    val EVENT_DISSMISS_LOADING = "EVENT_DISSMISS_LOADING"

    //moduleId
    private var moduleId = "05"


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutSearchRiskFragmentBaseBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Coming back to the page repeats the last search, so results stay current. A one-character
     * key such as "a" is skipped and "ab" is searched, the same two-character minimum requestList
     * applies.
     */
    override fun onResume() {
        super.onResume()
        dismissLoading()

        if(clickflag == 1){ // 跳转会员购买
            AppManager.toVipBuy(requireActivity())
            requireActivity().finish() // 结束搜索页
        }else{
            if(searchKey.isNotEmpty()){
                if(searchKey.length > 1){
                    requestList()
                }
            }
        }

    }


    override fun initView() {

        lifecycleCoroutineScope = this.lifecycleScope
        // The enterprise child must be added first and the person child second, because
        // PagerAdapter, showEnterprise and showPerson use positions 0 and 1 for them. Each child
        // reports a count that becomes its tab label, such as "企业 12".
        fragments.add(SearchRiskEnterpriseFragment(clickflag){

            binding.tvEnterprise.text = "企业 $it"

        })
        fragments.add(SearchRiskPersonFragment(clickflag){

            binding.tvPerson.text = "人员 $it"

        })

        // The event must contain '#': the text before the last '#' becomes the key and the text
        // after it is the flag. "abc#2" sets "abc" and searches at once when clickflag is 0.
        // "a#b#1" only stores "a#b". With no '#', lastIndexOf gives -1 and substring throws.
        FlowBus.with<String>(ENENT_SEARCH).register(this) { event ->
            searchKey = event.substring(0, event.lastIndexOf("#"))
            //自动搜索
            if (clickflag == 0){
                if (event.substring(event.lastIndexOf("#") + 1) == "2") {
                    requestList()
                }
            }
        }

        FlowBus.with<String>(EVENT_DISSMISS_LOADING).register(this) { event ->
            dismissLoading()
        }

        binding.tvEnterprise.setOnClickListener { showEnterprise() }

        binding.tvPerson.setOnClickListener { showPerson() }

        binding.viewpager.adapter = PagerAdapter()
        binding.viewpager.setOnClickListener {  } //阻止viewpager上的点击 事件向上传递

        // Starts on the enterprise tab with type 1, so the search history request below asks for
        // enterprise history, and the landing view shows until a search runs.
        binding.tvEnterprise.isSelected = true
        binding.tvPerson.isSelected = false
        binding.viewpager.setCurrentItem(0)
        type = 1
        binding.searchBaseViewFirst.visibility = View.VISIBLE
        binding.searchBaseViewSecond.visibility = View.GONE
        binding.functionList.visibility = View.VISIBLE

        //请求搜索历史
        mPresenter?.requestSearchHistory(type, moduleId)


        //热门搜索 点击事件
        val onClicks: (item: EntityHotBrowser.DataBean) -> Unit = { item ->
            if (item.id == 0L) {
                // An id of 0 marks a plain keyword rather than an entity. Like requestList, it
                // needs at least two characters, so a one-letter name posts nothing.
                var key = item.name ?: ""
                if (key.length > 0) {
                    if (key.length > 1) {
                        if (this is IView) { //iview
                            showLoading()
                        }
                        // Each post creates a new MainScope instead of using the lifecycle scope.
                        FlowBus.with<String>(EVENT_SEARCH_KEY).post(MainScope(), key)

                    }
                }

            } else {
                // A non-zero id opens a detail page built from the popular item. Type "1" goes to
                // the enterprise page and "2" to the person page, and any other type does nothing.
                when (item.type) {
                    "1" -> { //企业
                        val entity = EntityMonitorListData.Item()
                        entity.orgName = item.name
                        entity.orgId = item.id
                        entity.logo = item.logo
                        entity.logoColor = item.logoColor
                        //去 企业详情页面
                        AppManager.toMonitorRiskEnt(
                            activity,
                            item.id.toString(),
                            entity
                        )
                    }
                    "2" -> { //人员
                        val entity = EntityMonitorListPerson.Item()
                        entity.personId = item.id
                        entity.personName = item.name
                        entity.logoColor = item.logoColor

                        //去 人员详情页面
                        AppManager.toMonitorRiskPer(
                            activity,
                            item.id.toString(),
                            entity
                        )

                    }
                }
            }
        }

        //请求热门搜索
        PopularManager.requestQryBrowser(moduleId){ popularData->

            if (popularData.data == null || popularData.data!!.isEmpty()){
                // A null or empty list hides the whole popular section; otherwise the adapter gets
                // onClicks for its taps.
                binding.viewPopular.visibility = View.GONE
            }else{
                binding.listPopular.adapter = popularData.data?.let {
                    SearchPopularAdapterNew(it, onClicks)
                }
            }
        }


        val onClickHistory: (String) -> Unit = {
            val intent=Intent(requireActivity(),AdvSearchActivity::class.java)
            startActivity(intent)
        }

        //刷新 历史查看
        mPresenter.requestHistoryInfo(1){
            // The list is read from mPresenter.historyinfo inside onrefreshHistoryInfo, so it must
            // run only after the presenter has filled it.
            onrefreshHistoryInfo() //刷新历史查看
        }

        binding.btnHistoryLookDelete.setOnClickListener {
            mPresenter.historyinfo
            // After the presenter deletes, the same refresh hides the viewed section if nothing
            // remains.
            mPresenter.deleteHistoryLook(1){
                onrefreshHistoryInfo() //刷新历史查看
            }
        }

    }

    override fun onSearchHistory(historyData: List<EntitySearchHistory>) {

        // History arriving ends any loading shown for the request made in initView.
        dismissLoading()

        val onClickKey: (String) -> Unit = { key ->
            if (this is IView) { //iview
                showLoading()
            }
            FlowBus.with<String>(EVENT_SEARCH_KEY).post(MainScope(), key)
        }

        if (historyData.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.viewHistory.visibility = View.VISIBLE
            val adapter = NewSearchHistoryAdapter(historyData, onClickKey)
            binding.listHistory.adapter = adapter

            // The delete button gets its listener only when entries exist. It reads type when
            // tapped, so it clears the history of the tab selected at that moment.
            binding.btnHistoryDelete.setOnClickListener {
                mPresenter.deleteSearchHistory(type, moduleId)
            }
        }

    }

    override fun onRefresh() {
        // Only the search history section is hidden; the popular and viewed sections keep their
        // state.
        binding.viewHistory.visibility = View.GONE
    }


    /**
     * 切换到企业查询
     */
    private fun showEnterprise() {
        binding.tvEnterprise.isSelected = true
        binding.tvPerson.isSelected = false
        binding.viewpager.setCurrentItem(0)
        // type is changed before requestList. requestList passes the key to both children whatever
        // tab is shown, so switching tabs re-runs both searches.
        type = 1
        requestList()

    }

    /**
     * 切换到人员查询
     */
    private fun showPerson() {
        binding.tvPerson.isSelected = true
        binding.tvEnterprise.isSelected = false
        binding.viewpager.setCurrentItem(1)
        type = 2
        requestList()
    }


    /**
     * 请求列表
     */
    fun requestList(isLoadMore: Boolean = false) {
        // The length check alone already excludes the empty key; a key runs only with two or more
        // characters.
        if (searchKey.isNotEmpty() && searchKey.length > 1) {
            binding.searchBaseViewFirst.visibility = View.GONE
            binding.searchBaseViewSecond.visibility = View.VISIBLE
            binding.viewpager.visibility = View.VISIBLE
            for (fragment in fragments) {
                fragment.doSearch(searchKey)
            }
        }
    }


    /**
     * The adapter is tied to this fragment's child fragment manager and lifecycle. It returns the
     * instances built in initView rather than new ones, so their label callbacks and doSearch
     * calls reach the pages on screen. Positions past 1 would get a blank Fragment, but
     * getItemCount is the size of the two-entry list.
     */
    private inner class PagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                else -> Fragment()
            }
        }
    }


    /**
     * Storing the key starts no request; the next onResume or tab switch sends it on through
     * requestList.
     */
    override fun doSearch(searchKey: String) {
        this.searchKey = searchKey
    }

    private val ENENT_SEARCH = "ENENT_SEARCH"
    /**
     * Both properties are set at construction, before initView fills this list and registers the
     * event name.
     */
    private val fragments = mutableListOf<BaseListFragment>()


    /**
     * 刷新 历史查看数据
     */
    fun onrefreshHistoryInfo() {

        val list = mPresenter.historyinfo
        // A null or empty list hides the title, list and delete button together, so an empty
        // section never shows.
        if (list.isNullOrEmpty()) {
            binding.viewHistoryLook.visibility = View.GONE
            binding.listHistoryLook.visibility = View.GONE
            binding.btnHistoryLookDelete.visibility = View.GONE
        }else{
            binding.viewHistoryLook.visibility = View.VISIBLE
            binding.listHistoryLook.visibility = View.VISIBLE
            binding.btnHistoryLookDelete.visibility = View.VISIBLE
            binding.listHistoryLook.adapter = HistoryAdapter(list)
        }
    }


    inner class HistoryAdapter(var data: List<EntityHistory.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding =
                ItemHistorySaerchBaseBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
            val holder = object : RecyclerView.ViewHolder(binding.root) {}

            // The listener is attached once per holder and reads adapterPosition at tap time, so a
            // recycled row opens the item it currently shows, passing only its name.
            binding.root.setOnClickListener {
                val t = data[holder.adapterPosition]

                val intent = Intent(requireActivity(), EnterpriseInfoActivity::class.java)
                intent.putExtra("name", t.name)
                startActivity(intent)


            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The row binding is rebuilt from itemView each time rather than kept in the holder.
            val binding = ItemHistorySaerchBaseBinding.bind(holder.itemView)

            data[position].let {
                val key = it.name ?: ""
                binding.tvName.text = key

                //图标显示
                val icon = it.logo ?: ""
                if (icon.isNotEmpty()) { //显示设置的图片
                    binding.imgIcon.visibility = View.VISIBLE
                    binding.tvIcon.visibility = View.GONE
                    // Glide is tied to the fragment, so loads end with the fragment's lifecycle.
                    Glide.with(this@SearchRiskEntityPersonFragment).load(icon).into(binding.imgIcon)
                } else { //显示文字
                    binding.imgIcon.visibility = View.GONE
                    binding.tvIcon.visibility = View.VISIBLE
                    if (key.isNotEmpty()) {
                        // Without a logo, the first character of the name serves as the icon. A
                        // blank name leaves the text empty.
                        binding.tvIcon.text = key[0].toString()
                    } else {
                        binding.tvIcon.text = ""
                    }
                    //背景色
                    val backcolor = it.logoColor
                    // A null or empty color gives a random background. Otherwise the server string
                    // goes to Color.parseColor, which accepts forms like "#RRGGBB" and throws
                    // IllegalArgumentException for text it cannot parse.
                    if (backcolor.isNullOrEmpty()) { //随机 颜色背景色
                        ViewTool.setBackcolorRandom(binding.tvIcon)
                    } else {    //后台返回的颜色
                        binding.tvIcon.setBackgroundColor(Color.parseColor(backcolor.toString()))
                    }
                }

                val date: String = TextTool.StringTreatment(it.date)
                val tiem: String = TextTool.StringTreatment(it.createhourtime)
                //判断
                when (val day = DateTool.getTodayOrYesterday(date)) {
                    "今天" -> {
                        binding.tvDate.text = (TextTool.StringTreatment(tiem))
                    }
                    else -> {
                        binding.tvDate.text = (TextTool.StringTreatment(day))
                    }
                }


            }


        }


    }


}
