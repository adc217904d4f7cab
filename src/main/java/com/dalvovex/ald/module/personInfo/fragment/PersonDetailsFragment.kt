/*
 * Shows a person's feature menu as grids of icons, built from the cached menu tree in
 * ComboManager.personfuction, and routes each tap to a screen, a clue-monitor lookup or an
 * entitlement check. The secondary constructor stores the person fields in arguments, and lazy
 * properties read them back on first use. initView picks the grids by tabValue: "1" fills the
 * first two, and any other value fills the third and marks its items as history. When the cached
 * tree is null or empty, initView only asks ComboManager to load it. IconAdapter draws each grid
 * and, on a tap, branches on clickFlag, userIdentity and the code that LoginManager.inspectEquity
 * reports.
 */
package com.dalvovex.ald.module.personInfo.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemInfoIconBinding
import com.dalvovex.ald.databinding.LayoutBottomPersonDetailsBinding
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.SearchAssetsActivity
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.monitor.add.MonitorAddInterceptDialog
import com.dalvovex.ald.module.personInfo.PersonFeatureConfig
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import kotlin.math.ceil

/**
 * View side of PersonDetailsContract. The presenter is built with this fragment as a field
 * initializer, so it exists from construction, before any view is created.
 */
class PersonDetailsFragment() : BaseFragment(), PersonDetailsContract.V {
    /** Keeps the values in arguments, so a fragment the system rebuilds has them too. */
    constructor(tabValue: String, name: String?, company: String?, entityId: String?, personnumber: String?) : this() {
        arguments = Bundle().apply {
            putString("tabValue", tabValue)
            putString("name", name)
            putString("company", company)
            putString("entityId", entityId)
            putString("personnumber", personnumber)
        }
    }
    /**
     * Lazy, so arguments is read on first access, after the constructor has set it. A missing
     * tabValue falls back to an empty string and so takes initView's non-"1" branch.
     */
    val tabValue: String by lazy { arguments?.getString("tabValue") ?: "" }
    val name: String? by lazy { arguments?.getString("name") }
    val company: String? by lazy { arguments?.getString("company") }
    val entityId: String? by lazy { arguments?.getString("entityId") }
    /**
     * Nullable. The tap handlers convert it with toLong, which throws NumberFormatException if it
     * holds anything but a valid long.
     */
    val personnumber: String? by lazy { arguments?.getString("personnumber") }
    override val mPresenter: PersonDetailsContract.P = PersonDetailsPresenter(this)
    lateinit var binding: LayoutBottomPersonDetailsBinding
    /**
     * Groups shown under tab "1". Cleared before each rebuild so that repeated initView calls do
     * not add duplicates.
     */
    private val fuctionperson: ArrayList<FeaturesEntity.ChildrenBean> = arrayListOf()
    /**
     * Groups shown under any other tab, cleared and refilled the same way.
     */
    private val historyfuction: ArrayList<FeaturesEntity.ChildrenBean> = arrayListOf()
    var config = PersonFeatureConfig()

