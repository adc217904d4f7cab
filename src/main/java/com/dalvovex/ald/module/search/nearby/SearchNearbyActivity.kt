/*
 * Lets the user search enterprises around a map position and choose a distance range for that
 * search. initView builds the screen, and onCreate then sets up the map view and a single
 * high-accuracy location client; initLocate reads the lateinit binding, so initView must have run
 * before it. A location fix, or a position returned to onActivityResult, goes through
 * onLocationCallback, which stores the coordinates in x and y and marks them on the map. doSearch
 * sends the keyword and those coordinates to the presenter, and refreshInfo and NearbyAdapter read
 * the results back from mPresenter.info.
 */
package com.dalvovex.ald.module.search.nearby

import android.Manifest
import android.os.Bundle
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.UiSettings
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.dalvovex.ald.AppContext
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSearchNearbyBinding
import com.dalvovex.ald.databinding.ItemSearchOptionBinding
import com.dalvovex.ald.databinding.LayoutSearchNearbyBinding
import com.dalvovex.ald.module.enterpriseInfo.EnterpriseInfoActivity
import com.dalvovex.ald.module.search.SearchFixAdapter
import com.dalvovex.ald.module.search.SearchHistoryAdapter
import com.dalvovex.ald.module.search.nearby.entity.EntitySearchNearby
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.ViewTool

/**
 * 周边搜索
 * */
class SearchNearbyActivity : BaseActivity(), SearchNearbyContract.V {

    /**
     * Built when the activity is constructed, with this activity as its view; both adapters read
     * rangeOptions, currentRange and info from it directly.
     */
    override val mPresenter: SearchNearbyContract.P = SearchNearbyPresenter(this)

    /**
     * Set only in initView; reading it earlier, from initLocate for example, throws because it is
     * lateinit.
     */
    private lateinit var binding: LayoutSearchNearbyBinding

