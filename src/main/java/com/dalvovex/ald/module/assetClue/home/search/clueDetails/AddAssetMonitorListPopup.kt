/*
 * Shows a full-width popup below an anchor view that lists a subject's related parties and lets
 * the user pick some of them to add to monitoring. showMultiple fills the header and wires the
 * buttons, then shows the window at once. Meanwhile requestList loads the relation list into
 * relateList, and only after that request completes is FilterListAdapter attached. Row taps and
 * the select-all control change the select flag on those same objects. Confirm reads those flags
 * and posts the chosen entries through requestAdd.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.transition.Visibility
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemAddAssetMonitorPopupBinding
import com.dalvovex.ald.databinding.LayoutPopupAddAssetMonitorBinding
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityAddRelateMonitor
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntCorrelationItem
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityMonitorRelateList
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.monitor.add.enttiy.EntityInterceptDialogBtn
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup
import com.dalvovex.ald.widget.singlePurchase.BuyPopupNew

/**
 * The owning activity is kept for toasts, loading indicators, Glide and reading the window's decor
 * height.
 */
class AddAssetMonitorListPopup(val context: BaseActivity) : PopupWindow(context) {
    var binding = LayoutPopupAddAssetMonitorBinding.inflate(LayoutInflater.from(context))

    private var mListData: List<EntityClueEntCorrelationItem> = ArrayList()
    var filterOneOptions: List<FilterListPopup.OptionEntity> = ArrayList()

    private var mEntityIdOrPersonNumber: String = ""
    private var mEntityNameOrPersonName: String = ""
    /**
     * Passed to requestList as the entityType parameter after toInt(), so it must hold a numeric
     * string.
     */
    private var mEntOrPerson: String = "1"
    var entityInterceptDialogBtnList: List<EntityInterceptDialogBtn> = ArrayList()

    /**
     * Replaced wholesale by each relation response; its elements' select flags are the only
     * selection state, shared by the adapter, the select-all handler and confirm.
     */
    private var relateList: List<EntityMonitorRelateList>? = ArrayList()

    companion object {
        const val EVENT_ADDASSETMONITORLISTPOPUP_OPEN = "AddAssetMonitorListPopup.open"
    }

    /**
     * The transparent background keeps only the layout's own drawing visible. Disabling clipping
     * lets the window extend to the height computed in show.
     */
    init {
        setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        isFocusable = true
        contentView = binding.root
        isClippingEnabled = false
        width = LinearLayout.LayoutParams.MATCH_PARENT
        val enter = Fade(Visibility.MODE_IN)
        enter.duration = 100
        enterTransition = enter
        val exit = Fade(Visibility.MODE_OUT)
        exit.duration = 100
        exitTransition = exit
    }

