/*
 * Shows one monitored subject, a company when type is 1 and a person when it is 2, as a header
 * with name, icon and monitoring toggle above a refreshable, paged list of risk events. doSearch
 * parses a JSON key into the id and name fields, and initView then builds the header, wires the
 * listeners and makes the first request, so doSearch has to run first for those fields to hold
 * values. FlowBus events later overwrite the name, id, logo and monitoring state. Adding or
 * removing monitoring posts the result back on the _BACK channels. requestList asks the presenter
 * for data, and refreshRisk turns the presenter's info and total into a page count and three
 * nested adapters.
 */
package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.ItemMonitorRiskEventBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskFirstListBinding
import com.dalvovex.ald.databinding.ItemMonitorRiskTextListBinding
import com.dalvovex.ald.databinding.LayoutMonitorSubjectFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityMonitorSubject
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.entity.MonitorOption
import com.dalvovex.ald.module.personInfo.entity.EntityPersonInfo
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.CommonAlertDialog
import com.dalvovex.ald.widget.OptionPopup
import kotlinx.coroutines.MainScope

/**
 * The presenter built below receives this instance, and refreshRisk and the load-more listener
 * read the info, total and nowPage it exposes.
 */
class MonitorSubjectFragment() : BaseListFragment(),MonitorSubjectFragmentContract.V{

    // type goes into the arguments, so a fragment the system recreates keeps it; the callback
    // lives only on this instance, and a recreated one has the no-op default.
    constructor(type: Int, callback: (String) -> Unit) : this() {
        arguments = Bundle().apply { putInt("type", type) }
        this.callback = callback
    }

    /**
     * RiskAdapter uses this to open an event's h5Path; the cast throws if the host activity is not
     * a BaseActivity.
     */
    val act: BaseActivity get() = requireActivity() as BaseActivity
    /**
     * Read from the arguments on every access; a missing key yields 0, which takes the non-company
     * paths in initView and requestList.
     */
    val type: Int get() = requireArguments().getInt("type")
    var callback: (String) -> Unit = {}

    internal  lateinit var binding: LayoutMonitorSubjectFragmentBinding//布局
    override val mPresenter: MonitorSubjectFragmentContract.P = MonitorSubjectFragmentPresenter(this)
    private var initFlag: Boolean = false//初始化标记
    /**
     * Page count that refreshRisk derives from the total; the load-more listener only requests
     * while the presenter's nowPage is below it.
     */
    private var count: Int = 0
    val options = MonitorOption()//监控选项
    private var optionPopup: OptionPopup? = null//选项条
    /**
     * These fields start empty and are filled by doSearch; the detail events registered in
     * initView can later overwrite the names and ids.
     */
    private var entityId:String="" //实体ID
    private var entityname:String="" //实体企业名称
    private var isListed:String="" //是否上市
    private var personNumber:String="" //人员编号
    private var personname:String="" //人员名称

    /**
     * Keys passed to FlowBus.with: initView registers on the plain keys, and the two _BACK keys
     * are the ones this fragment posts to after adding or removing monitoring.
     */
    private var EVENT_ENTNAME_MONITOR="EVENT_ENTNAME_MONITOR"//企业名变更
    private var EVENT_PERNAME_MONITOR_PERSON="EVENT_PERNAME_MONITOR_PERSON"//人员名变更
    private var EVENT_POST_ENTITY_DETAIL="EVENT_POST_ENTITY_DETAIL"//拿到实体ID
    private var EVENT_POST_PERSON_DETAIL="EVENT_POST_PERSON_DETAIL"//拿到人员ID
    private var EVENT_POST_ENTITY_MONITOR="EVENT_POST_ENTITY_MONITOR"//拿到企业监控状态
    internal var EVENT_POST_ENTITY_MONITOR_BACK="EVENT_POST_ENTITY_MONITOR_BACK"//回传企业监控状态
    private var EVENT_POST_PERSON_MONITOR="EVENT_POST_PERSON_MONITOR"//拿到人员监控状态
    internal var EVENT_POST_PERSON_MONITOR_BACK="EVENT_POST_PERSON_MONITOR_BACK"//回传人员监控状态



