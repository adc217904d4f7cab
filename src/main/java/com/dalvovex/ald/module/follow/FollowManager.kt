/*
 * Manages a customer's follow targets and follow groups against the server, keeping the last
 * fetched groups and follows in two shared caches. Each write operation (add, move or cancel
 * follows; add, rename or delete groups) sends one request, guarded by its own in-flight flag. On
 * success it calls requestSubject, whose result is cached in followList and broadcast on FlowBus
 * under EVENT_SUBJECT; requestGroup does the same for groupList under EVENT_GROUP. The confirm and
 * input dialogs only collect the user's choice and then call those operations, while getGroupData
 * and getFollowData read the caches, so they reflect whatever the last completed fetch stored.
 */
package com.dalvovex.ald.module.follow

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.ItemGroupDialogBinding
import com.dalvovex.ald.databinding.LayoutFollowAddGroupDialogBinding
import com.dalvovex.ald.databinding.LayoutFollowChooseGroupDialogBinding
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.follow.entity.EntityFollowGroup
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.CommonAlertDialog
import kotlinx.coroutines.MainScope

object FollowManager {

    /**
     * Filled only by requestGroup from the response's rows; stays null until the first successful
     * fetch, and getGroupData treats null as no groups.
     */
    var groupList: ArrayList<EntityFollowGroup>? = null
    /**
     * Replaced by each requestSubject response; FollowMoveDialog and getFollowData read it, and
     * its elements are shared objects, so selection and groupname written through them change the
     * cache.
     */
    var followList: ArrayList<EntityFollowAll>? = null

    /**
     * FlowBus keys: EVENT_GROUP carries ArrayList<EntityFollowGroup> from requestGroup and
     * EVENT_SUBJECT carries ArrayList<EntityFollowAll> from requestSubject.
     */
    const val EVENT_GROUP = "Follow.group"
    const val EVENT_SUBJECT = "Follow.subject"
    const val EVENT_REFRESH = "Follow.refresh"
    const val EVENT_SEARCH_SUBJECT = "Follow.subject.search"
    const val EVENT_SEARCH_SUBJECT_STR = "Follow.subject.search.string"

    /**
     * In-flight guard for removeFollow; public unlike the others below, so code outside this
     * object can read or change it.
     */
    var removeFollowFlag = false

    /**
     * One guard per request kind: set right after the request is issued and cleared in that
     * request's onComplete, so a repeat call while one is pending returns at once and is dropped
     * rather than queued.
     */
    private var removeGroupFlag = false
    private var addGroupFlag = false
    private var addFollowFlag = false
    private var moveFollowFlag = false
    private var requestGroupFlag = false
    private var requestSubjectFlag = false
    private var deleteGroupFlag = false
    private var renameGroupFlag = false

    fun showFollowAddDialog(
        context: BaseActivity,
        type: Int,
        personnumber: String,
        entityId: String
    ) {
        // No confirmation is shown here; the follow is sent straight away.
        addFollow(context, type, personnumber, entityId)
    }

    fun showFollowDeleteDialog(
        context: BaseActivity,
        dataId: MutableList<String>,
        type: String
    ) {
        // The request is only sent when the user taps confirm; cancel does nothing.
        CommonAlertDialog.Builder()
            .setTitle("取关提示")
            .setMessage("确定取消关注？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                removeFollow(context, dataId, type)
            }
            .show(context)
    }

    fun showGroupAddDialog(context: BaseActivity, type: String) {
        // The dialog validates the name and calls addGroup itself.
        FollowAddGroupDialog(context, type).show()
    }

    fun showFollowMoveDialog(
        context: BaseActivity,
        type: Int,
        ids: MutableList<String>
    ) {
        FollowMoveDialog(context, type, ids).show()
    }

