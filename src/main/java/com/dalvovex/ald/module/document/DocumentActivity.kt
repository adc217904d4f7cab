/*
 * Shows the user's downloaded documents in a paged pull-to-refresh list, with keyword search, type
 * and time filters, and a multi-select delete mode. The activity is the view for
 * DocumentPresenter: user actions set search or filter state and call the presenter, and the
 * presenter calls back refreshInfo or onDeleteSuccess, after which the activity redraws from the
 * presenter's info list and total. Edit-mode state lives as the ishowDel and select flags on the
 * items of that shared list, which the adapter, the select-all control and the bottom counter all
 * read. Deletes, whether bulk or single-item, first fill deleteIds and then go through one shared
 * confirm dialog. Rename and email go through small dialogs that call the presenter directly.
 */
package com.dalvovex.ald.module.document

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemDownloadBinding
import com.dalvovex.ald.databinding.LayoutDownloadBinding
import com.dalvovex.ald.databinding.LayoutEmailDialogBinding
import com.dalvovex.ald.databinding.LayoutRenameDialogBinding
import com.dalvovex.ald.module.document.entity.DocumentTypeEntity
import com.dalvovex.ald.module.document.entity.DownloadOption
import com.dalvovex.ald.module.document.entity.EntityDocument
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.http.HttpManager
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.widget.BaseTipDialog
import com.dalvovex.ald.widget.OptionLinkagePopup

class DocumentActivity : BaseActivity(), DocumentContract.V {
    private lateinit var binding: LayoutDownloadBinding
    private var imm: InputMethodManager? = null
    /**
     * Number of pages for the current result, recomputed in refreshInfo from the presenter's
     * total; load-more only asks for another page while nowPage is below it.
     */
    private var count = 0
    override val mPresenter: DocumentContract.P = DocumentPresenter(this)
    /**
     * Supplies timeOption as text/value pairs used to build the time filter popup.
     */
    private val options = DownloadOption()
    /**
     * Entries for the per-item bottom sheet, filled once in initView in the order rename, email,
     * delete.
     */
    private var list_more: MutableList<FeaturesConfig.Config> = ArrayList()
    private var searchKey = ""
    private var keyHistory = ""//搜索历史key
    /**
     * Shared by bulk delete and the single-item delete in the adapter; each path clears it before
     * adding ids, and onDeleteSuccess clears it again.
     */
    val deleteIds: MutableList<String> = ArrayList()
    /**
     * Created once on first use and reused; refreshInfo also dismisses it, so the confirm dialog
     * closes when the list reloads after a delete.
     */
    private var bastipdialog: BaseTipDialog? = null
    /**
     * Built on the first popup and then reused on later popups, so later changes to the
     * presenter's type list are not picked up.
     */
    private var filterOneOptions: MutableList<OptionLinkagePopup.OptionEntity> = ArrayList()//筛选option
    private var filterTwoOptions: MutableList<OptionLinkagePopup.OptionEntity> = ArrayList()//筛选option

    override fun initView() {
        binding = LayoutDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.viewUp.titleTxet.text = "我的下载"
        keyHistory = "my_download"

        binding.viewUp.titleGoback.setOnClickListener { onBack() }
        // A pull-down always reloads from the start with false, using the current search key and
        // filters.
        binding.refreshLayout.setOnRefreshListener { mPresenter.requestInfo(false, searchKey) }
        binding.refreshLayout.setOnLoadMoreListener {
            // Example: total 45 gives count 3, so pages keep loading while nowPage is 1 or 2; at 3
            // the footer is simply closed.
            if (mPresenter.nowPage!! < count) {
                mPresenter.requestInfo(true, searchKey)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        binding.viewUp.headRightDelete.visibility = View.VISIBLE
        binding.viewUp.headRightDelete.setOnClickListener { deleteshow() }
        binding.viewUp.titleRight.setOnClickListener { undelete() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box searches with an empty key, which brings back the full list;
                // one character does nothing, and two or more search on every change.
                if (s.isNullOrEmpty()) {
                    binding.etSearch.hint = "请输入下载文件的名称关键词"
                    doSearch()
                } else {
                    if (s.length >= 2) doSearch()
                }
            }
        })
        // The watcher has already searched for two or more characters, so here that case saves
        // the key to history and hides the keyboard. Returning true consumes the editor action.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            val input = binding.etSearch.text
            // An empty box searches again; a single character only shows a toast, and two or more
            // were already searched by the watcher.
            if (input.isNullOrEmpty()) {
                doSearch()
            } else {
                if (binding.etSearch.text.length < 2) {
                    showToast("请输入至少两个关键字")
                } else {
                    // searchKey holds what the watcher last searched with, so only a non-empty key
                    // is saved to history.
                    if (searchKey.isNotEmpty())
                        SPTool.saveHistoryData(keyHistory, searchKey)//添加到搜索历史
                    hideInputMethod()
                }
            }
            return@setOnEditorActionListener true
        }
        binding.filter1.setOnClickListener { showTypeOption() }
        binding.filter2.setOnClickListener { showTimeOption() }

