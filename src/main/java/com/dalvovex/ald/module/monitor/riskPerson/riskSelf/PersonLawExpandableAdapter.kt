/*
 * Turns one risk statistics bean into a two-level expandable list. Each entry of dataEntity.child
 * is a group showing its subitemname, and each of that entry's threelevelitems is a child row
 * showing its name and a count. Row views are reused through holder objects kept in each view's
 * tag. Tapping a child row starts MonitorRiskPersonListActivity with fastjson2-serialized extras,
 * then calls the optional OnChildClickListener. reFreshData swaps the bean and datetype and
 * redraws; personData and timeValue keep their constructor values.
 */
package com.dalvovex.ald.module.monitor.riskPerson.riskSelf

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.dalvovex.ald.R
import com.dalvovex.ald.module.monitor.entity.EntityMonitorListPerson
import com.dalvovex.ald.module.monitor.risk.entity.EntityRiskPersonSelfItem
import com.dalvovex.ald.module.monitor.risk.riskSelf.activityList.MonitorRiskListActivity
import com.dalvovex.ald.module.monitor.riskPerson.riskSelf.activityList.MonitorRiskPersonListActivity

class PersonLawExpandableAdapter(
    var context: Context,
    var dataEntity : EntityRiskPersonSelfItem.StatisticRiskDtosBean?,
    var personData: EntityMonitorListPerson.Item?,
    var timeValue : String,
    var datetype : String,
    var childClickListener: OnChildClickListener? = null
) : BaseExpandableListAdapter(){

    /**
     * 父布局绑定数据
     *
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return
     */
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        // When the list recycles a row, convertView's tag already holds the ParentHolder stored
        // below, so findViewById runs only on first inflation.
        var view : View? = convertView
        val parentHolder: ParentHolder

        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                R.layout.item_elv_father,
                null
            )
            parentHolder = ParentHolder()
            parentHolder.tvParent = view?.findViewById(R.id.tv_parent)
            parentHolder.img_right = view?.findViewById(R.id.img_right)
            view?.tag = parentHolder
        } else {
            // The cast relies on every recycled group view having been inflated by this method.
            parentHolder = view.tag as ParentHolder
        }
        parentHolder.tvParent?.text = dataEntity?.child?.get(groupPosition)?.subitemname
        // Both branches are needed because a recycled view may still carry the rotation left by
        // another group.
        if (isExpanded) {
            parentHolder.img_right?.rotation = 90f
        } else {
            parentHolder.img_right?.rotation = 0f
        }
        return view
    }

    /**
     * 子布局绑定数据及点击事件处理
     *
     * @param groupPosition
     * @param childPosition
     * @param isLastChild
     * @param convertView
     * @param parent
     * @return
     */
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var view = convertView
        val childrenHolder: ChildrenHolder
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                R.layout.item_elv_child,
                null
            )
            childrenHolder = ChildrenHolder()
            childrenHolder.tvChild = view.findViewById(R.id.tv_child)
            childrenHolder.tvCount = view.findViewById(R.id.tv_count)
            view.tag = childrenHolder
        } else {
            childrenHolder = view.tag as ChildrenHolder
        }
        // The list only asks for positions below getGroupCount and getChildrenCount, which read
        // these same lists, so the get calls stay in range.
        val threelevelitem = dataEntity?.child?.get(groupPosition)?.threelevelitems?.get(childPosition)

        childrenHolder.tvChild?.text =
            threelevelitem?.threelevelitemname
        // The size is wrapped in a red font tag, so a size of 3 shows as 共 3 条 with the 3 in red.
        childrenHolder.tvCount?.text = Html.fromHtml(
            "共<font color='red'> " + threelevelitem?.size + " </font>条"
        )

        // A new listener is set on each bind and replaces the old one, so a recycled row opens the
        // entry it now shows rather than the one it showed before.
        view?.setOnClickListener {
            // The extras are LawEntity as JSON (itemId, casestate, the group's casetype, the
            // child's caseproperty, timeValue), personData as JSON, and itemName; the "timevalue"
            // key carries datetype, not timeValue.
            context.startActivity(
                Intent(context, MonitorRiskPersonListActivity::class.java)
                    .putExtra(
                        "LawEntity",
                        com.alibaba.fastjson2.JSON.toJSONString(
                            MonitorRiskListActivity.LawEntity(
                                dataEntity?.itemId.toString(),
                                dataEntity?.casestate.toString(),
                                dataEntity?.child?.get(groupPosition)?.casetype.toString(),
                                threelevelitem?.caseproperty.toString(),
                                timeValue,
                            )
                        )
                    )
                    .putExtra(
                        "personData",
                        com.alibaba.fastjson2.JSON.toJSONString(personData)
                    )
                    .putExtra(
                        "itemname",
                        dataEntity?.itemName
                    )
                    .putExtra("timevalue", datetype)
            )
            // The listener runs after the activity start has been requested.
            if (childClickListener != null) {
                childClickListener?.onChildClick(
                    groupPosition,
                    childPosition = childPosition,
                    isLastChild,
                    view,
                    parent
                )
            }
        }
        // view is non-null here, either reused or inflated above.
        return view!!
    }

    /**
     * 设置子节点的点击事件
     *
     * @param childClickListener
     */
    fun setOnChildClickListener(childClickListener: OnChildClickListener?) {
        this.childClickListener = childClickListener
    }

    /**
     * Declared as a fun interface so a Kotlin lambda can be passed for it.
     */
    fun interface OnChildClickListener {
        /**
         * 子节点点击事件的回调
         *
         * @param groupPosition
         * @param childPosition
         * @param isLastChild
         * @param convertView
         * @param parent
         */
        fun onChildClick(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        )
    }

    /**
     * Later binds and clicks read the new bean and datetype; notifyDataSetChanged makes the list
     * query counts and views again.
     */
    fun reFreshData(dataEntity: EntityRiskPersonSelfItem.StatisticRiskDtosBean?, datetype: String){
        this.dataEntity = dataEntity
        this.datetype = datetype
        notifyDataSetChanged()
    }

    /**
     * With no bean or no child list there are 0 groups, and the list shows nothing.
     */
    override fun getGroupCount(): Int = dataEntity?.child?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = dataEntity?.child?.get(groupPosition)?.subitemname ?: "--"

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * Ids are plain positions, which change when reFreshData replaces the data, so they are not
     * reported as stable.
     */
    override fun hasStableIds(): Boolean = false

    override fun getChildrenCount(groupPosition: Int)  = (dataEntity?.child?.get(groupPosition)?.threelevelitems?.size ?: 0)


    /**
     * Returns 0 in place of a missing item.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        dataEntity?.child?.get(groupPosition)?.threelevelitems?.get(childPosition) ?: 0

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()


    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    inner class ParentHolder {
        var tvParent: TextView? = null
        var img_right: ImageView? = null
    }

    inner class ChildrenHolder {
        var tvChild: TextView? = null
        var tvCount: TextView? = null
    }
}
