/*
 * Shows one entity's name, legal person and registered capital taken from the launching Intent's
 * extras, with the due-diligence name as the page title. The buy button forwards those values to
 * the presenter's requestCreateDueDiligence, which posts the creation request. refreshList is the
 * view callback required by the contract and has an empty body here.
 */
package com.dalvovex.ald.module.dueDiligence.dueDiligenceDetails

import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutDueDiligenceSearchDetailsBinding
import com.dalvovex.ald.tools.TextTool

/**
 * 尽调详情搜索
 */
class DueDiligenceSearchDetailsActivity : BaseActivity(), DueDiligenceSearchDetailsContract.V {

    private lateinit var binding: LayoutDueDiligenceSearchDetailsBinding

    /**
     * Built with this activity as its view, so the presenter's toast and loading calls reach this
     * screen.
     */
    override val mPresenter: DueDiligenceSearchDetailsContract.P = DueDiligenceSearchDetailsPresenter(this)


    override fun initView() {
        binding = LayoutDueDiligenceSearchDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null bundle or an absent key falls back to an empty string for most extras; listings
        // and remark stay nullable.
        val bundle = intent.extras
        val ddnumber = bundle?.getString("ddnumber") ?: ""
        val listings = bundle?.getString("listings")
        val ddname = bundle?.getString("ddname") ?: ""
        val remark = bundle?.getString("remark")
        val entityId = bundle?.getString("entity_id") ?: ""
        val entityName = bundle?.getString("entity_name") ?: ""
        val entityStatus = bundle?.getString("entity_status") ?: ""
        val legalName = bundle?.getString("legal_name") ?: ""
        val registerCapital = bundle?.getString("register_capital") ?: ""

        // Missing extras reach TextTool.StringTreatment as empty strings.
        binding.tvName.text = TextTool.StringTreatment(entityName)
        binding.tvLegalName.text = TextTool.StringTreatment(legalName)
        binding.tvRegisterCapital.text = TextTool.StringTreatment(registerCapital)

        // An absent ddname leaves the title empty.
        binding.commonTopBackTitle.tvTitle.text = ddname
        binding.commonTopBackTitle.btnBack.setOnClickListener {
            onBack()
        }

        binding.bntBuy.setOnClickListener {
            // entityName goes in as name and entityId as firmnumber; entityStatus fills both the
            // firmstate and entitystatus slots.
            mPresenter.requestCreateDueDiligence(entityName, entityId, registerCapital, entityStatus, legalName, ddnumber, entityStatus)
        }
    }

    override fun refreshList() {
    }
}
