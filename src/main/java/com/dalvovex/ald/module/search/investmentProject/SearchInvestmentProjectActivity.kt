/*
 * Runs a keyword search screen with four filter popups, sending the keyword and the filter values
 * to the presenter and showing what it returns. Setup inflates the shared search layout, connects
 * each filter tab to a presenter request, loads stored history and hot words, then hides them and
 * runs a first search. Each popup callback caches its options on first use, turns the choices into
 * a comma-joined value, and calls doSearch. The presenter answers through refreshList, which reads
 * info and total to update the count, the empty state and the adapter.
 */
package com.dalvovex.ald.module.search.investmentProject

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchInvestmentProjectBinding
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.SearchPopularAdapter
import com.dalvovex.ald.module.search.bondIntroduce.entity.EntityBondIntroduce
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.OptionPopup

class SearchInvestmentProjectActivity : BaseActivity(), SearchInvestmentProjectContract.V {

  /**
   * The presenter is built with this view, so refreshList and the onFilter callbacks come back to
   * this activity.
   */
  override val mPresenter: SearchInvestmentProjectContract.P = SearchInvestmentProjectPresenter(this)
  private lateinit var binding: LayoutSearchCommonBinding
  private lateinit var optionPopup: OptionPopup
  /**
   * SPTool uses this key when it saves, reads and clears this screen's search history.
   */
  private val keyHistory = "bond_introduce"
  private lateinit var filterListPopup: FilterListPopup

  override fun initView() {
    binding = LayoutSearchCommonBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The title comes from the launching intent's "name" extra; if the extra is missing, the hint
    // template embeds the text null.
    val name = intent.extras?.getString("name")
    binding.viewHeadTop.titleTxet.setText(name)
    binding.etSearch.hint = "输入${name}名称"
    binding.etSearch.requestFocus()
    optionPopup = OptionPopup(this)

    binding.let {
      it.tvFilter1.setText("托管机构")
      it.filter1.setOnClickListener {
        mPresenter.requestFilterOneOption()
      }

      it.tvFilter2.setText("债券类型")
      it.filter2.setOnClickListener {
        mPresenter.requestFilterTwoOption()
      }

      it.tvFilter3.setText("年份")
      it.filter3.setOnClickListener {
        mPresenter.requestFilterThreeOption()
      }

      it.tvFilter4.setText("债项评级")
      it.filter4.setOnClickListener {
        mPresenter.requestFilterFourOption()
      }
    }
    mPresenter.preRequestFilterAllOption()

    filterListPopup = FilterListPopup(this)

    binding.viewHeadTop.titleGoback.setOnClickListener { onBack() }
    binding.btnSearch.setOnClickListener { doSearch() }
    // doSearch returns true, which marks any editor action as handled.
    binding.etSearch.setOnEditorActionListener { textView, i, keyEvent -> doSearch() }

    binding.viewHistory.visibility = View.VISIBLE
    binding.viewPopular.visibility = View.VISIBLE
    // The history list and the hot-word list share this handler: a tapped word fills the box and
    // searches at once, and that search also saves the word to history.
    var onItemClick: (String) -> (Unit) = {
      binding.etSearch.setText(it)
      doSearch()
    }
    // An empty stored list hides the history panel. Otherwise the delete button hides the panel
    // and clears the stored list.
    SPTool.getHistoryDataList(keyHistory).let {
      if (it.isEmpty()) {
        binding.viewHistory.visibility = View.GONE
      } else {
        binding.listHistory.adapter = SearchHistoryAdapter(it, onItemClick)
        binding.btnHistoryDelete.setOnClickListener {
          binding.viewHistory.visibility = View.GONE
          SPTool.cleanHistoryData(keyHistory)
        }
      }
    }

    listOf("债券", "国企", "央企")
    // Hot words arrive in a callback. Empty rows hide the popular panel; any other rows are listed
    // with the same click handler.
    PopularManager.requestQryBrowserHotWords(
      "3", {
        refresh ->
        if (refresh.rows.isEmpty()) {
          binding.viewPopular.visibility = View.GONE
        } else {
          binding.listPopular.adapter = SearchPopularAdapter(refresh.rows, onItemClick)
        }
      }
    )

    // Any event posted on "Follow.subject" redraws every result row. It does nothing while no
    // adapter is set.
    FlowBus.with<Any>("Follow.subject").register(this) {
      binding.listResult.adapter?.notifyDataSetChanged()
    }

    // Pull-to-refresh runs a fresh search. Load-more passes true, which refreshList later uses to
    // stop the load-more animation instead of the refresh one.
    binding.refreshLayout.setOnRefreshListener {
      doSearch()
    }.setOnLoadMoreListener {
      doSearch(true)
    }

    // The history and popular panels are hidden again right after being filled. The first search
    // then runs with whatever the box holds.
    binding.viewHistory.visibility = View.GONE
    binding.viewPopular.visibility = View.GONE
    doSearch()
  }

