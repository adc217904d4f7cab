/*
 * Shows a full-width popup listing enterprise entries and hands the tapped entry to a
 * caller-supplied callback before closing. The window is set up once in init. showMultiple then
 * installs a new SubjectAdapter over the given list and calls show, which places the popup at the
 * anchor's vertical position. The adapter inflates each row and binds the entity name and a letter
 * icon. Its click handler reads the row's position at tap time, invokes the callback and dismisses
 * the popup.
 */
package com.dalvovex.ald.module.invoice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSubjectQueryBinding
import com.dalvovex.ald.databinding.LayoutPopupAddEntinfoBinding
import com.dalvovex.ald.module.assetClue.home.search.entity.EntityClueEntCorrelationItem
import com.dalvovex.ald.module.search.adv.entity.EntityEntItem
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup

class AddEntInfoListPopup constructor(val context: BaseActivity) : PopupWindow(context) {
    /**
     * Inflated once per popup. Its root becomes the content view in init, and its list receives a
     * fresh adapter on every showMultiple call.
     */
    private var binding: LayoutPopupAddEntinfoBinding = LayoutPopupAddEntinfoBinding.inflate(
        LayoutInflater.from(
            context
        )
    )

    private var mListData: List<EntityClueEntCorrelationItem> = ArrayList()

    var filterOneOptions:List<FilterListPopup.OptionEntity> = ArrayList()

    private var mEntityIdOrPersonNumber = ""
    private var mEntityNameOrPersonName = ""
    private var mEntOrPerson = "1"



    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root
        // With clipping off, the window may be placed partly outside the screen bounds instead of
        // being shifted to fit.
        isClippingEnabled = false
        isFocusable = false
        isOutsideTouchable = true // 设置点击外部刻意取消window

        width = ViewGroup.LayoutParams.MATCH_PARENT // 设置弹窗的宽度
        height = ViewGroup.LayoutParams.WRAP_CONTENT// 设置弹窗的高度
        enterTransition = Fade(Fade.IN).setDuration(100)
        exitTransition = Fade(Fade.OUT).setDuration(100)
    }

    private fun show(anchor: View?) {
        val location = IntArray(2)
        anchor?.getLocationInWindow(location)
        // Only the anchor's y is used. An anchor whose top-left sits at (40, 320) in its window
        // puts the popup at (0, 320), spanning the full width. If anchor is null, location stays
        // (0, 0).
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1])
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
    }

    fun showMultiple(
        anchor: View,
        dataList: List<EntityEntItem>,
        popupHeight: Float = 500f,
        callback: (selectedEnt: EntityEntItem) -> Unit = {}
    ) {
        // Each call replaces any earlier adapter, so only the latest list and callback are live.
        binding.list.adapter = SubjectAdapter(dataList, callback)
        show(anchor)
    }


    companion object {
        const val EVENT_ADDASSETMONITORLISTPOPUP_OPEN = "AddAssetMonitorListPopup.open"
    }

    private inner class SubjectAdapter(
        val data: List<EntityEntItem>,
        val callback: (selectedEnt: EntityEntItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding: ItemSubjectQueryBinding =
                ItemSubjectQueryBinding.inflate(context.layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(itemBinding.root) {}.apply {
                itemBinding.root.setOnClickListener {
                    // The position is read when the row is tapped rather than captured at bind
                    // time, so a recycled row reports the entry it currently shows. The callback
                    // runs before dismiss.
                    val item = data[adapterPosition]
                    callback.invoke(item);
                    dismiss()
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder keeps no binding, so the views are looked up again from itemView on each
            // bind.
            val itemBinding: ItemSubjectQueryBinding = ItemSubjectQueryBinding.bind(holder.itemView)
            val item = data[position]
            itemBinding.run {
                val name = item.entity_name
                tv.text = name
                // The first character of the name becomes the letter icon. With a null or empty
                // name, the icon is hidden.
                if (!name.isNullOrEmpty()) {
                    tvIcon.visibility = View.VISIBLE
                    tvIcon.text = name[0].toString()
                    ViewTool.setBackcolorRandom(tvIcon)
                } else {
                    tvIcon.visibility = View.INVISIBLE
                }
            }

        }
    }
}
