/*
 * Feeds a two-level expandable list from one risk statistic: each entry of dataEntity.child
 * becomes a group labelled by its subitemname, and each of that group's threelevelitems becomes a
 * child row with a name and a count. Row views are recycled through holder objects kept in each
 * view's tag. Tapping a child packs the current entity and a LawEntity, built from the group and
 * the child, into an Intent for MonitorRiskListActivity, then notifies the optional
 * childClickListener. reFreshData swaps all inputs at once and redraws the list.
 */
package com.dalvovex.ald.module.monitor.risk.riskSelf

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.R
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListData
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskSelfItem
import com.dalvovex.ald.module.monitor.risk.riskSelf.activityList.MonitorRiskListActivity

/**
 * timeValue goes into the LawEntity extra, while datetype is sent under the "timevalue" key; both
 * are non-null strings.
 */
class LawExpandableAdapter(
    var context: Context,
    var dataEntity: EntityRiskSelfItem.StatisticRiskDtosBean?,
    var entData: EntityMonitorListData.Item?,
    var timeValue: String,
    var datetype: String,
    var childClickListener: OnChildClickListener? = null
) : BaseExpandableListAdapter() {


    override fun getGroupCount(): Int {
        return if (dataEntity != null && dataEntity!!.child != null)
            dataEntity!!.child!!.size
        else
            0
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Indexes child by groupPosition directly, so groupPosition must be below getGroupCount().
        // A null group or null threelevelitems yields 0 children, and that group then has nothing
        // to expand.
        return if (dataEntity != null && dataEntity!!.child != null && dataEntity!!.child!![groupPosition] != null && dataEntity!!.child!![groupPosition]!!.threelevelitems != null)
            dataEntity!!.child!![groupPosition]!!.threelevelitems!!.size
        else
            0
    }

    override fun getGroup(groupPosition: Int): Any {
        return if (dataEntity != null && dataEntity!!.child != null && dataEntity!!.child!![groupPosition] != null)
            dataEntity!!.child!![groupPosition]!!.subitemname ?: "--"
        else
            "--"
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Returns the Int 0 instead of an item when any level is null, so a caller that casts the
        // result to Threelevelitem must handle that case.
        return if (dataEntity != null && dataEntity!!.child != null && dataEntity!!.child!![groupPosition] != null && dataEntity!!.child!![groupPosition]!!.threelevelitems != null && dataEntity!!.child!![groupPosition]!!.threelevelitems!![childPosition] != null) {
            dataEntity!!.child!![groupPosition]!!.threelevelitems!![childPosition]!!
        } else 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids are bare positions, so a child id is unique only within its group, and after reFreshData
     * an id follows the position rather than the item, even though hasStableIds reports true.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var vHolder: ParentHolder? = null
        var vConvertView = convertView
        if (vConvertView == null) {
            vConvertView = LayoutInflater.from(context).inflate(R.layout.item_elv_father, null)
            vHolder = ParentHolder()
            vHolder.tvParent = if (vConvertView != null) vConvertView.findViewById(R.id.tv_parent) else null
            vHolder.img_right = if (vConvertView != null) vConvertView.findViewById(R.id.img_right) else null
            vConvertView?.tag = vHolder
        } else {
            // The tag is cast straight to ParentHolder, so any reused view must have been made by
            // this method.
            vHolder = vConvertView.tag as ParentHolder
        }

        vHolder!!.tvParent?.text = dataEntity?.child?.get(groupPosition)?.subitemname

        // The rotation is set on every bind because a recycled view keeps its old rotation. The
        // arrow turns 90 degrees while the group is open and back to 0 when it is closed.
        if (isExpanded) {
            vHolder.img_right?.rotation=90f
        } else {
            vHolder.img_right?.rotation=0f
        }
        return vConvertView
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var vHolder: ChildrenHolder? = null
        var vConvertView = convertView
        if (vConvertView == null) {
            vConvertView = LayoutInflater.from(context).inflate(R.layout.item_elv_child, null)
            vHolder = ChildrenHolder()
            vHolder.tvChild = vConvertView.findViewById(R.id.tv_child)
            vHolder.tvCount = vConvertView.findViewById(R.id.tv_count)
            vConvertView.tag = vHolder
        } else {
            vHolder = vConvertView.tag as ChildrenHolder
        }
        val itemChild: EntityRiskSelfItem.StatisticRiskDtosBean.ChildBean.Threelevelitem? =
            dataEntity?.child?.get(groupPosition)?.threelevelitems?.get(childPosition)
        vHolder!!.tvChild?.text = itemChild?.threelevelitemname
        // When itemChild is null, its size is concatenated as the text "null" inside the red font
        // tag.
        vHolder.tvCount?.text =
            Html.fromHtml("共<font color='red'> " + itemChild?.size + " </font>条")

        // Each bind replaces the listener, so a recycled row always opens the item at its current
        // positions.
        vConvertView?.setOnClickListener {
            val intent =
                Intent(context, MonitorRiskListActivity::class.java)


            // toString() on a null field gives the string "null", so missing ids or case fields
            // reach the activity as that text.
            val lawEntity = MonitorRiskListActivity.LawEntity(
                this.dataEntity?.itemId.toString(),
                this.dataEntity?.casestate.toString(),
                this.dataEntity?.child?.get(groupPosition)?.casetype.toString(),
                itemChild?.caseproperty.toString(),
                this.timeValue
            )

            intent.putExtra("entData", JSON.toJSONString(entData))
            intent.putExtra("LawEntity", JSON.toJSONString(lawEntity))
            intent.putExtra("itemname", this.dataEntity?.itemName)
            intent.putExtra("itemType", "2")
            intent.putExtra("timevalue", datetype)
            // The activity is started before the external listener runs, so the listener cannot
            // stop the navigation.
            context.startActivity(intent)

            childClickListener?.onChildClick(groupPosition, childPosition, isLastChild, vConvertView, parent)

        }


        return vConvertView!!

    }

    fun reFreshData(
        dataEntity: EntityRiskSelfItem.StatisticRiskDtosBean?,
        entData: EntityMonitorListData.Item?,
        timeValue: String,
        datetype: String,
        childClickListener: OnChildClickListener? = null
    ) {
        // Every field is replaced, including childClickListener, which becomes null when that
        // argument is left out. notifyDataSetChanged then makes the list rebuild its groups and
        // children from the new entity.
        this.dataEntity = dataEntity
        this.entData = entData
        this.timeValue = timeValue
        this.datetype = datetype
        this.childClickListener = childClickListener
        notifyDataSetChanged()
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    inner class ParentHolder {
        var tvParent: TextView? = null
        var img_right: ImageView? = null
    }

    inner class ChildrenHolder {
        var tvChild: TextView? = null
        var tvCount: TextView? = null
    }

    fun setOnChildClickListener(childClickListener: OnChildClickListener?) {
        this.childClickListener = childClickListener
    }

    /**
     * Invoked only from a child row's click, after the detail activity has been started, with that
     * row's positions and views.
     */
    fun interface OnChildClickListener {
        fun onChildClick(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        )
    }

}
