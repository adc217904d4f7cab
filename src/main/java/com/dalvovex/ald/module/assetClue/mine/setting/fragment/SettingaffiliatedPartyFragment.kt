package com.dalvovex.ald.module.assetClue.mine.setting.fragment

import android.view.LayoutInflater
import android.view.View
import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.LayoutAffiliatedPartySettingBinding

/**
关联企业及人员
 */
class SettingaffiliatedPartyFragment(): BaseFragment(), SettingaffiliatedPartyContract.V {
    /**
     * Keeps the host's own lists, whose items the host saves, so they are not copied into
     * arguments: a fragment the system rebuilds is handed the host's lists again once they are read.
     */
    constructor(optionEntitys1:MutableList<SettingMultilevelFragment.OptionEntity>
    ,optionEntitys2:MutableList<SettingMultilevelFragment.OptionEntity>) : this() {
        this.optionEntitys1 = optionEntitys1
        this.optionEntitys2 = optionEntitys2
    }
    var optionEntitys1:MutableList<SettingMultilevelFragment.OptionEntity> = mutableListOf()
    var optionEntitys2:MutableList<SettingMultilevelFragment.OptionEntity> = mutableListOf()

    lateinit var binding: LayoutAffiliatedPartySettingBinding
    override val mPresenter: SettingaffiliatedPartyContract.P = SettingaffiliatedPartyPresenter(this)

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutAffiliatedPartySettingBinding.inflate(inflater)
        return binding.root
    }




    override fun initView() {

        // Both panels go in one transaction on this fragment's child fragment manager, replacing
        // any panels already there. Only the first list is given 200f; the
        // second uses the default.
        var transaction= childFragmentManager.beginTransaction().apply {
            this.replace(binding.flContainerEnt.id,SettingMultilevelFragment(optionEntitys1,200f))
            this.replace(binding.flContainerPerson.id,SettingMultilevelFragment(optionEntitys2))
        }
        transaction.commit()

    }

    private fun count(optionEntitys:MutableList<SettingMultilevelFragment.OptionEntity>)
    {
        recurve(optionEntitys,0,0,0)
    }

    /**
     * Walks the option tree depth-first, recursing once for each entry whose childs list is not
     * empty.
     */
    private fun recurve(optionEntitys:MutableList<SettingMultilevelFragment.OptionEntity>
                ,level1Count:Int,level2Count:Int,level3Count:Int)
    {
        optionEntitys.forEach {
            if(it.levelValue == 1&&it.selectState != 0)
            {

            }
            if(it.levelValue == 2&&it.selectState != 0)
            {

            }
            if(it.levelValue == 3&&it.selectState != 0)
            {

            }
            if(it.childs.isNotEmpty())
            {
                recurve(it.childs,level1Count,level2Count,level3Count)
            }
        }
    }





}
