/*
 * Shows one clue subject (an enterprise or a person) with its name and logo, its monitor buttons
 * and a grouped grid of feature icons. The clue travels in the arguments as JSON and is parsed
 * lazily into `entityClueEnt`. `initView` fills the header and wires the buttons, then asks the
 * presenter for the feature list. Presenter callbacks post `Message`s to `MyHandler`, which builds
 * the list adapters or opens the group picker. Monitor state is kept in step with other screens
 * through FlowBus events, and each event carries a `from` tag so the fragment skips its own posts.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemAssetsStatusContentBinding
import com.dalvovex.ald.databinding.ItemInfoIconBinding
import com.dalvovex.ald.databinding.LayoutAssetsStatusBinding
import com.dalvovex.ald.databinding.LayoutMonitorGroupEditDialogBinding
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.AddAssetMonitorListPopup
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.assetClue.home.search.entity.EventMonitorAddRefresh
import com.dalvovex.ald.module.assetClue.mine.setting.SettingAssetClueActivity
import com.dalvovex.ald.module.enterpriseInfo.AssetsStatusConfig
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.ClueMonitorGroupSelectDialog
import com.dalvovex.ald.widget.MonitorSettingPopup
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope

class AssetsStatusFragment(): BaseFragment(), AssetsStatusContract.V {
    /**
     * The clue is kept in the arguments as JSON, so a fragment the system rebuilds reads it again.
     */
    constructor(entityClueEnt: EntityClueEntPerNew.DataBean) : this() {
        arguments = Bundle().apply { putString("itemData", JSON.toJSONString(entityClueEnt)) }
    }

    /**
     * Parsed once, on first access, from the "itemData" argument, so arguments must be set before
     * this is read. Later changes to `monitor` and `monitorListId` are made on this parsed object
     * only, not written back to the arguments.
     */
    val entityClueEnt: EntityClueEntPerNew.DataBean by lazy {
        JSON.parseObject(requireArguments().getString("itemData"), EntityClueEntPerNew.DataBean::class.java)
    }
    lateinit var binding: LayoutAssetsStatusBinding
    /**
     * Both this and `personId` are filled from `subjectId` in `createView`, and are 0 when that is
     * null.
     */
    private var entityId: Long = 0L
    private var personId: Long = 0L
    override val mPresenter: AssetsStatusContract.P = AssetsStatusPresenter(this)
    /**
     * Set in `initView` from `subjectType`. It is compared with "1" (enterprise) and "2" (person),
     * and parsed to an Int for the monitor calls.
     */
    var type: String = ""
    /**
     * Channel name this fragment listens on for monitor status changes posted by other screens.
     */
    private var EVENT_REFRESH_MONITOR_STATUS: String = "EVENT_REFRESH_MONITOR_STATUS"
    /**
     * Channel posted to after a monitor is added to a list or cancelled, so list screens can
     * refresh.
     */
    var EVENT_REFRESH_MONITOR_LIST: String = "EVENT_REFRESH_MONITOR_LIST"
    private var listAll: List<Config> = emptyList()

    companion object {
        // `Message.what` codes handled by `MyHandler`: show the group picker, or rebuild the
        // feature list.
        const val MSG_SHOW_GROUP: Int = 1000
        const val MSG_REFRESH_LIST: Int = 1001
    }

    /**
     * Lazy, so the handler is bound to the Looper of the thread that first touches it.
     */
    val handler by lazy { MyHandler(requireActivity()) }

    /**
     * Inner class, so it reaches the fragment's presenter and binding. The activity is held only
     * weakly, and messages are dropped once it has been collected.
     */
    inner class MyHandler(
        activity: Activity
    ) : Handler() {
        private val mActivity: WeakReference<Activity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {

            if (null == mActivity.get()) {
                return
            }
            mActivity.get()
            when (msg.what) {
                MSG_SHOW_GROUP -> {
                    // `obj` carries the monitor list id as a String and is parsed back to Long
                    // below. For example "42" becomes 42L.
                    val id = msg.obj.toString()
                    // If the presenter has no group list, no dialog is shown.
                    mPresenter.grouplist?.let {
                        // The dialog's first callback opens `GroupEditDialog` with a null id,
                        // which is add mode. The second callback gets the chosen group.
                        ClueMonitorGroupSelectDialog(requireActivity()) {
                            GroupEditDialog().show(null)
                        }.show(it) { group ->
                            val monitorListId = id.toLong()
                            // A group without an id is ignored. The update result callback is
                            // empty, so the outcome is not shown.
                            group.id?.let { groupId ->
                                mPresenter.updateGroup(monitorListId, groupId) {}
                            }
                        }
                    }
                }

                MSG_REFRESH_LIST -> {
                    // A null `functionlist` sets a null adapter, which clears the list.
                    binding.listContent.adapter = mPresenter.functionlist?.let {
                        ContentAdapter(it)
                    }
                }
            }
        }
    }

    /**
     * Inflated once per instance. `groupId` only picks the title here, and confirming always calls
     * `doAdd`.
     */
    inner class GroupEditDialog: Dialog(requireActivity()) {
        var groupId: String? = null
        val binding: LayoutMonitorGroupEditDialogBinding= LayoutMonitorGroupEditDialogBinding.inflate(layoutInflater)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A colour of 0 is fully transparent, so only the dialog layout's own background
            // shows.
            window?.setBackgroundDrawable(ColorDrawable(0))
            setContentView(binding.root)
            binding.btnNegative.setOnClickListener {
                dismiss()
            }
            binding.btnPositive.setOnClickListener {
                val content = binding.etContent.text.toString()
                // Only a truly empty name is rejected. Whitespace-only text still goes to `doAdd`.
                if (content.isEmpty()) {
                    showToast("请填写分组名")
                    return@setOnClickListener
                }
                doAdd(content)
                dismiss()
            }
        }

        /**
         * Clears the input each time, so a reused dialog opens blank. A null id shows the add
         * title and any other value shows the rename title.
         */
        fun show(groupId: String?) {
            this.groupId = groupId
            binding.etContent.setText(null)
            binding.tvTitle.text = if (groupId == null) {
                "添加分组"
            } else {
                "重命名"
            }
            super.show()
        }
    }

    private fun doAdd(content: String) {
        mPresenter.addGroup(content)
    }

    override fun onDestroy() {
        // Drops pending handler messages, so no adapter or dialog work runs after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    class Config(
        val titleName: String,
        val items: List<AssetsStatusConfig.Config>
    )

    /**
     * Outer list with one row per feature section: the section name plus a nested grid built by
     * `IconAdapter` from its children.
     */
    inner class ContentAdapter(
        var data: List<FeaturesEntity.ChildrenBean>
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAssetsStatusContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int = data.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = data[position]
            // The holder keeps no binding, so each bind re-binds the existing item view. Null
            // children set a null adapter on the inner grid.
            ItemAssetsStatusContentBinding.bind(holder.itemView).run {
                tvName.text = bean.menuName ?: ""
                listRecent.adapter = bean.children?.let {
                    IconAdapter(it)
                }
            }
        }
    }

    inner class IconAdapter(
        val data: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemInfoIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            // Set once per holder. It reads `adapterPosition` at click time, so a recycled holder
            // opens the path of the item it currently shows.
            binding.root.setOnClickListener {
                val path = data[holder.adapterPosition].path
                if (path != null) {
                    toFront(path)
                }
            }
            return holder
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ItemInfoIconBinding.bind(holder.itemView).run {
                // The grid is treated as four per row. The divider is hidden on every fourth item:
                // positions 3 and 7 give (3+1)%4 == 0 and (7+1)%4 == 0.
                lineEnd.setVisibility(if ((position + 1) % 4 == 0) View.GONE else View.VISIBLE)
                val bean = data[position]
                bean.icon?.let {
                    Glide.with(this@AssetsStatusFragment).load(it).into(icon)
                }
                if (bean.isHistory == true) {
                    icon.setColorFilter(Color.parseColor("#9EA6F3"))
                }
                tvCount.text = bean.count
                tv.text = bean.menuName ?: ""
                // The tag shows "历史 N" only when `hisCount` is neither empty, null nor "0".
                if (bean.hisCount.isNullOrEmpty() || bean.hisCount == "0") {
                    tvTag.setVisibility(View.GONE)
                } else {
                    tvTag.setVisibility(View.VISIBLE)
                    tvTag.text = "历史 ${bean.hisCount}"
                }

                // A non-empty `day` takes over the tag and shows it even if `hisCount` hid it.
                // With hisCount "5" and a non-empty day, the tag shows the day.
                if (!bean.day.isNullOrEmpty()) {
                    tvTag.setVisibility(View.VISIBLE)
                    tvTag.text = bean.day
                }

                // Enabled only when count isn't "0" and a path exists. A null count counts as not
                // "0". A disabled root doesn't fire the click listener, and its icon and label are
                // dimmed to 0.3.
                if (bean.count != "0"&& bean.path!=null) {
                    root.isEnabled = true
                    icon.alpha = 1f
                    tv.alpha = 1f
                } else {
                    root.isEnabled = false
                    icon.alpha = 0.3f
                    tv.alpha = 0.3f
                }
            }
        }
    }

    /**
     * Acts only when the presenter's own `type` is "1" and its `itemData` has a `subjectId`. It
     * builds a front URL with firmname and entityId, adding type=history when `isHistory` is set.
     * From the icon grid only `path` is passed, so `isHistory` stays false there.
     */
    private fun toFront(path: String?, info: String? = null, isHistory: Boolean = false) {

        if(mPresenter.type=="1"){
            mPresenter.itemData?.subjectId?.let {
                val url = FrontURLBuilder(
                    path ?: "",
                    "firmname" to (mPresenter.itemData?.subjectName ?: ""),
                    "entityId" to it.toString(),
                ).run {
                    if (isHistory) {
                        addParam("type", "history")
                    }
                    build()
                }
                AppManager.toFront(requireActivity(), url, info)
            }
        }

    }

    /**
     * `binding` is lateinit and assigned here, so any access before this call throws.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutAssetsStatusBinding.inflate(inflater)
        entityId = entityClueEnt.subjectId ?: 0
        personId = entityClueEnt.subjectId ?: 0
        return binding.root
    }

    override fun initView() {
        // Reacts only to events from other senders. A null status changes nothing, true shows the
        // cancel button and false shows the add button. The parsed clue's monitor flag is updated
        // to match.
        FlowBus.with<EventMonitorAddRefresh>(EVENT_REFRESH_MONITOR_STATUS)
            .register(this){
                if(it.from!="AssetsStatusFragment"){
                    if(it.status==true){
                        binding.bntAdd?.setVisibility(View.GONE)
                        binding.btnUnmonitor?.setVisibility(View.VISIBLE)
                        entityClueEnt.monitor = true
                    }else if(it.status==false){
                        binding.bntAdd?.setVisibility(View.VISIBLE)
                        binding.btnUnmonitor?.setVisibility(View.GONE)
                        entityClueEnt.monitor = false
                    }
                }
            }

        // A null subjectType becomes "null". That matches neither "1" nor "2", and the add and
        // cancel monitor handlers then do nothing.
        type = entityClueEnt.subjectType.toString()
        val logoUrl = entityClueEnt.logoUrl?:""
        val subTitle = entityClueEnt.subjectName?:""

        if(entityClueEnt.monitor==true){
            binding.btnUnmonitor.setVisibility(View.VISIBLE)
            binding.bntAdd.setVisibility(View.GONE)
        }else{
            binding.btnUnmonitor.setVisibility(View.GONE)
            binding.bntAdd.setVisibility(View.VISIBLE)
        }

        binding.tvName.text = subTitle

        // With no logo, a text avatar shows the first letter of the name, for example "ABC" gives
        // "A". Its background is `logoColor` when set, otherwise a random colour.
        if (logoUrl.isEmpty()) {
            binding.imgIcon.setVisibility(View.GONE)
            binding.tvIcon.setVisibility(View.VISIBLE)
            if (subTitle.isNotEmpty()) {
                binding.tvIcon.text = subTitle[0].toString()
            }

            if(entityClueEnt.logoColor.isNullOrEmpty()){
                ViewTool.setBackcolorRandom(binding.tvIcon)
            }else{
                binding.tvIcon.setBackgroundColor(Color.parseColor(entityClueEnt.logoColor))
            }
        } else {
            binding.imgIcon.setVisibility(View.VISIBLE)
            binding.tvIcon.setVisibility(View.GONE)
            Glide.with(this).load(logoUrl).into(binding.imgIcon)
        }

        // Types other than "1" and "2" do nothing on click.
        binding.clTop.setOnClickListener {
            if(type=="1"){
                AppManager.toEntInfo(requireActivity(), entityClueEnt.subjectName?:"", entityClueEnt.subjectId.toString())
            }else if(type=="2"){
                AppManager.toPersonInfo(requireActivity(), "", entityClueEnt.subjectName?:"", "", entityClueEnt.subjectId.toString())
            }
        }

        val subjectName = entityClueEnt.subjectName?:""
        // Captured once here, so the click handlers below use these values, with 0 when
        // `subjectId` is null.
        val subjectId = entityClueEnt.subjectId?:0L
        binding.bntAdd.setOnClickListener {
            val typeInt = type.toIntOrNull() ?: return@setOnClickListener
            // On 200, the buttons are flipped, the flag is set and an add event is broadcast. The
            // list picker popup then opens, and only its success posts the list refresh, reusing
            // the same event object. Any other code only shows the message.
            mPresenter.addMonitor(subjectId, typeInt){ code: Int, msg: String ->
                if (code==200){
                    showToast(msg)
                    binding.bntAdd.setVisibility(View.GONE)
                    binding.btnUnmonitor.setVisibility(View.VISIBLE)
                    entityClueEnt.monitor = true
                    var info = EventMonitorAddRefresh()
                    info.status = entityClueEnt.monitor
                    info.from ="AssetsStatusFragment"
                    FlowBus.with<EventMonitorAddRefresh>("EVENT_ADD_MONITOR_REFRSH").post(MainScope(),info)

                    AddAssetMonitorListPopup(getActivity() as BaseActivity).showMultiple(
                        binding.clTop,
                        subjectId.toString(),
                        subjectName?:"",
                        type?:"",
                        entityClueEnt.logoUrl ?: ""
                    ){ code: Int, extra: String?, msg: String? ->
                        if(code==200){
                            if(msg!=null){
                                showToast(msg)
                            }
                            FlowBus.with<EventMonitorAddRefresh>(EVENT_REFRESH_MONITOR_LIST).post(MainScope(),info)
                        }else{
                            if(msg!=null){
                                showToast(msg)
                            }
                        }

                    }
                }else{
                    showToast(msg)
                }

            }
        }

        //监控设置
        binding.btnUnmonitor.setOnClickListener {
            // The popup returns an index: 0 goes to the monitor list, 1 cancels monitoring, 2
            // manages groups and 3 opens rule settings.
            MonitorSettingPopup(requireActivity()).show(binding.btnUnmonitor){
                when(it){
                    0->{
                        // Posts an empty String on the go-to-list channel, then closes the host
                        // activity.
                        FlowBus.with<String>("EVENT_GO_MONITOR_LIST").post(MainScope(),"")
                        getActivity()?.finish()
                    }
                    1->{//取消监控
                        val typeInt = type.toIntOrNull() ?: return@show
                        // On 200, the buttons are flipped back and both the add-refresh and
                        // list-refresh events are posted. Otherwise only the message is shown.
                        mPresenter.deleteMonitor(subjectId, typeInt){ code: Int, message: String ->
                            if (code==200){
                                showToast(message)
                                binding.bntAdd.setVisibility(View.VISIBLE)
                                binding.btnUnmonitor.setVisibility(View.GONE)
                                entityClueEnt.monitor = false
                                var info = EventMonitorAddRefresh()
                                info.status = entityClueEnt.monitor
                                info.from ="AssetsStatusFragment"
                                FlowBus.with<EventMonitorAddRefresh>("EVENT_ADD_MONITOR_REFRSH").post(MainScope(),info)
                                FlowBus.with<EventMonitorAddRefresh>(EVENT_REFRESH_MONITOR_LIST).post(MainScope(),info)
                            }else{
                                showToast(message)
                            }
                        }
                    }
                    2->{//管理分组
                        // A known list id above 0 asks for groups directly. Otherwise the id is
                        // first looked up with `getClueMonitorInfo`, and the returned code is not
                        // checked.
                        val monitorListId = entityClueEnt.monitorListId ?: 0L
                        if (monitorListId > 0L){
                            mPresenter.requestGroup(monitorListId){
                                // Skips posting once the fragment is detached, since the handler
                                // would use `requireActivity()`.
                                if (!isAdded) return@requestGroup
                                Message().let {
                                    it.what = MSG_SHOW_GROUP
                                    it.obj = monitorListId.toString()
                                    handler.sendMessage(it)
                                }
                            }
                        }else{
                            if(type=="1"){
                                mPresenter.getClueMonitorInfo(entityClueEnt.subjectId.toString(), type.toInt()){
                                    code: Int, mlistId: Long ->
                                    entityClueEnt.monitorListId = mlistId
                                    mPresenter.requestGroup(mlistId){
                                        if (!isAdded) return@requestGroup
                                        Message().let {
                                            it.what = MSG_SHOW_GROUP
                                            it.obj = mlistId.toString()
                                            handler.sendMessage(it)
                                        }
                                    }
                                }
                            }else if(type=="2"){
                                mPresenter.getClueMonitorInfo(entityClueEnt.subjectId.toString(), type.toInt()){
                                        code: Int, mlistId: Long ->
                                    mPresenter.requestGroup(mlistId){
                                        if (!isAdded) return@requestGroup
                                        Message().let {
                                            it.what = MSG_SHOW_GROUP
                                            it.obj = mlistId.toString()
                                            handler.sendMessage(it)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    3->{//规则设置
                        startActivity(Intent(getActivity(), SettingAssetClueActivity::class.java))
                    }

                }
            }
        }
        // Fetches the feature sections. The callback only posts `MSG_REFRESH_LIST`, and the
        // handler then builds `ContentAdapter` from `functionlist`.
        mPresenter.requestfuction {
            if (!isAdded) return@requestfuction
            val msg = Message()
            msg.what = MSG_REFRESH_LIST
            handler.sendMessage(msg)
        }
    }

    /**
     * Closing this screen closes the whole host activity.
     */
    override fun finish() {
        getActivity()?.finish()
    }
}
