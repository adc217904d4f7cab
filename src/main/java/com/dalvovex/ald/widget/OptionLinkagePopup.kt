/*
 * Shows a drop-down of up to three side-by-side option columns under an anchor view and reports
 * the chosen leaf through a callback. showPopup sizes the list area, toggles a custom-clue row,
 * builds the columns through initList and then places the window with show. initList fills one
 * RecyclerView per level and recurses into the children of selected items, so the saved isSelect
 * flags on the shared OptionEntity tree reopen the last chosen path. Each column uses an
 * OptionTextAdapter subclass whose click handler either opens the next column or returns the leaf
 * and dismisses. A row whose value is "self-time" becomes a date-range picker, and the picked
 * range is stored back into that row's text before it is reported.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.ItemCommonOptionBinding
import com.dalvovex.ald.databinding.LayoutPopupLinkageBinding
import com.dalvovex.ald.module.assetClue.home.search.AddClueCustomActivity
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.ViewTool

import java.text.SimpleDateFormat
import java.util.Calendar

class OptionLinkagePopup(val context: Activity): PopupWindow(context) {
    /**
     * Node of the option tree: levelValue (1 to 3) chooses the column a list is shown in, and the
     * parent text and value are reported instead of the node's own when it stands for its parent.
     * isSelect stays on the shared node between openings.
     */
    class OptionEntity(
        val childs: MutableList<OptionEntity>,
        var levelValue:Int = 1,
        var optionText:String? = null,
        var optionValue:String? =null,
        var optionTextParent:String? = null,
        var optionValueParent:String? = null,
        var isSelect:Boolean = false,
    )
    /**
     * ARGB colour ints for the three column backgrounds: white, then two progressively darker
     * greys.
     */
    private val colorLevel1 = 0xFFFFFFFF.toInt()
    private val colorLevel2 = 0xFFF8F8F8.toInt()
    private val colorLevel3 = 0xFFF0F0F0.toInt()
    private var binding: LayoutPopupLinkageBinding = LayoutPopupLinkageBinding.inflate(LayoutInflater.from(context))
    /**
     * The background is transparent, and the popup is focusable so it takes focus while open.
     * Clicking the root view dismisses it. Enter and exit use 100 ms fades.
     */
    init {
        // 背景颜色
        setBackgroundDrawable(ColorDrawable(0x00000000))
        // 设置点击外部是否可触摸
        setFocusable(true)
        // 设置内容视图
        setContentView(binding.root)
        // 设置是否可以超出屏幕
        setClippingEnabled(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)

        var transitionAnimation = Fade(Fade.IN)
        transitionAnimation.setDuration(100)
        setEnterTransition(transitionAnimation)

        transitionAnimation = Fade(Fade.OUT)
        transitionAnimation.setDuration(100)
        setExitTransition(transitionAnimation)

        binding.root.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Set to a copy of the sibling list of the last leaf picked; the copy holds the same
     * OptionEntity objects.
     */
    internal var tempOneOptions: MutableList<OptionEntity> = mutableListOf()
    /**
     * The column is chosen from the first item's levelValue, so every item in a list is expected
     * to share one level. Level 1 hides columns 2 and 3, and level 2 hides column 3, so deeper
     * columns from an earlier path disappear. Level 2 narrows column 1 to 40 and level 3 widens it
     * to 100. When haveChild is true the list was just opened by a click and its old selections
     * are cleared. When it is false, any item still selected recurses into its children, which
     * rebuilds the saved path. The column visibility is set before that recursion, so the deeper
     * calls can show their own columns again.
     */
    private fun initList(function: (optionText: String, optionValue: String, levelValue: Int)->Unit, list: List<OptionEntity>, haveChild: Boolean) {
        if (list.isNullOrEmpty()) return
        var layoutId: Int = R.drawable.shape_option_linkage_bg_1
        var selectLayout: RecyclerView = binding.listOptions1
        var color = colorLevel1
        when(list[0].levelValue) {
            1 -> {
                binding.listOptions1.visibility = View.VISIBLE
                binding.listOptions2.visibility = View.GONE
                binding.listOptions3.visibility = View.GONE
                selectLayout = binding.listOptions1
                layoutId = R.drawable.shape_option_linkage_bg_1
                binding.listOptions1.setBackgroundColor(colorLevel1)
            }
            2 -> {
                binding.listOptions2.visibility = View.VISIBLE
                binding.listOptions3.visibility = View.GONE
                selectLayout = binding.listOptions2
                layoutId = R.drawable.shape_option_linkage_bg_2
                binding.listOptions2.setBackgroundColor(colorLevel2)
                setListViewWidth(binding.listOptions1, 40f)
            }
            3 -> {
                binding.listOptions3.visibility = View.VISIBLE
                selectLayout = binding.listOptions3
                layoutId = R.drawable.shape_option_linkage_bg_3
                binding.listOptions3.setBackgroundColor(colorLevel3)
                setListViewWidth(binding.listOptions1, 100f)
            }
        }
        list.forEach {
            if (haveChild) {
                it.isSelect = false
            }
            if (it.isSelect) {
                initList(function, it.childs, false)
            }
        }
        // The drawable id is non-null here, so the adapter's drawable branch sets the row
        // background.
        selectLayout.adapter = object: OptionTextAdapter(context, list, bgColor = color, bgDrawableId = layoutId) {
            override fun onOptionClick(holder: RecyclerView.ViewHolder, item: OptionEntity) {
                // Only one item per column may be selected. The whole range is refreshed so the
                // old row loses its marker.
                list.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                notifyItemRangeChanged(0, itemCount)
                if (item.childs.isNotEmpty()) {
                    // haveChild = true clears stale selections in the child list before its column
                    // is shown.
                    initList(function, item.childs, haveChild = true)
                } else {
                    tempOneOptions = list.toMutableList()
                    // A leaf with an empty value, or one whose value equals its parent's value,
                    // represents the whole parent. For example, a level-2 leaf with value "A" and
                    // parent value "A" reports the parent's text, "A" and level 1.
                    val isBlankChild = item.optionValue == item.optionValueParent
                    val levelValue = if (isBlankChild || item.optionValue.isNullOrEmpty()) item.levelValue-1 else  item.levelValue
                    val optionTextNew = if (isBlankChild || item.optionValue.isNullOrEmpty()) item.optionTextParent ?: "" else item.optionText ?: ""
                    val optionValueNew = if (isBlankChild || item.optionValue.isNullOrEmpty()) item.optionValueParent ?: "" else item.optionValue ?: ""
                    function(optionTextNew, optionValueNew, levelValue)
                    this@OptionLinkagePopup.dismiss()
                }
            }
        }
    }

    /**
     * The width passed in goes through ViewTool.dp2px before it is applied. The layout params must
     * be set again for the new width to take effect.
     */
    private fun setListViewWidth(listView: RecyclerView, with:Float) {
        val param = listView.layoutParams
        var px2dp = ViewTool.dp2px(context, with)
        param.width=px2dp
        listView.layoutParams = param
    }
     /**
     * 指定源 用来获取位置偏移 + 指定高度
     * @param anchor 用于获取位置偏移
     */
    private fun show(anchor: View) {
        // The popup is placed at x 0 and at the anchor's top y in window coordinates. Its height
        // runs from there to the bottom of the decor view; for example, a 2000 px decor view and
        // an anchor at y 300 give a height of 1700 px.
        val location = IntArray(2)
        // 获取 anchor 视图在窗口中的位置
        anchor.getLocationInWindow(location)
        // 计算弹出窗口的高度为Activity的高度减去anchor顶部到窗口顶部的距离
        height = context.window.decorView.height - location[1]
        showAtLocation(anchor,  Gravity.NO_GRAVITY, 0, location[1])
    }

    /**
     * Only the list area (llContainer) gets the computed height. The window itself is sized by
     * show from the anchor position.
     */
    fun showPopup(
        anchor: View, optionEntitysSource:List<OptionEntity>,
        popupHeightDp: Float = 332f, showCustom: Int = 0,
        datajson: String="",
        isTime: Boolean = false,
        callback: (optionText:String, optionValue: String, level: Int)->Unit) {
        var optionEntitys = mutableListOf<OptionEntity>()

        // For example, with 10 options this is 200dp, so popupHeight is 200, within the
        // 150 to popupHeightDp (332) range. isTime skips the clamp and uses popupHeightDp directly.
        var height = 20f.times(optionEntitysSource.size)
        var popupHeight: Float
        // With isTime set, popupHeightDp is used as given, even when it is below 150.
        if (isTime) {
            popupHeight = popupHeightDp
        }else {
            popupHeight =  if (height < 150f) 150f else if (height > popupHeightDp) popupHeightDp else height.toFloat()
        }
        // 动态计算弹窗高度
        val param = binding.llContainer.layoutParams
        // The dp value goes through ViewTool.dp2px before it is used as the container height in
        // layout params.
        param.height= ViewTool.dp2px(context, popupHeight)
        binding.llContainer.layoutParams = param
        // 自定义线索 显隐
        if (showCustom == 1) {
            binding.clCustom.visibility = View.VISIBLE
        }else {
            binding.clCustom.visibility = View.GONE
        }
        // The popup is dismissed before AddClueCustomActivity starts, and datajson is passed as
        // the "data" extra.
        binding.clCustom.setOnClickListener {
            this@OptionLinkagePopup.dismiss()
            var intent = Intent(context, AddClueCustomActivity::class.java)
            intent.putExtra("data", datajson)
            context.startActivity(intent)
        }

        // toMutableList copies the list but not its entities, so selection changes still reach the
        // caller's objects.
        initList(function = callback, list = optionEntitysSource.toMutableList(), haveChild = false)

        show(anchor)
    }

    /**
     * The subclass supplies onOptionClick. A background drawable takes precedence over bgColor,
     * and a colour state list takes precedence over textColor.
     */
    abstract class OptionTextAdapter(var activity: Activity,
                                     var data: List<OptionEntity>,
                                     private var bgColor: Int? = null,
                                     @DrawableRes
                                     private val bgDrawableId: Int? = null,
                                     @ColorRes
                                     private var textColor: Int? = null,
                                     @ColorRes
                                     private val textStateColorId: Int? = null,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        abstract fun onOptionClick(holder: RecyclerView.ViewHolder, item: OptionEntity)
        /**
         * The same pattern is used to write the picked dates into the views and to parse them back
         * when confirming.
         */
        private val sdf = SimpleDateFormat("yyyy-MM-dd")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val binding = ItemCommonOptionBinding.inflate(LayoutInflater.from(context), parent, false)
            if (bgDrawableId != null) {
                binding.root.background = AppCompatResources.getDrawable(context, bgDrawableId)
            }else if (bgColor != null) {
                binding.root.setBackgroundColor(context.getColor(bgColor!!))
            }

            if (textStateColorId != null) {
                binding.tv.setTextColor(AppCompatResources.getColorStateList(context, textStateColorId))
            } else if (textColor != null) {
                binding.tv.setTextColor(context.getColor(textColor!!))
            }

            val holder = object : RecyclerView.ViewHolder(binding.root) {}
            holder.itemView.setOnClickListener {
                // The position is read at click time, so a recycled holder maps to the item it
                // currently shows.
                onOptionClick(holder, data[holder.bindingAdapterPosition])
            }
            // This acts only on the "self-time" row and only when the button is enabled. The date
            // listeners enable it once both dates are filled in.
            binding.tvTimeConfirm.setOnClickListener {
                val position = holder.adapterPosition
                val item = data[position]
                if (item.optionValue != "self-time" || !it.isEnabled) return@setOnClickListener
                val startDate = sdf.parse(binding.tvTimeStart.text.toString())
                val endDate = sdf.parse(binding.tvTimeEnd.text.toString())
                startDate?.let {
                    // before is strict, so a range whose start equals its end also shows the toast
                    // and is not reported.
                    val shownText = if (!startDate.before(endDate)) {
                        Toast.makeText(activity, "请选择正确的时间区间", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else {
                        binding.tvTimeStart.text.toString() + "-" + binding.tvTimeEnd.text.toString()
                    }
                    val dateRange = binding.tvTimeStart.text.toString() + "|" + binding.tvTimeEnd.text.toString()
                    // 展示文本与起止日期用 & 拼接
                    item.optionText = shownText + "&" + dateRange
                    item.optionValue = "self-time"
                    // The updated item goes through the same click path as a normal row.
                    onOptionClick(holder, item)
                }

            }

            // The month arrives zero-based from DatePickerDialog, the same as Calendar.MONTH. The
            // time of day left over from getInstance does not appear in the "yyyy-MM-dd" output.
            val onStartDateSet = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val selectedDate = sdf.format(calendar.time)
                binding.tvTimeStart.text = selectedDate.toString()
                binding.tvTimeConfirm.isEnabled = !binding.tvTimeStart.text.isNullOrEmpty() && !binding.tvTimeEnd.text.isNullOrEmpty()
            }
            val onEndDateSet = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val selectedDate = sdf.format(calendar.time)
                binding.tvTimeEnd.text = selectedDate.toString()
                binding.tvTimeConfirm.isEnabled = !binding.tvTimeStart.text.isNullOrEmpty() && !binding.tvTimeEnd.text.isNullOrEmpty()
            }
            binding.tvTimeStart.setOnClickListener {
                DateTool.showDatePickerDialog(context, onStartDateSet)
            }
            binding.tvTimeEnd.setOnClickListener {
                DateTool.showDatePickerDialog(context, onEndDateSet)
            }
            return holder
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rebinding the recycled view gives access to the same child views that
            // onCreateViewHolder set up.
            val binding = ItemCommonOptionBinding.bind(holder.itemView)
            val context = holder.itemView.context
            val item = data[position]
            binding.tv.text = item.optionText
            binding.root.isSelected = item.isSelect
            // A selected leaf shows the check mark. A selected parent shows a blue arrow in its
            // place.
            if (item.isSelect) {
                binding.imgSelect.visibility = View.VISIBLE
                if (item.childs.isNotEmpty()) {
                    binding.imgSelect.visibility = View.GONE
                    binding.imgChildArrows.visibility = View.VISIBLE
                    binding.imgChildArrows.setColorFilter(context.getColor(R.color.color_blue_547aff))
                } else {
                    binding.imgChildArrows.visibility = View.GONE
                    binding.imgChildArrows.setColorFilter(context.getColor(R.color._999))
                }
            } else {
                // Unselected parents keep a grey arrow so the user can still see that they open a
                // further column.
                binding.imgSelect.visibility = View.GONE
                if (item.childs.isNotEmpty()) {
                    binding.imgChildArrows.setColorFilter(context.getColor(R.color._999))
                    binding.imgChildArrows.visibility = View.VISIBLE
                } else{
                    binding.imgChildArrows.visibility = View.GONE
                    binding.imgChildArrows.setColorFilter(context.getColor(R.color._999))
                }
            }
            // The "self-time" row swaps its plain text layout for the start, end and confirm date
            // controls.
            if (item.optionValue == "self-time") {
                binding.llTime.visibility = View.VISIBLE
                binding.llNormalText.visibility = View.GONE
            } else {
                binding.llTime.visibility = View.GONE
                binding.llNormalText.visibility = View.VISIBLE
            }
        }
    }

}
