/*
 * Drives the home screen. refresh() starts every load at once: workbench menus, the hot list, hot
 * words for the selected search tab, news or lecture rows, and image banners. Pull-to-refresh and
 * initView call it, and Purchase.success reloads only the workbench. The presenter answers through
 * onShowFeatures, onNews and onLectureRoom, and each of these ends the refresh spinner. menus is
 * the state shared across the screen: onShowFeatures replaces it, while toSearch, the grid pages
 * and the text banner read it, so anything using it before the first reply gets an empty list.
 */
package com.dalvovex.ald.module.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemBannerPageBinding
import com.dalvovex.ald.databinding.ItemDotListLayoutBinding
import com.dalvovex.ald.databinding.ItemHomeHotBinding
import com.dalvovex.ald.databinding.ItemHomeLectureRoomBinding
import com.dalvovex.ald.databinding.ItemHomeNewsBinding
import com.dalvovex.ald.databinding.ItemTagFromHomeNewsBinding
import com.dalvovex.ald.databinding.LayoutPageHomeBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.home.entity.DotEntity
import com.dalvovex.ald.module.home.entity.EntityHotBrowser
import com.dalvovex.ald.module.home.entity.EntityLectureRoom
import com.dalvovex.ald.module.home.entity.EntityNews
import com.dalvovex.ald.module.home.lectureRoomList.LectureRoomListActivity
import com.dalvovex.ald.module.home.newsList.NewsListActivity
import com.dalvovex.ald.module.main.BannerManager
import com.dalvovex.ald.module.popular.PopularManager
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.module.user.LoginManager

import java.util.Timer

import kotlinx.coroutines.launch

/**
 * Home page: search entry and QR scan, hot-search text banner per search tab (查企业, 查风险,
 * 查财产), workbench menu grid pages, image banner, hot list, and news / lecture room lists.
 */
class HomeFragment : BaseFragment(), HomeContract.V {

    /**
     * Receives the view callbacks onShowFeatures, onNews and onLectureRoom.
     */
    override val mPresenter: HomeContract.P = HomePresenter(this)

    /**
     * Set in createView; initView and every later method rely on it already being inflated.
     */
    lateinit var binding: LayoutPageHomeBinding

    /**
     * The selected bottom tab: tabNews or lectureRoom.
     */
    var currentTab: View? = null

    /**
     * Nothing in this class assigns it; onDestroy only cancels it when it is set.
     */
    var bannerTimer: Timer? = null

    /**
     * Every workbench menu; the search screens read the entries' flags by name.
     */
    private var menus = mutableListOf<FeaturesEntity.ChildrenBean.ChildrenBeanX>()

    /**
     * Tab order matters: index i here pairs with moduleIds[i] and with the i-th TextBannerSet
     * callback in requestTextBanner.
     */
    private val searchTabs = arrayOf(
        FeaturesConfig.ENTERPRISE.name, FeaturesConfig.CHA_FENG_XIAN.name, FeaturesConfig.CHA_CAI_CHAN.name
    )

    /**
     * Hot-search module of each search tab.
     */
    private val moduleIds = arrayOf("01", "05", "05")

    /**
     * Example: 19 visible menus make grid pages of 8, 8 and 3.
     */
    private val pageSize = 8

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutPageHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        // Opens the search screen with an empty key.
        binding.btnSearch.setOnClickListener { toSearch("") }
        // Starts the scan only after the camera permission is granted.
        binding.viewScan.setOnClickListener {
            (requireActivity() as BaseActivity).runWithPermissions(
                arrayOf(Manifest.permission.CAMERA),
                "相机使用说明",
                "为了给您提供扫码功能，我们需要访问您的相机权限功能。"
            ) { StartQrScanAction(this)() }
        }
        binding.btnVip.setOnClickListener {
            // Logged-out users go to login instead of the VIP purchase screen.
            if (LoginManager.isLogin()) AppManager.toVipBuy(requireActivity()) else AppManager.toLogin(requireActivity())
        }
        // Reloads the hot list from the first module id, passing true where refresh passes false.
        binding.btnHotRefresh.setOnClickListener {
            PopularManager.requestQryBrowser(moduleIds[0], PopularListUpdate(true, this))
        }

