/*
 * Shows the asset-clue monitoring screen: a filter bar, a paged list of monitored clues and, when
 * that list is empty, a list of recommended subjects with monitor buttons. Taps, refreshes and
 * filter changes call mPresenter with the four filter values and filterLevel. Results come back
 * through refreshList and onRecommendMonitorInquiry, which post messages to MyHandler so that
 * refresh and the popular-list update run inside handleMessage. refresh reads total, amounts and
 * info from the presenter, derives the page count used by load-more, and switches between the
 * result and empty views. Nested adapters render each clue's detail rows and each recommended
 * subject's per-direction clue counts.
 */
package com.dalvovex.ald.module.assetClue.clueList

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemAesstClueTypeBinding
import com.dalvovex.ald.databinding.ItemAssetClueAddBinding
import com.dalvovex.ald.databinding.ItemClueCollectListBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskOutBinding
import com.dalvovex.ald.databinding.LayoutClueListBinding
import com.dalvovex.ald.module.assetClue.clueList.entity.EntityClueMonitorNew
import com.dalvovex.ald.module.assetClue.home.entity.EntityClueBrowseHistory
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityAddCollectPost
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.features.FeaturesConfig.Config
import com.dalvovex.ald.module.features.FeaturesConfig.bottom_back_home_black
import com.dalvovex.ald.module.features.FeaturesConfig.bottom_wechat_chroma
import com.dalvovex.ald.tools.CommonMethods
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.widget.FilterListMorePopup
import com.dalvovex.ald.widget.MonitorSettingPopup
import com.dalvovex.ald.widget.OptionLinkageCountPopup
import com.dalvovex.ald.widget.TextListShowPopup

import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * Acts as the view side of ClueListContract: it owns the binding and the UI state (filter values
 * and paging flags), while mPresenter holds the loaded data that refresh reads back.
 */
class ClueListFragment : BaseFragment(), ClueListContract.V {
    /**
     * Assigned in createView, and every other member reads it, so nothing here may touch it before
     * createView has run.
     */
    lateinit var binding: LayoutClueListBinding
    /**
     * Created on the first tap of the more button and then reused; backhome dismisses it only if
     * it exists.
     */
    private var bottommoredialog: BaseBottomMoreDialog? = null


