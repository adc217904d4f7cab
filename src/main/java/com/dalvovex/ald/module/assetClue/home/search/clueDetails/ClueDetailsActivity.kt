/*
 * Shows one clue's details: initView inflates the layout, sets the title, wires the back button to
 * close the screen, turns the "itemData" JSON extra into a DataBean and hands that object to a
 * ClueFragment placed in the container. The presenter is built with this view, but nothing here
 * calls it.
 */
package com.dalvovex.ald.module.assetClue.home.search.clueDetails

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutClueDetailsBinding
import com.dalvovex.ald.module.assetClue.home.search.clueDetails.fragment.ClueFragment
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntPerNew

class ClueDetailsActivity : BaseActivity(), ClueDetailsContract.V, TabBindPage {
    /**
     * Built at construction with this activity as its view, before initView runs.
     */
    override val mPresenter: ClueDetailsContract.P = ClueDetailsPresenter(this)


    private lateinit var binding: LayoutClueDetailsBinding
    override fun initView() {
        binding = LayoutClueDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commonTopBackTitle.tvTitle.text = "财产线索详情"
        binding.commonTopBackTitle.btnBack.setOnClickListener {
            finish()
        }

        // The extra holds a JSON-serialized DataBean from the caller, and whatever the parse
        // yields is passed straight to the fragment.
        val data = JSON.parseObject(
            intent.extras?.getString("itemData"),
            EntityClueEntPerNew.DataBean::class.java
        )
        // A rebuilt screen already holds the restored page, so a second one is not stacked on it.
        if (supportFragmentManager.findFragmentById(binding.flContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.flContainer.id, ClueFragment(data))
                .commit()
        }
    }

    private var moduleName = ""
}
