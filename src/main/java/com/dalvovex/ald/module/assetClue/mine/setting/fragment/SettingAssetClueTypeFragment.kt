package com.dalvovex.ald.module.assetClue.mine.setting.fragment

import android.text.Html
import android.view.LayoutInflater
import android.view.View

import com.dalvovex.ald.base.BaseFragment
import com.dalvovex.ald.databinding.LayoutClueTypeSettingBinding

class SettingAssetClueTypeFragment(): BaseFragment(),SettingAssetClueTypeContract.V {
    /**
     * Keeps the host's own list, whose items the host saves, so it is not copied into arguments:
     * a fragment the system rebuilds is handed the host's list again once it is read.
     */
    constructor(optionEntitys:MutableList<SettingMultilevelFragment.OptionEntity>) : this() {
        this.optionEntitys = optionEntitys
    }
    var optionEntitys:MutableList<SettingMultilevelFragment.OptionEntity> = mutableListOf()
    lateinit var binding: LayoutClueTypeSettingBinding

    /**
     * 一级流向总数
     */
    var level1Count:Int=0

    /**
     * 二级财产总数
     */
    var level2Count:Int=0

    /**
     * 三级线索类型总数
     */
    var level3Count:Int=0

    override val mPresenter: SettingAssetClueTypeContract.P = SettingAssetClueTypePresenter(this)

    override fun createView(inflater: LayoutInflater): View {
        binding = LayoutClueTypeSettingBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Counts once for the first text, then again each time the child fragment runs its callback.
     * The child is placed through this fragment's child fragment manager, so this fragment's
     * lifecycle governs it.
     */
    override fun initView() {
        count(optionEntitys)
        childFragmentManager.beginTransaction().replace(binding.flContainer.id,SettingMultilevelFragment(optionEntitys,450f){
            count(optionEntitys)
        }).commit()
    }

    /**
     * 计数
     */
    private fun count(optionEntitys: MutableList<SettingMultilevelFragment.OptionEntity>){
        // Reset first because recurve only increments; without it, each callback would add to the
        // previous totals.
        level1Count=0
        level2Count=0
        level3Count=0

        recurve(optionEntitys)
        binding.tv1.text =Html.fromHtml(
            "已选中<font color='red'> $level1Count </font>种财产流向，" +
        "<font color='red'> $level2Count </font>种财产类型，" +
        "<font color='red'> $level3Count </font>种线索类型")

    }

    /**
     * Counts every node whose selectState is not 0 and always descends into its children, whatever
     * the parent's state. For example, an unselected level-1 node with two selected level-2
     * children yields 0, 2 and 0.
     */
    private fun recurve(optionEntitys: MutableList<SettingMultilevelFragment.OptionEntity>){
        optionEntitys.forEach {
            if(it.levelValue==1&&it.selectState!=0){
                level1Count++
            }

            if(it.levelValue==2&&it.selectState!=0){
                level2Count++
            }

            if(it.levelValue==3&&it.selectState!=0){
                level3Count++
            }

            if(it.childs.isNotEmpty()){
                recurve(it.childs)
            }
        }
    }

}
