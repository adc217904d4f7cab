/*
 * Presenter for the follow-group screen: it loads the user's follow list and adds, renames or
 * deletes groups through HttpApi, then reports back through the view. Every method first reads the
 * customer number and returns, with no spinner and no request, when it is null. Each request shows
 * the loading indicator before sending and dismisses it in onComplete. A group change that gets
 * code 200 reloads the list for the same type and posts that type on the "Follow.refresh" FlowBus
 * channel. requestList stores parsed rows in followList, and its onComplete passes them to the
 * view.
 */
package com.dalvovex.ald.module.follow

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User
import kotlinx.coroutines.MainScope

class GroupFollowFragmnetPresenter(v: GroupFollowFragmnetContract.V) : BasePresenter<GroupFollowFragmnetContract.V>(v), GroupFollowFragmnetContract.P {
  /**
   * Kept across calls, so onComplete refreshes the view with the last list that was stored.
   */
  override var followList: List<EntityFollowAll>? = null
  override fun requestList(type: Int) {
    val customerNumber = User.getCustomerNumber() ?: return
    showLoading()
    val map = paramOf()
    map["customernumber"] = customerNumber
    // Every filter key is sent, and each is an empty string except the customer number and the
    // target type.
    map["groupNumber"] = ""
    map["followTargetType"] = type
    map["followTargetName"] = ""
    map["professionCode"] = ""
    map["areaCode"] = ""
    map["isChoiceDate"] = ""
    HttpApi.get("/operation/follow/list", map , object : StringCallback() {
      override fun onResult(code: Int, result: String?, msg: String?) {
        // The groups come from the "rows" array of the JSON body and are copied into a new
        // ArrayList.
        val list = JSON.parseObject(result).getList("rows", EntityFollowAll::class.java)
        followList = ArrayList<EntityFollowAll>(list)
      }

      override fun onComplete() {
        dismissLoading()
        // While followList is still null, only the spinner is dismissed and the view is not
        // refreshed.
        val followList = followList ?: return
        view?.refreshList(followList)
      }

    })
  }

  override fun deleteGroup(type: Int, groupnumber: String) {
    val customerNumber = User.getCustomerNumber() ?: return
    val map = paramOf()
    map["customernumber"] = customerNumber
    map["followTargetType"] = type
    // For deletion, the group number goes into the path rather than into the parameters.
    val s = "/operation/followGroup/$groupnumber"
    showLoading()
    HttpApi.delete(s, map, object : StringCallback() {
      override fun onResult(code: Int, result: String?, msg: String?) {
        if (code == 200) {
          showToast("删除分组成功")
          // Reloads with the same type, and then tells the bus's other listeners about the change
          // through a new MainScope.
          requestList(type)
          FlowBus.with<Any>("Follow.refresh").post(MainScope(), type)
        } else {
          showToast(msg ?: "删除分组失败")
        }
      }

      override fun onComplete() {
        dismissLoading()
      }
    })
  }

  override fun renameGroup(type: Int, groupnumber: String, name: String) {
    val customerNumber = User.getCustomerNumber() ?: return
    val map = paramOf()
    map["customernumber"] = customerNumber
    map["followTargetType"] = type
    map["groupNumber"] = groupnumber
    map["groupName"] = name
    showLoading()
    HttpApi.putJson("/operation/followGroup", JSON.toJSONString(map), object : StringCallback() {
      override fun onResult(code: Int, result: String?, msg: String?) {
        if (code == 200) {
          showToast("编辑分组成功")
          requestList(type)
          FlowBus.with<Any>("Follow.refresh").post(MainScope(), type)
        } else {
          showToast(msg ?: "编辑分组失败")
        }
      }

      override fun onComplete() {
        dismissLoading()
      }
    })
  }

  override fun addGroup(groupName: String, type: Int) {
    val customerNumber = User.getCustomerNumber() ?: return
    val map = paramOf()
    map["customernumber"] = customerNumber
    map["groupName"] = groupName
    // In this body the type is sent as a string, while the other requests put the Int in directly.
    map["followTargetType"] = "" + type
    showLoading()
    HttpApi.postJson("/operation/followGroup", JSON.toJSONString(map), object : StringCallback() {
      override fun onResult(code: Int, result: String?, msg: String?) {
        if (code == 200) {
          showToast("分组添加成功")
          requestList(type)
          FlowBus.with<Any>("Follow.refresh").post(MainScope(), type)
        } else {
          showToast(msg ?: "分组添加失败")
        }
      }

      override fun onComplete() {
        dismissLoading()
      }
    })
  }
}