    /**
     * Each field becomes empty when its key is absent, empty or the literal text "null", so
     * {"entityid":"123","name":"null"} gives entityId "123" and entityname "". If parsing yields
     * null, every safe call returns null and all fields become empty.
     */
    override fun doSearch(searchKey: String) {
        (arguments ?: Bundle().also { arguments = it }).putString("searchKey", searchKey)
        var jsonObject = JSON.parseObject(searchKey)
        entityId=if(!jsonObject?.getString("entityid").isNullOrEmpty() && jsonObject?.getString("entityid")!="null" )jsonObject?.getString("entityid").toString()else ""
        entityname=if(!jsonObject?.getString("name").isNullOrEmpty() && jsonObject?.getString("name")!="null" )jsonObject?.getString("name").toString()else ""
        personNumber=if(!jsonObject?.getString("personnumber").isNullOrEmpty() && jsonObject?.getString("personnumber")!="null" )jsonObject?.getString("personnumber").toString()else ""
        personname=if(!jsonObject?.getString("person").isNullOrEmpty() && jsonObject?.getString("person")!="null" )jsonObject?.getString("person").toString()else ""
        // Unlike the other fields, isListed is only checked for null or empty, so a literal "null"
        // is kept as-is.
        isListed=if(!jsonObject?.getString("isListed").isNullOrEmpty() )jsonObject?.getString("isListed").toString()else ""


    }

