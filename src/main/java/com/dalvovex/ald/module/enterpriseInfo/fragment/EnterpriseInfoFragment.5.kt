package com.dalvovex.ald.module.enterpriseInfo.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoFragmentBinding
import com.dalvovex.ald.module.enterpriseInfo.EntFeatureConfigNew
import com.dalvovex.ald.module.enterpriseInfo.EntMapConfig
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityEntInfoNew
import com.dalvovex.ald.module.enterpriseInfo.entity.EntityPrestatistics
import com.dalvovex.ald.module.front.FrontURLBuilder
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class EnterpriseInfoFragment : BaseListFragment(), EnterpriseInfoFragmentContract.V {
    lateinit var binding: LayoutEnterpriseInfoFragmentBinding
    private var stockCode = ""
    private var codeStock = ""
    private fun onStockPage(data: EntityEntInfoNew.StockInfoBean) {
        with(binding) {
            tvStockInfoName.text = data.value?.stockName
            // stockCode takes the stock name and is sent only on the zygd page; codeStock takes
            // the share code and is sent on every page that has one.
            stockCode = data.value?.stockName?:""
            codeStock = data.value?.shareCode.orEmpty()
            val diffstr = data.value?.riseFall ?: "0.00"
            var currentStr = data.value?.riseFall ?: "0.00"
            var current = data.value?.riseFallRatio?:"0.00"
            // DecimalFormat("0.##") drops trailing zeros and keeps at most two decimals, so "1.50"
            // shows as "1.5" and "2.00" as "2".
            current = DecimalFormat("0.##").format(current.toDouble())
            val diffText = "$diffstr ($current%)"
            try{
                var tendColor = resources.getColor(R.color._333)
                // The sign of the rise/fall value picks the arrow and the color: red and "↑" above
                // zero, green and "↓" below zero.
                diffstr.toDouble().let { diff ->
                    val tend = if(diff > 0){
                        tendColor = Color.parseColor("#FF0000")
                        "↑"
                    }else if(diff < 0){
                        tendColor = Color.parseColor("#009900")
                        // the arrow carries the sign, so the value is shown without its minus
                        currentStr = currentStr.substring(currentStr.lastIndexOf("-")+1)
                        "↓"
                    }else{
                        // A change of exactly zero shows tvDelist and no arrow.
                        tvDelist.visibility = View.VISIBLE
                        ""
                    }
                    tvStockInfoTend.text = tend

                    tvStockInfoTend.setTextColor(tendColor)
                    tvStockInfoCurrent.setTextColor(tendColor)
                    tvStockInfoDiff.setTextColor(tendColor)
                }
            }catch (exx : Throwable){
                // If the rise/fall text is not a number, the arrow is cleared and the three colors
                // are left as they were.
                Log.e("EnterpriseInfo", "RatioOfAdvanceToDecline转换错误", exx)
                tvStockInfoTend.text = ""
            }

            tvStockInfoDiff.text = diffText
            tvStockInfoCurrent.text = currentStr
            tvStockInfoDate.text = "|  ${data.value?.listingTime}上市"
            tvStockInfoUpdateDate.text = "${data.value?.updateDate}更新"

            // A null or empty field shows as "-".
            tvStockInfoValue.text = data.value?.totalMarketValue?.ifEmpty { "-" } ?: "-"
            tvStockInfoLtsz.text = data.value?.circulatingMarketValue?.ifEmpty { "-" } ?: "-"

            tvStockInfoSjl.text = data.value?.netRate?.ifEmpty { "-" } ?: "-"
            tvStockInfoCjl.text = data.value?.tradingVolume?.ifEmpty { "-" } ?: "-"

            tvStockInfoSyl.text = data.value?.earningsRatio?.ifEmpty { "-" } ?: "-"
            tvStockInfoCje.text = data.value?.volumeOfBusiness?.ifEmpty { "-" } ?: "-"

            tvStockInfoZt.text = data.value?.openPriceToday?.ifEmpty { "-" } ?: "-"
            tvStockInfoDt.text = data.value?.yClosePrice?.ifEmpty { "-" } ?: "-"

            tvStockInfoSsrq.text = data.value?.listingTime?.ifEmpty { "-" } ?: "-"
            tvStockInfoWsfxrq.text = data.value?.olPublishTime?.ifEmpty { "-" } ?: "-"
        }
    }

    private fun toFront(
        path: String?,
        info: String? = null,
        isHistory: Boolean = false,
        status: String? = "",
        legalname: String? = ""
    ) {
        // Without presenter info the firm name falls back to entityname.
        val firmname = mPresenter.info?.basicInfo?.orgName ?: entityname
        val entityId = mPresenter.info?.basicInfo?.orgId.toString() ?: this.entityId
        val builder = FrontURLBuilder(
            path.orEmpty(),
            "firmname" to firmname,
            "entityId" to entityId
        )
        if (isHistory) {
            builder.addParam("type", "history")
        }
        if (!status.isNullOrEmpty()) {
            builder.addParam("status", status)
        }
        if (!legalname.isNullOrEmpty()) {
            builder.addParam("legalName", legalname)
        }
        if (codeStock.isNotEmpty()) {
            builder.addParam("stockCode", codeStock)
        }
        // The isStock flag is sent only when the zygd config path is set and appears in the target
        // path.
        if (configNew.zygd.path?.let { path?.contains(it) } == true) {
            if (mPresenter.info?.stockInfo?.isNotEmpty() == true) {
                builder.addParam("isStock", "1")
                // Here stockCode is added a second time, with the stock name as its value.
                builder.addParam("stockCode", stockCode)
            } else {
                builder.addParam("isStock", "0")
            }

        }
        AppManager.toFront(act, builder.build(), info)
    }

    override fun addCount(entityPrestatistics: EntityPrestatistics) {
        // requireActivity throws once the fragment is detached, so the message is only posted
        // while it is added.
        if (isAdded) {
            val msg = Message()
            msg.what = 1002
            msg.obj = entityPrestatistics
            MyHandler(requireActivity()).sendMessage(msg)
        }
    }

    private inner class MyHandler(activity: Activity) : Handler() {
        /**
         * The activity is held weakly, so a pending message does not keep it alive.
         */
        private val mActivity: WeakReference<Activity> = WeakReference(activity)
    }
    var act: BaseActivity

    var callback: (dimensionCode: String) -> Unit

    override var configNew: EntFeatureConfigNew

    override val mPresenter: EnterpriseInfoFragmentContract.P

    var partners: List<EntityEntInfoNew.StaffInfosBean>? = null

    var staffInfos: List<EntityEntInfoNew.StaffInfosBean>? = null

    var mapConfig: EntMapConfig

    var entityId: String

    var entityname: String
}
