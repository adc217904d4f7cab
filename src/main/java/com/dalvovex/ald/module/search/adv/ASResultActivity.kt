/*
 * Shows the results of an advanced enterprise search together with the filters that produced it.
 * onCreate parses the filter passed in the intent, and initSelectView turns it into two things:
 * the request body mData and the list of chip texts for the chosen options. doSearch hands mData
 * to the presenter, which calls refreshList for each loaded page and refreshContact for extra
 * phone numbers. ResultAdapter renders each enterprise row and nests a TagAdapter for its labels.
 * Paging state is split: the presenter tracks nowPage, while count holds the total number of pages
 * computed in refreshList.
 */
package com.dalvovex.ald.module.search.adv

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemAdvSearchEnterpriseBinding
import com.dalvovex.ald.databinding.ItemSearchAdvResultOptionBinding
import com.dalvovex.ald.databinding.ItemTagsBinding
import com.dalvovex.ald.databinding.LayoutAdvResultBinding
import com.dalvovex.ald.module.enterpriseInfo.dialog.EntDetailBaseInfoDialog
import com.dalvovex.ald.module.enterpriseInfo.entity.ContactListBean
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntContact
import com.dalvovex.ald.module.follow.FollowManager
import com.dalvovex.ald.module.search.adv.entity.AdvSearchBodyEntity
import com.dalvovex.ald.module.search.adv.entity.EntityAdvSearchResult
import com.dalvovex.ald.module.search.adv.entity.EntityFilterData
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.LeaderListShowDialog

class ASResultActivity :  BaseActivity(), ASResultContract.V {
    override val mPresenter: ASResultContract.P = ASResultPresenter(this)
    /**
     * Request body for every search on this screen. initSelectView fills it once, and both
     * pull-to-refresh and load-more send it as is. It starts non-null and nothing here sets it to
     * null, so the null checks before each search always pass.
     */
    private var mData: AdvSearchBodyEntity? = AdvSearchBodyEntity()
    /**
     * Total page count from the last refreshList call. It starts at 0, so a load-more before the
     * first result arrives just closes the footer.
     */
    private var count = 0
    /**
     * Holds the most recent leader list dialog; each tap on a row with several leaders replaces it
     * with a new instance.
     */
    private var leaderdialog: LeaderListShowDialog? = null

    /**
     * initView must assign this before onCreate's body reads it; otherwise any access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : LayoutAdvResultBinding

    override fun initView() {
        binding = LayoutAdvResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBack() }
    }

    /**
     * The order matters: the filter is parsed and mData filled before any listener can fire or the
     * first search starts, so every request carries the chosen conditions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data: Bundle? = intent.extras
        // Parses the JSON text stored under the "data" extra; the !! below throws a
        // NullPointerException if parsing yields null.
        val mEntityFilterData = JSON.parseObject(data?.getString("data"), EntityFilterData::class.java)
        initSelectView(mEntityFilterData!!)

        binding.refreshLayout.setOnRefreshListener {
            if (mData != null) doSearch(mData!!)
        }
        // The next page is requested only while the presenter's nowPage is below count; otherwise
        // the footer is closed at once so it does not keep spinning.
        binding.refreshLayout.setOnLoadMoreListener {
            if (mPresenter.nowPage < count) {
                if (mData != null) doSearch(mData!!, true)
            } else {
                it.finishLoadMore()
            }
        }
        // The first search runs with isLoadMore false, so it asks for the first page.
        if (mData != null) doSearch(mData!!)
    }

    /**
     * Thin wrapper that always returns true; no caller here uses the result.
     */
    private fun doSearch(data: AdvSearchBodyEntity, isLoadMore: Boolean = false): Boolean {
        mPresenter.doSearch(isLoadMore,data)
        return true
    }