    // Fills the window from the anchor's top edge down to the bottom of the decor view
    private fun show(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // For example, a decor height of 2000 px and an anchor top at y 400 give a 1600 px popup
        // placed at y 400.
        height = context.window.decorView.height - location[1]
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1])
    }

    override fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
    }

    /**
     * The callback receives every add response, whether or not it succeeded; the popup closes only
     * on code 200.
     */
    fun showMultiple(
        anchor: View,
        entityIdOrPersonNumber: String, entityNameOrPersonName: String, entOrPerson: String, entityLogoOrPersonLogo: String,
        popupHeight: Float = 500f,
        callback: (code: Int, result: String, msg: String) -> Unit = { code: Int, result: String, msg: String -> }
    ) {
        mEntOrPerson = entOrPerson
        mEntityIdOrPersonNumber = entityIdOrPersonNumber
        mEntityNameOrPersonName = entityNameOrPersonName
        // A logo URL wins over the text badge. Without one, the badge shows the name's first
        // character; with an empty name, the badge text is left as it was.
        if (entityLogoOrPersonLogo.isNotEmpty()) {
            binding.tvIcon.visibility = View.GONE
            binding.iconImg.visibility = View.VISIBLE
            Glide.with(context).load(entityLogoOrPersonLogo).into(binding.iconImg)
            ViewTool.setBackcolorRandom(binding.iconImg)
        } else {
            binding.tvIcon.visibility = View.VISIBLE
            binding.iconImg.visibility = View.GONE
            if (mEntityNameOrPersonName.isNotEmpty()) {
                binding.tvName.text = mEntityNameOrPersonName
                binding.tvIcon.text = mEntityNameOrPersonName[0].toString()
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }
        }
        binding.tvName.text = mEntityNameOrPersonName
        var layoutParams = binding.listOptions.layoutParams
        // popupHeight goes through ViewTool.dp2px before it becomes the list's fixed height.
        layoutParams.height = ViewTool.dp2px(context, popupHeight)
        binding.listOptions.layoutParams = layoutParams
        binding.viewFilter.visibility = View.GONE
        binding.filter1.setOnClickListener {
            FilterListPopup(context).showMultiple(anchor, filterOneOptions, "全部") {
            }
        }
        binding.filter2.setOnClickListener {
        }
        binding.btnReset.setOnClickListener {
            dismiss()
        }
        // Confirm copies six fields from each selected relation into a request item. With nothing
        // selected, it only shows a toast and sends no request.
        binding.btnConfirm.setOnClickListener {
            val addList: MutableList<EntityAddRelateMonitor> = ArrayList()
            // This local deliberately shadows the field and holds only the entries whose select
            // flag is true; a null select counts as unselected.
            var relateList = relateList?.filter { it.select == true }
            if (relateList.isNullOrEmpty()) {
                context.showToast("请选择至少一个关联方进行监控或点击取消")
            } else {
                relateList.forEach {
                    addList.add(EntityAddRelateMonitor().apply {
                        entityId = it.entityId
                        entityName = it.entityName
                        subjectId = it.subjectId
                        entityType = it.entityType
                        relationName = it.relationName
                        customRelation = it.customRelation
                    })
                }
                requestAdd(context, addList) { code: Int, result: String, msg: String ->
                    if (code == 200) {
                        dismiss()
                    }
                    callback(code, result, msg)
                }
            }
        }

        // The fetched button list is stored in entityInterceptDialogBtnList when it arrives;
        // nothing here waits on it.
        ComboManager.qryEquityComboList(
            mEntityIdOrPersonNumber,
            mEntityNameOrPersonName,
            8
        ) { entityInterceptDialogBtnList = it }

        // toLong() and toInt() throw NumberFormatException unless both identifiers are numeric.
        // The adapter is built inside the completion callback, so an empty or null response leaves
        // the list without an adapter.
        requestList(mEntityIdOrPersonNumber.toLong(), mEntOrPerson.toInt()) {
            if (!relateList.isNullOrEmpty()) {
                // tvAll shows the total number of relations, while tvSelectCount tracks how many
                // are selected.
                binding.tvAll.text = relateList?.size.toString()
                relateList?.run {
                    var adapter =
                        object : FilterListAdapter(context, this) {
                            // Toggles one entry and keeps the select-all state and counter in sync
                            override fun onOptionClick(holder: RecyclerView.ViewHolder, position: Int) {
                                // A null or false flag becomes true, and true becomes false.
                                this@run[position].select = this@run[position].select != true
                                notifyItemChanged(position)
                                val select_list = this@run.filter { it.select == true }
                                // With three relations all selected, select-all is on. Tapping one
                                // row turns it off and sets the counter to 2.
                                binding.vAll.isSelected = select_list.size == this@run.size
                                binding.tvSelectCount.text = select_list.size.toString()
                            }
                        }
                    binding.listOptions.adapter = adapter
                    // Select-all flips the indicator first, then copies its new state onto every
                    // relation and redraws the whole list.
                    binding.llSelectAll.setOnClickListener {
                        binding.vAll.isSelected = !binding.vAll.isSelected
                        relateList?.forEach {
                            it.select = binding.vAll.isSelected
                        }
                        adapter.notifyDataSetChanged()
                        binding.tvSelectCount.text = relateList?.filter { it.select == true }?.size.toString()
                    }
                }
            }
        }

        // The popup appears before the relation request finishes, so the list fills in afterwards.
        show(anchor)
    }

    fun requestList(
        customId: Long,
        customType: Int,
        callback: () -> Unit
    ) {
        // A missing customer number is sent as an empty string.
        val customerNumber = User.getCustomerNumber() ?: ""
        val params = paramOf()
        params["customerNumber"] = customerNumber
        params["entityId"] = customId
        params["entityType"] = customType
        HttpApi.get("/firminfo/monitor/relation", params, object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // The parsed monitorRelationVOList replaces the previous list, so selections from
                // an earlier load are dropped.
                relateList =
                    JSON.parseObject(result).getList(
                        "monitorRelationVOList",
                        EntityMonitorRelateList::class.java
                    )
            }

            // The caller's callback runs from onComplete, not onResult, so it sees relateList
            // after onResult has assigned it.
            override fun onComplete() {
                callback()
            }
        })
    }

    private fun requestAdd(
        context: BaseActivity,
        addList: List<EntityAddRelateMonitor>,
        callback: (code: Int, result: String, msg: String) -> Unit = { code: Int, result: String, msg: String -> }
    ) {
        // The loading indicator cannot be cancelled by the user; it is removed in onComplete.
        context.showLoading(cancelable = false)
        HttpApi.postJson(
            "/firminfo/monitor/relation",
            JSON.toJSONString(addList),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // Null result or message values reach the caller as empty strings.
                    callback(code, result ?: "", msg ?: "")
                }

                override fun onComplete() {
                    context.dismissLoading()
                }
            }
        )
    }

    /**
     * The label at position picks the action: the membership purchase label opens VIP purchase,
     * and any other label re-queries the combo list and shows BuyPopupNew. The activity is
     * captured now, but the decor view is looked up again when the query returns.
     */
    fun btnHandle(position: Int, btnStringList: List<String>) {
        AppManager.getCurrentActivity()?.run {
            if (btnStringList.get(position) == "购买会员服务") {
                AppManager.toVipBuy(this)
            } else {
                val activity = this
                ComboManager.qryEquityComboList(
                    mEntityIdOrPersonNumber,
                    mEntityNameOrPersonName,
                    8
                ) {
                    AppManager.getCurrentActivity()?.window?.decorView?.run {
                        BuyPopupNew(activity).show(
                            this,
                            it
                        )
                    }
                }
            }
        }
    }


    /**
     * Subclasses supply onOptionClick, which receives the holder and its current binding position
     * on each row tap.
     */
    abstract class FilterListAdapter(
        var context: BaseActivity,
        private var optionEntityList: List<EntityMonitorRelateList> = emptyList()
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAddAssetMonitorPopupBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            // The click listener reads bindingAdapterPosition at tap time, so recycled rows report
            // their current item.
            val holder: RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(binding.root) {}
            // The badge background colour is chosen once per created holder, and again in
            // onBindViewHolder when the text badge is bound.
            binding.tvIcon.apply { ViewTool.setBackcolorRandom(this) }
            holder.itemView.setOnClickListener { view: View? ->
                onOptionClick(
                    holder,
                    holder.bindingAdapterPosition
                )
            }
            return holder
        }

        override fun getItemCount(): Int {
            return optionEntityList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The binding is rebuilt from itemView on every bind instead of being stored on the
            // holder.
            val binding = ItemAddAssetMonitorPopupBinding.bind(holder.itemView)
            optionEntityList[position].run {
                // Only an explicit true shows as checked.
                binding.vCheck.isSelected = optionEntityList[position].select == true
                val entityName = TextTool.StringTreatment(entityName ?: "")
                val logo = logo ?: ""
                if (logo.isNotEmpty()) {
                    binding.iconImg.visibility = View.VISIBLE
                    binding.tvIcon.visibility = View.GONE
                    Glide.with(context).load(logo).into(binding.iconImg)
                    ViewTool.setBackcolorRandom(binding.iconImg)
                } else {
                    binding.iconImg.visibility = View.GONE
                    binding.tvIcon.visibility = View.VISIBLE
                    if (entityName.isNotEmpty()) {
                        binding.tvName.text = entityName
                        binding.tvIcon.text = entityName[0].toString()
                        ViewTool.setBackcolorRandom(binding.tvIcon)
                    }
                }
                binding.tvName.text = entityName
                // The label joins the relation name and the shareholding ratio, each passed
                // through TextTool.StringTreatment.
                binding.tvLabel.text =
                    "${TextTool.StringTreatment(relationName)} | 持股比例 ${TextTool.StringTreatment(shareholdingRatio)}"
            }
        }

        abstract fun onOptionClick(holder: RecyclerView.ViewHolder, position: Int)
    }
}
