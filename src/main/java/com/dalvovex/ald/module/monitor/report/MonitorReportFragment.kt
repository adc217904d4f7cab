/*
 * Shows report cards for monitored companies under one of three stage tabs. Data is requested
 * through the presenter, and the results come back over FlowBus on EVENT_REFRESH rather than as a
 * direct callback. A tab click sets stage and then calls selectTab, which fetches only when the
 * tab actually changes. initFlag records that a result has been shown. While it is false, onResume
 * resets to tab1 and fetches. Login and monitor-list events keep the empty-state text and the add
 * button up to date.
 */
package com.dalvovex.ald.module.monitor.report

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.ItemMonitorReportBinding
import com.dalvovex.ald.databinding.LayoutMonitorReportBinding
import com.dalvovex.ald.module.monitor.MonitorManager
import com.dalvovex.ald.module.monitor.entity.MonitorReportDisplay
import com.dalvovex.ald.module.monitor.subject.MonitorSubjectActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.tools.ViewTool

class MonitorReportFragment : BaseFragment(), MonitorReportContract.V {

    override val mPresenter: MonitorReportContract.P = MonitorReportPresenter(this)

    lateinit var binding: LayoutMonitorReportBinding
    /**
     * Holds the tab now marked selected. It is null until the first selectTab, which is how the
     * first onResume ends up selecting tab1.
     */
    private var currentTab: View? = null
    /**
     * Stage number passed to requestInfo; each tab click sets it to 1, 2 or 3.
     */
    private var stage = 1
    /**
     * True once a result has been shown; while it is false, the next onResume resets to tab1 and
     * fetches.
     */
    private var initFlag = false

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutMonitorReportBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        // stage must be set before selectTab, because selectTab reads it when it calls
        // requestInfo.
        binding.tab1.setOnClickListener {
            stage = 1
            selectTab(it)
        }
        binding.tab2.setOnClickListener {
            stage = 2
            selectTab(it)
        }
        binding.tab3.setOnClickListener {
            stage = 3
            selectTab(it)
        }
        // Fetch results arrive here rather than through a view method, registered against this
        // fragment.
        FlowBus.with<List<MonitorReportDisplay>>(MonitorReportContract.EVENT_REFRESH)
            .register(this) {
                refreshInfo(it)
            }
        FlowBus.with<Any?>("MonitorManager.listUpdate").register(this) {
            // While hidden the fetch is deferred. Clearing initFlag lets onResume reselect tab1
            // and reload it, even when tab1 is already the current tab.
            if (isShowing) {
                mPresenter.requestInfo(stage)
            } else {
                initFlag = false
            }
            refreshEmptyText()
        }
        // Applied once at setup, then again on every login change event.
        onLoginState()
        FlowBus.with<Any?>("Login.update").register(this) {
            onLoginState()
        }
        binding.btnEmptyAdd.setOnClickListener {
            MonitorManager.showAddDialog(requireActivity())
        }
    }

    private fun onLoginState() {
        if (!LoginManager.isLogin()) {
            // Logged out, the list is hidden and a sign-in prompt is shown whatever data is held.
            binding.list.visibility = View.GONE
            binding.viewEmpty.visibility = View.VISIBLE
            binding.tvEmpty.setText("登录后可添加监控企业，实时关注企业风险变化")
        } else {
            // Logged in, only the empty-state text and the button change; list visibility is left
            // to refreshInfo.
            refreshEmptyText()
        }
    }

    private fun refreshEmptyText() {
        // With no monitored companies the add button is offered; otherwise the empty view just
        // reports no related information.
        if (MonitorManager.monitorList.isNullOrEmpty()) {
            binding.tvEmpty.setText("暂无监控的企业")
            binding.btnEmptyAdd.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.setText("暂无相关信息")
            binding.btnEmptyAdd.visibility = View.GONE
        }
    }

    private fun refreshInfo(data: List<MonitorReportDisplay>) {
        if (data.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            // A new adapter is built for each result, so the whole list is replaced.
            binding.list.adapter = ReportAdapter(data)
        }
        // This is set even for an empty result, so onResume does not fetch again after an empty
        // list.
        initFlag = true
    }

    override fun onResume() {
        super.onResume()
        // Example: on the first resume currentTab is null, so selectTab(tab1) marks tab1 and
        // fetches stage 1. If tab1 is already current, selectTab would return early, so the fetch
        // is made directly.
        if (!initFlag) {
            stage = 1
            if (currentTab == binding.tab1) {
                mPresenter.requestInfo(stage)
            } else {
                selectTab(binding.tab1)
            }
        }
    }

    private fun selectTab(view: View) {
        // Clicking the tab that is already selected never fetches again.
        if (currentTab == view) {
            return
        }
        currentTab?.isSelected = false
        view.isSelected = true
        currentTab = view
        mPresenter.requestInfo(stage)
    }

    inner class ReportAdapter(var data: List<MonitorReportDisplay>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMonitorReportBinding.inflate(layoutInflater, parent, false)
            // The holder is anonymous, and onBindViewHolder rebinds the item layout from itemView.
            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            binding.root.setOnClickListener {
                // The position is read at click time, so it follows later list changes;
                // NO_POSITION means the item is no longer in the adapter.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val name = data[position].name
                // Opens the subject screen for this company name, with type 0.
                startActivity(
                    Intent(activity, MonitorSubjectActivity::class.java)
                        .setAction(Intent.ACTION_VIEW)
                        .putExtra("type", 0)
                        .putExtra("name", name)
                )
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Caps the displayed count, so 999 shows as 999 and 1000 shows as 999+.
         */
        fun getNumText(num: Int): String {
            return if (num > 999) {
                "999+"
            } else {
                num.toString()
            }
        }

        private fun setNum(tv: TextView, num: Int) {
            tv.text = getNumText(num)
            // Positive counts get one color and zero or negative counts the other. If context is
            // null the color is left unchanged.
            if (num > 0) {
                context?.let { tv.setTextColor(it.getColor(R.color.ff8100)) }
            } else {
                context?.let { tv.setTextColor(it.getColor(R.color._999)) }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = ItemMonitorReportBinding.bind(holder.itemView)
            val info = data[position]
            val name = info.name
            binding.tvName.text = name
            // The icon text is the first character of the name, or empty for an empty name.
            if (name?.isNotEmpty() == true) {
                binding.tvIcon.text = name[0].toString()
            } else {
                binding.tvIcon.text = ""
            }
            ViewTool.setBackcolorRandom(binding.tvIcon)
            binding.tvTime.text = info.time
            // Totals are summed before capping, so six counts of 200 give 1200 and display as
            // 999+.
            val totalRisk = info.riskHigh + info.riskMedium + info.riskLow +
                    info.riskCaution + info.riskHint + info.riskGood
            val po = info.opinionPositive
            val no = info.opinionNeutral
            val ne = info.opinionNegative
            val totalOpinion = po + no + ne
            setNum(binding.tvCountRisk1, info.riskHigh)
            setNum(binding.tvCountRisk2, info.riskMedium)
            setNum(binding.tvCountRisk3, info.riskLow)
            setNum(binding.tvCountRisk4, info.riskCaution)
            setNum(binding.tvCountRisk5, info.riskHint)
            setNum(binding.tvCountRisk6, info.riskGood)
            binding.tvDescRisk.text = "风险\n${getNumText(totalRisk)}"
            // The opinion slots run negative, neutral, positive, the reverse of the order of the
            // local declarations.
            setNum(binding.tvCountOpinion1, ne)
            setNum(binding.tvCountOpinion2, no)
            setNum(binding.tvCountOpinion3, po)
            binding.tvDescOpinion.text = "舆情\n${getNumText(totalOpinion)}"
        }
    }
}