    override fun initView() {
        binding = LayoutSearchNearbyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBack()
        }
        binding.filter2.setOnClickListener {
            // The filter button toggles the range panel: it opens only while the panel is GONE, so
            // a second tap closes it.
            if (binding.viewOptions.visibility == View.GONE) {
                showRangeOption()
            } else {
                hideOption()
            }
        }
        // Tapping the background behind the options also closes the panel.
        binding.bgOptions.setOnClickListener {
            hideOption()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a search and consumes the event; other
                // actions return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                    return true
                }
                return false
            }
        })

        // Shared by the history and popular lists: a tapped entry is put into the search field and
        // searched, so doSearch saves it to history again.
        val click: (String) -> Unit = { text ->
            binding.etSearch.setText(text)
            doSearch()
        }
        // 历史记录
        val historyList = SPTool.getHistoryDataList(keyHistory)
        // History is read under keyHistory; with nothing stored, the whole section is hidden and
        // no delete handler is set.
        if (historyList.isNullOrEmpty()) {
            binding.viewHistory.visibility = View.GONE
        } else {
            binding.listHistory.adapter = SearchHistoryAdapter(historyList, click)
            // Clearing hides the section and removes the entries stored under keyHistory.
            binding.btnHistoryDelete.setOnClickListener {
                binding.viewHistory.visibility = View.GONE
                SPTool.cleanHistoryData(keyHistory)
            }
        }
        // 热门搜索
        val popularList = listOf(
            "今日头条有限公司",
            "深圳市腾讯计算机系统有限公司",
            "华为技术有限公司"
        )
        if (popularList.isNullOrEmpty()) {
            binding.viewPopular.visibility = View.GONE
        } else {
            // The fixed entries use the same click handler as history.
            binding.listPopular.adapter = SearchFixAdapter(popularList, click)
        }
        binding.btnLocate.setOnClickListener {
            requestLocate()
        }
    }

    // ------------------------------- 高德定位相关
    private var amap: AMap? = null
    /**
     * Kept so initLocate can pass the saved state to the map view's onCreate.
     */
    private var msavedInstanceState: Bundle? = null
    private var mUiSettings: UiSettings? = null
    /**
     * Latitude from the last onLocationCallback; it stays null until the first position arrives,
     * and while it is null doSearch locates instead of searching.
     */
    private var x: Double? = null
    /**
     * Longitude, always set together with x.
     */
    private var y: Double? = null
    private var searchKey: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before initLocate runs, because initLocate hands it to the map view.
        msavedInstanceState = savedInstanceState
        initLocate()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 第一次进来显示定位
        if (isShowTips) {
            // The first window focus starts one location request; isShowTips is then false, so
            // later focus changes do not repeat it.
            requestLocate()
            isShowTips = false
        }
    }

    var isShowTips = true
    private fun initLocate() {
        binding.mapView.onCreate(msavedInstanceState) // 必须执行
        amap = binding.mapView.map
        mUiSettings = amap?.uiSettings
        mUiSettings?.logoPosition = 0
        binding.mapView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // 高精度单次定位
        val option = AMapLocationClientOption()
        // setOnceLocation(true) makes each startLocation a one-shot request, so requestLocate has
        // to start it again for every new fix.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        option.setOnceLocation(true)
        client.setLocationOption(option)
        client.setLocationListener { location ->
            if (location == null || location.errorCode != 0) return@setLocationListener
            // A null location or a non-zero errorCode is dropped above, so tvAddress keeps the
            // locating text set in requestLocate.
            val latitude = location.latitude
            val longitude = location.longitude
            // A missing address or province becomes an empty string, so the label then shows only
            // the suffix.
            val address: String = location.address ?: ""
            val province: String = location.province ?: ""
            onLocationCallback(province, address, latitude, longitude)
        }
    }

    /**
     * Storage key shared by reading, saving and clearing the search history.
     */
    private val keyHistory = "search_nearby"
    private fun doSearch() {
        // Trimmed, so "  abc " is searched and saved as "abc"; blank input becomes an empty
        // keyword.
        val keyword = binding.etSearch.text.toString().trim()
        this.searchKey = keyword
        // Only non-empty keywords go into history, but an empty keyword is still sent to the
        // presenter once coordinates exist.
        if (keyword.isNotEmpty()) {
            SPTool.saveHistoryData(keyHistory, keyword)
        }
        // Copied to locals so the null checks smart-cast the mutable properties.
        val x = this.x
        val y = this.y
        if (x == null || y == null) {
            // Without a position the search does not wait: only a location request starts, and
            // onLocationCallback does not search, so the user must search again after the fix.
            requestLocate()
        } else {
            // 请求数据
            mPresenter.requestInfo(keyword, x, y)
        }
    }

    /**
     * Created with the activity, before onCreate, so initLocate can configure it; onDestroy stops
     * and releases it.
     */
    private val client = AMapLocationClient(AppContext.get()) // 客户端

    // 需要定位权限
    private fun requestLocate() {
        runWithPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            ),
            "位置权限使用说明",
            "为了给您提供附近企业检索的功能，我们需要访问您的定位权限功能。"
        ) {
            // 已授权，开始获取地址
            binding.tvAddress.text = "定位中..."
            // Stopping first ends any request still running, so each call begins a fresh single
            // fix.
            client.stopLocation()
            client.startLocation()
        }
    }
    /**
     * Shared by live fixes and by positions from onActivityResult. x is latitude and y is
     * longitude, matching the LatLng(latitude, longitude) order used for the marker.
     */
    private fun onLocationCallback(province: String, name: String, x: Double, y: Double) {
        binding.tvAddress.text = "${name}附近"
        this.x = x
        this.y = y
        val style = MyLocationStyle()
        style.interval(2000) // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        amap?.setMyLocationStyle(style)// 设置定位蓝点的Style
        mUiSettings?.isMyLocationButtonEnabled = false // 设置默认定位按钮是否显示
        mUiSettings?.setAllGesturesEnabled(true) // 设置地图能否手势操作
        amap?.isMyLocationEnabled = false// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false
        mUiSettings?.isZoomControlsEnabled = false // 是否显示加减号控件

        // 标记用户位置
        val position = LatLng(x, y)
        // The marker is titled with the province and placed at the given position.
        val markerOptions = MarkerOptions().apply {
            position(position)
            title(province)
            draggable(true)
        }
        // 调整地图缩放
        val mCameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                position,
                0f,
                0f,
                0f
            )
        )
        // The first move centers on the position with zoom, tilt and bearing all 0; the zoomTo
        // after it sets zoom 19, so the map ends up on the position at zoom 19.
        amap?.moveCamera(mCameraUpdate)
        // 地图缩放级别设为19
        amap?.moveCamera(CameraUpdateFactory.zoomTo(19f))
        amap?.addMarker(markerOptions)
    }

    // --------------------------------------- 筛选
    private fun showRangeOption() {
        // A new RangeAdapter is attached each time the panel opens, so its rows follow the
        // presenter's current rangeOptions.
        binding.listOptions.adapter = RangeAdapter(this)
        binding.viewOptions.visibility = View.VISIBLE
    }
    private fun hideOption() { binding.viewOptions.visibility = View.GONE }
    /**
     * Rows come straight from mPresenter.rangeOptions, with each pair's first value as the label;
     * picking one stores the whole pair as currentRange, copies the label to the filter text and
     * closes the panel.
     */
    class RangeAdapter(val context: SearchNearbyActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchOptionBinding.inflate(context.layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int {
            return context.mPresenter.rangeOptions.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder has no fields, so each bind binds the item view again to reach its views.
            val binding = ItemSearchOptionBinding.bind(holder.itemView)
            val data = context.mPresenter.rangeOptions[position]
            binding.tv.text = data.first
            binding.root.setOnClickListener {
                context.mPresenter.currentRange = data
                context.binding.tvFilter2.text = data.first
                context.hideOption()
            }
        }
    }

    /**
     * 周边搜索
     * */
    override fun refreshInfo() {
        val info = mPresenter.info
        // Null info and null or empty items are handled the same way: the list is hidden and a
        // toast shown, while the history and popular sections stay as they were.
        if (info?.items.isNullOrEmpty()) {
            binding.listResult.visibility = View.GONE
            showToast("没有找相关企业")
        } else {
            // A new adapter for each result set; it reads mPresenter.info when counting and
            // binding rows, not a copy taken here.
            binding.listResult.adapter = NearbyAdapter(this@SearchNearbyActivity)
            binding.listResult.visibility = View.VISIBLE
            // History and popular suggestions are hidden once results show.
            binding.viewHistory.visibility = View.GONE
            binding.viewPopular.visibility = View.GONE
        }
    }

    private class NearbyAdapter(val context: SearchNearbyActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemSearchNearbyBinding.inflate(context.layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        /**
         * Counts mPresenter.info at call time; returns 0 when info or its items are null.
         */
        override fun getItemCount(): Int {
            val info = context.mPresenter.info
            return info?.items?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemSearchNearbyBinding.bind(holder.itemView)
            val info = context.mPresenter.info
            val item = info?.items?.get(position)
            // A null item hides the row rather than showing stale text.
            if (item == null) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                binding.tvName.text = item.name
                // The icon shows the first character of the name, e.g. "Acme" gives "A", on a
                // background set by ViewTool.
                binding.tvIcon.text = item.name[0].toString()
                ViewTool.setBackcolorRandom(context, binding.tvIcon)
                binding.tvOperator.text = item.operName
                binding.tvFund.text = "-"
                binding.tvDate.text = item.startDate
                binding.tvStatus.text = item.newStatus
                // Opens EnterpriseInfoActivity with the enterprise name as the "name" extra.
                binding.root.setOnClickListener {
                    val name = item.name
                    Intent(context, EnterpriseInfoActivity::class.java).apply {
                        putExtra("name", name)
                        context.startActivity(this)
                    }
                }
            }

        }
    }

    //  ----------------- 回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled; any other result is ignored.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // 显示搜索位置
                val address = data?.getStringExtra("address") ?: ""
                val province = data?.getStringExtra("province") ?: ""
                // Bundle.getDouble returns 0.0 for a missing key, so x and y are null only when
                // data or its extras are null; extras without "x" give 0.0, which still reaches
                // onLocationCallback.
                val x = data?.extras?.getDouble("x")
                val y = data?.extras?.getDouble("y")
                if (x != null && y != null) {
                    onLocationCallback(province, address, x, y)
                }
            }
        }
    }

    //  ----------------------------
    override fun onResume() {
        super.onResume()
        // The map view gets lifecycle calls forwarded from here, starting with the onCreate in
        // initLocate.
        binding.mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location client is stopped and released before the map view is destroyed.
        client.stopLocation()
        client.onDestroy()
        binding.mapView.onDestroy()
    }

}
