/*
 * Shows a titled screen whose body is a WebView that loads a report preview page. The page path is
 * made absolute with SPTool.frontUrl, the WebView is configured through FrontManager.initWebView
 * and then loaded, and it is destroyed together with the activity.
 */
package com.dalvovex.ald.module.monitor.risk.riskReport

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutMonitorRiskReportActivityBinding
import com.dalvovex.ald.module.front.FrontManager
import com.dalvovex.ald.tools.SPTool
import com.dalvovex.ald.tools.logger.Logger

class MonitorRiskReportActivity : BaseActivity(), MonitorRiskReportContract.V {
    private lateinit var binding: LayoutMonitorRiskReportActivityBinding

    /**
     * Created when the activity is constructed, with this activity passed in as its view.
     */
    override val mPresenter = MonitorRiskReportPresenter(this)

    override fun initView() {
        binding = LayoutMonitorRiskReportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commonTopBackTitle.tvTitle.text = "企业风险信息"

        binding.commonTopBackTitle.btnBack.setOnClickListener {
            onBack()
        }
        var url =
            "/monitor-report/preview-report?floatingBubble=true&flieSource=http://h5.reports.example/report2.pdf"
        // The path begins with "/" rather than "http", so SPTool.frontUrl is put in front of it to
        // make an address on the front-end host.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = SPTool.frontUrl + url
        }
        // Configures the WebView before loadUrl, so the first load already uses that setup.
        FrontManager.initWebView(binding.webView, url, this)
        Logger.d(url)
        binding.webView.loadUrl(url)
        binding.commonTopBackTitle.tvTitle.setOnClickListener {
            binding.webView.evaluateJavascript("javascript:contentWindow.postMessage(htoolbar,'*')") {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView's page and resources; binding was set in initView.
        binding.webView.destroy()
    }

    override fun refreshList() {

    }


    override fun onFilterOneOption(options: List<Pair<String, String>>) {

    }
}