  /**
   * Reads the trimmed keyword, stores it in history and forwards it with all four filter fields.
   * Example: typing " bond " with filter1Value "1,2" sends "bond", "1,2" and empty strings for the
   * unset filters.
   */
  private fun doSearch(isLoadMore: Boolean = false): Boolean {
    val keyword: String = binding.etSearch.text.toString().trim()
    SPTool.saveHistoryData(keyHistory, keyword)
    mPresenter.doSearch(
      isLoadMore,
      keyword,
      filter1Value,
      filter2Value,
      filter3Value,
      filter4Value
    )
    return true
  }

  /**
   * The presenter calls this after each search. The count is drawn from presenter total, with the
   * number wrapped in a red HTML font tag.
   */
  override fun refreshList(isLoadMore: Boolean) {
    val info: MutableList<EntityBondIntroduce>? = mPresenter.info
    binding.tvCount.text = Html.fromHtml(
      "搜索到<font color='red'> ${mPresenter.total} </font>个结果"
    )

    if (isLoadMore) {
      binding.refreshLayout.finishLoadMore()
    } else {
      binding.refreshLayout.finishRefresh()
    }

    // Any answer, even an empty one, shows the filter bar and hides the history and popular
    // panels.
    binding.viewFilter.visibility = View.VISIBLE
    binding.viewHistory.visibility = View.GONE
    binding.viewPopular.visibility = View.GONE

    // A null or empty info shows the empty view and hides the list. Otherwise the adapter is
    // created once and reused afterwards.
    if (info.isNullOrEmpty()) {
      binding.viewEmpty.visibility = View.VISIBLE
      binding.listResult.removeAllViews()
      binding.listResult.visibility = View.GONE
    } else {
      binding.viewEmpty.visibility = View.GONE
      binding.listResult.visibility = View.VISIBLE
      if (binding.listResult.adapter == null) {
        binding.listResult.adapter = ResultAdapter(info)
      } else {
        (binding.listResult.adapter as ResultAdapter).data = info
        binding.listResult.adapter?.notifyDataSetChanged()
      }
    }
  }

  /**
   * 筛选的时候，保存上次的数据
   */
  private val filterOneOptions: ArrayList<FilterListPopup.OptionEntity> = ArrayList()
  /**
   * Opening a filter first dismisses any open popup. Options are copied into the cache only when
   * it is empty, so later opens reuse the same entities and keep their isSelect flags.
   */
  override fun onFilterOneOption(options: List<Pair<String, String>>) {
    filterListPopup.dismiss()
    if (filterOneOptions.isEmpty()) {
      options.forEach {
        filterOneOptions.add(FilterListPopup.OptionEntity(it.first ?: "--", it.second, false))
      }
    }

    // On confirm, the selected texts label the tab and the selected values form filter1Value.
    // Example: picking A (value 1) and B (value 2) shows "A,B" in blue and sets "1,2". Picking
    // none restores the default grey label and an empty value.
    filterListPopup.showMultiple(binding.viewOptions, filterOneOptions) { selected ->
      val selectedList = ArrayList<String>()
      val selectedValueList = ArrayList<String>()
      selected.forEach {
        if (it.isSelect) {
          it.optionText?.let { selectedList.add(it) }
          it.optionValue?.let { selectedValueList.add(it) }
        }
      }
      if (selectedList.size == 0) {
        binding.tvFilter1.setText("托管机构")
        binding.tvFilter1.setTextColor(getColor(R.color._666))
        filter1Value = ""
      } else {
        binding.tvFilter1.setText(selectedList.joinToString(separator = ","))
        binding.tvFilter1.setTextColor(getColor(R.color.color_common_blue))
        filter1Value = selectedValueList.joinToString(separator = ",")
      }
      doSearch()
    }
  }
  /**
   * Holds the comma-joined values from the first filter, or empty when none are chosen; doSearch
   * reads it.
   */
  private var filter1Value = ""