    /**
     * A fragment the system rebuilds gets no doSearch from its host; it reads the key that doSearch
     * kept in its arguments instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) arguments?.getString("searchKey")?.let { doSearch(it) }
    }

    /**
     * binding is lateinit, so any member that touches it before this has run throws.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutMonitorSubjectFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs once the view exists. Every FlowBus handler is registered with this fragment as owner,
     * and each handler ignores events meant for the other type.
     */
    override fun initView() {
        optionPopup = OptionPopup(requireActivity())
        var name=""
        if(type==1){
            name=entityname
        }else{
            name=personname
        }
        binding.tvName.text=name
        if(name.isNotEmpty()){
            // The first character of the name becomes the letter icon; an empty name leaves the
            // layout's default text.
            binding.tvIcon.text=(name[0]).toString()
        }
        //随机色块
        ViewTool.setBackcolorRandom(binding.tvIcon)

        initFlag=true

        //下拉刷新和上拉加载
        binding.refreshLayout.apply {
            setOnRefreshListener {
                requestList()
            }
            setOnLoadMoreListener {
                // With a total of 45, count is 3; once nowPage reaches 3 no request is sent and
                // only the load-more spinner is closed.
                if(mPresenter.nowPage<count){
                    requestList(true)
                }else{
                   finishLoadMore()
                }
            }
        }

        //监听企业名变更
        FlowBus.with<String>(EVENT_ENTNAME_MONITOR).register(this) {
            if(type==1){
                entityname=it
                binding.tvName.text=entityname
            }
        }

        //监听人员名变更
        FlowBus.with<String>(EVENT_PERNAME_MONITOR_PERSON).register(this) {
            if(type==2){
                personname=it
                binding.tvName.text=personname
            }
        }

        //监听企业详情ID下发
        FlowBus.with<EntityEntInfoNew.FirmInfoBean>(EVENT_POST_ENTITY_DETAIL).register(this) {
            if(type==1){
                it.orgName?.let { orgName -> entityname = orgName }
                it.orgId?.let { orgId -> entityId = orgId.toString() }
                // Inside this type 1 branch, content is always entityname.
                var content = if (type == 1) entityname else personname
                binding.tvName.text = content
                if(!it.logo.isNullOrEmpty()){
                    binding.tvIcon.visibility= View.GONE
                    binding.imgIcon.visibility= View.VISIBLE
                    // Glide is bound to this fragment, so the image load follows the fragment's
                    // lifecycle.
                    Glide.with(this).load(it.logo).into(binding.imgIcon)
                }else{
                    binding.tvIcon.visibility= View.VISIBLE
                    binding.imgIcon.visibility= View.GONE
                    // The letter icon is only updated when the name is non-empty; an empty name
                    // leaves its previous text.
                    if (content.length > 0) binding.tvIcon.text = (content[0]).toString()
                    if (!it.logoColor.isNullOrEmpty()) {
                        // A logoColor that Color.parseColor cannot read makes it throw
                        // IllegalArgumentException.
                        binding.tvIcon.setBackgroundColor(Color.parseColor(it.logoColor))
                    } else {
                        ViewTool.setBackcolorRandom(binding.tvIcon)
                    }
                }
            }
        }

        //监听人员详情ID下发
        FlowBus.with<EntityPersonInfo>(EVENT_POST_PERSON_DETAIL).register(this) {
            if(type==2){
                it.personName?.let { personName -> personname = personName }
                // personId is stored as personNumber, which the add and remove actions below send
                // as the person's id.
                it.personId?.let { personId -> personNumber = personId.toString() }
                var content = if (type == 1) entityname else personname
                binding.tvName.text = content
                binding.tvIcon.visibility= View.VISIBLE
                binding.imgIcon.visibility= View.GONE
                if (content.length > 0) binding.tvIcon.text = (content[0]).toString()
                if (! it.logoColor.isNullOrEmpty()) {
                    binding.tvIcon.setBackgroundColor(Color.parseColor(it.logoColor))
                } else {
                    ViewTool.setBackcolorRandom(binding.tvIcon)
                }
            }
        }


        //监听企业监控状态下发
        FlowBus.with<Int>(EVENT_POST_ENTITY_MONITOR).register(this) {
            if(type==1){
                // 1 means the subject is monitored; any other value shows the add button instead.
                if(it==1){
                    binding.viewMonitoring.visibility= View.VISIBLE
                    binding.viewAddMonitor.visibility= View.GONE
                }else{
                    binding.viewMonitoring.visibility= View.GONE
                    binding.viewAddMonitor.visibility= View.VISIBLE
                }

            }
        }

        //监听人员监控状态下发
        FlowBus.with<Int>(EVENT_POST_PERSON_MONITOR).register(this) {
            if(type==2){
                if(it==1){
                    binding.viewMonitoring.visibility= View.VISIBLE
                    binding.viewAddMonitor.visibility= View.GONE
                }else{
                    binding.viewMonitoring.visibility= View.GONE
                    binding.viewAddMonitor.visibility= View.VISIBLE
                }

            }
        }

        // When the user is not logged in, the tap only opens the login screen. Otherwise the
        // result code from requestAdd is forwarded unchanged on the matching _BACK channel before
        // the header switches to the monitoring state.
        binding.viewAddMonitor.setOnClickListener {
            if(LoginManager.isLogin()){
                if(type==1){
                    MonitorManager.requestAdd(entityId, type.toString(), false, 0, "", entityname) { code, type, groupName, startdate, enddate ->
                        FlowBus.with<Int>(EVENT_POST_ENTITY_MONITOR_BACK).post(MainScope(), code)
                        binding.viewMonitoring.visibility= View.VISIBLE
                        binding.viewAddMonitor.visibility= View.GONE
                    }
                }else if(type==2){
                    MonitorManager.requestAdd(personNumber, type.toString(), false, 0, "", personname) { code, type, groupName, startdate, enddate ->
                        FlowBus.with<Int>(EVENT_POST_PERSON_MONITOR_BACK).post(MainScope(), code)
                        binding.viewMonitoring.visibility= View.VISIBLE
                        binding.viewAddMonitor.visibility= View.GONE
                    }
                }
            }else{
                AppManager.toLogin(requireActivity())
            }
        }

        binding.viewMonitoring.setOnClickListener {
            // The confirmation text uses the local name captured when initView ran, so a later
            // rename through FlowBus does not change it.
            CommonAlertDialog.Builder()
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    if (!LoginManager.isLogin()) {
                        AppManager.toLogin(requireActivity())
                    } else {
                        if(type==1){
                            // The presenter's callback value is posted on the company _BACK
                            // channel, and then the header flips back to the add button.
                            mPresenter.requestDeleteMonitoring(type,entityId) {
                                FlowBus.with<Int>(EVENT_POST_ENTITY_MONITOR_BACK).post(MainScope(), it)
                                binding.viewMonitoring.visibility= View.GONE
                                binding.viewAddMonitor.visibility= View.VISIBLE
                            }
                        }else if(type==2){
                            mPresenter.requestDeleteMonitoring(type,personNumber) {
                                FlowBus.with<Int>(EVENT_POST_PERSON_MONITOR_BACK).post(MainScope(), it)
                                binding.viewMonitoring.visibility= View.GONE
                                binding.viewAddMonitor.visibility= View.VISIBLE
                            }
                        }

                    }
                }.setMessage("从监控列表移除“$name”")
                .show(requireActivity())
        }
            // Issued last, after the listeners and FlowBus handlers are in place; this is the
            // first load of the list.
            requestList()


    }



    //获取列表
    private fun requestList(isLoadMore: Boolean = false) {
       // Only companies fetch a list; for other types the refresh spinner is just stopped and the
       // list keeps its layout default.
       if(type==1){
           mPresenter.requestInfo(type,entityId,"",isLoadMore) {
               refreshRisk(isLoadMore)
           }
       }else{
           binding.refreshLayout.finishRefresh()
       }
    }

    //展示内容
    fun refreshRisk(isLoadMore: Boolean = false) {
        // Pages hold 20 rows here: a total of "45" gives 45/20 + 1 = 3 and "40" gives 2, while a
        // null or empty total gives 0. A non-numeric total makes toInt throw.
        var list=mPresenter.info
        var total=mPresenter.total
        count=if(!total.isNullOrEmpty()){
            if(total.toInt()%20==0){
                total.toInt()/20
            }else{
                total.toInt()/20+1
            }
        }else{
            0
        }
        // Closes whichever spinner started this request, whatever the result.
        if(isLoadMore){
            binding.refreshLayout.finishLoadMore()
        }else{
            binding.refreshLayout.finishRefresh()
        }
        dismissLoading()
        if (!list.isNullOrEmpty()) {
            binding.list.visibility = View.VISIBLE
            binding.viewEmpty.visibility=View.GONE
            // An adapter keeps the list it was built with, so notifying it shows new rows only
            // when mPresenter.info is that same list. A refresh always builds a new adapter over
            // the current list.
            if (binding.list.adapter != null && isLoadMore) {
                binding.list.adapter?.notifyDataSetChanged()
            } else {
                binding.list.adapter = FirstRiskAdapter(list)
            }
        } else {
            binding.list.visibility = View.GONE
            binding.viewEmpty.visibility=View.VISIBLE
        }
    }

