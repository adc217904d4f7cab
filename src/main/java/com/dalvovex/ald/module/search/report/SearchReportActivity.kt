/*
 * Runs a company-name search screen. Typing, the keyboard action, the search button, history and
 * hot-word taps, and pull gestures all lead to doSearch. doSearch saves the key to history and
 * hands it, with moduleId, to the presenter. When refreshList runs, the activity reads the
 * presenter's info and total, works out the page count that gates load-more, and fills
 * ResultAdapter or swaps its data. Each row shows a logo or a letter badge, plus a report button
 * that opens ReportListActivity for that organisation.
 */
package com.dalvovex.ald.module.search.report

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchReportBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.report.ReportListActivity
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup
import com.dalvovex.ald.wxapi.Weixin

class SearchReportActivity : BaseActivity(), SearchReportContract.V {

    private lateinit var binding: LayoutSearchCommonBinding
    private var filterListPopup: FilterListPopup? = null
    private var imm: InputMethodManager? = null
    private var optionPopup: OptionPopup? = null
    /**
     * Key under which SPTool stores and reads this screen's search history; initView sets it to
     * the title text before the history is read.
     */
    private var keyHistory = ""
    /**
     * Last key sent as a search; load-more requests reuse it, so paging stays on the same query
     * even if the box is edited afterwards.
     */
    private var searchKey = ""

    override val mPresenter: SearchReportContract.P = SearchReportPresenter(this)
    /**
     * Number of result pages, computed in refreshList from the total divided by 20 and rounded up;
     * the load-more listener compares the presenter's nowPage against it.
     */
    private var count = 0
    /**
     * Sent to the presenter with every search and passed on as an extra when a report list is
     * opened.
     */
    private var moduleId = "09"

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.viewHeadTop.titleTxet.text = "一键报告"
        keyHistory = "一键报告"
        binding.etSearch.hint = "输入企业名称"
        binding.etSearch.requestFocus()
        binding.viewFilter.visibility = View.GONE
        binding.filter1.visibility = View.GONE
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE

        // These are the only entries of the header menu; the dialog below is built on the first
        // tap and reused after that.
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            if (bottommoredialog == null)
                bottommoredialog = BaseBottomMoreDialog(activity) {
                    when (it.name) {
                        FeaturesConfig.bottom_wechat_chroma.name -> {//微信小程序
                            Weixin.goApplet("")
                        }
                        FeaturesConfig.bottom_back_home_black.name -> {
                            backhome()
                        }
                    }
                }
            bottommoredialog?.show("", ArrayList(), list_more_1, ArrayList())
        }

        imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        optionPopup = OptionPopup(this)
        filterListPopup = FilterListPopup(this)

        binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
        binding.btnSearch.setOnClickListener { doSearch(isshowloading = true) }
        binding.etSearch.setOnEditorActionListener { view, i, event ->
            editorAction()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit that leaves at least two characters starts a search without the loading
            // indicator, so results follow typing; shorter text leaves the current results in
            // place.
            override fun afterTextChanged(s: Editable) {
                if (s.isNullOrEmpty() || s.length < 2)
                    return
                doSearch()
            }
        })

        // Shared by history rows and hot-word rows: it puts the tapped word into the box and
        // searches with loading; setText also runs the text watcher above.
        val searchHistoryClick: (String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch(isshowloading = true)
        }
        //历史数据展示及清空
        val historyDataList = SPTool.getHistoryDataList(keyHistory)
        // With no saved history the whole section hides, and the clear button gets no listener.
        if (historyDataList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyDataList, searchHistoryClick)
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        //热门搜索
        PopularManager.requestQryBrowserHotWords("3") {
            // An empty hot-word reply hides the popular section rather than showing an empty list.
            if (it.rows.isEmpty()) {
                binding.viewPopular.visibility = View.GONE
            } else {
                binding.listPopular.adapter = SearchPopularAdapter(it.rows, searchHistoryClick)
            }

        }
        //搜索效果
        var list = listOf("腾讯科技", "华为", "报告")

        //关注回调通知
        FlowBus.with<Any>("Follow.subject").register(this) {
            // On a follow event the rows are redrawn from the same data; before the first result
            // there is no adapter, and the safe call does nothing.
            binding.listResult.adapter?.notifyDataSetChanged()
        }
        binding.refreshLayout.apply {
            setOnRefreshListener { doSearch(isshowloading = true) }
            setOnLoadMoreListener {
                // Requests the next page only while nowPage is below count; for example, total 45
                // gives count 3, so once nowPage reaches 3 the indicator is just stopped.
                if (mPresenter.nowPage < count)
                    doSearch(isLoadMore = true)
                else
                    finishLoadMore()
            }
        }
    }

    /**
     * Created when the more button is first tapped and kept for reuse; backhome dismisses it.
     */
    private var bottommoredialog: BaseBottomMoreDialog? = null
    private var list_more_1: MutableList<FeaturesConfig.Config> = ArrayList()
    /**
     * Closes the menu dialog if it exists, then asks AppManager to return to the main screen.
     */
    internal fun backhome() {
        bottommoredialog?.dismiss()
        AppManager.backToMain(activity, "0")
    }

    /**
     * Fresh searches read the trimmed box text, while load-more reuses searchKey. A blank key
     * shows a toast and sends nothing. Otherwise the key is saved to history, again for every
     * page, and passed to the presenter, and the result area replaces the history and popular
     * sections. Returns true in every case.
     */
    private fun doSearch(isLoadMore: Boolean = false, isshowloading: Boolean = false): Boolean {
        val key = if (isLoadMore) searchKey else binding.etSearch.text.toString().trim()
        if (key.isEmpty()) {
            showToast("请输入关键词")
            // The pull that started this search ends here, as no request is sent.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            return true
        }

        // Stored before the request, so later load-more calls page through this key.
        searchKey = key
        SPTool.saveHistoryData(keyHistory, key)

        mPresenter.doSearch(isshowloading, isLoadMore, key, moduleId)
        binding.clMainLayout.visibility = View.VISIBLE
        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        return true
    }

    //键盘搜索回调
    private fun editorAction(): Boolean {
        if (binding.etSearch.text.isNullOrEmpty())
            showToast("请输入关键字查询")
        else if (binding.etSearch.text.length < 2)
            showToast("请输入至少两个关键字")
        else {
            hideInputMethod()
            doSearch(isshowloading = true)
        }
        return true
    }

    //隐藏输入法
    private fun hideInputMethod() {
        // Drops focus from the box, then hides the soft keyboard using the box's window token.
        binding.etSearch.clearFocus()
        imm?.let {
            it.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        }
    }

    /**
     * Reads the presenter's info and total and updates the count line and page count. It then
     * stops whichever indicator this request used and shows either the rows or the empty view.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        val total = mPresenter.total
        binding.tvCount.text = Html.fromHtml("搜索到<font color='red'> $total </font>个结果")

        // Pages of 20, rounded up: total "40" gives 2, and "45" gives 45 / 20 + 1 = 3; an empty or
        // literal "null" total gives 0, which stops further load-more.
        count = if (total.isNullOrEmpty() || total == "null")
            0
        else
            if (total.toInt() % 20 == 0)
                total.toInt() / 20
            else
                total.toInt() / 20 + 1

        if (isLoadMore)
            binding.refreshLayout.finishLoadMore()
        else
            binding.refreshLayout.finishRefresh()

        if (!info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The first non-empty result creates the adapter; later results swap its data and
            // redraw, so the same adapter is kept across searches.
            binding.listResult.adapter.let {
                if (it == null) {
                    binding.listResult.adapter = ResultAdapter(info)
                } else {
                    (it as ResultAdapter).data = info
                    it.notifyDataSetChanged()
                }
            }
        } else {
            // With no info the empty view shows and the list is hidden; the adapter stays
            // attached, holding its old data until the next result.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    /**
     * Binds result rows; data is a var so refreshList can replace the list without a new adapter.
     */
    inner class ResultAdapter(var data: List<EnterprisePersonEntity.PageDataBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                RecyclerView.ViewHolder {
            val binding = ItemSearchReportBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            //报告按钮：打开报告列表
            holder.itemView.apply {
                val btnReport = binding.btnReport
                // Set once per holder; the row is looked up at click time through
                // bindingAdapterPosition, so it follows rebinding and data swaps. A click while
                // the holder has no position is ignored, and rows without an orgName open nothing.
                btnReport.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val listBean = data[position]
                    listBean.orgInfo?.orgName?.let {
                        val intent =
                            Intent(this@SearchReportActivity, ReportListActivity::class.java)
                                .setAction(Intent.ACTION_VIEW)
                        intent.putExtra("name", it)
                        // orgId goes through toString on a nullable value, so a missing id is
                        // passed as the text "null".
                        intent.putExtra("entityId", listBean.orgInfo?.orgId.toString())
                        intent.putExtra("entityName", listBean.orgInfo?.orgName)
                        // The legal name is the first leader's name, or null when the leader list
                        // is empty or missing.
                        intent.putExtra("legalName", listBean.leaderVec?.leaderList?.firstOrNull()?.name)
                        intent.putExtra("moduleId", moduleId)
                        intent.putExtra("type", 1)
                        startActivity(intent)
                    }
                }
            }
            return holder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchReportBinding.bind(holder.itemView)
            val listBean = data[position]
            // The highlight uses the current box text, not searchKey, so matches follow whatever
            // has been typed since the search.
            val keyword = this@SearchReportActivity.binding.etSearch.text.toString()
            binding.tvName.text = listBean.orgInfo?.orgName?.let { TextTool.getHighlight(it, keyword) }
            val orgName = listBean.orgInfo?.orgName ?: ""
            val logUrl = listBean.orgInfo?.logo ?: ""
            // A logo URL takes precedence: Glide loads it and the letter badge hides. Otherwise
            // the badge shows the first character of orgName, or nothing if the name is empty.
            if (logUrl.isNotEmpty()) {
                binding.tvIcon.visibility = View.GONE
                binding.imgIcon.visibility = View.VISIBLE
                Glide.with(this@SearchReportActivity.activity).load(logUrl).into(binding.imgIcon)
            } else {
                binding.tvIcon.visibility = View.VISIBLE
                binding.imgIcon.visibility = View.GONE
                if (orgName.isNotEmpty())
                    binding.tvIcon.text = orgName[0].toString()
                else
                    binding.tvIcon.text = ""
                // Without a logoColor the badge gets its colour from ViewTool.setBackcolorRandom;
                // otherwise the given colour string is parsed with Color.parseColor.
                if (listBean.orgInfo?.logoColor.isNullOrEmpty())
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                else
                    binding.tvIcon.setBackgroundColor(Color.parseColor(listBean.orgInfo?.logoColor))
            }
        }
    }
}