  /**
   * 筛选的时候，保存上次的数据
   */
  private val filterTwoOptions: ArrayList<FilterListPopup.OptionEntity> = ArrayList()
  /**
   * Follows the same flow as the first filter, for the second tab and filter2Value.
   */
  override fun onFilterTwoOption(options: List<Pair<String, String>>) {
    filterListPopup.dismiss()
    if (filterTwoOptions.isEmpty()) {
      options.forEach {
        filterTwoOptions.add(FilterListPopup.OptionEntity(it.first ?: "--", it.second, false))
      }
    }
    filterListPopup.showMultiple(binding.viewOptions, filterTwoOptions) { selected ->
      val selectedList = ArrayList<String>()
      val selectedValueList = ArrayList<String>()
      selected.forEach {
        if (it.isSelect) {
          it.optionText?.let { selectedList.add(it) }
          it.optionValue?.let { selectedValueList.add(it) }
        }
      }
      if (selectedList.size == 0) {
        binding.tvFilter2.setText("债券类型")
        binding.tvFilter2.setTextColor(getColor(R.color._666))
        filter2Value = ""
      } else {
        binding.tvFilter2.setText(selectedList.joinToString(separator = ","))
        binding.tvFilter2.setTextColor(getColor(R.color.color_common_blue))
        filter2Value = selectedValueList.joinToString(separator = ",")
      }
      doSearch()
    }
  }
  private var filter2Value = ""

  /**
   * 筛选的时候，保存上次的数据
   */
  private val filterThreeOptions: ArrayList<FilterListPopup.OptionEntity> = ArrayList()
  /**
   * Options are nullable strings, each used as both text and value. A null list leaves the cache
   * empty, so the next call fills it.
   */
  override fun onFilterThreeOption(options: List<String?>?) {
    filterListPopup.dismiss()
    if (filterThreeOptions.isEmpty() && options != null) {
      options.forEach {
        filterThreeOptions.add(FilterListPopup.OptionEntity(it ?: "--", it, false))
      }
    }
    filterListPopup.showSingle(binding.viewOptions, filterThreeOptions) { selected ->
      binding.tvFilter3.setText(selected.optionText)
      binding.tvFilter3.setTextColor(getColor(R.color.color_common_blue))
      // A null value or the "不限" entry sends an empty filter; any other choice sends its string.
      // The tab turns blue and shows the selected text in both cases.
      filter3Value = selected.optionValue?.toString().let { if (it == null || it == "不限") "" else it }
      doSearch()
    }
  }
  private var filter3Value = ""

  /**
   * 筛选的时候，保存上次的数据
   */
  private val filterFourOptions: ArrayList<FilterListPopup.OptionEntity> = ArrayList()
  /**
   * Follows the same multi-select flow as the first filter, for the fourth tab and filter4Value.
   */
  override fun onFilterFourOption(options: List<Pair<String, String>>) {
    filterListPopup.dismiss()
    if (filterFourOptions.isEmpty()) {
      options.forEach {
        filterFourOptions.add(FilterListPopup.OptionEntity(it.first ?: "--", it.second, false))
      }
    }
    filterListPopup.showMultiple(binding.viewOptions, filterFourOptions) { selected ->
      val selectedList = ArrayList<String>()
      val selectedValueList = ArrayList<String>()
      selected.forEach {
        if (it.isSelect) {
          it.optionText?.let { selectedList.add(it) }
          it.optionValue?.let { selectedValueList.add(it) }
        }
      }
      if (selectedList.size == 0) {
        binding.tvFilter4.setText("债项评级")
        binding.tvFilter4.setTextColor(getColor(R.color._666))
        filter4Value = ""
      } else {
        binding.tvFilter4.setText(selectedList.joinToString(separator = ","))
        binding.tvFilter4.setTextColor(getColor(R.color.color_common_blue))
        filter4Value = selectedValueList.joinToString(separator = ",")
      }
      doSearch()
    }
  }
  private var filter4Value = ""

  /**
   * Lists the result entities; refreshList replaces data when new results arrive.
   */
  private inner class ResultAdapter(var data: MutableList<EntityBondIntroduce>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val inflater: ItemSearchInvestmentProjectBinding =
        ItemSearchInvestmentProjectBinding.inflate(layoutInflater, parent, false)
      val holder = ResultViewHolder(inflater.root)
      // The listener is set once per holder and looks up the row through bindingAdapterPosition at
      // click time, so a recycled row opens the bond it currently shows. getOrNull turns
      // NO_POSITION (-1) into no action.
      inflater.root.setOnClickListener {
        val bondName = data.getOrNull(holder.bindingAdapterPosition)?.bond_name
        if (bondName != null) {
          // Builds the debenture-detail front URL with bondName as its parameter and opens it.
          var url = FrontURLBuilder("/business-situation/debenture-detail", Pair("bondName", bondName)).build()
          AppManager.toFront(getActivity(), url, null)
        }
      }
      return holder
    }

    override fun getItemCount(): Int {
      return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val entity: EntityBondIntroduce = data[position]
      // Binds the row view again on each call and sets the bond name after TextTool processing.
      ItemSearchInvestmentProjectBinding.bind(holder.itemView).let {
        it.tvName.text = TextTool.StringTreatment(entity.bond_name)
      }
    }
  }
}
