/*
 * Searches enterprises by a typed keyword and lets the user switch monitoring on or off for the
 * company and for the related person in each result row. Keyword edits, the keyboard action and
 * pull-to-refresh all go through doSearch, which asks the presenter for results only when the
 * keyword has at least two characters; load-more asks for another page only while nowPage is below
 * total. The presenter answers through onRefreshList or onFailed, and onRefreshList posts a
 * message that MyHandler turns into a refreshList call, which reads the presenter's info list. The
 * shared isLoadMore flag decides three things: whether the presenter is asked to append, whether
 * refreshList ends the refresh or the load-more, and whether the adapter is rebuilt or only
 * notified.
 */
package com.dalvovex.ald.module.assetClue.addcluemonitor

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
import com.bumptech.glide.Glide
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemAddClueListLayoutBinding
import com.dalvovex.ald.databinding.LayoutAddClueMonitorLayoutBinding
import com.dalvovex.ald.module.assetClue.clueList.entity.EntityClueEntSearch
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import java.lang.ref.WeakReference

/*
* @desc:添加监控
*/
class AddClueMonitorActivity : BaseActivity(), AddClueMonitorContract.V {


    companion object {
        /**
         * Message code that MyHandler maps to refreshList; it handles no other code.
         */
        const val MSG_REFRESH_LIST = 1000
    }

    override val mPresenter: AddClueMonitorContract.P = AddClueMonitorPresenter(this)
    /**
     * Set to true only by load-more when pages remain. A keyword change of two or more characters,
     * a pull-to-refresh, or load-more on the last page sets it back to false.
     */
    private var isLoadMore = false                          //是否上拉加载中
    private var imm: InputMethodManager? = null             //输入管理
    override fun onDestroy() {
        // Clears queued MSG_REFRESH_LIST messages, so refreshList cannot run after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Both finish calls are made because the failed request may have been a refresh or a
     * load-more. The list is hidden and the empty view shown even when earlier results were on
     * screen.
     */
    override fun onFailed(string: String) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        isLoadMore = false
        binding.rvAddFollow.visibility = View.GONE
        binding.viewEmpty.visibility = View.VISIBLE
        showToast(string)
    }

    /**
     * Does nothing once the activity is finishing. Otherwise the view update is queued on the
     * handler instead of running inside this callback.
     */
    override fun onRefreshList() {
        if (!isFinishing) {
            val message = Message().apply {
                what = MSG_REFRESH_LIST
            }
            handler.sendMessage(message)
        }
    }

    /**
     * Example: a first search returns 10 items with isLoadMore false. The refresh indicator is
     * finished and a new ResultAdapter is set. A following load-more with isLoadMore true finishes
     * the load-more indicator and only notifies the existing adapter.
     */
    private fun refreshList() {
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        if (mPresenter.info.isEmpty()) {
            binding.rvAddFollow.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.rvAddFollow.visibility = View.VISIBLE
            // The notify-only path shows new items only if mPresenter.info is still the same list
            // object the adapter was built with. Any fresh search replaces the adapter.
            if (binding.rvAddFollow.adapter == null || !isLoadMore) {
                binding.rvAddFollow.adapter = ResultAdapter(mPresenter.info)
            } else {
                binding.rvAddFollow.adapter?.notifyDataSetChanged()
            }
        }
    }