        // The first addTab selects tab 0 before the listener below exists, so no text banner
        // request is made here. refresh() at the end of initView makes that request.
        searchTabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }
        binding.tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                // Every tab switch requests that tab's hot words; the reply is dropped in
                // textBannerSet if the user has moved on.
                requestTextBanner(tab.position)
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
        })

        // News is the default bottom tab, so requestBottomList loads news until the lecture room
        // tab is chosen.
        currentTab = binding.tabNews
        binding.tabNews.setOnClickListener { selectBottomTab(binding.tabNews) }
        binding.lectureRoom.setOnClickListener { selectBottomTab(binding.lectureRoom) }
        binding.llBottomMore.setOnClickListener {
            // "More" opens the full list that matches the bottom tab currently chosen.
            if (currentTab == binding.lectureRoom) toLectureRoomList() else toNewsList()
        }
        binding.btnVideoMore.setOnClickListener { toLectureRoomList() }

        // Keeps the page dots in step with the swiped grid page.
        binding.viewpagerMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (binding.listGridDot.adapter as? DotAdapter)?.select(position)
            }
        })

        binding.refreshLayout.setOnRefreshListener { refresh() }
        // After a purchase, only the workbench menus are reloaded.
        FlowBus.with<String?>("Purchase.success").register(this) { mPresenter.requestWorkbench() }
        refresh()
    }

    private fun refresh() {
        mPresenter.requestWorkbench()
        PopularManager.requestQryBrowser(moduleIds[0], PopularListUpdate(false, this))
        // selectedTabPosition is -1 when no tab is selected, and coerceAtLeast turns that into 0.
        requestTextBanner(binding.tabLayout.selectedTabPosition.coerceAtLeast(0))
        requestBottomList()
        // getBannerList runs in the fragment's lifecycle scope. withStarted delays touching the
        // views until the lifecycle is at least STARTED. Entries with a null banner are dropped,
        // and a null list is passed on as null.
        lifecycleScope.launch {
            val list = BannerManager.getBannerList()
            lifecycle.withStarted { BannerStartAction(list?.mapNotNull { it.banner }, this@HomeFragment)() }
        }
    }

    private fun requestTextBanner(index: Int) {
        // Tab 0 and tab 1 get their own setters; any other index uses the third.
        val callback: (EntityHotBrowser) -> Unit = when (index) {
            0 -> TextBannerSetFirst(this)
            1 -> TextBannerSetSecond(this)
            else -> TextBannerSetThird(this)
        }
        PopularManager.requestQryBrowser(moduleIds[index], callback)
    }

    /**
     * Shows the hot words of search tab index, if that tab is still selected.
     */
    fun textBannerSet(index: Int, browser: EntityHotBrowser) {
        // Drops late replies. Example: the user moves from tab 0 to tab 1 before tab 0's words
        // arrive, so 1 != 0 and the banner stays unchanged. The isAdded check keeps
        // requireActivity from running on a detached fragment.
        if (!isAdded || binding.tabLayout.selectedTabPosition != index) return
        // A reply with null data shows an empty banner.
        binding.mainBanner.setAdapter(
            TextBannerAdapter(index, browser.data ?: mutableListOf(), menus, requireActivity())
        )
    }

    private fun selectBottomTab(tab: View) {
        currentTab = tab
        // Exactly one bottom tab is marked selected; then the matching list is requested.
        binding.tabNews.isSelected = tab == binding.tabNews
        binding.lectureRoom.isSelected = tab == binding.lectureRoom
        requestBottomList()
    }

    private fun requestBottomList() {
        // Any tab other than lectureRoom, including null, loads news.
        if (currentTab == binding.lectureRoom) mPresenter.requestLectureRoom() else mPresenter.requestNews()
    }

    private fun toSearch(key: String) {
        val intent = Intent(activity, BaseSearchActivity::class.java)
        // Always opens under the enterprise title. The full menu list travels as JSON so the
        // search screen can read the menus' flags.
        intent.putExtra("titlename", FeaturesConfig.ENTERPRISE.name)
        intent.putExtra("search_key", key)
        intent.putExtra("searchlist", JSON.toJSONString(menus))
        startActivity(intent)
    }

    private fun toNewsList() {
        startActivity(Intent(activity, NewsListActivity::class.java).putExtra("name", FeaturesConfig.wdtt.name))
    }

    private fun toLectureRoomList() {
        startActivity(Intent(activity, LectureRoomListActivity::class.java).putExtra("name", FeaturesConfig.wdjt.name))
    }

    /**
     * The workbench menus, eight to a grid page: those shown (visibleFlag 1); the unified search
     * gets them all.
     */
    override fun onShowFeatures(info: List<FeaturesEntity>) {
        // Any of the three presenter replies ends the spinner, so it stops at the first reply.
        binding.refreshLayout.finishRefresh()
        // Flattens two levels, groups to children to their children. Null child lists add nothing.
        menus = info.flatMap { it.children.orEmpty() }.flatMap { it.children.orEmpty() }.toMutableList()
        // Only menus with visibleFlag 1 go on the grid, while menus keeps them all.
        val pages = menus.filter { it.visibleFlag == 1 }.chunked(pageSize)
        // A new adapter on every reply replaces the old pages with the new menu set.
        binding.viewpagerMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            // Each grid page gets its own slice plus the full menu list.
            override fun createFragment(position: Int): Fragment = HomeGridFragment(pages[position], menus)
        }
        // One dot per page, with the first selected to match page 0 of the fresh adapter.
        binding.listGridDot.adapter = DotAdapter(pages.indices.map { DotEntity().apply { position = it; select = it == 0 } })
        // The dots are hidden when there is one page or none.
        binding.listGridDot.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
    }

    override fun onNews(info: List<EntityNews>?) {
        binding.refreshLayout.finishRefresh()
        // The list may be null here; it is handed on as is.
        NewsAdapterTask(info, this).run()
    }

    override fun onLectureRoom(info: List<EntityLectureRoom>) {
        binding.refreshLayout.finishRefresh()
        LectureRoomAdapterTask(info, this).run()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the banner timer so it does not run after the fragment is destroyed.
        bannerTimer?.cancel()
    }

    /**
     * Hot list rows. The item view is used directly as a TextView.
     */
    inner class HotAdapter(val data: List<EntityHotBrowser.DataBean>) : RecyclerView.Adapter<HotViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HotViewHolder(ItemHomeHotBinding.inflate(layoutInflater, parent, false).root)

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: HotViewHolder, position: Int) {
            val item = data[position]
            (holder.itemView as android.widget.TextView).text = item.name
            holder.itemView.setOnClickListener {
                // Logged-out users go to login on any row.
                if (!LoginManager.isLogin()) {
                    AppManager.toLogin(requireActivity())
                } else if (item.type == PopularManager.TYPE_PERSON) {
                    // Person rows pass empty strings in the first and third slots, a null name as
                    // an empty string, and the id as its decimal text.
                    AppManager.toPersonInfo(requireActivity(), "", item.name ?: "", "", item.id.toString())
                } else {
                    AppManager.toEntInfo(requireActivity(), item.name ?: "", item.id.toString())
                }
            }
        }
    }

    /**
     * Endless pages over the banner images.
     */
    internal inner class BannerImgAdapter(val data: List<Any>) : RecyclerView.Adapter<BannerImgViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BannerImgViewHolder(ItemBannerPageBinding.inflate(layoutInflater, parent, false).root)

        /**
         * Reports an unbounded count so the pager keeps scrolling forward. The position wraps by
         * modulo: with 3 images, position 7 shows image 1.
         */
        override fun getItemCount(): Int = Int.MAX_VALUE

        override fun onBindViewHolder(holder: BannerImgViewHolder, position: Int) {
            val view = holder.itemView as android.widget.ImageView
            Glide.with(view).load(data[position % data.size]).into(view)
            // Every banner image opens the VIP purchase screen, whatever the image.
            view.setOnClickListener { AppManager.toVipBuy(requireActivity()) }
        }
    }

    /**
     * Page dots of the menu grid.
     */
    internal inner class DotAdapter(val data: List<DotEntity>) : RecyclerView.Adapter<DotViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DotViewHolder(ItemDotListLayoutBinding.inflate(layoutInflater, parent, false).root)

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
            // A null select counts as not selected.
            ItemDotListLayoutBinding.bind(holder.itemView).viewDot.isSelected = data[position].select == true
        }

        fun select(position: Int) {
            // Marks only the dot whose position matches and clears the rest; notifyDataSetChanged
            // then rebinds every dot.
            data.forEach { it.select = it.position == position }
            notifyDataSetChanged()
        }
    }

    /**
     * News rows; a row with an outside link opens it.
     */
    class NewsAdapter(val activity: Activity, private var data: List<EntityNews>) : RecyclerView.Adapter<NewsViewHolder>() {
        /**
         * Only swaps the list; the caller must notify the adapter for the rows to change.
         */
        fun setData(list: List<EntityNews>) {
            data = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            NewsViewHolder(ItemHomeNewsBinding.inflate(LayoutInflater.from(activity), parent, false).root)

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemHomeNewsBinding.bind(holder.itemView)
            binding.tvTitle.text = item.title
            binding.tvSource.text = item.source
            binding.tvTime.text = item.handletime
            Glide.with(activity).load(item.pic).into(binding.ivPic)
            // Each tag shows abbName, else name, else an empty string. A null tag list shows no
            // tags.
            binding.listTag.adapter = TagAdapter(activity, item.newstagsobj?.map { it.abbName ?: it.name ?: "" }.orEmpty())
            holder.itemView.setOnClickListener {
                // Only rows with ifOutsideLink 1 and a non-empty outsideUrl react to a tap; other
                // rows ignore it.
                if (item.ifOutsideLink == 1 && !item.outsideUrl.isNullOrEmpty()) {
                    AppManager.toFront(activity, item.outsideUrl!!)
                }
            }
        }
    }

    /**
     * Lecture room rows; a row opens its video.
     */
    class LectureRoomAdapter(val activity: Activity, private var data: List<EntityLectureRoom>) :
        RecyclerView.Adapter<LectureRoomViewHolder>() {
        fun setData(list: List<EntityLectureRoom>) {
            data = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LectureRoomViewHolder(ItemHomeLectureRoomBinding.inflate(LayoutInflater.from(activity), parent, false).root)

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: LectureRoomViewHolder, position: Int) {
            val item = data[position]
            val binding = ItemHomeLectureRoomBinding.bind(holder.itemView)
            binding.tvTitle.text = item.title
            binding.tvCount.text = item.readcount
            Glide.with(activity).load(item.pic).into(binding.ivPic)
            binding.listTag.adapter = TagAdapter(activity, item.videotagsobj?.map { it.abbName ?: it.name ?: "" }.orEmpty())
            holder.itemView.setOnClickListener {
                // A row with a null videofile does nothing when tapped.
                item.videofile?.let { AppManager.toFront(activity, it) }
            }
        }
    }

    /**
     * Shows one text label per string, used for the news and lecture room tags.
     */
    internal class TagAdapter(val activity: Activity, val data: List<String>) : RecyclerView.Adapter<TagViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TagViewHolder(ItemTagFromHomeNewsBinding.inflate(LayoutInflater.from(activity), parent, false).root)

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            ItemTagFromHomeNewsBinding.bind(holder.itemView).tvSource.text = data[position]
        }
    }
}
