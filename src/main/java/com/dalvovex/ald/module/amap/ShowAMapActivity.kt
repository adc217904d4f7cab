/*
 * Shows one company location on a 2D AMap map. initView reads latitude, longitude and name from
 * the intent extras, converts the point from Baidu coordinates, centres the camera on it, and adds
 * a marker and a 1000 m circle. The header's more button opens a bottom dialog with a WeChat
 * action and a back-home action. MapView is driven by hand through onCreate, onResume, onPause and
 * onDestroy, and each of these reaches it through the binding created in initView.
 */
package com.dalvovex.ald.module.amap

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.CoordinateConverter
import com.amap.api.maps2d.UiSettings
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.CircleOptions
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutShowAmapActivityBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class ShowAMapActivity : BaseActivity(), ShowAMapContract.V {
    override val mPresenter: ShowAMapContract.P = ShowAMapPresenter(this)
    private lateinit var binding: LayoutShowAmapActivityBinding

    private var amap: AMap? = null
    private var mUiSettings: UiSettings? = null
    private var bottommoredialog: BaseBottomMoreDialog? = null
    /**
     * Entries for the bottom dialog; initView adds the WeChat and back-home items.
     */
    private var list_more_1 = mutableListOf<FeaturesConfig.Config>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and set only in initView, so initView must have run by this point or
        // the access throws.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding = LayoutShowAmapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //需要动态申请定位权限
        requestLocate()
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }

        binding.viewHeadTop.headRightLogo.visibility = View.VISIBLE
        binding.viewHeadTop.headRightMore2.visibility = View.VISIBLE
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)
        binding.viewHeadTop.headRightMore2.setOnClickListener {
            // The dialog is created once and reused. Its callback picks the action by comparing
            // the tapped item's name with the two config entries.
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(getActivity()) {
                    val name = it.name
                    if (name == FeaturesConfig.bottom_wechat_chroma.name) {
                        Weixin.goApplet("")

                    } else if (name == FeaturesConfig.bottom_back_home_black.name) {
                        backhome()
                    }
                }
            }
            // Only the third list is filled; the other lists passed to the dialog are empty.
            bottommoredialog?.show("", mutableListOf(), list_more_1, mutableListOf())
        }

        amap = binding.mapView.map
        mUiSettings = amap?.uiSettings//实例化UiSettings类对象
        //设置logo位置
        mUiSettings?.logoPosition = 0
        //设置地图显示效果
        binding.mapView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)


        mUiSettings?.isMyLocationButtonEnabled = false //设置默认定位按钮是否显示
        mUiSettings?.setAllGesturesEnabled(true) //手势
        amap?.isMyLocationEnabled = false //是否可触发定位并显示定位层


        //缩放按钮
        mUiSettings?.isZoomControlsEnabled = false
        val intent: Intent? = intent

        // Bundle.getDouble returns 0.0 for a missing key, so the fallback coordinates apply only
        // when the intent or its extras are null. With extras present but no "lat" key, the
        // latitude becomes 0.0.
        val doubleLatitude: Double = intent?.extras?.getDouble("lat") ?: 31.516552

        val doubleLongitudinal: Double = intent?.extras?.getDouble("lng") ?: 121.339157

        // getString gives null for a missing key, which falls back to an empty title.
        val firmName: String = intent?.extras?.getString("firmname") ?: ""


        binding.viewHeadTop.titleTxet.setText(firmName)
        val sourceLatLng = LatLng(doubleLatitude, doubleLongitudinal)
        //定义坐标转换
        val converter = CoordinateConverter() // CoordType.BAIDU 待转换坐标类型
        // The incoming coordinates are treated as Baidu coordinates and converted into AMap's
        // system; the marker, camera and circle all use the converted point.
        converter.from(CoordinateConverter.CoordType.BAIDU)
        // sourceLatLng待转换坐标
        converter.coord(sourceLatLng)
        val desLatLng: LatLng = converter.convert()
        // 定义馬克筆點
        val markerOption = MarkerOptions()
        //设置标记点位置
        markerOption.position(desLatLng)
        //设置标题
        markerOption.title(firmName)
        //设置是否可拖动
        markerOption.draggable(false)
        val option = BitmapFactory.decodeResource(resources, R.mipmap.icon_locate_icon)
        //设置图标
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(option))

        //定义中心经纬度
        val mCameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(desLatLng, 0f, 0f, 0f) //目标经纬度
        )
        amap?.moveCamera(mCameraUpdate)
        //修改缩放级别
        amap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
        amap?.addMarker(markerOption)

        // The circle is centred on the converted point with a radius of 1000 metres, translucent
        // blue fill and a 10-pixel blue border.
        val circleOptions: CircleOptions = CircleOptions().center(desLatLng)
                .radius(1000.0).fillColor(
                        resources.getColor(
                                R.color.color_blue_547aff_20
                        )
                ) //填充颜色
                .strokeColor(
                        resources.getColor(
                                R.color.color_blue_547aff_30
                        )
                ) //边框颜色
                .strokeWidth(10f) //边框宽度

        amap?.addCircle(circleOptions)
    }

    /**
     * Closes the dialog before leaving for the main screen.
     */
    fun backhome() {
        bottommoredialog?.dismiss()
        AppManager.backToMain(getActivity(), "0")
    }

    /**
     * Releases the map view together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume()，重新绘制加载地图
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause()，暂停地图的绘制
        binding.mapView.onPause()
    }
    /**
     * android 6.0 以上需要动态申请权限
     */
    private fun requestLocate() {
        // Asks for fine, coarse and extra-command location access with an explanation dialog. The
        // grant callback is empty, so the map setup in initView continues without waiting for the
        // result.
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)

        runWithPermissions(permissions, "位置权限使用说明", "为了给您提供地图查看的功能，我们需要访问您的定位权限功能。") {
        }
    }

}
