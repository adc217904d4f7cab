/*
 * Runs a two-tab search screen over enforcement records, with company results on one pager page
 * and person results on the other. A query from the search box, the keyboard's search action or a
 * history or preset chip goes to the presenter, and its answers come back through onCompanyInfo
 * and onPersonInfo. Those callbacks pass the lists to the fragment references captured when the
 * pager creates or restores its pages. The first non-empty result list hides the history and
 * preset panels and shows the pager, and that switch is never undone.
 */
package com.dalvovex.ald.module.search.enforce

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchEnforceBinding
import com.dalvovex.ald.databinding.LayoutSearchEnforceBinding
import com.dalvovex.ald.databinding.LayoutSearchEnforceSubBinding
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.enforce.entity.EntityEnforceCompany
import com.dalvovex.ald.module.search.enforce.entity.EntityEnforcePerson
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.widget.OptionPopup

class SearchEnforceActivitybak : BaseActivity(), SearchEnforceContractbak.V {

    private lateinit var binding: LayoutSearchEnforceBinding
    /**
     * The presenter is built during field initialisation with this screen as its view, so it
     * exists before initView runs.
     */
    override val mPresenter: SearchEnforceContractbak.P = SearchEnforcePresenterbak(this)

    private var optionPopup: OptionPopup? = null

    var keyHistory = "search_enforce"

