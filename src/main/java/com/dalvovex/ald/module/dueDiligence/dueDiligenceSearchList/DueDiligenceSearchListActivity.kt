/*
 * Lets the user search enterprises by name and pick one to start a due-diligence request through
 * the presenter. initView reads the report keys from the intent extras and wires typing, the
 * search button, the keyboard action, pull-to-refresh and load-more; all of them end in doSearch,
 * which hands the trimmed keyword and moduleId to mPresenter. The presenter calls back
 * refreshList, which reads mPresenter.info and mPresenter.total, updates the count line and fills
 * ResultAdapter. Tapping a row sends that enterprise's fields, plus the stored report keys, to
 * mPresenter.requestCreateDueDiligence.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceSearchList

import android.content.Context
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
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemDueDiligenceSearchListBinding
import com.dalvovex.ald.databinding.LayoutDueDiligenceSearchListBinding
import com.dalvovex.ald.module.combo.ComboBuyDynamicActivity
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import java.util.Timer
import java.util.TimerTask

class DueDiligenceSearchListActivity : BaseActivity(), DueDiligenceSearchListContract.V {

    /**
     * Set from the intent extras in initView, defaulting to empty, and passed unchanged with every
     * create request.
     */
    private var ddnumber: String = ""
    private var reportnumber: String = ""
    private var ddname: String? = null
    private var remark: String? = null
    private var listings: String? = null
    private var ddtype: String? = null
    private var choseType: String = ""
    private var comboitemkey: String = ""

    private lateinit var binding: LayoutDueDiligenceSearchListBinding
    private var imm: InputMethodManager? = null
    /**
     * Number of result pages at 20 rows per page, recomputed in each refreshList.
     */
    private var count: Int = 0
    /**
     * The pending debounced search; each text edit replaces it.
     */
    private var task: TimerTask? = null
    private var searchTimer: Timer? = null
    /**
     * Sent unchanged with every search.
     */
    private var moduleId: String = "42"

    override val mPresenter: DueDiligenceSearchListContract.P = DueDiligenceSearchListPresenter(this)

    override fun initView() {
        binding = LayoutDueDiligenceSearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no extras at all, the four keys keep their empty defaults.
        intent.extras?.let {
            ddnumber = it.getString("ddnumber", "")
            reportnumber = it.getString("reportnumber", "")
            choseType = it.getString("chosetype", "")
            comboitemkey = it.getString("comboitemkey", "")
        }
        binding.btnBack.setOnClickListener { onBack() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Debounce: each edit cancels the pending task and schedules a new one 500 ms out, so
            // only the last edit in a burst searches. Typing "abc" quickly cancels the tasks for
            // "a" and "ab".
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    task?.cancel()
                    task = object : TimerTask() {
                        override fun run() {
                            // s is the live Editable, so the length checked here is the text as it
                            // is when the task fires, not at the time of the edit.
                            if (s.isNotEmpty() && s.length >= 2) {
                                doSearch()
                            }
                        }
                    }
                    // One Timer serves every edit and the task runs on that Timer's thread. It is
                    // cancelled in onDestroy.
                    if (searchTimer == null) searchTimer = Timer()
                    searchTimer!!.schedule(task, 500)// 设置任务和延时的时间
                }
            }
        })
        binding.btnSearch.setOnClickListener { editorAction() }
        // Returning true from editorAction consumes the keyboard action.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            editorAction()
        }
        binding.etSearch.requestFocus()
        // Stays visible until the first result arrives; refreshList hides it.
        binding.viewPopular.visibility = View.VISIBLE

        binding.refreshLayout.setOnRefreshListener {
            doSearch()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Passes isLoadMore = true so the presenter can tell a load-more from a fresh search,
            // and refreshList later finishes the matching indicator.
            doSearch(true)
        }
        binding.imgVip.setOnClickListener {
            val intent = Intent(this, ComboBuyDynamicActivity::class.java)
            intent.putExtra("type", "vip")
            startActivity(intent)
        }
    }

    /**
     * Cancelling the Timer drops any scheduled search, so none runs after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroy()
    }

    /**
     * Reads the keyword at call time; the true result lets it stand in where a listener expects a
     * Boolean.
     */
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        val keyword = binding.etSearch.text.toString().trim()
        mPresenter.doSearch(isLoadMore, keyword, moduleId)

        return true
    }

    /**
     * Empty text and one-character text show the same toast asking for at least two characters;
     * two or more show loading, search, then hide the keyboard.
     */
    private fun editorAction(): Boolean {
        if (binding.etSearch.text == null || binding.etSearch.text.isEmpty()) {
            showToast("请输入至少两个关键字")
        } else {
            if (binding.etSearch.text.length >= 2) {
                showLoading()
                doSearch()
                hideInputMethod()
            } else {
                showToast("请输入至少两个关键字")
            }
        }
        return true
    }

    /**
     * Focus is cleared first so the field does not keep the keyboard open.
     */
    private fun hideInputMethod() {
        binding.etSearch.clearFocus()
        if (null != imm) {
            imm!!.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        }
    }

    override fun refreshList(isLoadMore: Boolean) {
        // Ends the loading dialog that editorAction shows.
        dismissLoading()
        val dataList = mPresenter.info
        val strTotal = mPresenter.total
        // A null, empty or literal "null" total gives 0 pages; otherwise the count is rounded up,
        // e.g. 45 → 45 / 20 = 2, remainder 5 adds 1, so 3; 40 → 2.
        count = if (strTotal.isNullOrEmpty() || strTotal == "null") {
            0
        } else {
            strTotal.toInt() / 20 + (if (strTotal.toInt() % 20 == 0) 0 else 1)
        }
        // Shows the raw total string in red inside the message.
        binding.tvCount.text = Html.fromHtml("根据企业名称及曾用名，找到<font color='red'> $strTotal </font>条相似结果")
        if (isLoadMore) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishRefresh()
        binding.viewPopular.visibility = View.GONE
        if (!dataList.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // The adapter is created on the first non-empty result and reused afterwards by
            // swapping its data and redrawing everything.
            if (binding.listResult.adapter == null) {
                binding.listResult.adapter = ResultAdapter(dataList)
            } else {
                val adapter = binding.listResult.adapter as ResultAdapter
                adapter.data = dataList
                adapter.notifyDataSetChanged()
            }
        } else {
            // Null or empty data shows the empty view and hides the list.
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        }
    }

    /**
     * Inner class so rows can reach the activity's report keys, presenter and layoutInflater.
     */
    inner class ResultAdapter(var data: List<EnterprisePersonEntity.PageDataBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bindingItem = ItemDueDiligenceSearchListBinding.inflate(layoutInflater, parent, false)
            val holder = object : RecyclerView.ViewHolder(bindingItem.root) {}
            // Set once per holder; the position is read at click time, so the click uses the row's
            // current data after a refresh.
            bindingItem.root.setOnClickListener {
                val bean = data[holder.bindingAdapterPosition]
                val orgName = bean.orgInfo?.orgName ?: ""
                // A missing orgInfo or orgId yields the string "null" here.
                val orgId = bean.orgInfo?.orgId.toString()
                // Capital and its currency are joined directly; a missing part appears as "null".
                val regCapital = "${bean.orgInfo?.regCap}${bean.orgInfo?.regCapCur}"
                val businessState = bean.orgInfo?.regStatusLabel ?: ""
                // Only the first leader is sent; no leaders gives an empty name.
                val legalIndividualName = bean.leaderVec?.leaderList?.getOrNull(0)?.name ?: ""
                val ddnumber = ddnumber
                val reportnumber = reportnumber
                // Carries the same registration status label as businessState.
                val footnote = bean.orgInfo?.regStatusLabel ?: ""
                mPresenter.requestCreateDueDiligence(orgName, orgId, regCapital, businessState, legalIndividualName, ddnumber,
                    reportnumber, footnote, choseType, comboitemkey)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = data[position]
            // Binds to the holder's existing view each time instead of storing the binding in the
            // holder.
            val itemBinding = ItemDueDiligenceSearchListBinding.bind(holder.itemView)
            //主体基本信息
            val orgName = bean.orgInfo?.orgName ?: ""
            val logo = bean.orgInfo?.logo ?: ""
            // A logo URL is loaded with Glide; without one, a text tile shows the first character
            // of the name.
            if (logo.isNotEmpty()) {
                itemBinding.tvIcon.visibility = View.GONE
                itemBinding.imgIcon.visibility = View.VISIBLE
                Glide.with(activity).load(logo).into(itemBinding.imgIcon)
            } else {
                itemBinding.tvIcon.visibility = View.VISIBLE
                itemBinding.imgIcon.visibility = View.GONE
                if (orgName.isNotEmpty()) {
                    itemBinding.tvIcon.text = orgName[0].toString()
                } else {
                    itemBinding.tvIcon.text = ""
                }

                val logoColor = bean.orgInfo?.logoColor ?: ""
                // An empty logoColor falls back to a random background; a non-empty one goes
                // through Color.parseColor.
                if (logoColor.isNotEmpty()) {
                    itemBinding.tvIcon.setBackgroundColor(Color.parseColor(logoColor))
                } else {
                    ViewTool.setBackcolorRandom(itemBinding.tvIcon)
                }
            }
            itemBinding.tvName.text = TextTool.StringTreatment(orgName)
            // All leaders are joined with "、", e.g. leaders A and B give "A、B".
            var legalName = ""
            if (!bean.leaderVec?.leaderList.isNullOrEmpty()) {
                bean.leaderVec?.leaderList?.forEachIndexed { index, it ->
                    if (index == 0) {
                        legalName = it.name.toString()
                    } else {
                        legalName += "、${it.name}"
                    }
                }
            }
            itemBinding.tvLegalNameTitle.text = TextTool.StringTreatment(bean.leaderVec?.leaderTypeName)
            itemBinding.tvLegalName.text = TextTool.StringTreatment(legalName)
            // toString turns a missing value into "null" before TextTool.StringTreatment sees it.
            itemBinding.tvUsCreditCode.text = TextTool.StringTreatment(bean.orgInfo?.usCreditCode.toString())
            itemBinding.tvIncorporationTime.text = TextTool.StringTreatment(bean.orgInfo?.incDate.toString())
        }
    }
}
