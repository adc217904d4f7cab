/*
 * Searches organisations by keyword, lists the results, and lets each result and its key persons
 * be added to or removed from monitoring in a chosen group. Typing is debounced: each text change
 * cancels the pending task and schedules a new one 500 ms later, which runs on the UI thread. The
 * keyboard search action runs the same request at once, with a loading indicator. Both paths call
 * the presenter's requestInfo and then read mPresenter.listData, so the presenter must fill
 * listData before it invokes the callback. ResultAdapter builds the organisation rows with a group
 * spinner fed from MonitorManager.groupInfo, RiskSelectAdapter toggles key persons under a row,
 * and LabelAdapter shows position labels.
 */
package com.dalvovex.ald.module.monitor.add

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemAddMonittorBinding
import com.dalvovex.ald.databinding.ItemMonitorAddSelectBinding
import com.dalvovex.ald.databinding.ItemSearchMonitorAddLabelOptionBinding
import com.dalvovex.ald.databinding.LayoutMonitorAddBinding
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.add.enttiy.EntityInterceptDialogBtn
import com.dalvovex.ald.module.monitor.add.enttiy.EntityMonitorEntItem
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import java.util.Timer
import java.util.TimerTask

class MonitorAddActivity : BaseActivity(), MonitorAddContract.V {
    lateinit var binding: LayoutMonitorAddBinding
    private var imm: InputMethodManager? = null
    override val mPresenter: MonitorAddContract.P = MonitorAddPresenter(this)
    var entityInterceptDialogBtnList: List<EntityInterceptDialogBtn> = mutableListOf()
    /**
     * Holds the text of the last search attempt; the debounced path and editorAction both
     * overwrite it, even when the text is then rejected as too short.
     */
    var searchKey = ""
    /**
     * The pending debounce task and its Timer; both are replaced on every edit and cancelled in
     * onDestroy.
     */
    private var task: TimerTask? = null
    private var timer: Timer? = null
    private var autosearchKey = ""
    /**
     * Written by each row's spinner listener with the id of the chosen group, or -1 when that
     * group has no id.
     */
    var selectId = -1