    /**
     * The presenter calls this after a page is loaded. It reads the presenter's info and infolist
     * directly rather than taking them as arguments.
     */
    override fun refreshList(isLoadMore: Boolean) {
        val mInfo = mPresenter.info
        val mInfoList = mPresenter.infolist
        var pageCount: Int? = mInfo?.pageMeta?.totalNum
        // This must match the pageSize that initSelectView sets on mData, or count will not
        // reflect the real number of pages.
        val pageSize = 20
        // number of pages, 20 results per page
        pageCount = if (pageCount != null && pageCount > 0) (if (pageCount % pageSize > 0) pageCount / pageSize + 1 else pageCount / pageSize) else 0
        // Worked example: a totalNum of 45 gives 45 % 20 = 5, so 45 / 20 + 1 = 3 pages; 40 gives 2
        // pages; null or 0 gives 0, which stops load-more at once.
        count = pageCount
        // The total is wrapped in a red font tag, and Html.fromHtml turns it into styled text.
        val strCount = "搜索到<font color='red'> " + mInfo?.pageMeta?.totalNum + " </font>家企业"
        binding.tvCount.setText(Html.fromHtml(strCount))
        // Only the indicator matching the action that started this search is closed.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // When there are no results, only listResult is hidden and the empty view shown;
        // viewResult keeps whatever visibility it already had.
        if (mInfoList.isNullOrEmpty()) {
            binding.listResult.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
        } else {
            binding.viewResult.visibility = View.VISIBLE
            binding.listResult.visibility = View.VISIBLE
            binding.viewEmpty.visibility = View.GONE
            // Refresh and first load get a fresh adapter. Load-more only notifies the existing
            // one, which shows the new page only if the presenter appended to the same list object
            // the adapter was built with.
            if (binding.listResult.adapter == null || !isLoadMore) {
                binding.listResult.adapter = ResultAdapter(mInfoList)
            } else {
                binding.listResult.adapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * Listeners are attached once per view holder, in onCreateViewHolder. They look up the row
     * through bindingAdapterPosition at click time, so a recycled holder acts on the row it
     * currently shows.
     */
    inner class ResultAdapter(var data: MutableList<EntityAdvSearchResult.PageDataBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemAdvSearchEnterpriseBinding.inflate(layoutInflater,parent,false)
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // Navigates only when both orgInfo and orgId are present; otherwise the tap does
                // nothing.
                data[holder.bindingAdapterPosition].orgInfo?.orgId?.toLong()?.let {
                    AppManager.toEntInfo(this@ASResultActivity, "", it.toString())
                }
            }
            binding.llFollow.setOnClickListener {
                val mResultBean = data[holder.bindingAdapterPosition]
                // The follow state is read back from the label text set in onBindViewHolder, so
                // the strings in both places must stay identical. "关注" opens the add dialog; any
                // other text opens the delete dialog.
                if (binding.tvAddFollow.text == "关注") {
                    mResultBean.orgInfo?.orgId?.toLong()?.let {
                        FollowManager.showFollowAddDialog(this@ASResultActivity, 1, it.toString(), "")
                    }
                } else {
                    // If followId is null, the delete dialog still opens, but with an empty id
                    // list.
                    val followIds = arrayListOf<String>()
                    if (mResultBean.followId != null) {
                        followIds.add(mResultBean.followId!!)
                    }
                    FollowManager.showFollowDeleteDialog(this@ASResultActivity, followIds, "1")
                }
            }
            binding.tvMoreTelphone.setOnClickListener {
                // The lookup runs only when a primary phone exists, matching the visibility rule
                // in onBindViewHolder. A missing orgId is passed as the text "null", and a missing
                // name as an empty string.
                if (!data[holder.bindingAdapterPosition].orgInfo?.phone.isNullOrEmpty()) {
                    mPresenter.getMoreTel(data[holder.bindingAdapterPosition].orgInfo?.orgId.toString(), data[holder.bindingAdapterPosition].orgInfo?.orgName ?: "")
                }
            }
            binding.llPhone.setOnClickListener {
                val phone = data[holder.bindingAdapterPosition].orgInfo?.phone
                if (phone != null) {
                    // Dials the stored phone text as is, without reformatting it.
                    AppManager.externalDial(phone)
                }
            }
            binding.tvLegalName.setOnClickListener {
                val mResultBean = data[holder.bindingAdapterPosition]
                // Several leaders open a list dialog whose title is the leader type name followed
                // by the count. A single leader navigates by category: 1 opens an enterprise page,
                // 2 opens a person page, and any other category does nothing.
                if (!mResultBean.leaderVec?.leaderList.isNullOrEmpty()) {
                    if (mResultBean.leaderVec?.leaderList!!.size > 1) {
                        leaderdialog = LeaderListShowDialog(activity)
                        val tile = "${mResultBean.leaderVec?.leaderTypeName}${mResultBean.leaderVec?.leaderList?.size}"
                        mResultBean.leaderVec?.leaderList?.let { leaderdialog?.show(tile, it) }
                    } else {
                        val name = mResultBean.leaderVec?.leaderList?.get(0)?.name
                        val id = mResultBean.leaderVec?.leaderList?.get(0)?.leaderId
                        val cate = mResultBean.leaderVec?.leaderList?.get(0)?.leaderCategory
                        when (cate) {
                            1 -> {
                                if (name != null) {
                                    AppManager.toEntInfo(activity, name, id.toString())
                                }
                            }
                            2 -> {
                                if (name != null) {
                                    AppManager.toPersonInfo(activity, "", name, "", id.toString())
                                }
                            }
                        else -> {
                        }
                        }

                    }

                }

            }

            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Every branch sets both sides of each visibility pair, because recycled holders would
         * otherwise keep the previous row's state.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val mResultBean = data[position]
            val binding = ItemAdvSearchEnterpriseBinding.bind(holder.itemView)
            val orgName = mResultBean.orgInfo?.orgName
            val orgLogo = mResultBean.orgInfo?.logo?:""
            // With a logo URL, Glide loads the image. Without one, a text badge shows the first
            // character of the name on either the given color or a random one.
            if (orgLogo.length > 0) {
                binding.imgIcon.visibility = View.VISIBLE
                binding.tvIcon.visibility = View.GONE
                Glide.with(activity).load(orgLogo).into(binding.imgIcon)
            } else {
                binding.imgIcon.visibility = View.GONE
                binding.tvIcon.visibility = View.VISIBLE
                if (!orgName.isNullOrEmpty()) {
                    binding.tvIcon.text = orgName[0].toString()
                }
                if (!mResultBean.orgInfo?.logoColor.isNullOrEmpty()) {
                    // Color.parseColor throws IllegalArgumentException for color text it cannot
                    // parse.
                    binding.tvIcon.setBackgroundColor(Color.parseColor(mResultBean.orgInfo?.logoColor))
                } else {
                    ViewTool.setBackcolorRandom(binding.tvIcon)//背景随机颜色
                }
            }
            binding.tvName.text = TextTool.StringTreatment(orgName)
            var legal: String? = ""
            // Joins all leader names with "、", so leaders A and B give "A、B". With no leaders,
            // legal stays an empty string before TextTool.StringTreatment.
            if (mResultBean.leaderVec?.leaderList != null && mResultBean.leaderVec?.leaderList!!.isNotEmpty()) {
                for ((index, leader) in mResultBean.leaderVec!!.leaderList!!.withIndex()) {
                    legal = if (index == 0) {
                        "${leader.name}"
                    } else {
                        "$legal、${leader.name}"
                    }
                }
            }
            binding.tvLegalName.text = TextTool.StringTreatment(legal)
            // The capital and its currency are joined with no separator; a missing currency adds
            // nothing.
            binding.tvRegisterCapital.text = TextTool.StringTreatment(mResultBean.orgInfo?.regCap)+"${mResultBean.orgInfo?.regCapCur ?: ""}"
            binding.tvIncorporationTime.text = TextTool.StringTreatment(mResultBean.orgInfo?.incDate)
            binding.tvCorpPhone.text = TextTool.StringTreatment(mResultBean.orgInfo?.phone)
            // The more-numbers button uses the same phone check as its click handler.
            if (mResultBean.orgInfo?.phone.isNullOrEmpty()) {
                binding.tvMoreTelphone.visibility = View.GONE
            } else {
                binding.tvMoreTelphone.visibility = View.VISIBLE
            }
            // Only followStatus 2 shows the followed state; every other value, including null,
            // shows the follow button. The texts set here drive the click branch in
            // onCreateViewHolder.
            if (mResultBean.followStatus == 2) {
                binding.tvAddFollow.text = "已关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_followed)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color._999))//关注的值
            } else {
                binding.tvAddFollow.text = "关注"
                binding.imgAddFollow.setBackgroundResource(R.mipmap.icon_add_line_blue)
                binding.tvAddFollow.setTextColor(resources.getColor(R.color.color_blue_547aff))
            }
            if (mResultBean.labels.isNullOrEmpty()) {
                binding.listTag.visibility = View.GONE
            } else {
                binding.listTag.visibility = View.VISIBLE
                // A new TagAdapter is created on every bind, so the nested list always holds
                // exactly this row's labels.
                binding.listTag.adapter = mResultBean.labels?.let { TagAdapter(it) }
            }
        }
    }

    /**
     * Renders one row's labels as colored chips.
     */
    inner class TagAdapter(var data: MutableList<EntityAdvSearchResult.PageDataBean.LabelsBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var binding = ItemTagsBinding.inflate(layoutInflater,parent,false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            var binding = ItemTagsBinding.bind(holder.itemView)
            binding.root.visibility = View.VISIBLE
            val labelsBean = data[position]
            binding.tv.text = TextTool.StringTreatment(labelsBean.name)

            // Type 1 is blue and type 2 is red. Type 0 is colored by its name: "注销" is checked
            // before "吊销", so a name containing both is shown in orange. Other types set neither
            // background nor color, so the view keeps whatever styling it had when it was
            // recycled.
            when (labelsBean.type) {
                1 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_blue)
                    binding.tv.setTextColor(getColor(R.color.color_tag_blue))
                }
                2 -> {
                    binding.tv.setBackgroundResource(R.drawable.shape_tag_red)
                    binding.tv.setTextColor(getColor(R.color.color_tag_red))
                }
                0 -> {
                    if (labelsBean.name?.contains("注销") == true) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_orange_stoke)
                        binding.tv.setTextColor(getColor(R.color.color_tag_orange))
                    } else if (labelsBean.name?.contains("吊销") == true) {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_red_stoke)
                        binding.tv.setTextColor(getColor(R.color.color_tag_red))
                    } else {
                        binding.tv.setBackgroundResource(R.drawable.shape_tag_green_stoke_r3)
                        binding.tv.setTextColor(getColor(R.color.color_tag_green))
                    }
                }
            else -> {
            }
            }
        }
    }

    /**
     * Fills mData's request fields and, at the same time, the chip texts in selectList. It must
     * run before the first doSearch, since every search sends mData as built here. mData is never
     * reset, so calling this again would append to the same vector fields.
     */
    fun initSelectView(data: EntityFilterData) {
        val selectList: ArrayList<String> = arrayListOf()
        mData?.pageSize = 20
        mData?.matchType = data.matchType
        mData?.queryBoss = false
        if (!data.key.isNullOrEmpty()) {
            selectList.add(data.key.toString())
            mData?.keyword = data.key
        }
        // A custom date range needs both ends. The chip shows the raw input, while the request
        // gets DateTool.chengeSIMPLY2ADV output. Entry 0 joins incDateTypeVec only when both
        // converted ends are non-empty.
        if (!data.querystarttime.isNullOrEmpty() && !data.queryendtime.isNullOrEmpty()) {

            val mDateStr = data.querystarttime + "-" + data.queryendtime
            val start = if (data.querystarttime != null) DateTool.chengeSIMPLY2ADV(data.querystarttime!!) else null
            val end = if (data.queryendtime != null) DateTool.chengeSIMPLY2ADV(data.queryendtime!!) else null
            selectList.add(mDateStr)
            if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
                mData?.incDateRange = "$start-$end"
                mData?.incDateTypeVec?.add(0)
            }
        }
        // Worked example: min "100" and max "500" give the chip "100-500万" and regCapRange
        // "100-500", plus entry 0 in regCapLevelVec.
        if (!data.registercapitalmin.isNullOrEmpty() && !data.registercapitalmax.isNullOrEmpty()) {
            selectList.add(data.registercapitalmin + "-" + data.registercapitalmax+"万")
            mData?.regCapRange = data.registercapitalmin + "-" + data.registercapitalmax
            mData?.regCapLevelVec?.add(0)
        }
        if (!data.industry?.name.isNullOrEmpty()) {
            data.industry?.name?.let { selectList.add(it) }
            if (data.industry?.code != null) {
                mData?.industryType = data.industry?.code.toString()
            }
        }
        if (!data.region?.name.isNullOrEmpty()) {
            data.region?.name?.let { selectList.add(it) }
            if (data.region?.code != null) {
                val regionid = data.region?.code.toString()
                // code.toString() turns null into "null", so that text is rejected along with an
                // empty one. toInt throws NumberFormatException for a non-numeric code.
                if (regionid.isNotEmpty() && regionid != "null") {
                    mData?.region = regionid.toInt()
                }
            }
        }
        // The date, type, institution and fund groups share one rule. A selected entry counts only
        // when its name is not "不限" and its code text is non-empty. Its name becomes a chip, and
        // its code, parsed with toInt, joins the matching vector, so a non-numeric code throws.
        data.date?.forEach {
            if (it.select == true) {
                if (it.name != "不限") {
                    if (it.code.toString().isNotEmpty()) {
                        it.name?.let { s -> selectList.add(s) }
                        val mid = it.code.toString().toInt()
                        mData?.incDateTypeVec?.add(mid)
                    }
                }
            }
        }
        data.type?.forEach {
            if (it.select == true) {
                if (it.name != "不限") {
                    if (it.code.toString().isNotEmpty()) {
                        it.name?.let { s -> selectList.add(s) }
                        val mid = it.code.toString().toInt()
                        mData?.econTypeVec?.add(mid)
                    }
                }
            }
        }
        data.institution?.forEach {
            if (it.select == true) {
                if (it.name != "不限") {
                    if (it.code.toString().isNotEmpty()) {
                        it.name?.let { s -> selectList.add(s) }
                        val mid = it.code.toString().toInt()
                        mData?.categoryVec?.add(mid)
                    }
                }
            }
        }
        data.fund?.forEach {
            if (it.select == true) {
                if (it.name != "不限") {
                    if (it.code.toString().isNotEmpty()) {
                        it.name?.let { s -> selectList.add(s) }
                        val mid = it.code.toString().toInt()
                        mData?.regCapLevelVec?.add(mid)
                    }
                }
            }
        }
        // Status is two-level: only selected children are read, and the parent groups add nothing.
        // There is no "不限" or empty-code check here.
        data.status?.forEach {
            if (!it.children.isNullOrEmpty()) {
                it.children?.forEach { n ->
                    if (n.select == true) {
                        n.name?.let { s -> selectList.add(s) }
                        val mid = n.code.toString().toInt()
                        mData?.regStatusVec?.add(mid)
                    }
                }
            }
        }
        // insuredNumber, list_status and sector add every selected entry, without the "不限" and
        // empty-code checks used in the groups above.
        data.insuredNumber?.forEach {
            if (it.select == true) {
                it.name?.let { s -> selectList.add(s) }
                val mid = it.code.toString().toInt()
                mData?.sipCountLevelVec?.add(mid)
            }
        }
        val minority = data.minority
        val majority = data.majority
        var sipCountRangeStr = ""
        // A head-count range needs both bounds. For example, minority "10" and majority "50" give
        // the chip "10-50 人", sipCountRange "10-50" and entry 0 in sipCountLevelVec.
        if (!minority.isNullOrEmpty() && !majority.isNullOrEmpty()) {
            sipCountRangeStr = minority + "-" + majority + " 人"
        }
        if (sipCountRangeStr.isNotEmpty()) {
            selectList.add(sipCountRangeStr)
            mData?.sipCountLevelVec?.add(0)
            mData?.sipCountRange = data.minority + "-" + data.majority
        }
        data.list_status?.forEach {
            if (it.select == true) {
                it.name?.let { s -> selectList.add(s) }
                val mid = it.code.toString().toInt()
                mData?.listStatusVec?.add(mid)
            }
        }
        data.sector?.forEach {
            if (it.select == true) {
                it.name?.let { s -> selectList.add(s) }
                val mid = it.code.toString().toInt()
                mData?.listingSectorVec?.add(mid)
            }
        }
        // haveNotEmail has three states: true gives the chip "有", false gives "无", and null adds
        // no chip and leaves hasEmail unset.
        var email = ""
        if (data.haveNotEmail == true) {
            email = "有"
        } else if (data.haveNotEmail == false) {
            email = "无"
        }
        if (email.isNotEmpty()) {
            selectList.add(email)
            mData?.hasEmail = data.haveNotEmail
        }
        val optionAdapter = OptionAdapter(selectList)
        // The "已选" count equals the number of chip texts collected above, not the number of
        // request fields set.
        val str = "已选 " + optionAdapter.itemCount
        binding.tvArg.text = str
        binding.listArgs.setAdapter(optionAdapter)
    }

    /**
     * Shows the chip strings as a plain list with no click handling.
     */
    inner class OptionAdapter(private val options: MutableList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var binding = ItemSearchAdvResultOptionBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            var binding = ItemSearchAdvResultOptionBinding.bind(holder.itemView)
            binding.tv.text = options[position]
        }
    }





    /**
     * Presenter callback for getMoreTel. It wraps all numbers in a single group labelled "电话号码",
     * whose total is the list size. An empty list still opens the dialog, just with no groups.
     */
    override fun refreshContact(it: List<EntityEntContact.ListBean>, entityid: String, entityname: String) {
        val mList = arrayListOf<ContactListBean>()
        if (it.isNotEmpty()) {
            var bean = ContactListBean()
            bean.name = "电话号码"
            bean.total = it.size
            bean.items = it
            mList.add(bean)
        }
        val dialog = EntDetailBaseInfoDialog(this, mList, entityid, entityname, false, 800) {}
        dialog.show()
    }

}
