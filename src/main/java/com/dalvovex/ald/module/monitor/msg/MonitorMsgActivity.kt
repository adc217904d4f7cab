/*
 * Shows and edits the push settings for monitoring messages. onCreate asks the presenter for the
 * config, and refreshConfig copies it into the time labels and three switches. Each edit updates
 * the presenter's shared config object in place and sends only the changed field as a small JSON
 * string through requestApply. Risk levels live in the pushOffset string. toDetail splits it into
 * four items for a detail screen started for result, and onActivityResult joins the returned items
 * back into pushOffset. The sentiment options are edited in a popup that is created on first use
 * and synced from the config each time it opens.
 */
package com.dalvovex.ald.module.monitor.msg

import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.Fade
import android.view.Gravity
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutMonitorMsgBinding
import com.dalvovex.ald.databinding.LayoutMonitorMsgSentimentPopupBinding
import com.dalvovex.ald.module.monitor.entity.EntityMsgConfig
import com.dalvovex.ald.module.monitor.entity.EntityMsgConfigOption
import java.text.DecimalFormat

class MonitorMsgActivity : BaseActivity(), MonitorMsgContract.V {

    /**
     * Set in initView. refreshConfig, onTime and the popup's show all read it, so they rely on
     * initView having run first.
     */
    private lateinit var binding: LayoutMonitorMsgBinding

    /**
     * The presenter owns the config shared by every handler here. It can be null before loading,
     * so every access goes through a safe call.
     */
    override val mPresenter: MonitorMsgContract.P = MonitorMsgPresenter(this)