    override fun initView() {
        binding = LayoutMonitorAddBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Starts with the placeholder shown and the list hidden; the first accepted search hides
        // the placeholder for good.
        binding.viewInit.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
        binding.commonTopBackTitle.tvTitle.text = "搜索监控企业"
        binding.commonTopBackTitle.tvTitle.setOnClickListener {
            val dialog = MonitorAddInterceptDialog(this)
            dialog.show {

            }
        }
        binding.commonTopBackTitle.btnBack.setOnClickListener { v: View? -> onBack() }
        binding.btnConfirm.visibility = View.GONE
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable returns early and leaves any pending task scheduled.
                if (s == null) {
                    return
                }
                // Cancelling the previous task means only the latest text reaches the presenter.
                task?.cancel()
                task = object : TimerTask() {
                    override fun run() { //新线程不能直接操作UI组件，需要通过runOnUiThread方法。
                        runOnUiThread {
                            // The Editable is read when the task runs, not when it was scheduled,
                            // so it holds the text as it is after the delay.
                            searchKey = s.toString()
                            // Below two characters nothing is requested and the list and empty
                            // views keep their previous state; for example "a" stops here while
                            // "ab" is searched.
                            if (searchKey.length < 2) {
                                return@runOnUiThread
                            }
                            binding.viewInit.visibility = View.GONE
                            mPresenter.requestInfo(searchKey) {
                                dismissLoading()
                                if (mPresenter.listData.isNotEmpty()) {
                                    binding.list.visibility = View.VISIBLE
                                    binding.viewEmpty.visibility = View.GONE
                                    // A fresh ResultAdapter is built from listData on every
                                    // search, replacing the old rows.
                                    binding.list.adapter = ResultAdapter(mPresenter.listData)
                                } else {
                                    binding.viewEmpty.visibility = View.VISIBLE
                                    binding.list.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                // Each edit replaces the Timer, and the previous Timer is cancelled with its task.
                timer?.cancel()
                timer = Timer()
                // Keys typed less than 500 ms apart cancel each other's task, so typing "abc"
                // quickly sends one request for "abc".
                timer?.schedule(task, 500)

            }
        })
        // The listener always returns true, so the editor action is consumed whatever the input.
        binding.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            editorAction()
        }
    }

    /**
     * An empty field and a one-character field both show the same toast; otherwise it shows
     * loading, hides the keyboard and requests at once without waiting for the debounce.
     */
    private fun editorAction(): Boolean {
        if (binding.etSearch.text == null || binding.etSearch.text.length == 0) {
            showToast("请输入至少两个关键字")
        } else {
            searchKey = binding.etSearch.text.toString()
            if (searchKey.length < 2) {
                showToast("请输入至少两个关键字")
            } else {
                showLoading()
                hideInputMethod()
                binding.viewInit.visibility = View.GONE
                mPresenter.requestInfo(searchKey) {
                    dismissLoading()
                    if (mPresenter.listData.isNotEmpty()) {
                        binding.list.visibility = View.VISIBLE
                        binding.viewEmpty.visibility = View.GONE
                        binding.list.adapter = ResultAdapter(mPresenter.listData)
                    } else {
                        binding.viewEmpty.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                    }
                }
            }
        }
        return true
    }

    private fun hideInputMethod() {
        // Focus is cleared first, then the keyboard is hidden using the field's window token.
        binding.etSearch.clearFocus() //隐藏虚拟键盘
        imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    override fun onDestroy() {
        // Cancelling here stops a pending search callback from touching views after the activity
        // is destroyed.
        task?.cancel()
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Binds one organisation row per EntityMonitorEntItem; the rows are updated in place by the
     * add and remove callbacks.
     */
    inner class ResultAdapter(var data: List<EntityMonitorEntItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemAddMonittorBinding.inflate(
                layoutInflater,
                parent, false
            )
            // The holder keeps no fields; onBindViewHolder binds the item view again each time.
            return object : RecyclerView.ViewHolder(itemBinding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemAddMonittorBinding.bind(holder.itemView)
            val orgName = item.orgName ?: ""
            val logo = item.logo ?: ""
            // A non-empty logo URL is loaded with Glide; otherwise a text avatar with the first
            // character of orgName is shown, so "Acme" shows "A".
            if (logo.length > 0) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(activity).load(logo).into(binding.imgIcon)
            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (orgName.length > 0) {
                    binding.tvIcon.text = orgName[0].toString()
                    if (!item.logoColor.isNullOrEmpty()) {
                        // logoColor is passed to Color.parseColor as given; if it is empty, a
                        // random background is used instead.
                        binding.tvIcon.setBackgroundColor(Color.parseColor(item.logoColor))
                    } else {
                        ViewTool.setBackcolorRandom(binding.tvIcon)
                    }
                } else {
                    binding.tvIcon.text = ""
                }
            }

            // The names keep groupInfo's order, so spinner position n matches groupInfo index n.
            val groupNames = MonitorManager.groupInfo?.map { it.groupName ?: "" }?.toTypedArray()
            var initPos = 0
            val groupId = item.groupId
            val list = MonitorManager.groupInfo
            // The spinner starts on the row's current group. With groups of ids [3, 7] and groupId
            // 7, initPos is 1. A null or non-positive groupId, or no match, leaves it on position
            // 0.
            if ((groupId ?: -1) > 0 && list != null) {
                list.forEachIndexed { index, monitorGroup ->
                    if (monitorGroup.id == groupId) {
                        initPos = index
                    }
                }
            }
            var adapter = ArrayAdapter(
                this@MonitorAddActivity,
                R.layout.item_sp_group_selcet,
                groupNames ?: arrayOf<String>()
            )
            adapter.setDropDownViewResource(R.layout.item_sp_group)
            binding.spGroup.adapter = adapter
            // The selection is set before the listener is attached, so this initial choice does
            // not write selectId.
            binding.spGroup.setSelection(initPos)
            // This writes the activity-wide selectId; the add below reads this row's own spinner.
            binding.spGroup.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    // Groups are matched by name, so when two groups share a name selectId takes
                    // the later one's id.
                    MonitorManager.groupInfo?.let {
                        for (group in it) {
                            if (group.groupName.equals(groupNames?.get(position))) {
                                selectId = group.id ?: -1
                            }
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // The id of the first group whose name matches the spinner's selection at bind time;
            // it is null when there are no groups or no match, and it fixes the group for this
            // row's key persons.
            val id = MonitorManager.groupInfo?.filter {
                it.groupName.equals(binding.spGroup.selectedItem.toString())
            }?.firstOrNull()?.id

            binding.tvName.text = TextTool.StringTreatment(orgName)

            // A monitorFlag of 0 shows the add button; any other value shows the added button.
            if (item.monitorFlag == 0) {
                binding.bntAdd.visibility = View.VISIBLE
                binding.bntAdded.visibility = View.GONE
            } else {
                binding.bntAdd.visibility = View.GONE
                binding.bntAdded.visibility = View.VISIBLE
            }
            // The add passes this row's own spinner choice at click time, or -1 if there is none.
            binding.bntAdd.setOnClickListener {
                MonitorManager.requestAdd(
                    item.orgId.toString(),
                    "1",
                    false,
                    MonitorManager.groupInfo?.getOrNull(binding.spGroup.selectedItemPosition)?.id ?: -1,
                    "",
                    orgName
                ) { flag, grouId, groupName, orgName, orgId ->
                    item.monitorFlag = flag
                    // The callback stores the flag and group it returns and redraws the row at the
                    // position captured when the row was bound.
                    item.groupId = grouId
                    item.groupName = groupName
                    notifyItemChanged(position)
                }
            }
            binding.bntAdded.setOnClickListener {
                // Type "1" removes the organisation; the callback clears its group so a later bind
                // puts the spinner back on position 0.
                MonitorManager.requestDelete(
                    item.orgId.toString(),
                    "1"
                ) {
                    item.monitorFlag = it
                    item.groupId = null
                    item.groupName = ""
                    notifyItemChanged(position)
                }
            }

            // Key persons are shown only when the list is non-empty. label2 joins positions with
            // "/", so ["CEO", "Director"] becomes "CEO/Director".
            item.riskMonitorPersonDtoList.let {
                if (it != null && it.isNotEmpty()) {
                    binding.clListKeyPerson.visibility = View.VISIBLE
                    binding.label2.text =
                        item.positions?.joinToString(
                            separator = "/",
                            prefix = "",
                            postfix = ""
                        )
                    // With no matching group id the inner list gets no adapter, so the container
                    // is visible but empty.
                    binding.listKeyPerson.adapter = if (id != null && it != null) {
                        RiskSelectAdapter(id, it)
                    } else null
                } else {
                    binding.clListKeyPerson.visibility = View.GONE
                }
            }

        }

    }

    /**
     * groupId is fixed when the parent row is bound, so persons are added to that group even if
     * the row's spinner changes later.
     */
    inner class RiskSelectAdapter(
        var groupId: Int,
        var info: List<EntityMonitorEntItem.Personnel?>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorAddSelectBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )

            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // The listener is attached once per holder and looks up the person by the holder's
            // current bindingAdapterPosition when clicked.
            binding.root.setOnClickListener {
                val personnel = info[holder.bindingAdapterPosition]

                // A flag of 0 adds the person with type "2" and a flag of 1 removes them; a null
                // person or any other flag does nothing.
                if (personnel?.monitorFlag == 0) {
                    MonitorManager.requestAdd(
                        personnel.personId.toString(),
                        "2",
                        false,
                        groupId,
                        "",
                        personnel.personName ?: ""
                    ) { flag, grouId, groupName, orgName, orgId ->
                        personnel.apply {
                            this.monitorFlag = flag
                            this.groupId = grouId
                            this.groupName = groupName
                        }

                        // The row is redrawn at the holder's position when the callback runs,
                        // which may differ from the position at click time.
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }
                } else if (personnel?.monitorFlag == 1) {
                    MonitorManager.requestDelete(
                        personnel.personId.toString(),
                        "2"
                    ) {
                        // Removal only updates the flag; the person's groupId and groupName keep
                        // their previous values.
                        personnel.monitorFlag = it
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }
                }
            }

            return holder
        }

        override fun getItemCount(): Int {
            return info.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorAddSelectBinding.bind(holder.itemView)

            info[position].let {
                binding.tvName.text = it?.personName ?: ""
                // Only a flag of 1 shows the selected icon; 0 or null shows the unselected one.
                if (it?.monitorFlag == 1){
                    binding.iconSelect.setBackgroundResource(R.mipmap.icon_select_blue)
                }else {
                    binding.iconSelect.setBackgroundResource(R.mipmap.icon_unselect_blue)
                }
                // Null positions give the nested list no adapter, so no labels appear.
                binding.listArgs.adapter =
                    it?.positions?.let { positionList ->
                        LabelAdapter(positionList)
                    }
            }


        }

    }

    /**
     * A nested class, not an inner one, so it holds no reference to the activity and gets its
     * inflater from the parent's context.
     */
    class LabelAdapter(private val options: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemSearchMonitorAddLabelOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return object : RecyclerView.ViewHolder(itemBinding.root) {}
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchMonitorAddLabelOptionBinding.bind(holder.itemView)
            val item = options[position]
            binding.tv.text = item
            // Every label except the last gets a divider, so three labels show dividers at
            // positions 0 and 1.
            if (position < options.size - 1) {
                binding.viewDiviver.visibility = View.VISIBLE
            } else {
                binding.viewDiviver.visibility = View.GONE
            }
        }

    }

}