    override fun initView() {
        binding = LayoutSearchEnforceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        optionPopup = OptionPopup(this)
        binding.btnBack.setOnClickListener { onBack() }
        /** 页面切换 */
        binding.pager.apply {
            // Swiping is off, so only the tab buttons and onPageSelect change pages.
            isUserInputEnabled = false
            // Keeps both pages alive, so both fragments are created and can take results while the
            // other tab is showing.
            offscreenPageLimit = 2
            // Keeps the tab highlight in step whenever the pager itself changes page.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    onPageSelect(position)
                }
            })
            adapter = getFragAdapter()
        }
        // A rebuilt screen's pager shows the pages the system restored, so those take the results.
        fragCompany = supportFragmentManager.fragments.filterIsInstance<CompanyFragment>().firstOrNull()
        fragPerson = supportFragmentManager.fragments.filterIsInstance<PersonFragment>().firstOrNull()
        binding.tab1.setOnClickListener { onPageSelect(0) }
        binding.tab2.setOnClickListener { onPageSelect(1) }
        // Starts with the company tab highlighted.
        onPageSelect(0)
        /** 搜索 */
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                true
            } else {
                false
            }
        }
        /** 历史 */
        val onHistoryClick: (key: String) -> Unit = {
            binding.etSearch.setText(it)
            doSearch()
        }
        // The stored history is read once, so entries saved by later searches don't appear until
        // the screen is rebuilt.
        val historyList = SPTool.getHistoryDataList(keyHistory)
        if (historyList.isEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyList, onHistoryClick)
            // Clearing hides the panel and wipes the stored entries under keyHistory.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        /** 常用 */
        val fixList = listOf("比亚迪股份有限公司", "华为技术有限公司", "贾跃亭", "乐视")
        // The preset list is a literal, so the panel is shown unless the list is edited to empty.
        if (fixList.isEmpty()) {
            binding.viewPopular.visibility = View.GONE
        } else {
            binding.listPopular.adapter = SearchFixAdapter(fixList, onHistoryClick)
        }
    }

    /**
     * Holds the highlighted tab so it can be unhighlighted on the next switch; null only before
     * the first onPageSelect.
     */
    private var currentTab: View? = null
    /**
     * Maps page 0 to tab1 and 1 to tab2 and ignores any other index. Tapping tab2 on page 0
     * highlights tab2 and sets the pager to 1, which fires onPageSelected(1). That call finds the
     * page already current and stops, so the two paths don't loop.
     */
    private fun onPageSelect(page: Int) {
        val tab = when (page) {
            0 -> binding.tab1
            1 -> binding.tab2
            else -> return
        }
        currentTab?.isSelected = false
        tab.isSelected = true
        currentTab = tab
        if (page != binding.pager.currentItem) {
            binding.pager.currentItem = page
        }
    }

    /**
     * One-way flag: once results are shown, the history and preset panels stay hidden.
     */
    private var resultFlag = false
    private fun showResult() {
        if (!resultFlag) {
            binding.pager.visibility = View.VISIBLE
            binding.viewHistory.visibility = View.GONE
            binding.viewPopular.visibility = View.GONE
            resultFlag = true
        }
    }

    /**
     * A blank box sends nothing. A non-empty key is saved to history under keyHistory.
     */
    private fun doSearch() {
        val key = binding.etSearch.text.toString()
        if (key.isEmpty()) {
            return
        }
        mPresenter.requestInfo(key)
        SPTool.saveHistoryData(keyHistory, key)
        mPresenter.requestInfo(key)
    }

    /**
     * Positions map as 1 to the person page and anything else to the company page. Each new
     * fragment is stored, so later results reach the page actually on screen.
     */
    private fun getFragAdapter(): FragmentStateAdapter {
        return object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> getPersonFragment().also { fragPerson = it }
                    else -> getCompanyFragment().also { fragCompany = it }
                }
            }
        }
    }

    /**
     * Null until the pager creates or restores the company page, and onCompanyInfo does nothing
     * while it is null.
     */
    var fragCompany: SubFragment<EntityEnforceCompany>? = null
    internal fun getCompanyFragment() = CompanyFragment()

    var fragPerson: SubFragment<EntityEnforcePerson>? = null
    internal fun getPersonFragment() = PersonFragment()

    override fun onCompanyInfo(info: List<EntityEnforceCompany>?) {
        fragCompany?.refreshInfo(info)
    }

    override fun onPersonInfo(info: List<EntityEnforcePerson>?) {
        fragPerson?.refreshInfo(info)
    }

    private fun onClickCompany(item: EntityEnforceCompany) {
    }

    private fun onClickPerson(item: EntityEnforcePerson) {
    }

    /**
     * Shared base for both result pages. Subclasses fill subBinding's list, count and empty views
     * in refreshInfo, which needs onCreateView to have run first, because subBinding is lateinit.
     */
    abstract class SubFragment<T> : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Inflated without the container, which the ViewPager2 fragment machinery attaches
            // itself.
            subBinding = LayoutSearchEnforceSubBinding.inflate(layoutInflater)
            return subBinding.root
        }

        abstract fun refreshInfo(info: List<T>?)

        lateinit var subBinding: LayoutSearchEnforceSubBinding
    }

    class CompanyFragment : SubFragment<EntityEnforceCompany>() {
        /**
         * Read on each use, so the fragment must be attached to this activity type, or
         * requireActivity or the cast throws.
         */
        val hostActivity get() = requireActivity() as SearchEnforceActivitybak
        override fun refreshInfo(info: List<EntityEnforceCompany>?) {
            // Only a non-empty list reveals the pager through showResult. A null or empty list
            // shows the empty view here but leaves the pager hidden if nothing was found before.
            // With 3 items the count line reads 共 3 条风险记录, with the number highlighted.
            if (!info.isNullOrEmpty()) {
                subBinding.list.visibility = View.VISIBLE
                subBinding.tvCount.visibility = View.VISIBLE
                subBinding.viewEmpty.visibility = View.GONE
                hostActivity.showResult()
                subBinding.list.adapter = CompanyAdapter(info)
                subBinding.tvCount.text = Html.fromHtml("共 <font color='#F55B5B'>${info.size}</font> 条风险记录")
            } else {
                subBinding.list.visibility = View.GONE
                subBinding.tvCount.visibility = View.GONE
                subBinding.viewEmpty.visibility = View.VISIBLE
            }
        }

        /**
         * Inner, so rows can reach the fragment's hostActivity and layoutInflater.
         */
        private inner class CompanyAdapter(val data: List<EntityEnforceCompany>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemSearchEnforceBinding.inflate(layoutInflater, parent, false)
                // The click listener is set once per holder and reads bindingAdapterPosition at
                // click time, so a recycled row reports the item it now shows.
                val holder = object : RecyclerView.ViewHolder(binding.root) {}
                binding.root.setOnClickListener {
                    val item = data[holder.bindingAdapterPosition]
                    hostActivity.onClickCompany(item)
                }
                return holder
            }

            override fun getItemCount() = data.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Rebinds the recycled row view instead of inflating again.
                val binding = ItemSearchEnforceBinding.bind(holder.itemView)
                val item = data[position]
                // Every missing field is shown as "-".
                binding.tvTitle.text = item.firmname ?: "-"
                binding.tvNo.text = item.case_number ?: "-"
                binding.tvAmount.text = item.amount ?: "-"
                binding.tvCourt.text = item.court ?: "-"
                binding.tvDate.text = item.case_date ?: "-"
            }
        }
    }

    class PersonFragment : SubFragment<EntityEnforcePerson>() {
        /**
         * Same attachment rule as in the company page.
         */
        val hostActivity get() = requireActivity() as SearchEnforceActivitybak
        /**
         * Same flow as the company page, but with person entities and its own adapter.
         */
        override fun refreshInfo(info: List<EntityEnforcePerson>?) {
            if (!info.isNullOrEmpty()) {
                subBinding.list.visibility = View.VISIBLE
                subBinding.tvCount.visibility = View.VISIBLE
                subBinding.viewEmpty.visibility = View.GONE
                hostActivity.showResult()
                subBinding.list.adapter = PersonAdapter(info)
                subBinding.tvCount.text = Html.fromHtml("共 <font color='#F55B5B'>${info.size}</font> 条风险记录")
            } else {
                subBinding.list.visibility = View.GONE
                subBinding.tvCount.visibility = View.GONE
                subBinding.viewEmpty.visibility = View.VISIBLE
            }
        }

        private inner class PersonAdapter(val data: List<EntityEnforcePerson>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemSearchEnforceBinding.inflate(layoutInflater, parent, false)
                val holder = object : RecyclerView.ViewHolder(binding.root) {}
                binding.root.setOnClickListener {
                    val item = data[holder.bindingAdapterPosition]
                    hostActivity.onClickPerson(item)
                }
                return holder
            }

            override fun getItemCount() = data.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = ItemSearchEnforceBinding.bind(holder.itemView)
                val item = data[position]
                // Person fields go into the same row slots as the company ones: name, case code,
                // amount, court and date.
                binding.tvTitle.text = item.pname ?: "-"
                binding.tvNo.text = item.caseCode ?: "-"
                binding.tvAmount.text = item.execMoney ?: "-"
                binding.tvCourt.text = item.execCourtName ?: "-"
                // The creation time is formatted through DateTool.FORM_SIMPLY only when present,
                // and otherwise shows "-".
                binding.tvDate.text = item.caseCreateTime?.let { DateTool.FORM_SIMPLY.format(it) } ?: "-"
            }
        }
    }
}