    /**
     * Assigns binding, which initView and the click paths depend on. Reading binding before this
     * runs throws UninitializedPropertyAccessException.
     */
    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutBottomPersonDetailsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Walks the tree two levels down. It takes top nodes with menu id 30000, then their children
     * with ids 30010 and 30180 on tab "1", or 30420 on other tabs. Each matching child's own
     * children become the items of one grid.
     */
    override fun initView() {
        if (tabValue == "1") {
            if (!ComboManager.personfuction.isNullOrEmpty()) {
                fuctionperson.clear()
                ComboManager.personfuction?.forEach {
                    when (it.menuId) {
                        30000L -> {
                            if (!it.children.isNullOrEmpty()) {
                                it.children?.forEach { children ->
                                    when (children.menuId) {
                                        30010L -> {
                                            // A matching group with no children still gets its
                                            // title set and is recorded, but its container keeps
                                            // the layout's visibility and gets no adapter.
                                            if (!children.children.isNullOrEmpty()) {
                                                binding.cl1.visibility = View.VISIBLE
                                                binding.listGrid1.adapter =
                                                    children.children?.let { it1 ->
                                                        IconAdapter(
                                                            activity,
                                                            it1
                                                        )
                                                    }
                                            }
                                            binding.tvGrid1.text = children.menuName
                                            fuctionperson.add(children)
                                        }

                                        30180L -> {
                                            if (!children.children.isNullOrEmpty()) {
                                                binding.cl2.visibility = View.VISIBLE
                                                binding.listGrid2.adapter =
                                                    children.children?.let { it1 ->
                                                        IconAdapter(
                                                            activity,
                                                            it1
                                                        )
                                                    }
                                            }
                                            binding.tvGrid2.text = children.menuName
                                            fuctionperson.add(children)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Starts loading the tree. This call builds no grid from the result.
                ComboManager.requestpersonfuction()
            }
            // The history grid never shows on tab "1".
            binding.cl3.visibility = View.GONE
        } else {
            if (!ComboManager.personfuction.isNullOrEmpty()) {
                historyfuction.clear()
                ComboManager.personfuction?.forEach {
                    when (it.menuId) {
                        30000L -> {
                            if (!it.children.isNullOrEmpty()) {
                                it.children?.forEach { children ->
                                    when (children.menuId) {
                                        30420L -> {
                                            if (!children.children.isNullOrEmpty()) {
                                                binding.cl3.visibility = View.VISIBLE
                                                // These are the objects held in ComboManager's
                                                // cached tree, so the flag stays on them.
                                                // onBindViewHolder then tints them, and toFront adds
                                                // type=history for them.
                                                children.children?.forEach { childrenx ->
                                                    childrenx.isHistory = true
                                                }
                                                binding.listGrid3.adapter =
                                                    children.children?.let { it1 ->
                                                        IconAdapter(
                                                            activity,
                                                            it1
                                                        )
                                                    }
                                            }
                                            binding.tvGrid3.text = children.menuName
                                            historyfuction.add(children)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                ComboManager.requestpersonfuction()
            }
            // Only the history grid can show on tabs other than "1".
            binding.cl1.visibility = View.GONE
            binding.cl2.visibility = View.GONE
        }
    }

    /**
     * Compares the label at position with the literal checked here: a match calls
     * AppManager.toVipBuy, and any other label calls toSingleVipBuy for this person. Throws
     * IndexOutOfBoundsException for a position outside the list. Does nothing without a current
     * activity, and the second branch also needs personnumber.
     */
    fun btnHandle(position: Int, btnStringList: List<String>) {
        AppManager.currentActivity?.let { currentActivity ->
            if (btnStringList[position] == "购买会员服务") {
                AppManager.toVipBuy(currentActivity)
            } else {
                personnumber?.let {
                    AppManager.toSingleVipBuy(currentActivity, "", it, 1, -1, name ?: "")
                }
            }
        }
    }

    /**
     * Grid adapter over one group's items. It is an inner class so that the click handlers can
     * read the fragment's person fields and presenter.
     */
    inner class IconAdapter(
        var context: Activity?,
        val data: List<FeaturesEntity.ChildrenBean.ChildrenBeanX>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * context must be non-null here or the !! throws. initView passes the fragment's activity
         * when it builds each adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemInfoIconBinding.inflate(
                LayoutInflater.from(context!!), parent, false
            )
            // The holder is a bare anonymous ViewHolder, and views are bound again in
            // onBindViewHolder. The listener is set once per holder and reads the item at the
            // holder's position at click time, so a recycled holder acts on its current item.
            return object : RecyclerView.ViewHolder(binding.root) {
            }.also { holder ->
                binding.root.setOnClickListener {
                    data[holder.adapterPosition].apply {
                        // clickFlag 0 acts at once. Any other value, null included, goes through
                        // the entitlement path.
                        when (clickFlag) {
                            0 -> {
                                // Menu id 30160 fetches monitor status and then opens
                                // SearchAssetsActivity for this person. Every other id opens a
                                // front page at the item's path.
                                if (menuId == 30160L) {
                                    val number = this@PersonDetailsFragment.personnumber
                                        ?: return@setOnClickListener
                                    val item = EntityClueEntPerNew.DataBean()
                                    item.subjectName = this@PersonDetailsFragment.name
                                    // subjectType 2 here matches the type 2 passed to
                                    // getClueMonitorInfo and the "2" extra below.
                                    item.subjectId = number.toLong()
                                    item.subjectType = 2
                                    mPresenter.getClueMonitorInfo(
                                        number, 2
                                    ) { monitor, monitorListId ->
                                        item.monitor = monitor != 0
                                        item.monitorListId = monitorListId
                                        val intent = Intent(
                                            AppManager.currentActivity!!,
                                            SearchAssetsActivity::class.java
                                        )
                                        // The item travels as a fastjson2 JSON string, so the
                                        // receiving screen must parse the same field names.
                                        intent.putExtra("itemData", JSON.toJSONString(item))
                                        intent.putExtra("type", "2")
                                        AppManager.currentActivity?.startActivity(intent)
                                    }
                                } else {
                                    toFront(path, isHistory = isHistory ?: false)
                                }
                            }
                            else -> {
                                // Only userIdentity "1" goes through inspectEquity. Any other
                                // identity, or a null User.data, goes straight to the purchase
                                // screen.
                                if (User.data?.userIdentity == "1") {
                                    val equityId = menuId
                                    val number = this@PersonDetailsFragment.personnumber
                                    // If either the menu id or the person number is missing, the
                                    // tap does nothing.
                                    if (equityId != null && number != null) {
                                        LoginManager.inspectEquity(
                                            equityId,
                                            2,
                                            number.toLong(),
                                            this@PersonDetailsFragment.name ?: ""
                                        ) { code, message ->
                                            when (code) {
                                                // Code 200 repeats the clickFlag 0 behaviour: the
                                                // monitor lookup for 30160, otherwise toFront.
                                                200 -> {
                                                    if (menuId == 30160L) {
                                                        val item = EntityClueEntPerNew.DataBean()
                                                        item.subjectName = this@PersonDetailsFragment.name
                                                        item.subjectId = this@PersonDetailsFragment.personnumber?.toLong()
                                                        item.subjectType = 2
                                                        mPresenter.getClueMonitorInfo(
                                                            this@PersonDetailsFragment.personnumber.toString(), 2
                                                        ) { monitor, monitorListId ->
                                                            item.monitor = monitor != 0
                                                            item.monitorListId = monitorListId
                                                            val intent = Intent(
                                                                AppManager.currentActivity!!,
                                                                SearchAssetsActivity::class.java
                                                            )
                                                            intent.putExtra(
                                                                "itemData", JSON.toJSONString(item)
                                                            )
                                                            intent.putExtra("type", "2")
                                                            AppManager.currentActivity?.startActivity(
                                                                intent
                                                            )
                                                        }
                                                    } else {
                                                        toFront(
                                                            path,
                                                            isHistory = isHistory ?: false
                                                        )
                                                    }
                                                }
                                                // Codes 702 and 703 show a purchase dialog. Any
                                                // other code produces no action.
                                                702 -> {
                                                    val btnStringList =
                                                        mutableListOf("单次购买权益")
                                                    // For every identity except "3", a second label is
                                                    // put at the front of the list.
                                                    if (User.data?.userIdentity != "3") {
                                                        btnStringList.add(0, "购买会员服务")
                                                    }
                                                    val purchase =
                                                        requireActivity()
                                                    // The dialog falls back to a fixed text when the
                                                    // message is empty. Its callback ignores which
                                                    // button was chosen and always calls
                                                    // AppManager.toVipBuy.
                                                    MonitorAddInterceptDialog(purchase).show(
                                                        "购买服务",
                                                        message.ifEmpty { "您暂未获取该权益，建议开通会员套餐获得更多权益。" },
                                                        btnStringList
                                                    ) { _ ->
                                                        AppManager.toVipBuy(requireActivity())
                                                    }
                                                }
                                                // Builds its list the same way as code 702, but
                                                // starts from an empty list, and the dialog callback
                                                // again always calls AppManager.toVipBuy.
                                                703 -> {
                                                    val btnStringList: MutableList<String> =
                                                        arrayListOf()
                                                    if (User.data?.userIdentity != "3") {
                                                        btnStringList.add(0, "")
                                                    }
                                                    val purchase =
                                                        requireActivity()
                                                    MonitorAddInterceptDialog(purchase).show(
                                                        "购买服务",
                                                        message.ifEmpty { "您暂未获取该权益，建议开通会员套餐获得更多权益。" },
                                                        btnStringList
                                                    ) { _ ->
                                                        AppManager.toVipBuy(requireActivity())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Users who skip the entitlement check are sent to the
                                    // purchase screen instead.
                                    AppManager.toVipBuy(requireActivity())
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rebinds the item layout already inflated in onCreateViewHolder, since the bare
            // holder keeps no binding.
            val itemBind = ItemInfoIconBinding.bind(holder.itemView)
            with(itemBind) {
                // Four icons per row: the last row has no bottom divider
                val size = ceil(itemCount.toDouble() / 4.0) * 4 - position > 4
                // Example with 6 items: ceil(6/4)*4 is 8. Position 3 gives 8-3=5 > 4, so the
                // divider shows. Position 4 gives 4, so it hides, and so does position 5; only the
                // second row loses it.
                lineBottom.visibility = if (size) View.VISIBLE else View.GONE
                // Hides the right divider at the end of each row of four and after the last item.
                // With 6 items, that is at positions 3 and 5.
                lineEnd.visibility =
                    if ((position + 1) % 4 == 0 || position == itemCount - 1) View.GONE else View.VISIBLE
                data[position].apply {
                    // Glide loads the icon into the image view; nothing loads if the adapter's
                    // context is null.
                    this@IconAdapter.context?.let { Glide.with(it).load(icon).into(itemBind.icon) }
                    if (isHistory == true) {
                        // History items get a fixed blue tint, the only visual difference from the
                        // other grids.
                        itemBind.icon.setColorFilter(Color.parseColor("#3F96FF"))
                    }
                    // The count text is shown exactly as the item holds it.
                    tvCount.text = count
                    tv.text = menuName
                }
            }
        }

        /**
         * Builds the query pairs from the fragment's person fields, with null fields sent as empty
         * strings. type=history is added only for history items. Nothing opens if context is null.
         */
        private fun toFront(path: String?, info: String? = null, isHistory: Boolean = false) {
            val params = mutableListOf<Pair<String, String>>()
            params.add(Pair("firmname", company ?: ""))
            params.add(Pair("personName", name ?: ""))
            params.add(Pair("entityId", entityId ?: ""))
            params.add(Pair("personNumber", personnumber ?: ""))
            if (isHistory) params.add(Pair("type", "history"))
            context?.let { AppManager.toFront(it, path, params) }
        }
    }

}