    override fun initView() {
        binding = LayoutMonitorMsgBinding.inflate(layoutInflater).apply {
            setContentView(root)
            btnBack.setOnClickListener {
                onBack()
            }
            // Seeds the picker from the label's current text. The text must be two numbers split
            // by a colon, so "08:30" opens at 8 and 30. The final true selects 24-hour mode.
            tvTimeStart.setOnClickListener {
                val split = (it as TextView).text.split(":")
                TimePickerDialog(
                    this@MonitorMsgActivity, { picker, hourOfDay, minute ->
                        onTime(it, hourOfDay, minute)
                    }, split[0].toInt(), split[1].toInt(), true
                ).show()
            }
            // Both labels use the same callback. onTime works out which field to update by
            // comparing the view it receives.
            tvTimeEnd.setOnClickListener {
                val split = (it as TextView).text.split(":")
                TimePickerDialog(
                    this@MonitorMsgActivity, { picker, hourOfDay, minute ->
                        onTime(it, hourOfDay, minute)
                    }, split[0].toInt(), split[1].toInt(), true
                ).show()
            }
            btnRisk.setOnClickListener {
                toDetail()
            }
            btnPublicSentiment.setOnClickListener {
                showSentimentPopup()
            }
            // Each switch stores 1 or 0 in the config and sends that single field, so turning it
            // on sends {"newDynamicPushFlag":1}. With a null config the payload reads null.
            // Setting isChecked from code also fires this listener when the state changes.
            swPush.setOnCheckedChangeListener { buttonView, isChecked ->
                mPresenter.config?.newDynamicPushFlag = if (isChecked) 1 else 0
                val str = "{\"newDynamicPushFlag\":${mPresenter.config?.newDynamicPushFlag}}"
                mPresenter.requestApply(str)
            }
            swReport.setOnCheckedChangeListener { buttonView, isChecked ->
                mPresenter.config?.alertDayPushFlag = if (isChecked) 1 else 0
                val str = "{\"alertDayPushFlag\":${mPresenter.config?.alertDayPushFlag}}"
                mPresenter.requestApply(str)
            }
            swWechat.setOnCheckedChangeListener { buttonView, isChecked ->
                mPresenter.config?.weixinPushFlag = if (isChecked) 1 else 0
                val str = "{\"weixinPushFlag\":${mPresenter.config?.weixinPushFlag}}"
                mPresenter.requestApply(str)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are filled later through refreshConfig rather than here.
        mPresenter.requestConfig()
    }

    override fun finish() {
        super.finish()
    }

    /**
     * pushOffset packs three one-digit values per category, in the order high_risk, hint,
     * low_risk, for twelve characters in all. For example, "123000000000" gives the first item 1,
     * 2 and 3. A shorter string makes substring throw, and a non-digit character makes toInt
     * throw. With a null config or pushOffset, every value stays null.
     */
    private fun toDetail() {
        val risk = EntityMsgConfigOption.Risk().apply {
            val itmes = ArrayList<EntityMsgConfigOption.Risk.Item>()
            val item1 = EntityMsgConfigOption.Risk.Item().apply {
                riskevent = "经营风险"
                high_risk = mPresenter.config?.pushOffset?.substring(0, 1)?.toInt()
                hint = mPresenter.config?.pushOffset?.substring(1, 2)?.toInt()
                low_risk = mPresenter.config?.pushOffset?.substring(2, 3)?.toInt()
            }
            val item2 = EntityMsgConfigOption.Risk.Item().apply {
                riskevent = "法律风险"
                high_risk = mPresenter.config?.pushOffset?.substring(3, 4)?.toInt()
                hint = mPresenter.config?.pushOffset?.substring(4, 5)?.toInt()
                low_risk = mPresenter.config?.pushOffset?.substring(5, 6)?.toInt()
            }
            val item3 = EntityMsgConfigOption.Risk.Item().apply {
                riskevent = "财务风险"
                high_risk = mPresenter.config?.pushOffset?.substring(6, 7)?.toInt()
                hint = mPresenter.config?.pushOffset?.substring(7, 8)?.toInt()
                low_risk = mPresenter.config?.pushOffset?.substring(8, 9)?.toInt()
            }
            val item4 = EntityMsgConfigOption.Risk.Item().apply {
                riskevent = "奥情风险"
                high_risk = mPresenter.config?.pushOffset?.substring(9, 10)?.toInt()
                hint = mPresenter.config?.pushOffset?.substring(10, 11)?.toInt()
                low_risk = mPresenter.config?.pushOffset?.substring(11, 12)?.toInt()
            }
            itmes.add(item1)
            itmes.add(item2)
            itmes.add(item3)
            itmes.add(item4)
            this.itmes = itmes
        }
        // The items travel as JSON under the "data" extra. Request code 1 is the one
        // onActivityResult checks for.
        val json = JSON.toJSONString(risk)
        val intent = Intent(this, MonitorMsgDetailActivity::class.java)
            .putExtra("data", json)
        startActivityForResult(intent, 1)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A missing extra or a failed parse returns early and leaves the config unchanged.
            val s = data?.getStringExtra("data") ?: return
            val t = JSON.parseObject(s, EntityMsgConfigOption.Risk::class.java) ?: return
            // The twelve values are joined in the order high_risk, hint, low_risk for each item,
            // the order toDetail reads them in.
            // itmes must hold at least four entries or indexing throws, and a null value is joined
            // as the text "null".
            val p = arrayOf(
                t.itmes!![0].high_risk,
                t.itmes!![0].hint,
                t.itmes!![0].low_risk,

                t.itmes!![1].high_risk,
                t.itmes!![1].hint,
                t.itmes!![1].low_risk,

                t.itmes!![2].high_risk,
                t.itmes!![2].hint,
                t.itmes!![2].low_risk,

                t.itmes!![3].high_risk,
                t.itmes!![3].hint,
                t.itmes!![3].low_risk,
            ).joinToString(separator = "")
            // The joined string is stored locally and then sent quoted as a JSON string. Only a
            // twelve-digit result keeps the positions that toDetail reads.
            mPresenter.config?.pushOffset = p
            val str = "{\"pushOffset\":\"$p\"}"
            mPresenter.requestApply(str)
        }
    }

    /**
     * startTime and endTime must be non-null "h:m" strings, or !! and toInt throw. Each part is
     * padded to two digits, so "8:5" is shown as "08:05".
     */
    override fun refreshConfig() {
        val config = mPresenter.config ?: return
        val split1 = config.startTime!!.split(":")
        val text1 =
            DecimalFormat("00").format(split1[0].toInt()) + ":" +
                    DecimalFormat("00").format(split1[1].toInt())
        binding.tvTimeStart.text = text1
        val split2 = config.endTime!!.split(":")
        val text2 =
            DecimalFormat("00").format(split2[0].toInt()) + ":" +
                    DecimalFormat("00").format(split2[1].toInt())
        binding.tvTimeEnd.text = text2
        // Only a value of exactly 1 checks a switch; 0, null or any other value leaves it
        // unchecked.
        binding.swPush.isChecked = config.newDynamicPushFlag == 1
        binding.swReport.isChecked = config.alertDayPushFlag == 1
        binding.swWechat.isChecked = config.weixinPushFlag == 1
    }


    /**
     * The popup covers the whole window on a transparent background and fades in and out over 100
     * ms. Tapping the backdrop or the close button dismisses it. Inside apply, the window settings
     * such as width and contentView resolve to the PopupWindow, while the buttons come from the
     * binding.
     */
    private inner class SentimentPopup : PopupWindow(this@MonitorMsgActivity) {
        val popBinding: LayoutMonitorMsgSentimentPopupBinding = LayoutMonitorMsgSentimentPopupBinding.inflate(layoutInflater).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            val fadeIn = Fade(Fade.MODE_IN)
            fadeIn.duration = 100
            enterTransition = fadeIn
            val fadeOut = Fade(Fade.MODE_OUT)
            fadeOut.duration = 100
            exitTransition = fadeOut
            contentView = root

            root.setOnClickListener {
                dismiss()
            }

            @Suppress("DEPRECATION")
            btnPositive.setOnClickListener {
                // At least one of the three options must stay selected. Clearing the last one
                // shows a toast and keeps the state.
                val toggle = !it.isSelected
                if (!toggle && !popBinding.btnNeutral.isSelected && !popBinding.btnNegative.isSelected) {
                    showToast("请至少选择一项")
                    return@setOnClickListener
                }
                it.isSelected = toggle
                // The whole opinion object is serialized, so every request carries all three
                // values, not just the one that changed.
                mPresenter.config?.opinion?.positive = if (toggle) 1 else 0
                mPresenter.requestApply("{\"opinion\":${JSON.toJSONString(mPresenter.config?.opinion)}}")
            }

            @Suppress("DEPRECATION")
            btnNeutral.setOnClickListener {
                val toggle = !it.isSelected
                if (!toggle && !popBinding.btnNegative.isSelected && !popBinding.btnPositive.isSelected) {
                    showToast("请至少选择一项")
                    return@setOnClickListener
                }
                it.isSelected = toggle
                mPresenter.config?.opinion?.neutral = if (toggle) 1 else 0
                mPresenter.requestApply("{\"opinion\":${JSON.toJSONString(mPresenter.config?.opinion)}}")
            }

            @Suppress("DEPRECATION")
            btnNegative.setOnClickListener {
                val toggle = !it.isSelected
                if (!toggle && !popBinding.btnNeutral.isSelected && !popBinding.btnPositive.isSelected) {
                    showToast("请至少选择一项")
                    return@setOnClickListener
                }
                it.isSelected = toggle
                mPresenter.config?.opinion?.negative = if (toggle) 1 else 0
                mPresenter.requestApply("{\"opinion\":${JSON.toJSONString(mPresenter.config?.opinion)}}")
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }

        /**
         * Selection is re-read from the config on every show, so reopening the popup reflects any
         * reloaded config. With no config loaded, the popup is not shown.
         */
        fun show() {
            val config = mPresenter.config ?: return
            popBinding.btnPositive.isSelected = config.opinion?.positive == 1
            popBinding.btnNeutral.isSelected = config.opinion?.neutral == 1
            popBinding.btnNegative.isSelected = config.opinion?.negative == 1
            // NO_GRAVITY at 0,0 together with MATCH_PARENT size lays the popup over the whole
            // activity root.
            showAtLocation(binding.root, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Built on the first tap and reused afterwards, so the binding and its listeners are set up
     * only once.
     */
    private var sentimentPopup: SentimentPopup? = null
    private fun showSentimentPopup() {
        if (sentimentPopup == null) {
            sentimentPopup = SentimentPopup()
        }
        sentimentPopup?.show()
    }

    /**
     * Pads both values to two digits, so 7 and 5 become "07:05", and writes that to the label. The
     * label's text is then stored as the start or end time and sent as a quoted string. Any other
     * view only gets its text updated.
     */
    private fun onTime(tv: TextView, hourOfDay: Int, minute: Int) {
        val text =
            "${DecimalFormat("00").format(hourOfDay)}:${DecimalFormat("00").format(minute)}"
        tv.text = text
        if (tv == binding.tvTimeStart) {
            mPresenter.config?.startTime = tv.text.toString()
            val str = "{\"startTime\":\"${mPresenter.config?.startTime}\"}"
            mPresenter.requestApply(str)
        } else if (tv == binding.tvTimeEnd) {
            mPresenter.config?.endTime = tv.text.toString()
            val str = "{\"endTime\":\"${mPresenter.config?.endTime}\"}"
            mPresenter.requestApply(str)
        }
    }

}
