/*
 * Shows a three-column cascading picker of OptionEntity trees whose rows carry tri-state
 * checkboxes (0 unchecked, 1 partial, 2 checked). onCreateView fills the first column through
 * initList. Binding a focused row in any column calls initList again to fill the next column with
 * that row's children, so focus flows left to right. Toggling a row pushes its new state down to
 * every descendant via recurve, and each child adapter's checkedCallback recomputes its parent
 * row's state and notifies the level above. Entities are changed in place, and selectState writes
 * back into the wrapped item, so the caller's lists hold the result.
 */
package com.dalvovex.ald.module.assetClue.mine.setting.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.ItemClueMonitorSchemeTypeBinding
import com.dalvovex.ald.databinding.LayoutMultilevelSettingBinding
import com.dalvovex.ald.module.assetClue.mine.setting.entity.EntityMonitoringSettings
import com.dalvovex.ald.tools.ViewTool

/**
 * optionEntitys are the top-level rows, height is in dp and is applied to the container on each
 * resume, and callback runs after every checkbox tap at any level.
 */
class SettingMultilevelFragment(
    var optionEntitys: MutableList<OptionEntity> = mutableListOf(),
    var height: Float = 332f,
    var callback: () -> Unit = {}
) : Fragment() {

    lateinit var binding: LayoutMultilevelSettingBinding

    private val colorLevel1 = 0xFFFFFFFF.toInt()
    private val colorLevel2 = 0xFFF8F8F8.toInt()
    private val colorLevel3 = 0xFFF0F0F0.toInt()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = LayoutMultilevelSettingBinding.inflate(inflater).also {
        binding = it

        // The top column's checkedCallback is a no-op because there is no parent row above it to
        // recompute.
        activity?.also { initList(it, optionEntitys, true, 1) {} }
    }.root

    override fun onResume() {
        super.onResume()
        binding.llContainer.layoutParams.also {
            // Converts height from dp to pixels and reassigns layoutParams so the new height takes
            // effect; the fragment must be attached to an activity, otherwise the !! throws.
            it.height = activity?.let { activity -> ViewTool.dp2px(activity, height) }!!
            binding.llContainer.layoutParams = it
        }
    }

    // Picks the column for levelValue (1, 2 or 3), makes it and every deeper column visible, and
    // installs a fresh adapter over optionEntitys. Any other level leaves listView null, so
    // nothing is installed, and columns left of the given level are not touched.
    fun initList(
        context: Context,
        optionEntitys: List<OptionEntity>,
        isInit: Boolean = false,
        levelValue: Int,
        checkedCallback: (List<OptionEntity>) -> Unit
    ) {
        // The adapter prefers bgDrawableId, which is never null here, so the drawable is what rows
        // actually show.
        val bgColor = colorLevel1
        var bgDrawableId = R.drawable.shape_option_linkage_bg_1
        var listView: RecyclerView? = null
        if (levelValue == 1) {
            binding.listOptions3.visibility = View.VISIBLE
            binding.listOptions2.visibility = View.VISIBLE
            binding.listOptions1.visibility = View.VISIBLE

            // 设置一级列表背景颜色
            binding.listOptions1.setBackgroundColor(colorLevel1)

            listView = binding.listOptions1
            optionEntitys.forEach {
                // On the first build this descends at once into each focused entry's children,
                // passing that entry's levelValue, so deeper columns are filled without waiting
                // for a bind pass.
                if (it.isFocus) initList(context, it.childs, isInit, it.levelValue) {}
            }

        } else if (levelValue == 2) {
            bgDrawableId = R.drawable.shape_option_linkage_bg_2

            binding.listOptions3.visibility = View.VISIBLE
            binding.listOptions2.visibility = View.VISIBLE

            // 设置二级列表背景颜色
            binding.listOptions2.setBackgroundColor(colorLevel2)
            listView = binding.listOptions2

        } else if (levelValue == 3) {
            bgDrawableId = R.drawable.shape_option_linkage_bg_3

            binding.listOptions3.visibility = View.VISIBLE

            // 设置三级列表背景颜色
            binding.listOptions3.setBackgroundColor(colorLevel3)
            listView = binding.listOptions3
        }

        listView?.adapter =
            OptionTextAdapter(optionEntitys, bgColor, bgDrawableId, null, null, isInit, checkedCallback)
    }

    // Wraps one item of the settings tree; only index 0 marks the row as initially focused, and
    // the default of 3 leaves it unfocused.
    class OptionEntity(
        index: Int = 3,
        var levelValue: Int,
        var item: EntityMonitoringSettings.Item?,
    ) {
        val childs = mutableListOf<OptionEntity>()
        var optionTextParent: String? = null
        var optionValueParent: String? = null
        var optionText = item?.name
        var optionValue = item?.value

        var isFocus = index == 0
        /**
         * item.select "0" reads as 0 and "1" as 2; anything else, null included, reads as partial
         * 1.
         */
        var selectState: Int = when (item?.select) {
            "0" -> 0
            "1" -> 2
            else -> 1
        }
            set(value) {
                // Writes the inverse back into item, storing partial as "2", so reading it again
                // gives 1 through the else branch.
                item?.select = when (value) {
                    0 -> "0"
                    2 -> "1"
                    else -> "2"
                }
                field = value
            }
    }

    inner class OptionTextAdapter(
        var data: List<OptionEntity>,
        private var bgColor: Int? = null,
        private val bgDrawableId: Int? = null,
        private var textColor: Int? = null,
        private val textStateColorId: Int? = null,
        private val isInit: Boolean = false,
        var checkedCallback: (List<OptionEntity>) -> Unit
    ) :
        RecyclerView.Adapter<ViewHolder>() {

        /**
         * Set from the parent in onCreateViewHolder and reused by onBindViewHolder, which relies
         * on a holder having been created first.
         */
        lateinit var context: Context

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            context = parent.context
            val binding = ItemClueMonitorSchemeTypeBinding.inflate(LayoutInflater.from(context), parent, false)
            if (bgDrawableId != null) binding.root.background = AppCompatResources.getDrawable(context, bgDrawableId)
            else bgColor?.also { binding.root.setBackgroundColor(context.getColor(it)) }

            val viewHolder = object : ViewHolder(binding.root) {}.apply {
                itemView.setOnClickListener {
                    val currOption = data[bindingAdapterPosition]
                    // Focus is exclusive within one column, and the full rebind makes the newly
                    // focused row rebuild the next column.
                    data.forEach { it.isFocus = false }
                    currOption.isFocus = true
                    notifyItemRangeChanged(0, itemCount)
                }
                binding.btnSelect.setOnClickListener {
                    val currOption = data[bindingAdapterPosition]
                    // Descendants take their state from the value before the toggle, so they end
                    // up matching the parent: a checked row clears its subtree, and an unchecked
                    // or partial row checks it.
                    recurve(currOption.childs, currOption.selectState)

                    // 0 or 1 becomes 2, and 2 becomes 0.
                    when (currOption.selectState) {
                        0 -> currOption.selectState = 2
                        1 -> currOption.selectState = 2
                        2 -> currOption.selectState = 0
                    }

                    notifyItemRangeChanged(0, itemCount)
                    // Reports to the parent column so it can recompute its own state, then focuses
                    // this row so the next column shows the updated children.
                    checkedCallback(data)
                    itemView.callOnClick()

                    callback()
                }
            }
            return viewHolder
        }

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = ItemClueMonitorSchemeTypeBinding.bind(holder.itemView)
            val currData = data[position]
            binding.tvName.text = currData.optionText
            binding.root.isSelected = currData.isFocus
            when (currData.selectState) {
                0 -> binding.iconSelect.setImageResource(R.drawable.icon_check_off)
                1 -> binding.iconSelect.setImageResource(R.mipmap.icon_scheme_check_2)
                2 -> binding.iconSelect.setImageResource(R.mipmap.icon_scheme_check)
            }

            // Only the focused row rebuilds the next column; that column's callback recomputes
            // this row from its children.
            if (currData.isFocus) this@SettingMultilevelFragment.initList(
                context, data[position].childs, false, data[position].levelValue + 1
            ) { childs ->
                val arr = childs.filter { it.selectState == 2 || it.selectState == 1 }
                when {
                    // For example, three children at 2, 2, 0 give arr size 2, not 3, so the row
                    // becomes 1; at 2, 1, 2 all count but one is partial, so 1; at 2, 2, 2 the row
                    // becomes 2.
                    arr.isEmpty() -> currData.selectState = 0
                    arr.size == currData.childs.size ->
                        if (childs.filter { it.selectState == 1 }.isEmpty()) currData.selectState = 2 else currData.selectState = 1

                    else -> currData.selectState = 1
                }

                notifyItemRangeChanged(0, itemCount)
                // Passes the change one more level up.
                checkedCallback(data)
            }
        }
    }

    // Sets every descendant to 0 if the tapped row was 2, otherwise to 2.
    private fun recurve(optionEntitys: List<OptionEntity>, selectState: Int) {
        optionEntitys.forEach {
            // Goes depth first, so children are set before their parent and the whole subtree ends
            // in one state.
            if (it.childs.isNotEmpty()) {
                recurve(it.childs, selectState)
            }
            when (selectState) {
                2 -> it.selectState = 0
                else -> it.selectState = 2
            }
        }
    }

    // Sets listView's width to the given dp converted to pixels; reassigning layoutParams makes
    // the view lay out again.
    private fun setListViewWidth(
        context: Context,
        listView: RecyclerView,
        with: Float
    ) {
        listView.layoutParams
            .also { it.width = ViewTool.dp2px(context, with) }
            .also {
                listView.layoutParams = it
            }
    }
}
