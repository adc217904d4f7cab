/*
 * Shows a paged news list for the module whose name arrives in the intent's "name" extra. It
 * reuses the shared search layout, with the search, filter, history and popular sections hidden.
 * The initial load, pull-to-refresh, load-more, the search button and the editor action all go
 * through doSearch, which passes the module name to the presenter. When the presenter later calls
 * refreshList, the view reads the presenter's info and total to fill the list or show the empty
 * view. A header "more" button opens one lazily built bottom dialog with a WeChat item and a
 * back-to-home item.
 */
package com.dalvovex.ald.module.home.newsList

import android.text.Html
import android.view.View
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutSearchCommonBinding
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.home.HomeFragment
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class NewsListActivity : BaseActivity(), NewsListContract.V {

    /**
     * Built at construction with this activity as its view, so the presenter's results come back
     * through refreshList.
     */
    override val mPresenter: NewsListContract.P = NewsListPresenter(this)

    private lateinit var binding: LayoutSearchCommonBinding

    override fun initView() {
        binding = LayoutSearchCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, moduleName becomes null and doSearch sends an empty string
        // instead.
        moduleName = intent.extras?.getString("name")
        binding.viewHeadTop.titleTxet.setText(moduleName)
        binding.etSearch.setHint("输入${moduleName}名称")

        binding.viewSearch.visibility = View.GONE
        binding.tvCount.visibility = View.GONE
        binding.viewFilter.visibility = View.GONE
        binding.filter1.visibility = View.GONE
        binding.filter2.visibility = View.GONE
        binding.filter3.visibility = View.GONE
        binding.filter4.visibility = View.GONE

        binding.viewHeadTop.headRightMore2.setVisibility(View.VISIBLE)
        binding.viewHeadTop.headRightLogo.setVisibility(View.VISIBLE)
        // These two entries are what the dialog shows, and its callback tells them apart by
        // comparing names.
        list_more_1.add(FeaturesConfig.bottom_wechat_chroma)
        list_more_1.add(FeaturesConfig.bottom_back_home_black)

        binding.viewHeadTop.headRightMore2.setOnClickListener(View.OnClickListener {
            // The dialog is created on the first tap only and reused afterwards; its callback
            // dispatches on the tapped feature's name.
            if (bottommoredialog == null) {
                bottommoredialog =
                    BaseBottomMoreDialog(activity) { features ->
                        val name = features.name
                        if ((name == FeaturesConfig.bottom_wechat_chroma.name)) {
                            Weixin.goApplet("")
                        } else if ((name == FeaturesConfig.bottom_back_home_black.name)) {
                            backhome()
                        }
                    }
            }
            bottommoredialog?.show(
                "", ArrayList(),
                list_more_1, ArrayList()
            )
        })

        binding.viewHistory.visibility = View.GONE
        binding.viewPopular.visibility = View.GONE
        binding.clMainLayout.visibility = View.VISIBLE
        binding.viewHeadTop.titleGoback.setOnClickListener {
            onBack()
        }
        binding.btnSearch.setOnClickListener {
            doSearch()
        }
        // doSearch always returns true, so the editor action is reported as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            doSearch()
        }

        // 刷新布局
        binding.refreshLayout.setOnRefreshListener {
            doSearch()
        }
        // 加载布局
        binding.refreshLayout.setOnLoadMoreListener {
            // Passing true makes the presenter keep its page counter and append rather than
            // replace.
            doSearch(true)
        }

        doSearch()
    }

    private var bottommoredialog: BaseBottomMoreDialog? = null
    private var list_more_1: MutableList<FeaturesConfig.Config> = mutableListOf()
    /**
     * Dismisses the dialog before returning to the main screen with "0".
     */
    fun backhome() {
        if (bottommoredialog != null) {
            bottommoredialog!!.dismiss()
        }
        AppManager.backToMain(activity, "0")
    }

    private var moduleName: String? = ""
    private fun doSearch(isLoadMore: Boolean = false): Boolean {
        mPresenter.doSearch(isLoadMore, moduleName ?: "")
        return true
    }

    override fun refreshList(isLoadMore: Boolean) {
        val info = mPresenter.info
        // The total is wrapped in a red font tag and then rendered through Html.fromHtml.
        val html = "搜索到<font color='red'> " + mPresenter.total + " </font>个结果"
        binding.tvCount.text = Html.fromHtml(html)
        // 刷新完成
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // A null or empty list clears the old rows and shows the empty view in their place.
        if (info.isNullOrEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.listResult.removeAllViews()
            binding.listResult.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.listResult.visibility = View.VISIBLE
            binding.listResult.setHasFixedSize(true)
            // The first non-empty result creates the adapter; later results reuse it through
            // setData and a full notifyDataSetChanged.
            if (binding.listResult.adapter == null) {
                val adapter = HomeFragment.NewsAdapter(this, info)
                binding.listResult.adapter = adapter
            } else {
                val adapter: HomeFragment.NewsAdapter = binding.listResult.adapter as HomeFragment.NewsAdapter
                adapter.setData(info)
                adapter.notifyDataSetChanged()
            }
        }
    }

}