        binding.llBottomSelectAll.setOnClickListener { selectAll() }
        binding.llBottomDelete.setOnClickListener { deleteSelect() }

        list_more.add(FeaturesConfig.bottom_rename_black)
        list_more.add(FeaturesConfig.bottom_email_black)
        list_more.add(FeaturesConfig.bottom_delete_black)
        // Asks the presenter for types; showTypeOption later reads mPresenter.optionTypeList to
        // build its popup.
        mPresenter.getType()
    }

    //隐藏虚拟键
    private fun hideInputMethod() {
        binding.etSearch.clearFocus()
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    //搜索
    private fun doSearch() {
        // The search key is trimmed. Without login
        // the user is sent to the login screen instead.
        searchKey = binding.etSearch.text.toString().trim()
        // Searching always restarts from the first page with false, matching the pull-down path.
        if (LoginManager.isLogin())
            mPresenter!!.requestInfo(false, searchKey)
        else
            AppManager.toLogin(getActivity())
    }

    //删除选中
    private fun deleteSelect() {
        // Rebuilt from the current select flags on each press, so ids left over from a single-item
        // delete are dropped.
        deleteIds.clear()
        if (mPresenter?.info != null) {
            for (proj in mPresenter!!.info!!) {
                // Only selected items that carry a dataid count; when none qualify, a toast is
                // shown and no dialog opens.
                if (proj.select && proj.dataid != null)
                    this.deleteIds.add(proj.dataid!!)
            }
        }
        if (this.deleteIds.isNotEmpty()) {
            showTopDialog()
        } else {
            showToast("请选择要删除的文件")
        }
    }

    //只是删除框
    fun showTopDialog() {
        if (bastipdialog == null)
            // The callback gets "1" for the confirm button; any other value just dismisses the
            // dialog.
            bastipdialog = BaseTipDialog(getActivity()) { str ->
                if (str == "1") {
                    deleteSelectDoc()
                } else {
                    cancelDialog()
                }
            }
        bastipdialog?.show("提示", "确定要删除选中文件？", "确定", "取消")
    }

    //展示删除
    private fun deleteshow() {
        // Enters edit mode: the delete icon is swapped for the done text, the bottom bar appears,
        // and every item gets ishowDel so the adapter shows select circles.
        binding.viewUp.headRightDelete.visibility = View.GONE
        binding.clBottomSelectView.visibility = View.VISIBLE
        binding.viewUp.titleRight.visibility = View.VISIBLE
        binding.viewUp.titleRight.text = "完成"
        binding.viewUp.titleRight.setTextColor(resources.getColor(R.color.color_blue_547aff))
        if (mPresenter?.info != null) {
            for (i in mPresenter!!.info!!) {
                i.ishowDel = true
            }
        }
        binding.list.adapter?.notifyDataSetChanged()
    }

    //删除选中的
    private fun deleteSelectDoc() {
        mPresenter?.delete(this.deleteIds, searchKey)
    }

    //取消删除
    private fun cancelDialog() {
        bastipdialog?.dismiss()
    }

    //--全选
    private fun selectAll() {
        // The control's isSelected state decides the direction: when it is set, everything is
        // deselected, otherwise everything that can be selected is selected.
        val isSelected = binding.imgBottomSelectAll.isSelected
        if (isSelected) {
            if (mPresenter?.info != null) {
                for (proj in mPresenter!!.info!!) {
                    proj.select = false
                }
            }
            binding.list.adapter?.notifyDataSetChanged()
            binding.tvBottomDeleteNum.text = "0"
            binding.imgBottomSelectAll.setBackgroundResource(R.mipmap.icon_unselect_grey_circle)
            binding.imgBottomSelectAll.isSelected = false
        } else {//全选
            // 刷新删除按钮文本
            var selectedCount = 0
            if (mPresenter?.info != null) {
                for (proj in mPresenter!!.info!!) {
                    // Only status 2 items can be picked, as only they show a select circle; with 5
                    // items of which 3 have status 2, the counter shows 3.
                    if (proj.status == 2) {
                        proj.select = true
                        selectedCount++
                    } else {
                        proj.select = false
                    }
                }
            }
            binding.list.adapter?.notifyDataSetChanged()
            binding.tvBottomDeleteNum.text = selectedCount.toString()
            binding.tvBottomDeleteNum.visibility = View.VISIBLE
            binding.imgBottomSelectAll.setBackgroundResource(R.mipmap.icon_select_blue_circle)
            binding.imgBottomSelectAll.isSelected = true
        }
    }

    //--刷新底部全选框
    private fun refreshBottomAll(): Boolean {
        // 刷新删除按钮文本
        var deleteCount = 0
        // Counts selected items for the bottom counter, which is hidden at zero rather than
        // showing 0.
        if (mPresenter?.info != null) {
            for (project in mPresenter!!.info!!) {
                if (project.select)
                    deleteCount++
            }
        }
        if (deleteCount > 0) {
            binding.tvBottomDeleteNum.visibility = View.VISIBLE
            binding.tvBottomDeleteNum.text = deleteCount.toString()
        } else {
            binding.tvBottomDeleteNum.visibility = View.GONE
        }

        // 刷新全选框
        if (mPresenter?.info != null) {
            // Select-all stays checked only while every status 2 item is selected; the first
            // unselected one unchecks it and returns false. An empty list or one with no status 2
            // items leaves it checked and returns true.
            for (item in mPresenter!!.info!!) {
                if (item.status == 2 && !item.select) {
                    binding.imgBottomSelectAll.setBackgroundResource(R.mipmap.icon_unselect_grey_circle)
                    binding.imgBottomSelectAll.isSelected = false
                    return false
                }
            }
        }
        binding.imgBottomSelectAll.setBackgroundResource(R.mipmap.icon_select_blue_circle)
        binding.imgBottomSelectAll.isSelected = true
        return true
    }

    //取消删除比
    private fun undelete() {
        // Leaves edit mode and resets the counter, the select-all control and every item's
        // ishowDel and select flags, then redraws.
        binding.clBottomSelectView.visibility = View.GONE
        binding.viewUp.titleRight.visibility = View.GONE
        binding.viewUp.headRightDelete.visibility = View.VISIBLE
        binding.tvBottomDeleteNum.text = "0"
        binding.imgBottomSelectAll.setBackgroundResource(R.mipmap.icon_unselect_grey_circle)
        binding.imgBottomSelectAll.isSelected = false
        if (mPresenter?.info != null) {
            for (i in mPresenter!!.info!!) {
                i.ishowDel = false
                i.select = false
            }
        }
        binding.list.adapter?.notifyDataSetChanged()
    }

    //--筛选类型option
    private fun showTypeOption() {
        val typeArr = ArrayList<OptionLinkagePopup.OptionEntity>()
        // Each type becomes a one-level option whose value is its code as a string.
        mPresenter?.optionTypeList?.forEachIndexed { _, type ->
            typeArr.add(
                OptionLinkagePopup.OptionEntity(
                    ArrayList(),
                    levelValue = 1,
                    optionText = type.value,
                    optionValue = type.code.toString()
                )
            )
        }
        if (filterOneOptions.isNullOrEmpty()) {
            filterOneOptions = typeArr
        }
        // A pick named "全部" or with an empty id clears the type filter and restores the default
        // label; any other pick sets optionType to the id, and the list reloads from the first
        // page.
        OptionLinkagePopup(getActivity()).showPopup(binding.refreshLayout, filterOneOptions, 400F,
            callback = { name, id, position ->
                var isAll = name == "全部"
                isAll = isAll || id.isNullOrEmpty()
                binding.tvFilter1.text = if (isAll) "类型" else name
                binding.tvFilter1.setTextColor(
                    resources.getColor(
                        if (isAll) R.color._666 else R.color.color_common_blue
                    )
                )
                mPresenter.optionType = if (isAll) "" else id
                showLoading()
                mPresenter.requestInfo(false, searchKey)
            })
    }

    //--筛选时间option
    private fun showTimeOption() {
        val timeArr = ArrayList<OptionLinkagePopup.OptionEntity>()
        // Each timeOption pair maps first to the shown text and second to the option value.
        options.timeOption.forEach { time ->
            timeArr.add(
                OptionLinkagePopup.OptionEntity(
                    ArrayList(),
                    levelValue = 1,
                    optionText = time.first,
                    optionValue = time.second
                )
            )
        }
        if (filterTwoOptions.isNullOrEmpty()) {
            filterTwoOptions = timeArr
        }

        // Unlike the type popup, no height is passed here and isTime is set.
        OptionLinkagePopup(getActivity()).showPopup(
            binding.refreshLayout,
            filterTwoOptions,
            isTime = true,
            callback = { name, id, position ->
                var isAll = name == "全部"
                isAll = isAll || id.isNullOrEmpty()
                var name = if (isAll) "时间" else name
                var content: String
                var id = if (isAll) "" else id
                // 自定义时间段的名称形如 "开始&结束"
                if (id == "self-time") {
                    // For the custom range the id is "self-time" and the name carries both parts
                    // around "&": "A&B" becomes label "A" and optionTime "B". The name is expected
                    // to contain "&".
                    val index = name.indexOf("&")
                    content = name.substring(0, index)
                    id = name.substring(index + 1)
                    name = content
                }

                binding.tvFilter2.text = if (isAll) "时间" else name
                binding.tvFilter2.setTextColor(
                    resources.getColor(
                        if (isAll) R.color._666 else R.color.color_common_blue
                    )
                )
                mPresenter.optionTime = id
                showLoading()
                mPresenter.requestInfo(false, searchKey)
            })
    }

    override fun refreshInfo(isLoadMore: Boolean) {
        // Called by the presenter after both loads and deletes, so it clears the loading state and
        // the delete dialog before redrawing.
        dismissLoading()
        bastipdialog?.dismiss()
        // Only the indicator that was started is closed, matching the flag the presenter passes
        // back.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        val infoList = mPresenter?.info
        val total = mPresenter?.total ?: 0
        // Reset first so an empty or zero total leaves no further pages to load; with 20 per page,
        // 40 gives 2 and 41 gives 3.
        count = 0
        if (total > 0) {
            // 每页20条
            count = if (total % 20 == 0) total / 20 else total / 20 + 1
        }
        // A null or empty list hides the list and shows the empty view; the old adapter stays
        // attached for the next non-empty result.
        if (infoList.isNullOrEmpty()) {
            binding.list.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        } else {
            // The adapter is created once and then given the new list on each refresh, so items
            // keep whatever flags the presenter's list holds.
            var adapter = binding.list.adapter as InfoAdapter?
            if (adapter == null) {
                adapter = InfoAdapter(infoList)
                binding.list.adapter = adapter
            } else {
                adapter.data = infoList
                adapter.notifyDataSetChanged()
            }
            binding.list.visibility = View.VISIBLE
            binding.viewEmpty.visibility = View.GONE
        }
    }

    override fun onDeleteSuccess() {
        // After a confirmed delete the ids are cleared and edit mode is left; the redraw comes
        // from refreshInfo.
        deleteIds.clear()
        undelete()
    }


    /**
     * Listeners are attached once per view holder, and each one looks up the item at click time
     * from holder.adapterPosition, so they follow whichever item the holder is bound to.
     */
    inner class InfoAdapter(var data: MutableList<EntityDocument.Item>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val itemBinding = ItemDownloadBinding.inflate(layoutInflater, parent, false)
            val holder: RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(itemBinding.root) {}
            itemBinding.imgDocumentMore.setOnClickListener {
                val item = data[holder.adapterPosition]
                // The callback matches on the chosen entry's name; rename and email open only for
                // items that have a dataid.
                val moreDialog = BaseBottomMoreDialog(this@DocumentActivity) { config ->
                    when (config.name) {
                        FeaturesConfig.bottom_rename_black.name -> {
                            if (item.dataid != null)
                                RenameDialog(item).show()
                        }
                        FeaturesConfig.bottom_email_black.name -> {
                            if (item.dataid != null)
                                EmailDialog(item).show()
                        }
                        FeaturesConfig.bottom_delete_black.name -> {
                            // A single-item delete replaces whatever is in deleteIds with this
                            // item's id and then reuses the bulk confirm dialog, so confirming
                            // sends just this one id.
                            if (this@DocumentActivity.deleteIds.isNotEmpty()) {
                                this@DocumentActivity.deleteIds.clear()
                            }
                            if (item.dataid != null)
                                this@DocumentActivity.deleteIds.add(item.dataid!!)
                            showTopDialog()
                        }
                        FeaturesConfig.bottom_others_blue.name -> {
                            // Opens the file path in another app under the name
                            // "<downloadfilename>.pdf"; nothing happens without a file path.
                            val filepath = item.filepath
                            if (filepath != null)
                                HttpManager.openByOthers(
                                    this@DocumentActivity,
                                    filepath,
                                    "${item.downloadfilename}.pdf"
                                )
                        }
                    }
                }
                moreDialog.show(data[holder.adapterPosition].downloadfilename, list_more)
            }
            itemBinding.clSelect.setOnClickListener {
                val item = data[holder.adapterPosition]
                // Toggles the tapped item, redraws every row, then recounts the bottom bar and the
                // select-all state.
                item.select = !item.select
                notifyDataSetChanged()
                refreshBottomAll()
            }
            itemBinding.root.setOnClickListener {
                val item = data[holder.adapterPosition]
                // Only status 2 items open the preview, and only when filepathH5 is set; any other
                // status shows a "still generating" toast.
                if (item.status == 2) {
                    val filepathH5 = item.filepathH5
                    if (filepathH5 != null)
                        AppManager.pdfPreView(
                            getActivity(),
                            filepathH5,
                            item.downloadfilename
                        )
                } else {
                    showToast("报告生成中，请稍后……")
                }
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemDownloadBinding.bind(holder.itemView)
            val item = data[position]
            binding.tvType.text = item.downloadfilename
            binding.tvTime.text = item.createtime
            binding.tvName.text = item.firmname
            // Status 2 items show either the select circle in edit mode or the more button outside
            // it; other statuses show neither, so they can't be selected or acted on.
            if (item.status == 2) {
                binding.clSelect.visibility = if (item.ishowDel) View.VISIBLE else View.GONE
                binding.imgDocumentMore.visibility = if (item.ishowDel) View.GONE else View.VISIBLE
                binding.imgSelect.setImageResource(if (item.select) R.mipmap.icon_select_blue_circle else R.mipmap.icon_unselect_grey_circle)
            } else {
                binding.imgDocumentMore.visibility = View.GONE
                binding.clSelect.visibility = View.GONE
            }
        }
    }

    //--重命名dialog
    inner class RenameDialog(var item: EntityDocument.Item) :
        Dialog(this@DocumentActivity) {
        val dialogBinding: LayoutRenameDialogBinding =
            LayoutRenameDialogBinding.inflate(layoutInflater)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Not cancelable, so only the two buttons close the dialog.
            setCancelable(false)
            setContentView(dialogBinding.root)
            dialogBinding.btnNegative.setOnClickListener { this.dismiss() }
            dialogBinding.btnPositive.setOnClickListener {
                val etinput = dialogBinding.etInput.text.toString()
                val dataid = item.dataid
                when {
                    // Needs both a typed name and a dataid; with an empty name a toast is shown,
                    // and with a name but no dataid the dialog just stays open.
                    etinput.isNotEmpty() && !dataid.isNullOrEmpty() -> {
                        mPresenter.requestRename(
                            dataid,
                            etinput,
                            searchKey
                        )
                        this.dismiss()
                    }
                    etinput.isEmpty() -> {
                        showToast("请填写文件名称")
                    }
                }
            }
            //设置原名称
            dialogBinding.etInput.setText(item.downloadfilename)
            // The clear button shows whenever the field has text, including right after it is
            // prefilled with the current name.
            dialogBinding.imgClean.setOnClickListener { dialogBinding.etInput.text.clear() }
            dialogBinding.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    if (editable.isNullOrEmpty()) {
                        dialogBinding.imgClean.visibility = View.GONE
                    } else {
                        if (editable.length >= 1)
                            dialogBinding.imgClean.visibility = View.VISIBLE
                        else
                            dialogBinding.imgClean.visibility = View.GONE
                    }
                }
            })
        }
    }

    //--email dialog
    inner class EmailDialog(var item: EntityDocument.Item) : Dialog(this@DocumentActivity) {
        private val dialogBinding: LayoutEmailDialogBinding =
            LayoutEmailDialogBinding.inflate(layoutInflater)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            setContentView(dialogBinding.root)
            dialogBinding.btnNegative.setOnClickListener { this.dismiss() }
            dialogBinding.btnPositive.setOnClickListener {
                val etinput = dialogBinding.etInput.text.toString()
                val mEmailDataid = item.dataid
                when {
                    (etinput.isNotEmpty() && !mEmailDataid.isNullOrEmpty()) -> {
                        // A typed address is checked with TextTool.isEmailValid first; an invalid
                        // one shows a toast and leaves the dialog open for correction.
                        if (TextTool.isEmailValid(etinput)) {
                            mPresenter.requestSendEmail(
                                mEmailDataid,
                                etinput
                            )
                            this.dismiss()
                        } else {
                            showToast("请正确填写邮箱地址")
                        }
                    }
                    (etinput.isEmpty()) -> {
                        showToast("请填写邮箱地址")
                    }
                }
            }
        }
    }
}
