/*
 * Shows a full-width popup at an anchor view where the user walks a tree of OptionEntity items in
 * up to three side-by-side columns, and reports the chosen entry through a callback. showPopup
 * sizes the column container and wires the optional custom row. It then calls initList, which
 * picks the column from the first entry's levelValue and recurses into the children of any entry
 * already marked isSelect, so an earlier selection path is drawn again. Each column gets an
 * OptionTextAdapter whose click handler either opens the next column or fires the callback and
 * dismisses. Selection is kept in the isSelect flags of the entities themselves, so it carries
 * over when the same entities are shown again.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvovex.ald.R
import com.dalvovex.ald.databinding.ItemCommonOptionBinding
import com.dalvovex.ald.databinding.LayoutPopupLinkageBinding
import com.dalvovex.ald.module.assetClue.home.search.AddClueCustomActivity
import com.dalvovex.ald.tools.DateTool
import com.dalvovex.ald.tools.ViewTool
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class OptionLinkageCountPopup(
    private val context: Activity,
) : PopupWindow(context) {

    /**
     * Row background colours per column depth. initList passes colorLevel1 to the adapter for
     * every column, while colorLevel2 and colorLevel3 only paint the column views of depth 2 and
     * 3.
     */
    private val colorLevel1 = 0xffffffff.toInt()
    private val colorLevel2 = 0xfff8f8f8.toInt()
    private val colorLevel3 = 0xfff0f0f0.toInt()

    /**
     * Copy of the column list that held the last entry reported with clickFlag 0; it is written
     * only in onOptionClick, just before the callback.
     */
    var tempOneOptions: List<OptionEntity> = ArrayList()

    /** popup 布局 **/

    private var binding: LayoutPopupLinkageBinding =
        LayoutPopupLinkageBinding.inflate(LayoutInflater.from(context))

    init {
        // The transparent drawable leaves the whole look to the layout root, and focusable lets
        // the popup take key events such as back.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        contentView = binding.root
        // Clipping is off so the window may extend to the screen edges, which show() relies on
        // when it sizes the height to everything from the anchor down.
        isClippingEnabled = false
        width = ViewGroup.LayoutParams.MATCH_PARENT
        enterTransition = Fade(Fade.IN).apply {
            duration = 100L
        }
        exitTransition = Fade(Fade.OUT).apply {
            duration = 100L
        }
        binding.root.setOnClickListener {
            // 点击背景区域关闭弹窗
            dismiss()
        }
    }

    /**
     * 在anchor的位置显示，高度为anchor以下的剩余空间
     */
    private fun show(anchor: View) {
        // Example: a decor view 2000 px tall with the anchor's top at window y 300 gives a 1700 px
        // popup placed at y 300, so it covers the anchor's own position down to the bottom of the
        // window.
        val locations = IntArray(2)
        anchor.getLocationInWindow(locations)
        height = context.window.decorView.height - locations[1]
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, locations[1])
    }

    /**
     *
     * @param anchor 指定显示位置参照物，将popup显示在这个anchor下方
     * @param optionEntitysSource 选项数据，根据数量调整popup高度
     *
     */
    fun showPopup(
        anchor: View,
        optionEntitysSource: List<OptionEntity>,
        popupHeightDp: Float = 332f,
        showCustom: Int = 0,
        datajson: String = "",
        showCount: Boolean = true,
        isTime: Boolean = false,
        customRelationFlag: Int = 1,
        callback: (String, String, Int) -> Unit,
    ) {
        val totalLevelLinks = optionEntitysSource.size
        // childListHeight is 20dp per option, kept in dp. It is clamped to 150..popupHeightDp
        // and then converted to px by dp2px below. For example, 30 options give 600,
        // which is clamped to 332. Time pickers skip the clamp and use popupHeightDp.
        val childListHeight = 20f * totalLevelLinks
        var dstHeight = popupHeightDp
        if (!isTime) {
            dstHeight = if (childListHeight < 150f) {
                150f
            } else if (childListHeight > popupHeightDp) {
                popupHeightDp
            } else {
                childListHeight
            }
        }
        // dstHeight is in dp, so the container height is converted to px through dp2px before the
        // layoutParams are assigned back.
        val lp = binding.llContainer.layoutParams
        lp.height = ViewTool.dp2px(context, dstHeight)
        binding.llContainer.layoutParams = lp
        // Only showCustom equal to 1 shows the custom row; any other value hides it.
        if (showCustom == 1) {
            binding.clCustom.visibility = View.VISIBLE
        } else {
            binding.clCustom.visibility = View.GONE
        }

        //根据添加自定义的标识确定点击是否回调刷新列表，还是链接到新增和编辑等自定义属性界面

        binding.clCustom.setOnClickListener { _ ->
            if (customRelationFlag == 0) {
                this.dismiss()
                val intent = Intent(context, AddClueCustomActivity::class.java)
                intent.putExtra("data", datajson)
                context.startActivity(intent)
            } else {
                //回调
                callback("", "", 999)
                this.dismiss()
            }
        }
        val chooseOption = mutableListOf<OptionEntity>()
        // The list is copied before it reaches initList, but the entities inside are the same
        // objects, so isSelect changes made by clicks show up in optionEntitysSource too.
        initList(
            showCount,
            callback,
            optionEntitysSource.toMutableList()
        )
        // show runs after the adapters are set and measures its own height from the anchor, so the
        // window height does not depend on dstHeight.
        show(anchor)
    }

    /** 初始化一级、二级、三级的列表 **/

    companion object {
        /**
         * Draws one column and, through recursion, every column below an already selected entry.
         * resetSelect is true only when a parent row was just tapped; it clears the flags at this
         * level so no stale child column is reopened.
         */
        private fun OptionLinkageCountPopup.initList(
            showCount: Boolean,
            callback: (String, String, Int) -> Unit,
            list: List<OptionEntity>,
            resetSelect: Boolean = false
        ) {
            // Selected leaf entries recurse here with their empty childs, so this return ends the
            // recursion.
            if (list.isEmpty()) {
                return
            }
            val thiz = this
            val listView: RecyclerView
            val color = colorLevel1
            val bgDrawableId: Int

            // The column comes from the first entry alone, so all entries in one list are expected
            // to share a levelValue. Level 1 hides columns 2 and 3. Level 2 hides column 3 and
            // narrows column 1 to 40 dp. Level 3 sets column 1 to 100 dp and shows column 3. Any
            // other level reuses column 1 without changing visibility.
            when (list[0].levelValue) {
                1 -> {
                    binding.listOptions3.visibility = View.GONE
                    binding.listOptions2.visibility = View.GONE
                    binding.listOptions1.visibility = View.VISIBLE
                    listView = binding.listOptions1
                    binding.listOptions1.setBackgroundColor(colorLevel1)
                    bgDrawableId = R.drawable.shape_option_linkage_bg_1
                }

                2 -> {
                    binding.listOptions3.visibility = View.GONE
                    binding.listOptions2.visibility = View.VISIBLE
                    listView = binding.listOptions2
                    binding.listOptions2.setBackgroundColor(colorLevel2)
                    setListViewWidth(binding.listOptions1, 40f)
                    bgDrawableId = R.drawable.shape_option_linkage_bg_2
                }

                3 -> {
                    setListViewWidth(binding.listOptions1, 100f)
                    binding.listOptions3.visibility = View.VISIBLE
                    listView = binding.listOptions3
                    binding.listOptions3.setBackgroundColor(colorLevel3)
                    bgDrawableId = R.drawable.shape_option_linkage_bg_3
                }

                else -> {
                    listView = binding.listOptions1
                    bgDrawableId = R.drawable.shape_option_linkage_bg_1
                }
            }
            // The when above runs before this loop, so columns hidden for a parent level are shown
            // again by the child levels drawn here. With resetSelect every flag is cleared before
            // it is checked, so nothing recurses. Example: a selected level-1 entry whose selected
            // level-2 child has children ends up showing all three columns.
            list.forEach {
                if (resetSelect) {
                    it.isSelect = false
                }
                if (it.isSelect) {
                    initList(showCount, callback, it.childs)
                }
            }
            listView.adapter =
                object : OptionTextAdapter(context, list, bgColor = color, bgDrawableId,showCount=showCount) {
                    // Single selection per column: all flags in this list are cleared, the tapped
                    // entry is set, and every row is rebound so the check mark moves.
                    override fun onOptionClick(holder: ViewHolder, item: OptionEntity) {
                        list.forEach {
                            it.isSelect = false
                        }
                        item.isSelect = true
                        notifyItemRangeChanged(0, itemCount)
                        // A parent opens the next column with resetSelect, so its children start
                        // unselected even if one was chosen before.
                        if (item.childs.isNotEmpty()) {
                            initList(showCount, callback, item.childs, true)
                        } else {
                            if (item.clickFlag == 0) {
                                thiz.tempOneOptions = list.toMutableList()
                                // Reports (text, value, level). An entry with a non-empty
                                // optionValue that differs from optionValueParent reports its own
                                // fields. Otherwise it stands for its parent and reports
                                // optionTextParent, optionValueParent and levelValue - 1. Example:
                                // a level-2 entry whose optionValue equals optionValueParent
                                // reports the parent's text and value with level 1.
                                callback(
                                    if (item.optionValue != item.optionValueParent && !item.optionValue.isNullOrEmpty()) {
                                        item.optionText ?: ""
                                    } else {
                                        item.optionTextParent ?: ""
                                    },
                                    if (item.optionValue != item.optionValueParent && !item.optionValue.isNullOrEmpty()) {
                                        item.optionValue ?: ""
                                    } else {
                                        item.optionValueParent ?: ""
                                    },
                                    if (item.optionValue != item.optionValueParent && !item.optionValue.isNullOrEmpty()) {
                                        item.levelValue
                                    } else {
                                        item.levelValue - 1
                                    },
                                )
                                thiz.dismiss()
                            } else {
                                // A non-zero clickFlag carries no value and sends the 999 level
                                // instead, as the custom row does.
                                callback("", "", 999)
                                thiz.dismiss()
                            }
                        }
                    }
                }

        }

        /**
         * Converts the dp width to px and assigns the layoutParams back, so the RecyclerView is
         * laid out again at the new width.
         */
        private fun OptionLinkageCountPopup.setListViewWidth(
            listView: RecyclerView,
            with: Float,
        ) {
            val params = listView.layoutParams
            params.width = ViewTool.dp2px(context, with)
            listView.layoutParams = params
        }

    }


    /**
     * Node of the option tree. levelValue picks the column (1 to 3) for the list it sits in. The
     * Parent fields copy the parent's data so an entry can report its parent instead of itself.
     * isSelect is the mutable selection read by initList and the adapter, and clickFlag 0 marks an
     * entry that reports a value.
     */
    class OptionEntity(
        val childs: MutableList<OptionEntity>,
        var levelValue: Int = 1,
        var optionText: String? = null,
        var optionCount:Int? = null,
        var optionValue: String? = null,
        var optionTextParent: String? = null,
        var optionCountParent:Int?=null,
        var optionValueParent: String? = null,
        var isSelect: Boolean = false,
        var clickFlag:Int=0
    )


    /**
     * Adapter for one column. Every row holds both a plain text part and a date-range part, and
     * binding shows one of them based on whether optionValue is "self-time". Subclasses decide
     * what a tap does through onOptionClick.
     */
    abstract class OptionTextAdapter(
        var activity: Activity,
        var data: List<OptionEntity>,
        private val bgColor: Int? = null,
        private val bgDrawableId: Int? = null,
        private val textColor: Int? = null,
        private val textStateColorId: Int? = null,
        private val showCount:Boolean?=null
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * One formatter serves both the pickers and confirm, so the text the pickers write is the
         * text confirm parses back.
         */
        private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val context = parent.context
            val binding =
                ItemCommonOptionBinding.inflate(LayoutInflater.from(context), parent, false)
            // A drawable id wins over bgColor, and a colour state list id wins over textColor.
            // initList always passes a drawable id, so its bgColor never reaches the rows.
            if (bgDrawableId != null) {
                binding.root.background = AppCompatResources.getDrawable(context, bgDrawableId)
            } else {
                if (bgColor != null) {
                    binding.root.setBackgroundColor(context.getColor(bgColor))
                }
            }
            if (textStateColorId != null) {
                binding.tv.setTextColor(AppCompatResources.getColorStateList(context, textStateColorId))
            } else {
                if (textColor != null) {
                    binding.tv.setTextColor(context.getColor(textColor))
                }
            }
            val holder = object : ViewHolder(binding.root) {}
            // bindingAdapterPosition is read at click time, so the item matches the row's current
            // position rather than its position when the holder was created.
            holder.itemView.setOnClickListener {
                onOptionClick(holder, data[holder.bindingAdapterPosition])
            }
            binding.tvTimeConfirm.setOnClickListener {
                // Confirm acts only on a "self-time" entry while the button is enabled, which the
                // date listeners allow once both dates have text. Only a strictly earlier start
                // passes, so equal dates show the toast. optionText becomes "start-end" and
                // "start|end" joined by "&", and the entry is then handled by onOptionClick like a
                // tap.
                val item = data[holder.adapterPosition]
                if (item.optionValue == "self-time" && it.isEnabled) {
                    val startTime = sdf.parse(binding.tvTimeStart.text.toString())
                    val endTime = sdf.parse(binding.tvTimeEnd.text.toString())
                    if (startTime != null) {
                        if (startTime.before(endTime)) {
                            val firstString =
                                "${binding.tvTimeStart.text}-${binding.tvTimeEnd.text}"
                            val lastString =
                                "${binding.tvTimeStart.text}|${binding.tvTimeEnd.text}"
                            item.optionText = "$firstString&$lastString"
                            item.optionValue = "self-time"
                            onOptionClick(holder, item)
                        } else {
                            Toast.makeText(activity, "请选择正确的时间区间", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            // Both listeners copy the picked year, zero-based month and day into a Calendar and
            // format it into their own field. Confirm is enabled only once both fields hold text.
            val startDateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, month, day ->
                    val calendar = Calendar.getInstance()
                    calendar.set(YEAR, year)
                    calendar.set(MONTH, month)
                    calendar.set(DAY_OF_MONTH, day)
                    binding.tvTimeStart.text = sdf.format(calendar.time)
                    binding.tvTimeConfirm.isEnabled =
                        binding.tvTimeStart.text.isNotEmpty() && binding.tvTimeEnd.text.isNotEmpty()
                }
            val endDateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, month, day ->
                    val calendar = Calendar.getInstance()
                    calendar.set(YEAR, year)
                    calendar.set(MONTH, month)
                    calendar.set(DAY_OF_MONTH, day)
                    binding.tvTimeEnd.text = sdf.format(calendar.time)
                    binding.tvTimeConfirm.isEnabled =
                        binding.tvTimeStart.text.isNotEmpty() && binding.tvTimeEnd.text.isNotEmpty()
                }
            binding.tvTimeStart.setOnClickListener {
                DateTool.showDatePickerDialog(context, startDateSetListener)
            }
            binding.tvTimeEnd.setOnClickListener {
                DateTool.showDatePickerDialog(context, endDateSetListener)
            }
            return holder
        }

        abstract fun onOptionClick(holder: ViewHolder, item: OptionEntity)

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = ItemCommonOptionBinding.bind(holder.itemView)
            val item = data[position]
            var optionTxt=""
            // With showCount, a count that is present and non-zero is appended as "text(count)".
            // The row text is enabled only when the count is null, so any row carrying a count,
            // zero included, is disabled. Example: count 5 gives "A(5)" disabled, 0 gives "A"
            // disabled, and null gives "A" enabled.
            if(showCount==true){
                optionTxt=if(item.optionCount !=null&&item.optionCount.toString()!="null"&&item.optionCount.toString()!="0"){
                    "${item.optionText}(${item.optionCount.toString()})"
                }else{
                   item.optionText ?: ""
                }
                if(item.optionCount.toString()!="0"&&item.optionCount.toString()=="null"){
                    //不传count默认状态
                    binding.tv.isEnabled = true
                }else{
                    binding.tv.isEnabled = false
                }
            }else{
                optionTxt=item.optionText ?: ""
                binding.tv.isEnabled=true
            }
            binding.tv.text=optionTxt
            // A selected leaf shows the check mark, and a selected parent shows a blue arrow
            // instead. Unselected parents show a grey arrow, and unselected leaves show neither.
            if (item.isSelect) {
                binding.root.isSelected = true
                binding.imgSelect.visibility =View.VISIBLE
                if(item.childs.isNotEmpty()){
                    binding.imgSelect.visibility =View.GONE
                    binding.imgChildArrows.visibility = View.VISIBLE
                    binding.imgChildArrows.setColorFilter(binding.root.context.getColor(R.color.color_blue_547aff))
                }else{
                    binding.imgChildArrows.visibility = View.GONE
                    binding.imgChildArrows.setColorFilter(binding.root.context.getColor(R.color._999))
                }
            } else {
                binding.root.isSelected = false
                binding.imgSelect.visibility =View.GONE
                if(item.childs.isNotEmpty()){
                    binding.imgChildArrows.setColorFilter(binding.root.context.getColor(R.color._999))
                    binding.imgChildArrows.visibility = View.VISIBLE
                }else{
                    binding.imgChildArrows.visibility =View.GONE
                    binding.imgChildArrows.setColorFilter(binding.root.context.getColor(R.color._999))
                }
            }
            // "self-time" entries swap the text row for the start and end date fields and the
            // confirm button.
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
