/*
 * A full-width popup that shows one, two or three option columns side by side and reports the
 * chosen leaf through a callback. Each showLevelN call first hides columns two and three and
 * shades the columns so the deepest one is white and those to its left are darker greys. It then
 * builds adapters whose click handlers share mutable selection indices captured from the enclosing
 * call, and positions the window through show. Clicking a branch row moves the highlight, clears
 * deeper selections and opens the next column, or reports nulls and dismisses when that row has no
 * children. Clicking a leaf reports the item with its indices and dismisses.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.LayoutPopupOptionBinding

class OptionPopup(val context: Activity) : PopupWindow(context) {

    /**
     * Column backgrounds by depth: the rightmost visible column always gets colorLevel1, and each
     * column further left gets the next darker shade.
     */
    private val colorLevel1 = 0xFFFFFFFF.toInt()
    private val colorLevel2 = 0xFFF8F8F8.toInt()
    private val colorLevel3 = 0xFFF0F0F0.toInt()

    internal var binding: LayoutPopupOptionBinding = LayoutPopupOptionBinding.inflate(LayoutInflater.from(context))

    init {
        // A transparent window background lets only the inflated layout's own colours show.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        contentView = binding.root
        // With clipping off, the window may extend past the screen edges, so the height set in
        // show is not clamped.
        isClippingEnabled = false
        width = ViewGroup.LayoutParams.MATCH_PARENT

        enterTransition = Fade(Fade.MODE_IN).apply {
            duration = 100
        }
        exitTransition = Fade(Fade.MODE_OUT).apply {
            duration = 100
        }

        // A click that reaches the root view, rather than a list row, closes the popup.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    // Fills the window from the anchor's top edge down to the bottom of the decor view
    private fun show(anchor: View) {
        // location[1] is the anchor's top in window coordinates; with a decor height of 2000 and
        // an anchor top of 300, the popup is 1700 tall and placed at y 300.
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        height = context.window.decorView.height - location[1]
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1])
    }

    /**
     * select is the row index to highlight, or null for none; the callback receives the clicked
     * item and its adapter position.
     */
    fun <T> showLevel1(anchor: View, data: List<Pair<String, T>>, select: Int?, callback: (option: Pair<String, T>, position: Int) -> Unit) {
        binding.listOptions2.isVisible = false
        binding.listOptions3.isVisible = false
        binding.listOptions1.setBackgroundColor(colorLevel1)
        binding.listOptions1.adapter = object : OptionAdapter<T>(data) {
            override fun onOptionClick(holder: RecyclerView.ViewHolder, item: Pair<String, T>) {
                callback.invoke(item, holder.bindingAdapterPosition)
                dismiss()
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Highlights only the row whose position equals select.
                holder.itemView.isSelected = select != null && position == select
                super.onBindViewHolder(holder, position)
            }
        }
        show(anchor)
    }

    fun <T> showLevel2(anchor: View, data: List<Pair<String, List<Pair<String, T>>?>>, select: Pair<Int, Int>?, callback: (option: Pair<String, T>?, position: Pair<Int?, Int?>?) -> Unit) {
        binding.listOptions2.isVisible = false
        binding.listOptions3.isVisible = false
        binding.listOptions1.setBackgroundColor(colorLevel2)
        binding.listOptions2.setBackgroundColor(colorLevel1)
        // select1 and select2 are null only when select is null; they live across clicks because
        // every adapter closure below reads and writes them.
        var select1: Int? = select?.first
        var select2: Int? = select1?.let { select?.second }

        // Replaces column two's adapter on each call, so a new first-column choice discards the
        // previous child list.
        fun initLevel2(list: List<Pair<String, T>>) {
            binding.listOptions2.isVisible = true
            binding.listOptions2.adapter = object : OptionAdapter<T>(list) {
                override fun onOptionClick(holder: RecyclerView.ViewHolder, item: Pair<String, T>) {
                    // Records the leaf index so the callback receives both coordinates, for
                    // example Pair(2, 0).
                    select2 = holder.bindingAdapterPosition
                    callback.invoke(item, Pair(select1, select2))
                    dismiss()
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    holder.itemView.isSelected = select2 != null && position == select2
                    super.onBindViewHolder(holder, position)
                }
            }
        }

        binding.listOptions1.adapter = object :
            OptionAdapter<List<Pair<String, T>>?>(data, bgDrawableId = R.drawable.shape_option_bg_2) {
            override fun onOptionClick(holder: RecyclerView.ViewHolder, item: Pair<String, List<Pair<String, T>>?>) {
                val old = select1
                select1 = holder.bindingAdapterPosition
                // Rebinding both the new and the previous row moves the highlight without
                // redrawing the whole list.
                notifyItemChanged(holder.bindingAdapterPosition)
                old?.let {
                    notifyItemChanged(old)
                }
                // Clearing select2 keeps the freshly built second column from highlighting an
                // index that belonged to another branch.
                select2 = null

                val second = data[holder.bindingAdapterPosition].second
                // A first-level row with no child list ends the choice at once; the callback then
                // gets null for both the option and the position.
                if (second == null) {
                    callback.invoke(null, null)
                    dismiss()
                } else {
                    initLevel2(second)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.isSelected = select1 != null && position == select1
                super.onBindViewHolder(holder, position)
            }
        }

        // Restores a preselection: select = Pair(2, 0) highlights row 2 in column one and opens
        // its children with row 0 highlighted. select1 is non-null whenever select2 is, and a null
        // child list leaves column two hidden.
        if (select2 != null) {
            data[select1!!].second?.let(::initLevel2)
        }
        show(anchor)
    }

    fun <T> showLevel3(anchor: View, data: List<Pair<String, List<Pair<String, List<Pair<String, T>>?>>?>>, select: Triple<Int, Int, Int>?, callback: (option: Pair<String, T>?, position: Triple<Int?, Int?, Int?>?) -> Unit) {
        binding.listOptions2.isVisible = false
        binding.listOptions3.isVisible = false
        binding.listOptions1.setBackgroundColor(colorLevel3)
        binding.listOptions2.setBackgroundColor(colorLevel2)
        binding.listOptions3.setBackgroundColor(colorLevel1)
        // The three indices chain the same way: all three are null when select is null, otherwise
        // all come from it.
        var select1: Int? = select?.first
        var select2: Int? = select1?.let { select?.second }
        var select3: Int? = select2?.let { select?.third }

        fun initLevel3(list: List<Pair<String, T>>) {
            binding.listOptions3.isVisible = true
            binding.listOptions3.adapter = object : OptionAdapter<T>(list) {
                override fun onOptionClick(holder: RecyclerView.ViewHolder, item: Pair<String, T>) {
                    select3 = holder.bindingAdapterPosition
                    callback.invoke(item, Triple(select1, select2, select3))
                    dismiss()
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    holder.itemView.isSelected = select3 != null && position == select3
                    super.onBindViewHolder(holder, position)
                }
            }
        }

        fun initLevel2In3(list: List<Pair<String, List<Pair<String, T>>?>>) {
            binding.listOptions2.isVisible = true
            binding.listOptions2.adapter = object :
                OptionAdapter<List<Pair<String, T>>?>(list, bgDrawableId = R.drawable.shape_option_bg_2) {
                override fun onOptionClick(holder: RecyclerView.ViewHolder, item: Pair<String, List<Pair<String, T>>?>) {
                    val old = select2
                    select2 = holder.bindingAdapterPosition
                    notifyItemChanged(holder.bindingAdapterPosition)
                    old?.let {
                        notifyItemChanged(old)
                    }
                    // Clears the leaf index before a new third column is built, so no stale row is
                    // highlighted.
                    select3 = null

                    val second = item.second
                    if (second == null) {
                        callback.invoke(null, null)
                        dismiss()
                    } else {
                        initLevel3(second)
                    }
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    holder.itemView.isSelected = select2 != null && position == select2
                    super.onBindViewHolder(holder, position)
                }
            }
        }

        binding.listOptions1.adapter = object :
            OptionAdapter<List<Pair<String, List<Pair<String, T>>?>>?>(data, bgDrawableId = R.drawable.shape_option_bg_1) {
            override fun onOptionClick(holder: RecyclerView.ViewHolder, item: Pair<String, List<Pair<String, List<Pair<String, T>>?>>?>) {
                val old = select1
                select1 = holder.bindingAdapterPosition
                notifyItemChanged(holder.bindingAdapterPosition)
                old?.let {
                    notifyItemChanged(old)
                }
                select2 = null
                val second = item.second
                if (second == null) {
                    callback.invoke(null, null)
                    dismiss()
                } else {
                    // Column three belonged to the previous first-level choice, so it is hidden
                    // until a second-level row is clicked again.
                    binding.listOptions3.isVisible = false
                    initLevel2In3(second)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.isSelected = select1 != null && position == select1
                super.onBindViewHolder(holder, position)
            }
        }

        // Restores a full preselection such as Triple(1, 3, 0): column two shows data[1]'s
        // children and column three shows row 3's children with row 0 highlighted. The non-null
        // assertions expect both branch lists along that path to be present.
        if (select3 != null) {
            val list2 = data[select1!!].second!!
            val list3 = list2[select2!!]
            initLevel2In3(list2)
            initLevel3(list3.second!!)
        }

        show(anchor)
    }
}
