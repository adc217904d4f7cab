/*
 * Shows provinces as a letter-grouped list with a side index bar and a current-location line, and
 * opens the search screen for a tapped province. The presenter supplies the region data.
 * refreshInfo turns it into optionsData, a flat list where each letter's header row comes before
 * that letter's provinces. Both the adapter and the side bar read that list. A one-shot location
 * client fills the location line; it starts on the first window focus change and on taps.
 */
package com.dalvovex.ald.module.search.newly.newlyCity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.dalvovex.ald.AppContext
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemLocationCitiesBinding
import com.dalvovex.ald.databinding.LayoutNewlyCityBinding
import com.dalvovex.ald.module.search.newly.SearchNewlyActivity
import com.dalvovex.ald.module.search.newly.newlyCity.NewlyCityActivity.CityAdapter.ProvinceEntity
import com.dalvovex.ald.tools.TextTool

class NewlyCityActivity : BaseActivity(), NewlyCityContract.V {
    override val mPresenter: NewlyCityContract.P = NewlyCityPresenter(this)

    private lateinit var binding: LayoutNewlyCityBinding
    /**
     * Flat rows shown by CityAdapter: an entry with an empty name is a letter header, any other
     * entry is a province; initCities replaces the whole list.
     */
    var optionsData: List<ProvinceEntity> = arrayListOf()
    private var x: Double? = null
    private var y: Double? = null
    private var azIndexList: MutableList<String> = mutableListOf()
    /**
     * Cleared after the first window focus change, so the automatic location request runs only
     * once.
     */
    var isShowTips = true

    override fun initView() {
        binding = LayoutNewlyCityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvCurrent.setOnClickListener { requestLocate() }
        binding.llRelocate.setOnClickListener { requestLocate() }
        // Scans for the header row whose letter equals the tapped index and scrolls it to the top;
        // the empty-name check skips provinces that share the letter.
        binding.sideBar.setOnSelectIndexItemListener { index ->
            optionsData.forEachIndexed { position, entity ->
                if (entity.name == "") {
                    if (entity.charValue == index) {
                        (binding.listCities.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(position, 0)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no region data is held yet, it is requested and the rebuild arrives later through
        // refreshInfo; otherwise the list is built at once.
        if (mPresenter.cityInfo == null) {
            mPresenter.requestCityInfo()
        } else {
            refreshInfo()
        }

        initLocate()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on any focus change, gained or lost, so the flag limits the automatic request to
        // the first one.
        if (isShowTips) {
            requestLocate()
            isShowTips = false
        }
    }

    /**
     * Created from the application context along with the activity; initLocate must configure it
     * before requestLocate starts it.
     */
    private val client: AMapLocationClient = AMapLocationClient(AppContext.get())

    private fun initLocate() {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Once mode delivers a single fix per start, which is why requestLocate restarts the
        // client.
        option.isOnceLocation = true
        client.setLocationOption(option)
        client.setLocationListener { location ->
            if (location.errorCode != AMapLocation.LOCATION_SUCCESS) {
                binding.tvCurrent.text = "定位失败"
                return@setLocationListener
            }
            val latitude: Double = location.latitude
            val longitude: Double = location.longitude
            val province = location.province
            onLocationCallback(province, latitude, longitude)
        }
    }

    override fun onDestroy() {
        client.stopLocation()
        client.onDestroy()
        super.onDestroy()
    }

    private fun requestLocate() {
        // The location work is passed as a block to runWithPermissions, together with the three
        // location permissions and two explanation strings.
        runWithPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            ),
            "位置权限使用说明",
            "为了给您提供新增企业的功能，我们需要访问您的定位权限功能。") {

            binding.tvCurrent.text = "定位中..."
            // Stopping first lets a repeated tap begin a fresh single fix.
            client.stopLocation()
            client.startLocation()
        }
    }

    private fun onLocationCallback(name: String, x: Double, y: Double) {
        binding.tvCurrent.text = name + "附近"
        this.x = x
        this.y = y
    }

    override fun refreshInfo() {
        // initCities must run first, because it fills both azIndexList for the side bar and
        // optionsData for the new adapter.
        initCities()
        binding.sideBar.setIndexItems(*azIndexList.toTypedArray())
        binding.listCities.adapter = CityAdapter(this)
    }

    private fun initCities() {
        val info = mPresenter.cityInfo!!
        val list = arrayListOf<ProvinceEntity>()
        info.REGION?.forEach {
            // 重庆市 is indexed under "C"
            val char = if (it.name == "重庆市") "C" else TextTool.getFirstLetter(it.name!![0]).toString()
            azIndexList.add(char.uppercase())
            list.add(
                ProvinceEntity(
                    name = it.name,
                    code = it.code.toString(),
                    charValue = char.uppercase()
                )
            )
        }

        // Each province added its own letter, so duplicates are removed and the letters sorted
        // before one header per letter is added.
        azIndexList = azIndexList.distinct().toMutableList()
        azIndexList.sortWith { o1, o2 -> o1.compareTo(o2) }
        // Index headers have an empty name, so they sort before the cities of their letter
        azIndexList.forEach { item ->
            list.add(ProvinceEntity(name = "", code = "", charValue = item.uppercase()))
        }

        // Sorting by letter, then by name, puts the empty-named header first in each group; for
        // letter B the rows become header B, then the B provinces in name order.
        val sortedWith: List<ProvinceEntity> = list.sortedWith(compareBy({ it.charValue }, { it.name }))
        optionsData = ArrayList<ProvinceEntity>(sortedWith)
    }

    private fun onItemClick(name: String) {
        val intent = Intent(this, SearchNewlyActivity::class.java)
        intent.putExtra("name", name)
        startActivity(intent)
    }

    class CityAdapter(val context: NewlyCityActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemLocationCitiesBinding.inflate(context.layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun getItemCount(): Int = context.optionsData.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Holders keep no fields, so the binding is re-bound from the item view. Both branches
            // set both visibilities because a reused row can switch between header and province.
            val binding = ItemLocationCitiesBinding.bind(holder.itemView)

            if (context.optionsData[position].name == "") {
                binding.viewCity.visibility = View.GONE
                binding.viewIndex.visibility = View.VISIBLE
                binding.tvIndex.text = context.optionsData[position].charValue
            } else {
                binding.viewCity.visibility = View.VISIBLE
                binding.viewIndex.visibility = View.GONE
                binding.tvCity.text = context.optionsData[position].name
                // Sends the name at the bound position to onItemClick, which opens
                // SearchNewlyActivity with it under the "name" extra.
                binding.viewCity.setOnClickListener {
                    context.onItemClick(context.optionsData[position].name.toString())
                }
            }
        }

        /**
         * Header rows have an empty name and code and carry only the letter.
         */
        class ProvinceEntity {
            var name: String? = null
            var code: String? = null
            var charValue: String? = null

            constructor()
            constructor(name: String?, code: String?, charValue: String?) {
                this.name = name
                this.code = code
                this.charValue = charValue
            }
        }
    }
}
