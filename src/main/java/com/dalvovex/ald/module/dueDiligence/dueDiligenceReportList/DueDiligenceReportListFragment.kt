/*
 * Inflates the report list layout through view binding and makes its contact button dial a fixed
 * number, with a presenter built around this fragment.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceReportList

import android.view.LayoutInflater
import android.view.View

import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.LayoutDueDiligenceReportListBinding

class DueDiligenceReportListFragment : BaseFragment(), DueDiligenceReportListContract.V {

    lateinit var binding: LayoutDueDiligenceReportListBinding

    override val mPresenter: DueDiligenceReportListContract.P = DueDiligenceReportListPresenter(this)

    override fun createView(inflater: LayoutInflater): View {
        // initView reads binding, so it relies on createView having run first; a lateinit property
        // throws if read before this assignment.
        binding = LayoutDueDiligenceReportListBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        binding.bntContact.setOnClickListener {
            AppManager.externalDial("4000000000")   // 拨打电话
        }
    }
}