    fun showGroupDeleteDialog(
        context: BaseActivity,
        groupId: String,
        type: String
    ) {
        // The dialog text tells the user the group's follows go to the default group, so
        // afterwards this side only refreshes its caches.
        CommonAlertDialog.Builder()
            .setTitle("删除提示")
            .setMessage("删除该分组后，分组内关注对象将移至默认分组。")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                removeGroup(context, groupId, type)
            }
            .show(context)
    }

    ///operation/grouping/deleteAttentionGrouping
    fun removeGroup(
        context: BaseActivity?,
        groupId: String,
        type: String
    ) {
        // A deletion is still pending, so this call is ignored.
        if (removeGroupFlag) {
            return
        }
        // Without a customer number nothing is sent and no loading indicator is shown.
        val manager = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = manager
        params["groupnumber"] = groupId
        context?.showLoading()
        HttpApi.postJson(
            "/operation/grouping/deleteAttentionGrouping",
            JSON.toJSONString(params),
            object : StringCallback() {
                // success is set in onResult only for code 200 and read in onComplete to decide
                // whether to refresh.
                var success = false
                override fun onResult(
                    code: Int,
                    result: String?,
                    msg: String?
                ) {
                    if (code == 200) {
                        context?.showToast("分组已删除")
                        success = true
                    } else {
                        context?.showToast(msg ?: "分组删除失败")
                    }
                }

                override fun onComplete() {
                    context?.dismissLoading()
                    // The guard is cleared before the refresh calls, so later removals are
                    // accepted again.
                    removeGroupFlag = false
                    if (success) {
                        // Both caches are refreshed because a group is gone and its follows moved;
                        // the subject refresh has every filter but type empty. If a requestSubject
                        // call is already pending, this refresh is dropped by its guard.
                        requestGroup()
                        requestSubject("", type, "", "", "", "")
                    }
                }
            })
        // Set after postJson returns, not before the call.
        removeGroupFlag = true
    }

    /**
     * 客户关注分组新增
     */
    fun addGroup(
        context: BaseActivity?,
        groupName: String,
        type: String
    ) {
        if (addGroupFlag) {
            return
        }
        val manager = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = manager
        params["groupName"] = groupName
        params["followTargetType"] = type
        context?.showLoading()
        HttpApi.postJson(
            "/operation/followGroup",
            JSON.toJSONString(params),
            object : StringCallback() {
                var success = false
                override fun onResult(
                    code: Int,
                    result: String?,
                    msg: String?
                ) {
                    if (code == 200) {
                        context?.showToast("分组添加成功")
                        success = true
                    } else {
                        context?.showToast(msg ?: "分组添加失败")
                    }
                }

                override fun onComplete() {
                    context?.dismissLoading()
                    addGroupFlag = false
                    if (success) {
                        // Only the follow list is refreshed here, not groupList.
                        requestSubject("", type, "", "", "", "")
                    }
                }
            })
        addGroupFlag = true
    }

    /**
     * 客户关注的新增
     */
    fun addFollow(
        context: BaseActivity?,
        type: Int,
        personNumber: String,
        entityId: String
    ) {
        if (addFollowFlag) {
            return
        }
        val manager = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = manager
        params["followTargetType"] = type
        // personNumber is sent as a number: "12345" becomes 12345L. An empty string leaves the key
        // out, and text that is not a number throws NumberFormatException before any request or
        // loading indicator.
        if (personNumber.isNotEmpty()) params["personNumber"] = personNumber.toLong()
        params["entityId"] = entityId

        context?.showLoading()
        HttpApi.postJson(
            "/operation/follow/save",
            JSON.toJSONString(params),
            object : StringCallback() {
                var success = false
                override fun onResult(
                    code: Int,
                    result: String?,
                    msg: String?
                ) {
                    if (code == 200) {
                        context?.showToast("关注添加成功")
                        success = true
                    } else {
                        context?.showToast(msg ?: "关注添加失败")
                    }
                }

                override fun onComplete() {
                    context?.dismissLoading()
                    addFollowFlag = false
                    if (success) {
                        // type is an Int here, but requestSubject takes its string form, e.g. 2
                        // becomes "2".
                        requestSubject("", type.toString(), "", "", "", "")
                    }
                }
            })
        addFollowFlag = true
    }

    /**
     * 客户关注分组移动
     */
    fun moveFollow(
        context: BaseActivity?,
        type: Int,
        groupnumber: String,
        ids: MutableList<String>
    ) {
        if (moveFollowFlag) {
            return
        }
        val manager = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = manager
        params["groupNumber"] = groupnumber
        // ids are serialized as a JSON array; followTargetType is sent as a string here, while
        // addFollow sends it as a number.
        params["ids"] = ids
        params["followTargetType"] = type.toString()

        context?.showLoading()
        HttpApi.postJson(
            "/operation/follow/moveGroup",
            JSON.toJSONString(params),
            object : StringCallback() {
                var success = false
                override fun onResult(
                    code: Int,
                    result: String?,
                    msg: String?
                ) {
                    if (code == 200) {
                        context?.showToast("移动分组成功")
                        success = true
                    } else {
                        context?.showToast(msg ?: "移动分组失败")
                    }
                }

                override fun onComplete() {
                    context?.dismissLoading()
                    moveFollowFlag = false
                    if (success) {
                        requestSubject("", type.toString(), "", "", "", "")
                    }
                }
            })
        moveFollowFlag = true
    }

    /**
     * 客户关注的取消
     */
    fun removeFollow(
        context: BaseActivity?,
        dataId: MutableList<String>,
        type: String
    ) {
        if (removeFollowFlag) {
            return
        }
        val manager = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = manager
        // All ids are cancelled in one batch request.
        params["ids"] = dataId
        params["followTargetType"] = type
        context?.showLoading()
        HttpApi.postJson(
            "/operation/follow/batchCancel",
            JSON.toJSONString(params),
            object : StringCallback() {
                var success = false
                override fun onResult(
                    code: Int,
                    result: String?,
                    msg: String?
                ) {
                    if (code == 200) {
                        context?.showToast("关注已删除")
                        success = true
                    } else {
                        context?.showToast(msg ?: "关注删除失败")
                    }
                }

                override fun onComplete() {
                    context?.dismissLoading()
                    removeFollowFlag = false
                    if (success) {
                        requestSubject("", type, "", "", "", "")
                    }
                }
            })
        removeFollowFlag = true
    }

    fun requestGroup() {
        if (requestGroupFlag) {
            return
        }
        val manager = User.customerNumber ?: return
        val params = paramOf("customernumber" to manager)
        HttpApi.get(
            "/operation/grouping/selectAttentionGrouping",
            params,
            object : StringCallback() {
                var success = false
                // Background fetch: marked silent and shows no loading indicator.
                override val silence: Boolean = true
                override fun onResult(
                    code: Int,
                    result: String?,
                    msg: String?
                ) {
                    // rows is read whatever the code is; each element is mapped to
                    // EntityFollowGroup, and a copy of that list replaces groupList.
                    val json = JSON.parseObject(result)
                    val rows = json.getList(
                        "rows",
                        EntityFollowGroup::class.java
                    )
                    groupList = ArrayList(rows)
                    success = true
                }

                override fun onComplete() {
                    if (success) {
                        // Posted on a new MainScope; groupList!! is non-null here because success
                        // is only set right after groupList is assigned.
                        FlowBus.with<ArrayList<EntityFollowGroup>>(
                            EVENT_GROUP
                        ).post(MainScope(), groupList!!)
                    }
                    // Cleared last, after the event is posted.
                    requestGroupFlag = false
                }
            })
        requestGroupFlag = true
    }

    /**
     * Fetches follows filtered by group, type, name search, profession, area and date; callers in
     * this object pass empty strings for every filter except type.
     */
    fun requestSubject(
        groupId: String,
        type: String,
        searchkey: String,
        professionCode: String,
        areaCode: String,
        date: String
    ) {
        if (requestSubjectFlag) {
            return
        }
        val customerNumber = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = customerNumber
        params["groupNumber"] = groupId
        params["followTargetType"] = type
        params["followTargetName"] = searchkey
        params["professionCode"] = professionCode
        params["areaCode"] = areaCode
        params["isChoiceDate"] = date
        HttpApi.get(
            "/operation/follow/list",
            params,
            object : StringCallback() {
                override fun onResult(
                    code: Int,
                    result: String?,
                    msg: String?
                ) {
                    val json = JSON.parseObject(result)
                    val list = json.getList("rows", EntityFollowAll::class.java)
                    // Wrapped in a fresh ArrayList, so the cache is a mutable copy of the parsed
                    // list.
                    followList = ArrayList(list)
                }

                override fun onComplete() {
                    // Posts whatever followList holds, so when this response did not replace it,
                    // the previously cached list is posted again; nothing is posted only while
                    // followList has never been set.
                    val app = followList
                    if (app != null) {
                        FlowBus.with<ArrayList<EntityFollowAll>>(EVENT_SUBJECT)
                            .post(MainScope(), app)
                    }
                    requestSubjectFlag = false
                }
            })
        requestSubjectFlag = true
    }


    class FollowAddGroupDialog(
        private val context: BaseActivity,
        private val type: String
    ) : Dialog(context) {

        val binding = LayoutFollowAddGroupDialogBinding.inflate(context.layoutInflater)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Transparent window background, so only the inflated layout's own look shows.
            window?.setBackgroundDrawable(ColorDrawable(0))
            setContentView(binding.root)
            binding.btnNegative.setOnClickListener {
                dismiss()
            }
            binding.btnPositive.setOnClickListener {
                val content = binding.etContent.text.toString()
                // Empty names are rejected. length counts UTF-16 chars, so a 12-character name is
                // accepted and a 13-character one gets the limit toast; the dialog stays open on
                // either error.
                if (content.isEmpty()) {
                    context.showToast("请输入分组名")
                } else {
                    if (content.length > 12) {
                        context.showToast("分组名不能超过12个字")
                    } else {
                        // addGroup runs its own request and refresh; the dialog closes at once
                        // without waiting for the result.
                        addGroup(context, content, type)
                        dismiss()
                    }
                }
            }
        }
    }

    class FollowMoveDialog(
        private val context: BaseActivity,
        val type: Int,
        val ids: MutableList<String>
    ) : Dialog(context) {
        val binding = LayoutFollowChooseGroupDialogBinding.inflate(context.layoutInflater)
        /**
         * Single-choice list of the cached follow entries, each shown by its groupname;
         * currentPosition tracks the chosen row and starts at 0 to match the first item
         * preselected in onCreate.
         */
        inner class GroupAdapter(
            data: MutableList<EntityFollowAll>
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            // The list is copied, but its elements are the same objects as in followList.
            var groupData = ArrayList(data)
            var currentPosition = 0

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemGroupDialogBinding.inflate(layoutInflater, parent, false)
                val holder = object : RecyclerView.ViewHolder(binding.root) {}
                binding.root.setOnClickListener {
                    // Selecting row 3 while row 0 is chosen sets row 3 selected, clears row 0,
                    // rebinds both and moves currentPosition to 3; tapping the chosen row again
                    // changes nothing.
                    val position = holder.adapterPosition
                    if (currentPosition != position) {
                        groupData[position].selected = true
                        groupData[currentPosition].selected = false
                        notifyItemChanged(position)
                        notifyItemChanged(currentPosition)
                        currentPosition = position
                    }
                }
                return holder
            }

            // Indexes directly, so it needs a non-empty list.
            fun getSelectGroup() = groupData[currentPosition]

            override fun getItemCount() = groupData.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = ItemGroupDialogBinding.bind(holder.itemView)
                val item = groupData[position]
                binding.run {
                    tvName.text = item.groupname
                    // A null selected counts as unselected.
                    iconSelect.isSelected = item.selected ?: false
                }
            }

        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.setBackgroundDrawable(ColorDrawable(0))
            setContentView(binding.root)
            val groups = ArrayList<EntityFollowAll>()
            // Marks the first cached entry selected and the rest unselected, writing into the
            // shared cached objects; if followList is null the list is empty.
            followList?.forEachIndexed { index, item ->
                item.selected = index == 0
                groups.add(item)
            }
            binding.list.adapter = GroupAdapter(groups)
            binding.btnNegative.setOnClickListener {
                dismiss()
            }
            binding.btnPositive.setOnClickListener {
                val adapter = binding.list.adapter as GroupAdapter
                // getOrNull yields null when the list is empty, which leads to the prompt toast
                // instead of a request.
                val group = adapter.groupData.getOrNull(adapter.currentPosition)
                if (group == null) {
                    context.showToast("请选择需要移动到的分组")
                } else {
                    val groupnumber = group.groupnumber
                    // An entry without groupnumber sends nothing and shows no message.
                    groupnumber?.apply {
                        moveFollow(context, type, groupnumber, ids)
                    }
                }
                // The dialog is dismissed in every case, including after the empty-list toast.
                dismiss()
            }
        }

    }

    //operation/followGroup/{groupCode}
    fun deleteGroup(
        context: BaseActivity?,
        type: Int,
        groupnumber: String
    ) {
        if (deleteGroupFlag) {
            return
        }
        val customerNumber = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = customerNumber
        params["followTargetType"] = type
        // The group number goes into the path; customernumber and followTargetType are passed as
        // the request's other parameters.
        val url = "/operation/followGroup/$groupnumber"
        context?.showLoading()
        HttpApi.delete(url, params, object : StringCallback() {
            var success = false
            override fun onResult(
                code: Int,
                result: String?,
                msg: String?
            ) {
                if (code == 200) {
                    context?.showToast("删除分组成功")
                    success = true
                } else {
                    context?.showToast(msg ?: "删除分组失败")
                }
            }

            override fun onComplete() {
                context?.dismissLoading()
                deleteGroupFlag = false
                if (success) {
                    // Unlike removeGroup, only the follow list is refreshed; groupList keeps the
                    // deleted group until requestGroup runs again.
                    requestSubject("", type.toString(), "", "", "", "")
                }
            }
        })
        deleteGroupFlag = true
    }

    //operation/followGroup
    fun renameGroup(
        context: BaseActivity?,
        type: Int,
        groupnumber: String,
        name: String
    ) {
        if (renameGroupFlag) {
            return
        }
        val customerNumber = User.customerNumber ?: return
        val params = paramOf()
        params["customernumber"] = customerNumber
        params["followTargetType"] = type
        params["groupNumber"] = groupnumber
        params["groupName"] = name
        context?.showLoading()
        // Sent as a PUT with a JSON body carrying the group number and the new name.
        HttpApi.putJson("/operation/followGroup", JSON.toJSONString(params), object : StringCallback() {
            var success = false
            override fun onResult(
                code: Int,
                result: String?,
                msg: String?
            ) {
                if (code == 200) {
                    context?.showToast("编辑分组成功")
                    success = true
                } else {
                    context?.showToast(msg ?: "编辑分组失败")
                }
            }

            override fun onComplete() {
                context?.dismissLoading()
                renameGroupFlag = false
                if (success) {
                    // groupList is not refreshed, so it keeps the old name until requestGroup runs
                    // again.
                    requestSubject("", type.toString(), "", "", "", "")
                }
            }
        })
        renameGroupFlag = true
    }

    /**
     * Builds a selection list from groupList: each cached group is copied into a new unselected
     * entity, so callers can toggle selection without touching the cache. A synthetic default
     * group with groupnumber "-1" is then inserted first and preselected. Example: cached [A, B]
     * gives [默认分组 (selected), A, B]; a null cache gives only the default entry.
     */
    fun getGroupData(): ArrayList<EntityFollowGroup> {
        val returnData = ArrayList<EntityFollowGroup>()
        groupList?.forEach {
            EntityFollowGroup().let { entity ->
                entity.selected = false
                entity.createTime = it.createTime
                entity.groupname = it.groupname
                entity.groupnumber = it.groupnumber
                entity.customernumber = it.customernumber
                returnData.add(entity)
            }
        }
        EntityFollowGroup().let { entity ->
            entity.groupname = "默认分组"
            entity.groupnumber = "-1"
            entity.selected = true
            returnData.add(0, entity)
        }
        return returnData
    }

    fun getFollowData(
        type: Int,
        id: String
    ): EntityFollowAll.CustomerFollowListBean? {
        // Linear search over every group's follows. The first entry wins whose entityId text
        // equals id and whose followtargettype equals the type's string (type 2 matches "2").
        followList?.forEach { all ->
            all.customerFollowList?.forEach {
                if (id == it.entityId.toString() && type.toString() == it.followtargettype) {
                    // Copies the owning group's name onto the found entry, which changes the
                    // cached object itself.
                    it.groupname = all.groupname
                    return it
                }
            }
        }
        // Returned when followList is null or nothing matches.
        return null
    }
}
