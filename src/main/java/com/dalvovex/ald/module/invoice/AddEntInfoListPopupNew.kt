/*
 * Shows a full-width popup listing organisations taken from the orgInfo of each page entry, and
 * passes the tapped entry to a callback before closing. init sets up a transparent, non-focusable
 * window that closes on outside touch and fades in and out over 100 ms. showMultiple installs a
 * new SubjectAdapter for the list, and show positions the window at the anchor's top. Each row
 * shows either a logo image loaded through Glide or, when no logo is present, a letter icon whose
 * background comes from the entry's logoColor or from ViewTool.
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
import com.bumptech.glide.Glide
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemSubjectQueryBinding
import com.dalvovex.ald.databinding.LayoutPopupAddEntinfoBinding
import com.dalvovex.ald.module.search.enterpriseList.entity.EnterprisePersonEntity
import com.dalvovex.ald.tools.ViewTool
import com.dalvovex.ald.widget.FilterListPopup

class AddEntInfoListPopupNew(val context: BaseActivity) : PopupWindow(context) {
    private var binding: LayoutPopupAddEntinfoBinding = LayoutPopupAddEntinfoBinding.inflate(
        LayoutInflater.from(
            context
        )
    )

    var filterOneOptions:List<FilterListPopup.OptionEntity> = ArrayList()

    private var mEntityIdOrPersonNumber = ""
    private var mEntityNameOrPersonName = ""
    private var mEntOrPerson = "1"



    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = binding.root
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
        // x is fixed at 0 and y is the anchor's top in window coordinates. For example, an anchor
        // at (40, 320) opens the popup at (0, 320); a null anchor leaves location at (0, 0).
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1])
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
    }

    fun showMultiple(
        anchor: View,
        dataList: List<EnterprisePersonEntity.PageDataBean>,
        popupHeight: Float = 500f,
        callback: (selectedEnt: EnterprisePersonEntity.PageDataBean) -> Unit = {}
    ) {
        // Replaces any earlier adapter, so only the latest list and callback are live.
        binding.list.adapter = SubjectAdapter(dataList, callback)
        show(anchor)
    }

    companion object

    private inner class SubjectAdapter(
        val data: List<EnterprisePersonEntity.PageDataBean>,
        val callback: (selectedEnt: EnterprisePersonEntity.PageDataBean) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding: ItemSubjectQueryBinding =
                ItemSubjectQueryBinding.inflate(context.layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(itemBinding.root) {}.apply {
                itemBinding.root.setOnClickListener {
                    // The position is read at tap time, so the callback gets the entry this
                    // recycled row currently shows. The callback runs before the popup closes.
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
            val itemBinding: ItemSubjectQueryBinding = ItemSubjectQueryBinding.bind(holder.itemView)
            val item = data[position]
            itemBinding.run {

                // For a null entry nothing is set, so the row keeps whatever text and icons it
                // last showed.
                if (item != null) {
                    // A missing orgInfo, name or logo falls back to an empty string, so the row
                    // shows blank text and takes the letter-icon branch.
                    val name = item.orgInfo?.orgName ?: "";
                    val logo = item.orgInfo?.logo ?: "";
                    // Both branches set both icon visibilities, because a recycled row may arrive
                    // in the other state.
                    if (logo.isNotEmpty()) {
                        imgIcon.visibility = View.VISIBLE
                        tvIcon.visibility = View.GONE
                        Glide.with(context).load(logo).into(imgIcon)
                    } else {
                        imgIcon.visibility = View.GONE
                        tvIcon.visibility = View.VISIBLE
                        if (name.isNotEmpty()) {
                            tvIcon.text = name[0].toString()
                        } else {
                            tvIcon.text = ""
                        }
                        // A non-empty logoColor must be in a form Color.parseColor accepts, such
                        // as "#RRGGBB" or "#AARRGGBB". Any other text makes it throw
                        // IllegalArgumentException during binding, while null or empty uses
                        // ViewTool instead.
                        if (item.orgInfo?.logoColor.isNullOrEmpty()) {
                            ViewTool.setBackcolorRandom(tvIcon)
                        } else {
                            tvIcon.setBackgroundColor(Color.parseColor(item.orgInfo?.logoColor))
                        }
                    }
                    tv.text = name
                }
            }

        }
    }
}