    override val mPresenter: ClueListContract.P = ClueListPresenter(this)
    /**
     * Set true by the load-more listener and false by pull-to-refresh and the fourth filter;
     * refresh uses it to choose which indicator to finish and whether to replace the adapter.
     */
    override var isLoadMore: Boolean = false
    /**
     * Number of ten-row pages, computed in refresh from mPresenter.total; the load-more listener
     * compares nowPage against it.
     */
    private var count = 0
    /**
     * Passed unchanged as the last argument of every requestInfo call.
     */
    var filterLevel = 0
    override fun onDestroy() {
        // Drops queued refresh messages so that handleMessage does not reach the binding after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutClueListBinding.inflate(inflater)
        return binding.root
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * Sent as the first three arguments of requestInfo; this class itself never assigns them after
     * initialisation.
     */
    var filter1Value = ""
    var filter2Value = ""
    var filter3Value = ""
    /**
     * Built only in onFilterFourOption from the update-time option and sent as the fourth argument
     * of requestInfo.
     */
    private var filter5Value = ""
    /**
     * Holds the option list from the first onFilterFourOption call, which is reused for every
     * later popup.
     */
    private var filterFourOptions: List<FilterListMorePopup.ItemTypeEntity> = mutableListOf()
    private val list_more_1 = mutableListOf<Config>()
    /**
     * Passed as the module argument of toSingleVipBuy in btnHandle.
     */
    var moduleId = "05"
    override fun initView() {
        binding.viewHeadTop.titleTxet.text = "财产线索监控"
        binding.viewHeadTop.titleGoback.setOnClickListener {
            finish()
        }

        //底部弹框初始化
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE

        // These two entries are the third list shown by the bottom dialog.
        list_more_1.add(bottom_wechat_chroma)
        list_more_1.add(bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is built once and reused.
            if (bottommoredialog == null) bottommoredialog =
                BaseBottomMoreDialog(requireActivity(), FeatureClickCallback(this))
            bottommoredialog?.show("", mutableListOf(), list_more_1, mutableListOf())
        }
        binding.tvFilter1.text = "线索分类"
        binding.tvFilter2.text = "财产流向"
        binding.tvFilter3.text = "线索类型"
        binding.tvFilter4.text = "更多"
        binding.filter1.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            // If the presenter has no options for this filter yet, the tap does nothing.
            val options = mPresenter.filterOneOption ?: return@setOnClickListener
            OptionLinkageCountPopup(activity).showPopup(
                binding.vFilterLine, options, callback = Filter1Callback(this, activity)
            )
        }
        binding.filter2.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            val options = mPresenter.filterTwoOption ?: return@setOnClickListener
            OptionLinkageCountPopup(activity).showPopup(
                binding.vFilterLine, options, callback = Filter2Callback(this, activity)
            )
        }
        binding.filter3.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            val options = mPresenter.filterThreeOption ?: return@setOnClickListener
            OptionLinkageCountPopup(activity).showPopup(
                binding.vFilterLine, options, callback = Filter3Callback(this, activity)
            )
        }
        // The fourth filter requests its options on each tap; the popup itself opens in
        // onFilterFourOption.
        binding.filter4.setOnClickListener {
            mPresenter.requestFilterFourOption()
        }


        //刷新加载
        val rfl = binding.refreshLayout
        rfl.setOnRefreshListener {
            // Pull-to-refresh clears isLoadMore so that refresh builds a fresh adapter and ends
            // the refresh animation.
            isLoadMore = false
            requestInfo()
        }
        rfl.setOnLoadMoreListener {
            // Loads another page only while pages remain. For example, total 23 gives count 3, so
            // requests go out while nowPage is 1 or 2, and at 3 the indicator is simply closed.
            if (mPresenter.nowPage!! < count) {
                isLoadMore = true
                requestInfo()
            } else {
                rfl.finishLoadMore()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the current filter values every time the fragment resumes.
        requestInfo()
    }

    /**
     * All list requests go through here, so the filter values always reach the presenter in the
     * same order.
     */
    fun requestInfo() {
        mPresenter.requestInfo(filter1Value, filter2Value, filter3Value, filter5Value, filterLevel)
    }


    fun backhome(){
        bottommoredialog?.dismiss()
        // The bottom dialog is closed first so it is not left showing over the activity being
        // left.
        AppManager.backToMain(requireActivity(), "0")
    }

    //刷新列表
    override fun refreshList(data: List<EntityClueMonitorNew>) {
        // Posts nothing once the fragment is detached. The data argument is not read; refresh
        // takes the list from mPresenter.info when the message is handled.
        if (isAdded) {
            val msg: Message = Message()
            msg.what = MSG_REFRESH_LIST
            handler.sendMessage(msg)
        }
    }

    private fun refresh() {
        val total = mPresenter.total
        // Page count is the ceiling of total divided by ten: "23" gives 23 mod 10 = 3, so 2 + 1 =
        // 3 pages, and "30" gives exactly 3. A null, empty or "null" total gives 0, which stops
        // load-more.
        count = if (total.isNullOrEmpty() || (total == "null")) {
            0
        } else {
            if (total.toInt().mod(10) == 0) {
                total.toInt() / 10
            } else {
                total.toInt() / 10 + 1
            }
        }
        // Ends whichever indicator started this request.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // Shows the total and the amount with its unit from the presenter, with both numbers in
        // red.
        binding.tvCount.text = Html.fromHtml(
            "为您监控到<font color='red'>${mPresenter.total} </font>条财产线索，价值<font color='red'>${mPresenter.amountString} </font>${mPresenter.amountUnit}"
        )
        val info = mPresenter.info
        // With no rows, the result view is hidden, the empty and popular views are shown, and the
        // presenter's requestList is called.
        if (info.isNullOrEmpty()) {
            //显示空白页和热门页
            binding.clViewEmpty.visibility = View.VISIBLE
            binding.viewResult.visibility = View.GONE
            binding.viewPopular.visibility = View.VISIBLE
            mPresenter.requestList()
        } else {
            binding.clViewEmpty.visibility = View.GONE
            binding.viewPopular.visibility = View.GONE
            binding.viewResult.visibility = View.VISIBLE
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            // A new adapter is built on the first load and on any request that is not load-more,
            // so a refresh or filter change starts from the new list. On load-more the old adapter
            // is only notified, which shows the appended rows only if its data is the same list
            // object as mPresenter.info.
            if (binding.listResult.adapter == null || !isLoadMore) {
                binding.listResult.adapter =
                    mPresenter.info?.let { ResultAdapter(it) }
            } else {
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Routes a tapped button label to a purchase screen. The label "购买会员服务" opens the general
     * purchase, and any other label opens the single purchase for moduleId, id and type with -1
     * and name. position must index btnStringList, and nothing happens when there is no current
     * activity.
     */
    fun btnHandle(position: Int, btnStringList: List<String>, id: String, name: String, type: Int) {
        AppManager.currentActivity?.let { currentActivity ->
            if (btnStringList[position] == "购买会员服务") {
                AppManager.toVipBuy(currentActivity)
            } else {
                AppManager.toSingleVipBuy(currentActivity, moduleId, id, type, -1, name)
            }
        }
    }

    companion object {
        /**
         * Message codes that handleMessage switches on.
         */
        const val MSG_REFRESH_LIST = 1000
        const val MSG_REFRESH_POPULOR = 1001
    }

    /**
     * Built on first access. The no-argument Handler constructor binds to the looper of the thread
     * that constructs it, and requireActivity throws if the fragment is not attached at that
     * moment.
     */
    val handler by lazy { MyHandler(requireActivity()) }

    /**
     * Declared inner so that it can call refresh and reach binding; the activity is held weakly
     * only so that messages are skipped once the activity has been collected.
     */
    inner class MyHandler(activity: Activity) : Handler() {
        private val mActivity: WeakReference<Activity> =
            WeakReference(activity)

        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            when (msg.what) {
                MSG_REFRESH_LIST -> refresh()
                MSG_REFRESH_POPULOR -> {
                    //热门列表
                    val data = msg.obj.toString()
                    if (!data.isNullOrEmpty()) {
                        val list = JSON.parseArray(data, EntityClueBrowseHistory::class.java)
                        if (list.isNullOrEmpty()) {//筛选后没有热门
                            binding.viewPopular.visibility = View.GONE
                            binding.viewEmptySeconed.visibility = View.VISIBLE
                        } else {
                            binding.viewEmptySeconed.visibility = View.GONE
                            binding.viewPopular.visibility = View.VISIBLE
                            binding.popularList.adapter = EntAdapter(list.toMutableList())
                        }
                    }
                }
            }
        }
    }


    //收藏列表
    inner class ResultAdapter(var data: List<EntityClueMonitorNew>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemClueCollectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val resultHolder = object : RecyclerView.ViewHolder(binding.root) {}
            //线索详情
            binding.root.setOnClickListener {
                val entityDataBean = data[resultHolder.bindingAdapterPosition]
                val url = entityDataBean.detailUrl
                if (url.isNullOrBlank()) {
                    Toast.makeText(parent.context, "此线索暂无详情", Toast.LENGTH_SHORT).show()
                } else {
                    AppManager.toFront(
                        requireActivity(),
                        SPTool.frontUrl + entityDataBean.detailUrl
                    )
                }
            }
            //线索相关企业信息点击
            binding.llEntInfo.setOnClickListener {
                val entityDataBean = data[resultHolder.bindingAdapterPosition]
                val type = entityDataBean.entityType
                // entityType 1 opens the enterprise page and 2 opens the person page; null or any
                // other type ignores the tap.
                if (type != null && type == 1) {
                    AppManager.toEntInfo(
                        requireActivity(),
                        entityDataBean.entityName ?: "",
                        entityDataBean.entityId.toString()
                    )
                } else if (type != null && type == 2) {
                    AppManager.toPersonInfo(
                        requireActivity(),
                        "",
                        entityDataBean.entityName ?: "",
                        "",
                        entityDataBean.entityId.toString()
                    )
                }
            }

            //列表收缩和展开
            CommonMethods.listEnventHandle(binding.list, resultHolder)

            //关注
            binding.llClueCollect.setOnClickListener {
                val entityDataBean = data[resultHolder.bindingAdapterPosition]
                val clueId = entityDataBean.clueId
                // collectionState 0 is sent when the clue is already collected and 1 otherwise, so
                // each tap requests the opposite of the current state; the relation fields are
                // copied from the row as they are.
                val addCollectPost = EntityAddCollectPost()
                with(addCollectPost) {
                    this.clueNumber = clueId
                    this.clueEntityType = entityDataBean.entityType
                    this.entityId = entityDataBean.entityId
                    this.entityName = entityDataBean.entityName
                    this.propertyDirection = entityDataBean.directionType.toString()
                    this.clueType = entityDataBean.clueClassification.toString()
                    this.propertyType = entityDataBean.assetType.toString()
                    this.whetherRelation = entityDataBean.customRelation
                    this.relationEntityId = entityDataBean.relationEntityId
                    this.relationEntityType = entityDataBean.relationEntityType
                    this.relationEntityName = entityDataBean.relationEntityName
                    if (entityDataBean.beCollection == true) {
                        this.collectionState = 0
                    } else {
                        this.collectionState = 1
                    }
                }
                // On code 200 the local beCollection flag is flipped. The message is toasted when
                // present, and the row is redrawn in every case so that the star matches the flag;
                // the position is read again when the callback runs.
                mPresenter.addCollect(
                    addCollectPost,
                    resultHolder.bindingAdapterPosition
                ) { code: Int, msg: String? ->
                    if (code == 200) {
                        entityDataBean.beCollection = entityDataBean.beCollection != true
                    }
                    if (!msg.isNullOrEmpty()) {
                        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                    }
                    notifyItemChanged(resultHolder.bindingAdapterPosition)
                }
            }
            //线索相关的实体的名称点击
            binding.tvClueRelateNameImg.setOnClickListener {
                val entityDataBean = data[resultHolder.bindingAdapterPosition]
                // Lists every outList entry after the first, one per line as "key：value"; for
                // entries A, B and C the popup shows B and then C. The first entry is already
                // shown inline, and onBindViewHolder hides this button unless outList has more
                // than one entry.
                var txt = ""
                if(entityDataBean.outList!!.size>1){
                    entityDataBean.outList?.forEachIndexed { index, listBean ->
                        if(index>0){
                            if(index==1){
                                txt = "${listBean.itemKey}：${listBean.itemValue}"
                            }else{
                                txt += "\n${listBean.itemKey}：${listBean.itemValue}"
                            }
                        }
                    }
                }
                activity?.let { activity ->
                    TextListShowPopup(activity).show(binding.tvClueRelateNameImg, txt)
                }
            }
            binding.tvClueRelateNameValue.setOnClickListener {
                val entityDataBean = data[resultHolder.bindingAdapterPosition]
                // Only a first entry whose itemValueLink is true navigates: itemValueType 1 opens
                // the enterprise page and 2 the person page, while other or missing types do
                // nothing; a missing id becomes 0.
                if(entityDataBean.outList.isNullOrEmpty()){
                    return@setOnClickListener
                }
                entityDataBean.outList?.get(0)?.let{
                    if(it.itemValueLink!=null&&it.itemValueLink==true){
                        val id = entityDataBean.outList?.get(0)?.itemValueId ?: 0L
                        when(entityDataBean.outList?.get(0)?.itemValueType ?: 0){
                            1->{
                                AppManager.toEntInfo(requireActivity(),"",id.toString())
                            }
                            2->{
                                AppManager.toPersonInfo(requireActivity(),"","","",id.toString())
                            }
                        }
                    }
                }
            }
            return resultHolder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Every view is set on each bind, with visibility set in both branches, because holders
         * are recycled between rows.
         */
        override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemClueCollectListBinding.bind(holder1.itemView)
            val entityDataBean = data[position]
            val title = entityDataBean.entityName
            val logo = entityDataBean.logo ?: ""
            // A logo URL shows the image; otherwise the first character of entityName is shown on
            // a background from logoColor, which must be a string Color.parseColor accepts, or on
            // a random colour when logoColor is empty.
            if (logo.isNotEmpty()) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(requireActivity()).load(logo).into(binding.imgIcon)
            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (!title.isNullOrEmpty()) {
                    binding.tvIcon.text = title[0].toString()
                }
                if (!entityDataBean.logoColor.isNullOrEmpty()) {
                    binding.tvIcon.setBackgroundColor(Color.parseColor(entityDataBean.logoColor))
                } else {
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }
            }
            binding.tvName.text = TextTool.StringTreatment(title)
            binding.tvItemkeyname.text = entityDataBean.clueName
            //解释
            binding.tvExplainContent.text = entityDataBean.explanin
            binding.tvClueRelateShip.text = entityDataBean.clueClassificationName
            //线索的相关实体信息
            if (!entityDataBean.outList.isNullOrEmpty()) {
                binding.llRelateInfo.visibility = View.VISIBLE
                val txt = "${entityDataBean.outList?.get(0)?.itemKey ?: ""}："
                binding.tvClueRelateName.text = txt
                binding.tvClueRelateNameValue.text = entityDataBean.outList?.get(0)?.itemValue ?: ""
                if(entityDataBean.outList?.get(0)?.itemValueLink?:false){
                    binding.tvClueRelateNameValue.setTextColor(resources.getColor(R.color.color_bule_3F96FF))
                }else{
                    binding.tvClueRelateNameValue.setTextColor(resources.getColor(R.color._9FA4AD))
                }
                if(entityDataBean.outList!!.size>1){
                    binding.tvClueRelateNameImg.visibility = View.VISIBLE
                }else{
                    binding.tvClueRelateNameImg.visibility = View.GONE
                }
            } else {
                binding.llRelateInfo.visibility = View.GONE
            }
            var assetString = entityDataBean.assetTypeName ?: ""
            var directionString = entityDataBean.directionTypeName ?: ""
            val directionType = entityDataBean.directionType
            if (assetString.isNotEmpty()) {
                binding.tvClueType.visibility = View.VISIBLE
                binding.tvClueType.text = assetString
            } else {
                binding.tvClueType.visibility = View.GONE
            }
            if (directionString.isNotEmpty()) {
                binding.tvDirectionType.visibility = View.VISIBLE
                binding.tvDirectionType.text = directionString
                // directionType 1, 2 and 3 each pick a text colour and outline pair; any other
                // value leaves whatever colours the view already has.
                if (directionType != null && directionType == 1) {
                    binding.tvDirectionType.setTextColor(resources.getColor(R.color.color_tag_red))
                    binding.tvDirectionType.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                } else if (directionType != null && directionType == 2) {
                    binding.tvDirectionType.setTextColor(resources.getColor(R.color.color_purple_7B84E3))
                    binding.tvDirectionType.setBackgroundResource(R.drawable.shape_bg_stroke_7b84e3_r2)
                } else if (directionType != null && directionType == 3) {
                    binding.tvDirectionType.setTextColor(resources.getColor(R.color._666))
                    binding.tvDirectionType.setBackgroundResource(R.drawable.shape_bg_stroke_666666_r2)
                }
            } else {
                binding.tvDirectionType.visibility = View.GONE
            }
            // Inner rows are drawn by EventAdapter; a null innerList clears the adapter.
            binding.list.adapter = entityDataBean.innerList?.let { EventAdapter(it) }
            // In this list the outer section is always hidden and the clue section is always
            // shown.
            binding.outerList.visibility = View.GONE
            binding.clClue.visibility = View.VISIBLE
            if (entityDataBean.beCollection == true) {
                binding.imgCollect.setImageResource(R.mipmap.icon_clue_star_collected)
            } else {
                binding.imgCollect.setImageResource(R.mipmap.icon_clue_star)
            }
            binding.tvUpdateTime.text = entityDataBean.updateTime
        }

        //内层数据列表
        inner class EventAdapter(var data: List<EntityClueMonitorNew.ListBean>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            var name: String? = null
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return object : RecyclerView.ViewHolder(
                    ItemMonitorRiskOutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).root
                ) {}
            }

            override fun getItemCount(): Int {
                return data.size
            }

            override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, i: Int) {
                val binding = ItemMonitorRiskOutBinding.bind(holder1.itemView)
                val listBean = data[i]
                binding.tvTitle.text = "${listBean?.itemKey}："
                var txt = ""

                // The value is itemValue when itemValueList is empty; otherwise it is the
                // non-empty names in the list joined by commas, so names "a", "" and "b" give
                // "a,b".
                if (listBean?.itemValueList.isNullOrEmpty()) {
                    txt = listBean?.itemValue ?: ""
                } else {
                    val list = mutableListOf<String>()
                    listBean?.itemValueList?.forEach { bean ->
                        if ((bean.name?.isNotEmpty()) == true) {
                            list.add(bean.name ?: "")
                        }
                    }
                    txt = list.joinToString(",")
                }


                // itemValueColor 1 selects the red tag colour; any other value selects the _333
                // colour.
                if (listBean?.itemValueColor == 1) {
                    binding.tvValue.setTextColor(resources.getColor(R.color.color_tag_red))
                } else {
                    binding.tvValue.setTextColor(resources.getColor(R.color._333))
                }
                binding.tvValue.text = txt
            }
        }
    }

    //企业列表
    inner class EntAdapter(var data: MutableList<EntityClueBrowseHistory>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemAssetClueAddBinding.inflate(layoutInflater, parent, false)
            val entHolder = EntViewHolder(binding.root)
            binding.root.setOnClickListener {
                val entDataBean = data[entHolder.bindingAdapterPosition]
                val id = entDataBean.subjectId
                val type = entDataBean.subjectType

                // Both id and type are required. EntDetailHandler opens the subject's clue page on
                // 200 and the purchase dialogs on 702/703.
                if (id != null && type != null) {
                    mPresenter.verifyClueSingle(
                        type,
                        id,
                        entDataBean.subjectName ?: "",
                        EntDetailHandler(this@ClueListFragment, entDataBean, id, type)
                    )
                }
            }
            // Adds a monitor only for a positive subjectId with a non-null subjectType; the id and
            // name are wrapped in Ref holders and handed to EntMonitorAddHandler together with
            // this adapter and the type.
            binding.bntAdd.setOnClickListener {
                val entDataBean = data[entHolder.bindingAdapterPosition]
                val entityId = entDataBean.subjectId ?: 0L
                val entName = entDataBean.subjectName ?: ""
                if (entityId > 0) {
                    entDataBean.subjectType?.let { it1 ->
                        mPresenter.addClueMonitor(
                            entityId,
                            it1,
                            entHolder.bindingAdapterPosition,
                            EntMonitorAddHandler(this@ClueListFragment, this,
                                Ref.LongRef().also { it.element = entityId }, Ref.ObjectRef<String>().also { it.element = entName }, it1)
                        )
                    }
                }
            }
            binding.btnUnmonitor.setOnClickListener {
                val entDataBean = data[entHolder.bindingAdapterPosition]
                //监控设置
                val cvPop = MonitorSettingPopup(requireActivity())
                cvPop.show(
                    binding.btnUnmonitor
                ) { code: Int ->
                    // The monitor list stays a member's option; the others are the handler's.
                    if (code == 0 && !AppManager.isVipUser()) AppManager.showVipTips(requireActivity())
                    else EntMenuClickHandler(entDataBean, this@ClueListFragment, entHolder, this)(code)
                }
            }
            return entHolder
        }

        override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
            val entDataBean = data[position]
            val binding = ItemAssetClueAddBinding.bind(holder1.itemView)
            val title = entDataBean.subjectName ?: ""
            val logo = entDataBean.logoUrl ?: ""
            if (logo.isNotEmpty()) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(this@ClueListFragment).load(logo).into(binding.imgIcon)
            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (title.isNotEmpty()) {
                    binding.tvIcon.text = title[0].toString()
                } else {
                    binding.tvIcon.text = ""
                }
                if (!entDataBean.logoColor.isNullOrEmpty()) {
                    binding.tvIcon.setBackgroundColor(Color.parseColor(entDataBean.logoColor))
                } else {

                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }
            }
            // Monitored subjects show the settings button; all others show the add button.
            if (entDataBean.monitor == true) {
                binding.bntAdd.visibility = View.GONE
                binding.btnUnmonitor.visibility = View.VISIBLE
            } else {
                binding.bntAdd.visibility = View.VISIBLE
                binding.btnUnmonitor.visibility = View.GONE
            }
            binding.tvName.text = TextTool.StringTreatment(title)
            // The summary starts as the default text and is replaced by the entry whose direction
            // name is "财产线索", with its count and valuation in red; if several entries match, the
            // last one wins.
            if (!(entDataBean.cluesDataList.isNullOrEmpty())) {
                binding.tvItemClue.text = "暂无财产状况信息"
                entDataBean.cluesDataList?.forEach { bean ->
                    if (bean.clueDirectionName == "财产线索") {
                        binding.tvItemClue.text = Html.fromHtml(
                            "当前财产线索<font color='#F55B5B'>${bean?.typeTotalCount}</font>条，" +
                                    "预估价值<font color='#F55B5B'>${bean.typeTotalValuation.orEmpty()}</font>${bean?.totalValuationUnit.orEmpty()}"
                        )
                    }
                }


                // The per-direction rows are drawn by subAdapter, and the expand/collapse handling
                // is attached again on every bind.
                binding.list.adapter = entDataBean.cluesDataList?.let { subAdapter(it) }
            } else {
                binding.tvItemClue.text = "暂无财产状况信息"
                binding.list.adapter = null
            }
            CommonMethods.listEnventHandle(binding.list, holder1)
        }
    }


    //线索的监控
    inner class subAdapter(var item: List<EntityClueEntPerNew.DataBean.CluesDataListBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return item.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                ItemAesstClueTypeBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).root
            ) {}
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemAesstClueTypeBinding.bind(holder1.itemView)
            val bean = item[position]
            val name = bean?.clueDirectionName ?: ""
            binding.tvName.text = name
            // Counts of 10000 or more are shown as "9999+": 12000 shows "9999+", while 532 is
            // passed through StringTreatment as "532".
            val number = bean?.clueDirectionAbout?.toInt() ?: 0
            if (number >= 10000) {
                binding.tvCount.text = "9999+"
            } else {
                binding.tvCount.text =
                    TextTool.StringTreatment(number.toString())
            }
            // Each of the four direction names picks a text colour and outline drawable; any other
            // name keeps the styling the recycled view already has.
            when (name) {
                "财产线索" -> {

                    binding.tvCount.setTextColor(resources.getColor(R.color.color_tag_orange))
                    binding.tvCount.background = activity?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.shape_bg_stroke_ff7d00_r2
                        )
                    }
                }
                "疑似流入" -> {
                    binding.tvCount.setTextColor(resources.getColor(R.color.color_purple_7B84E3))
                    binding.tvCount.background = activity?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.shape_bg_stroke_7b84e3_r2
                        )
                    }
                }
                "疑似流出" -> {
                    binding.tvCount.setTextColor(resources.getColor(R.color.color_tag_red))
                    binding.tvCount.background = activity?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.shape_tag_red_stoke
                        )
                    }
                }
                "流向未知" -> {
                    binding.tvCount.setTextColor(resources.getColor(R.color._666))
                    binding.tvCount.background = activity?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.shape_bg_stroke_666666_r2
                        )
                    }
                }
            }

            binding.tvType.text =
                Html.fromHtml(
                    "<font color='#F55B5B'>" +
                            TextTool.StringTreatment(bean?.typeNum.toString()) +
                            "</font>类"
                )
            // typeTotalCount has the same 10000 cap; a null count takes the else branch and is
            // printed through toString.
            if (bean?.typeTotalCount != null && bean.typeTotalCount!! >= 10000) {
                binding.tvClue.text =
                    Html.fromHtml("<font color='#F55B5B'>9999+</font>条")
            } else {
                binding.tvClue.text =
                    Html.fromHtml(
                        "<font color='#F55B5B'>" +
                                TextTool.StringTreatment(bean?.typeTotalCount.toString()) +
                                "</font>条"
                    )
            }
            binding.tvVc.text =
                Html.fromHtml(
                    "<font color='#F55B5B'>" +
                            TextTool.StringTreatment(bean?.typeTotalValuation) +
                            "</font>" + bean?.totalValuationUnit.orEmpty()
                )
        }
    }

    /**
     * The list is serialised to JSON and posted so that handleMessage builds the popular list;
     * nothing is posted once the fragment is detached.
     */
    override fun onRecommendMonitorInquiry(list: List<EntityClueBrowseHistory>) {
        if (isAdded) {
            val msg: Message = Message()
            msg.what = MSG_REFRESH_POPULOR
            msg.obj = JSON.toJSONString(list)
            handler.sendMessage(msg)
        }
    }


    override fun onFilterFourOption(options: List<FilterListMorePopup.ItemTypeEntity>) {
        // Only the first delivered list is stored; later deliveries are ignored and the stored
        // list is shown again.
        if (filterFourOptions.isEmpty())
            filterFourOptions = options
        activity?.let { activity ->
            FilterListMorePopup(activity).showMore(
                binding.vFilterLine, filterFourOptions, 120f
            ) { it: List<FilterListMorePopup.ItemTypeEntity> ->
                if (it.isNotEmpty()) {
                    var text = ""
                    filter5Value = ""
                    for ((i, item) in it.withIndex()) {
                        // Only the item titled "更新时间" sets filter5Value. With both dates set, the
                        // value and label become "start-end". Otherwise filter5Value ends as the
                        // last selected option's value, and the label joins the selected texts
                        // other than "全部" with "、", so selected X (value 1) and Y (value 2) give
                        // label "X、Y" and value "2".
                        if (item.itemTitle == "更新时间") {
                            if ((item.dateStart ?: "").isNotEmpty() && (item.dateEnd ?: "").isNotEmpty()) {
                                text = "${item.dateStart}-${item.dateEnd}"
                                filter5Value = text
                            } else if (item.optionEntitys != null) {
                                for (optionItem in item.optionEntitys!!) {
                                    if (optionItem.isSelect) {
                                        filter5Value = optionItem.optionValue ?: ""
                                        if (optionItem.optionText != "全部") {
                                            if (text.isNotEmpty()) {
                                                text += "、" + optionItem.optionText
                                            } else {
                                                text += optionItem.optionText
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A non-empty label is shown in blue; otherwise the tab returns to "更多" in
                    // grey.
                    if (text.isNotEmpty()) {
                        binding.tvFilter4.setTextColor(resources.getColor(R.color.color_common_blue))
                        binding.tvFilter4.text = text
                    } else {
                        binding.tvFilter4.setTextColor(resources.getColor(R.color._666))
                        binding.tvFilter4.text = "更多"
                    }
                }
                // A filter change always reloads from a fresh adapter rather than appending.
                isLoadMore = false
                requestInfo()
            }
        }
    }

}
