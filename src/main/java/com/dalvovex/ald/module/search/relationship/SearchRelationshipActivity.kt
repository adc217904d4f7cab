/*
 * Lets the user pick two subjects through one shared SubjectQueryDialog, each choice going into
 * its own text view, then opens a front page for the relationship between the two names. The
 * presenter is built with this activity as its view, initView wires the buttons, and toFront
 * checks both fields before building the URL.
 */
package com.dalvovex.ald.module.search.relationship

import android.widget.TextView
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutSearchRelationshipBinding
import com.dalvovex.ald.module.front.FrontURLBuilder
import com.dalvovex.ald.widget.SubjectQueryDialog

class SearchRelationshipActivity : BaseActivity(), SearchRelationshipContract.V {

    /**
     * Built when the activity is constructed, before initView runs.
     */
    override val mPresenter: SearchRelationshipContract.P = SearchRelationshipPresenter(this)
    private lateinit var binding: LayoutSearchRelationshipBinding
    private lateinit var queryDialog: SubjectQueryDialog

    override fun initView() {
        // Created before the listeners below so that both text views can use the same dialog.
        queryDialog = SubjectQueryDialog(this)
        binding = LayoutSearchRelationshipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            btnBack.setOnClickListener { onBack() }
            btnCommit.setOnClickListener { toFront() }
            // The tapped view is cast to TextView, and the chosen entity_name is written back into
            // that same view, so the first and second subjects are filled independently.
            tvFirst.setOnClickListener { tv ->
                queryDialog.getSubject { result ->
                    (tv as TextView).text = result.entity_name
                }
            }
            tvSecond.setOnClickListener { tv ->
                queryDialog.getSubject { result ->
                    (tv as TextView).text = result.entity_name
                }
            }
        }
    }

    override fun toFront() {
        binding.run {
            val first = tvFirst.text.toString().trim()
            val second = tvSecond.text.toString().trim()
            // Checks the trimmed text, so a field holding only spaces counts as empty; a toast is
            // shown and nothing is opened.
            if (first.isEmpty() || second.isEmpty()) {
                showToast("请输入查询条件")
                return
            }
            // Both trimmed names go into the URL as the "first" and "second" parameters.
            val url = FrontURLBuilder(
                "/enterprise-chart/association-relationship",
                "first" to first,
                "second" to second
            ).build()
            AppManager.toFront(activity, url, null)
        }
    }


}
