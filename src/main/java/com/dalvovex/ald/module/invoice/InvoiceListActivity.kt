/*
 * Shows a two-tab screen that pairs an invoice apply list with an invoice record list in a
 * ViewPager2. The title bar's right-hand action opens an explanation dialog. initView builds the
 * layout and creates both fragments in tab order. It then passes the tabs, tab layout, pager and a
 * new adapter to tabBindPage, selects currentIndex and registers the page callback. Finally it
 * runs an empty search on each fragment. The fragments list must be filled before the adapter is
 * attached, because createFragment returns its entries by index.
 */
package com.dalvovex.ald.module.invoice

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutInvoiceListBinding
import com.dalvovex.ald.module.invoice.entity.EntityInvoiceOrder
import com.dalvovex.ald.widget.DescriptionDialog

class InvoiceListActivity : BaseActivity(), InvoiceListContract.V, TabBindPage {
    private lateinit var binding: LayoutInvoiceListBinding
    private var tabs = arrayOf("发票申请", "发票记录")
    /**
     * Index i holds the fragment for tab i, and createFragment hands back these same instances, so
     * the doSearch loop in initView reaches the pages the pager shows.
     */
    private val fragments: MutableList<BaseListFragment> = ArrayList()
    private var descriptiondialog: DescriptionDialog?=null
    var viewType = 0
    var order: EntityInvoiceOrder? = null
    private var currentIndex = 0
    override fun tabBindPage(ss: Array<String>, layout: TabLayout, pager: ViewPager2, adapter: FragmentStateAdapter) {
        super.tabBindPage(ss, layout, pager, adapter)
    }

    override fun initView() {
        binding = LayoutInvoiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewHeadTitle.titleTxet.text="发票列表"
        binding.viewHeadTitle.titleRight.text="开票说明"
        binding.viewHeadTitle.titleRight.setTextColor(resources.getColor(R.color.color_blue_547aff))
        binding.viewHeadTitle.titleGoback.setOnClickListener {
            onBack()
        }
        binding.viewHeadTitle.titleRight.setOnClickListener {
            showDesDialog()
        }
        // The lambda passed to each fragment resets its own tab's title to the matching tabs
        // entry.
        fragments.add(InvoiceApplyFragment {
            binding.tabLayout.getTabAt(0)?.text=tabs[0]
        })
        fragments.add(InvoiceRecordFragment {
            binding.tabLayout.getTabAt(1)?.text=tabs[1]
        })

        tabBindPage(tabs,binding.tabLayout,binding.viewpager,PagerAdapter())
        // With tabs.size (2) as the limit, both pages stay attached while the user switches tabs.
        binding.viewpager.offscreenPageLimit = tabs.size
        binding.tabLayout.setScrollPosition(currentIndex, 0f, true)
        binding.viewpager.currentItem = currentIndex
        binding.viewpager.registerOnPageChangeCallback(doppelgangerPageChangeCallback)

        // An empty query loads each list once, after the adapter is attached.
        for (i in 0 until tabs.size){
            fragments[i].doSearch("")
        }
    }
    private fun showDesDialog() {

        val string = resources.getString(R.string.text_invoice_description)
        // The dialog is built on the first tap and reused after that.
        if (descriptiondialog == null)
            descriptiondialog = DescriptionDialog(activity)
        descriptiondialog?.show("开票说明", string,"我知道了")
    }

    override val mPresenter: InvoiceListContract.P = InvoiceListPresenter(this)

    private inner class PagerAdapter : FragmentStateAdapter(this@InvoiceListActivity) {

        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    fragments[0]
                }
                1 -> {
                    fragments[1]
                }
                else -> Fragment()
            }
        }

    }

    var doppelgangerPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.viewpager.currentItem = position

            // The explanation action shows only on page 1, the record tab, and is hidden on page
            // 0.
            if (position == 1) {
                binding.viewHeadTitle.titleRight.visibility = View.VISIBLE
            } else {
                binding.viewHeadTitle.titleRight.visibility = View.GONE
            }
        }
    }

}
