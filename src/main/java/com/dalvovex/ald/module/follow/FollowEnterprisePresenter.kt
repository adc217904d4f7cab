/*
 * Loads and changes follows over HttpApi for the follow list fragment: the filtered list, the area
 * and industry trees for its popups, and group add, move and unfollow. Results are kept in the
 * fields followList, arealist and professionlist; only requestList pushes data to the view,
 * through refreshList once the call completes. Each change call shows loading, posts JSON and, on
 * code 200, shows a toast and reloads the list with no group, search or filter values, whatever
 * the fragment has chosen. onCreate reads an optional group from the intent's info extra.
 */
package com.dalvovex.ald.module.follow

import android.content.Intent
import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.follow.entity.EntityFollowAll
import com.dalvovex.ald.module.follow.entity.EntityFollowGroup
import com.dalvovex.ald.module.follow.entity.FollowFilterEntity
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class FollowEnterprisePresenter(v: FollowEnterpriseContract.V) : BasePresenter<FollowEnterpriseContract.V>(v), FollowEnterpriseContract.P {
    /**
     * Set only by onCreate, from the info extra; requestList takes its group from its argument
     * instead.
     */
    override var groupId: String? = null
    override var groupName: String? = null
    override var arealist: List<FollowFilterEntity> = arrayListOf()
    override var professionlist: List<FollowFilterEntity> = arrayListOf()
    /**
     * Null until the first list response; FollowMoveDialog reads it for the groups it offers.
     */
    override var followList: List<EntityFollowAll> ?= null

    override fun onCreate(intent: Intent?) {
        super.onCreate(intent)
        // The extra holds an EntityFollowGroup serialised with fastjson. With no intent or no
        // extra, both fields stay null.
        val entity = JSON.parseObject(intent?.getStringExtra("info"), EntityFollowGroup::class.java)

        groupName = entity?.groupname

        groupId = entity?.groupnumber
    }

    override fun requestList(groupId: String, type: String,searchkey:String,professionCode:String,professionLevel:Int,areaCode:String,areaLevel:Int,date:String) {
        // Without a customer number it returns before showing loading, so no request is made and
        // the view is never called.
        val customerNumber = User.customerNumber ?: return
        showLoading()
        // Always sent, even as empty strings: customer, group, target type and search name.
        val params = paramOf("customernumber" to customerNumber,
            "groupNumber" to groupId,
            "followTargetType" to type,
            "followTargetName" to searchkey)
        // 只有一级、二级行业/地区才带上对应的筛选参数
        when (professionLevel) {
            // Level 0 (nothing chosen) adds no industry key. Level 2 with code X sends
            // secondIndustryCode=X and no first-level key; the area block below follows the same
            // rule.
            1 -> params["firstIndustryCode"] = professionCode
            2 -> params["secondIndustryCode"] = professionCode
        }
        when (areaLevel) {
            1 -> params["firstAreaCode"] = areaCode
            2 -> params["secondAreaCode"] = areaCode
        }
        // Sent on every request, even when no time is chosen.
        params["isChoiceDate"] = date
        HttpApi.get(
            "/operation/follow/list",
            params,
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // The list is read from "rows" without checking the result code.
                    val obj = JSON.parseObject(result)
                    followList = ArrayList(obj.getList("rows",EntityFollowAll::class.java))
                }

                override fun onComplete() {
                    dismissLoading()
                    // Passes the latest followList to the view if one is still attached.
                    followList?.let { view?.refreshList(it) }
                }
            })
    }

    override fun getArea(type: Int) {
        // Unlike requestList, a missing customer number is sent as an empty string. No loading is
        // shown, and only a 200 reply replaces arealist.
        HttpApi.get("/operation/follow/areaTree/${type}",paramOf("customernumber" to (User.customerNumber ?: "")),object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {
                    val obj = JSON.parseObject(result)
                    arealist = obj.getList("data", FollowFilterEntity::class.java)

                }
            }

            override fun onComplete() {
            }

        })
    }

    override fun getProfession(type: Int) {
        // Same as getArea but for the industry tree; only a 200 reply replaces professionlist.
        HttpApi.get("/operation/follow/industryTree/${type}",paramOf("customernumber" to (User.customerNumber ?: "")),object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                if (code == 200) {
                    val obj = JSON.parseObject(result)
                    professionlist = obj.getList("data", FollowFilterEntity::class.java)
                }
            }

            override fun onComplete() {
            }

        })
    }

    override fun addGroup(groupName: String,type: String) {
        val customerNumber = User.customerNumber ?: return
        showLoading()
        HttpApi.postJson("/operation/followGroup", JSON.toJSONString(paramOf("customernumber" to customerNumber,
            "groupName" to groupName,
            "followTargetType" to type)),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    // On 200 the list is reloaded for the same type. Other codes show the server
                    // message, or a fallback text.
                    if (code == 200) {
                        showToast("分组添加成功")
                        //重新获取关注列表
                        requestList("",type,"","",0,"",0,"")
                    } else showToast(msg ?: "分组添加失败")
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun moveFollow(type: Int, groupnumber: String, ids: List<String>) {
        val customerNumber = User.customerNumber ?: return
        showLoading()
        // The id list goes into the JSON body as an array and the type as a string.
        HttpApi.postJson("/operation/follow/moveGroup", JSON.toJSONString(paramOf("customernumber" to customerNumber,
            "groupNumber" to groupnumber,
            "ids" to ids,
            "followTargetType" to type.toString())),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        showToast("移动分组成功")
                        //重新获取关注列表
                        requestList("",type.toString(),"","",0,"",0,"")
                    } else showToast(msg ?: "移动分组失败")
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    override fun removeFollow(dataId: List<String>,type: String) {
        val customerNumber = User.customerNumber ?: return
        showLoading()
        // A 200 reply reloads the list, which is how the unfollowed items disappear from the
        // fragment.
        HttpApi.postJson("/operation/follow/batchCancel", JSON.toJSONString(paramOf("customernumber" to customerNumber,
            "ids" to dataId,
            "followTargetType" to type)),
            object : StringCallback() {
                override fun onResult(code: Int, result: String?, msg: String?) {
                    if (code == 200) {
                        showToast("关注已删除")
                        //重新获取关注列表
                        requestList("",type,"","",0,"",0,"")
                    } else showToast(msg ?: "关注删除失败")
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
}