    private lateinit var binding: LayoutAddClueMonitorLayoutBinding
    override fun initView() {
        binding = LayoutAddClueMonitorLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewUp.titleTxet.text="添加监控"
        binding.viewUp.titleGoback.setOnClickListener {
            finish()
        }
        // Kept so hideInputMethod can close the soft keyboard after an explicit search.
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        binding.viewSearch.etSearch.hint = "请输入企业名称"
        binding.viewSearch.etSearch.requestFocus()
        binding.viewSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing "a" does nothing. Typing "ab" starts a new, non-appending search. An emptied
            // field only restores the hint and leaves the current results on screen.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.viewSearch.etSearch.hint = "请输入企业名称"
                    return
                }
                if (s.length >= 2) {
                    isLoadMore = false
                    doSearch()
                }
            }
        })
        // editorAction always returns true, so the editor action counts as handled.
        binding.viewSearch.etSearch.setOnEditorActionListener { _, _, _ -> editorAction() }
        // doSearch ignores keys shorter than two characters, so no presenter reply will come to
        // end the indicator. It is finished here instead.
        binding.refreshLayout.setOnRefreshListener {
            isLoadMore = false
            doSearch()
            if (binding.viewSearch.etSearch.text.length < 2) {
                it.finishRefresh()
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Needs nowPage and total set by the presenter; the !! throws if either is still null.
            // Example: nowPage 2 with total 3 loads more, and nowPage 3 with total 3 only stops
            // the indicator.
            val nowPage = mPresenter.nowPage!!
            val total = mPresenter.total!!
            if (nowPage < total) {
                isLoadMore = true
                doSearch()
            } else {
                isLoadMore = false
                it.finishLoadMore()
            }
        }
    }

    /**
     * An empty field restores the hint, a single character shows a toast, and two or more
     * characters show the loading state, search and hide the keyboard.
     */
    private fun editorAction(): Boolean {
        if (binding.viewSearch.etSearch.text == null || binding.viewSearch.etSearch.text.isEmpty()) {
            binding.viewSearch.etSearch.hint = "请输入企业名称"
            return true
        }
        if (binding.viewSearch.etSearch.text.length < 2) {
            showToast("请输入至少两个关键字")
        } else {
            showLoading()
            doSearch()
            hideInputMethod()
        }
        return true
    }

    private fun doSearch() {
        val key = binding.viewSearch.etSearch.text.toString()
        // Same test as length >= 2, matching the threshold used by the text watcher and
        // editorAction.
        if (key.isNotEmpty() && key.length > 1) {
            mPresenter.getEnterpriseList(isLoadMore, key)
        }
    }

    private fun hideInputMethod() {
        // Focus is cleared before the keyboard is hidden, using the field's window token.
        binding.viewSearch.etSearch.clearFocus()
        if (imm != null) {
            imm!!.hideSoftInputFromWindow(binding.viewSearch.etSearch.windowToken, 0)
        }

    }
    /**
     * Created lazily, so the first access is in onRefreshList or in onDestroy.
     */
    private val handler by lazy { MyHandler(activity) }

    /**
     * Holds the activity only through a WeakReference. handleMessage returns early once that
     * reference has been cleared.
     */
    private inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            val activity = mActivity.get()
            when (msg.what) {
                MSG_REFRESH_LIST -> refreshList()
            }
        }
    }

    /************************************************适配器********************************************************************/
    inner class ResultAdapter(val info: List<EntityClueEntSearch>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Click listeners are attached once per view holder and read holder.adapterPosition when
         * the click happens, so a recycled row always acts on the item it currently shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAddClueListLayoutBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {

                val clueEntSearch = info[holder.adapterPosition]
            }
            // Toggles company monitoring. If companyEntityId or companyEntityType is null, a click
            // does nothing.
            binding.llAddClue.setOnClickListener {
                val clueEntSearch = info[holder.adapterPosition]
                val companyEntityId = clueEntSearch.companyEntityId
                if (companyEntityId != null) {
                    val companyID = companyEntityId
                    val companyEntityType = clueEntSearch.companyEntityType
                    if (companyEntityType != null) {
                        val companyType = companyEntityType
                        val companyMonitored = clueEntSearch.companyMonitored
                        // A null or 0 counts as not monitored and leads to addMonitor. Any other
                        // value leads to deleteMonitor.
                        if (companyMonitored != null && companyMonitored != 0) {
                            mPresenter.deleteMonitor(
                                companyID,
                                companyType,
                                holder.adapterPosition
                            ) { code, message, adapterPosition ->
                                showToast(message)
                                // The callback gets back the position captured at click time. Only
                                // code 200 changes the local flag, but the row is redrawn in every
                                // case so the toast and the row stay in step with the stored
                                // value.
                                if (code==200){
                                    info[adapterPosition].companyMonitored=0
                                }
                                notifyItemChanged(adapterPosition)
                            }
                        } else {
                            mPresenter.addMonitor(
                                companyID,
                                companyType,
                                holder.adapterPosition
                            ) { code, message, adapterPosition ->
                                showToast(message)
                                if (code==200){
                                    info[adapterPosition].companyMonitored=1
                                }
                                notifyItemChanged(adapterPosition)
                            }
                        }
                    }
                }
            }
            // Toggles person monitoring in the same way as the company branch: it needs a non-null
            // id and type, and null or 0 leads to addMonitor.
            binding.llAddCluePerson.setOnClickListener {
                val clueEntSearch = info[holder.adapterPosition]
                val personEntityId = clueEntSearch.personEntityId
                if (personEntityId != null) {
                    val personEntityId = personEntityId
                    val personEntityType = clueEntSearch.personEntityType
                    if (personEntityType != null) {
                        val personEntityType = personEntityType
                        val personMonitored = clueEntSearch.personMonitored
                        if (personMonitored != null && personMonitored != 0) {
                            mPresenter.deleteMonitor(
                                personEntityId, personEntityType, holder.adapterPosition
                            ) { code, message, adapterPosition ->
                                showToast(message)
                                // On success the person flag is set to 0, so the next click on
                                // this row calls addMonitor.
                                if (code==200){
                                    info[adapterPosition].personMonitored=0
                                }
                                notifyItemChanged(adapterPosition)
                            }
                        } else {
                            mPresenter.addMonitor(
                                personEntityId, personEntityType, holder.adapterPosition
                            ) { code, message, adapterPosition ->
                                showToast(message)
                                if (code==200){
                                    info[adapterPosition].personMonitored=1
                                }
                                notifyItemChanged(adapterPosition)
                            }
                        }
                    }
                }

            }
            return holder
        }

        override fun getItemCount(): Int {
            return info.size
        }

        /**
         * Binds through ItemAddClueListLayoutBinding.bind on the recycled item view, so every view
         * whose state depends on the item must be set here in each branch.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemAddClueListLayoutBinding.bind(holder.itemView)
            val clueEntSearch = info[position]
            val companyEntityName = clueEntSearch.companyEntityName ?: ""
            val personEntityName = clueEntSearch.personEntityName ?: ""
            // Without a logo, the first character of the company name is shown as a letter avatar,
            // and the row shows an empty letter when the name is missing.
            if (clueEntSearch.companyLogo.isNullOrEmpty()) {
                binding.tvIcon.visibility = View.VISIBLE
                binding.imgIcon.visibility = View.GONE
                if (companyEntityName.isNotEmpty()) {
                    binding.tvIcon.text = companyEntityName[0].toString()
                } else {
                    binding.tvIcon.text = ""
                }
                if (clueEntSearch.logoColor.isNullOrEmpty()) {
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                } else {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse, so a non-empty logoColor must be a valid colour string such as
                    // "#RRGGBB".
                    binding.tvIcon.setBackgroundColor(Color.parseColor(clueEntSearch.logoColor))
                }
            } else {
                binding.tvIcon.visibility = View.GONE
                binding.imgIcon.visibility = View.VISIBLE
                Glide.with(activity).load(clueEntSearch.companyLogo).into(binding.imgIcon)
            }
            // Null names were replaced by empty strings above, so TextTool.StringTreatment never
            // receives null here.
            binding.tvName.text = TextTool.StringTreatment(companyEntityName)
            binding.tvClueNum.text = clueEntSearch.companyClueNum.toString()
            // Only the value 1 draws the monitored icon, grey text and "监控中". Every other value,
            // including null, draws the add state.
            when (clueEntSearch.companyMonitored) {
                1 -> {
                    binding.imgAddClue.setBackgroundResource(R.mipmap.icon_followed)
                    binding.tvAddClue.text = "监控中"
                    binding.tvAddClue.setTextColor(resources.getColor(R.color._666))
                }
                else -> {
                    binding.imgAddClue.setBackgroundResource(R.mipmap.icon_add_clue)
                    binding.tvAddClue.text = "监控"
                    binding.tvAddClue.setTextColor(resources.getColor(R.color.color_bule_3F96FF))
                }
            }
            // The person section is shown only when personEntityId is present. Otherwise the whole
            // block is hidden, so recycled rows do not keep another item's person data.
            if (clueEntSearch.personEntityId != null) {
                binding.clPerson.visibility = View.VISIBLE
                binding.tvNamePerson.text = TextTool.StringTreatment(personEntityName)
                binding.tvClueNumPerson.text = clueEntSearch.personClueNum.toString()
                when (clueEntSearch.personMonitored) {
                    1 -> {
                        binding.imgAddCluePerson.setBackgroundResource(R.mipmap.icon_followed)
                        binding.tvAddCluePerson.text = "监控中"
                        binding.tvAddCluePerson.setTextColor(resources.getColor(R.color._666))
                    }
                    else -> {
                        binding.imgAddCluePerson.setBackgroundResource(R.mipmap.icon_add_clue)
                        binding.tvAddCluePerson.text = "监控"
                        binding.tvAddCluePerson.setTextColor(resources.getColor(R.color.color_bule_3F96FF))
                        binding.llAddCluePerson.setBackgroundResource(R.drawable.shape_bg_3f96ff_r2)
                    }
                }
            } else {
                binding.clPerson.visibility = View.GONE
            }
        }
    }
}