//  一级分类风险列表适配器

    inner class FirstRiskAdapter(var data: List<EntityMonitorSubject.Row>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        //绑定布局
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskFirstListBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemMonitorRiskFirstListBinding.bind(holder.itemView)
            val firstRisk = data[position]
            // Only the first row's marker is selected.
            item.point.isSelected = position == 0
            if (!firstRisk.data.isNullOrEmpty()) {
                if (firstRisk.data?.size!! > 1) {
                    item.llMoreList.visibility = View.VISIBLE
                } else {
                    item.llMoreList.visibility = View.GONE
                }
                // subList(0, 1) gives a one-item view of the first event, and the more row is
                // shown only when more events exist.
                val list = firstRisk.data?.subList(0, 1)
                item.rvRiskFirst.setHasFixedSize(true)
                item.rvRiskFirst.adapter = list?.let { RiskAdapter(it) }

            } else {
                item.llMoreList.visibility = View.GONE
                item.rvRiskFirst.adapter = null
            }
            // The listener is reset on every bind, and the expanded state is not stored: rebinding
            // this position goes back to one event.
            item.llMoreList.setOnClickListener {
                it.visibility = View.GONE
                if (firstRisk.data != null) {
                    if (firstRisk.data?.size!! >= 2) {
                        item.rvRiskFirst.setHasFixedSize(true)
                        // This cast holds because a list of two or more items means the bind above
                        // installed a RiskAdapter.
                        val adapter = item.rvRiskFirst.adapter as RiskAdapter
                        adapter.data = firstRisk.data!!
                        adapter.notifyDataSetChanged()
                    }
                }
            }


        }
    }

//  二级分类风险列表适配器

    inner class RiskAdapter(var data: List<EntityMonitorSubject.Row.DataBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        //绑定布局
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskEventBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemMonitorRiskEventBinding.bind(holder.itemView)
            val riskEvent = data[position]
            item.tvName.text = TextTool.StringTreatment(riskEvent.itemName)
            item.tvDate.text = TextTool.StringTreatment(riskEvent.createTime)
            var type = ""
            // Only these three level strings set a tag colour and background; any other value
            // leaves type empty and sets neither here.
            when (riskEvent.riskLevel) {
                "低风险" ->{
                    type = "低风险"
                    item.tvType.setTextColor(resources.getColor(R.color.color_tag_green))
                    item.tvType.setBackgroundResource(R.drawable.shape_tag_green)
                }
                "高风险" -> {
                    type = "高风险"
                    item.tvType.setTextColor(resources.getColor(R.color.color_tag_red))
                    item.tvType.setBackgroundResource(R.drawable.shape_tag_red)
                }
                "提示风险" ->{
                    type = "提示风险"
                    item.tvType.setTextColor(resources.getColor(R.color.color_tag_blue))
                    item.tvType.setBackgroundResource(R.drawable.shape_tag_blue)
                }
            }
            item.tvType.text = TextTool.StringTreatment(type)
            item.root.setOnClickListener {
                // A null h5Path makes the tap do nothing.
                riskEvent.h5Path?.let { it1 -> AppManager.toFront(act, it1) }
            }
            // With a null dynamicContent the nested list gets no adapter and shows nothing.
            item.rvTextList.adapter = riskEvent.dynamicContent?.let { TextListAdapter(it) }

        }
    }

//  文本列表适配器

    inner class TextListAdapter(val data: List<EntityMonitorSubject.Row.DataBean.DynamicContent>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        //绑定布局
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorRiskTextListBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemMonitorRiskTextListBinding.bind(holder.itemView)
            val content = data[position]
            // A title "A" becomes "A：" with the value in normal weight; with no title, the title
            // view is hidden and the value is shown in bold instead.
            var str = if (!content.title.isNullOrEmpty()) content.title + "：" else ""
            if (str.isEmpty()) {
                item.tvTitle.visibility = View.GONE
                item.tvContent.setTypeface(null, Typeface.BOLD)
            } else {
                item.tvTitle.visibility = View.VISIBLE
                item.tvContent.setTypeface(null, Typeface.NORMAL)
            }
            item.tvTitle.text = str
            item.tvContent.text = TextTool.StringTreatment(content.fieldValue)
        }
    }


}
