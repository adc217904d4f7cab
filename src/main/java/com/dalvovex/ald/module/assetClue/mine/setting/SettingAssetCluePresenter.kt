/*
 * Loads the customer's monitoring settings, turns them into three option trees for the view, and
 * posts the settings back to the server on confirm. The fetched object is kept in resultData, and
 * commit submits that same object, so a fetch must finish before confirm has anything to check.
 * Both requests need a customer number; without one, nothing is sent. Reset simply repeats the
 * fetch.
 */
package com.dalvovex.ald.module.assetClue.mine.setting

import android.content.Intent

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.base.BasePresenter
import com.dalvovex.ald.module.assetClue.mine.setting.entity.EntityMonitoringSettings
import com.dalvovex.ald.module.assetClue.mine.setting.fragment.SettingMultilevelFragment.OptionEntity
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import com.dalvovex.ald.module.http.StringCallback
import com.dalvovex.ald.module.http.paramOf
import com.dalvovex.ald.module.user.User

class SettingAssetCluePresenter(v: SettingAssetClueContract.V) : BasePresenter<SettingAssetClueContract.V>(v),
    SettingAssetClueContract.P {
    /**
     * Shared by the fetch and commit. commit reads select from these objects and posts the objects
     * themselves, not the OptionEntity trees.
     */
    var resultData: EntityMonitoringSettings? = null

    override fun onBtnConfirmClick() {
        commit()
    }

    override fun onBtnReset() {
        //请求财产线索信息
        requestPropertyElues()
    }

    override fun onCreate(intent: Intent?) {
        //请求财产线索信息
        requestPropertyElues()
        super.onCreate(intent)
    }

    //请求财产线索信息
    fun requestPropertyElues() {
        // With no customer number there is no request, and the view is never filled.
        val customerNumber = User.getCustomerNumber() ?: return
        val params = paramOf("customernumber" to customerNumber)
        HttpApi.get("/firminfo/monitor_settings/configs", params, object : EntityCallback<EntityMonitoringSettings>(
            EntityMonitoringSettings::class.java) {
            override fun onResult(code: Int, result: EntityMonitoringSettings?, msg: String?) {
                //解析数据
                resultData = result
                // Builds a tree up to three levels deep, with level 1, 2 or 3 as the second
                // argument and the position within the parent list as the first. For example, if
                // the second type has three items, typeEntity[1].childs gets OptionEntity(0..2, 2,
                // item).
                val typeEntity = mutableListOf<OptionEntity>()
                resultData?.propertyTypeSetting?.forEachIndexed { index, item ->
                    typeEntity.add(OptionEntity(index, 1, item))
                    item?.items?.forEachIndexed { index2, item2 ->
                        typeEntity[index].childs.add(OptionEntity(index2, 2, item2))
                        item2?.items?.forEachIndexed { index3, item3 ->
                            typeEntity[index].childs[index2].childs.add(
                                OptionEntity(
                                    index3,
                                    3,
                                    item3
                                )
                            )
                        }
                    }
                }
                // Same three-level shape, built from the entity-related settings.
                val parentEntity = mutableListOf<OptionEntity>()
                resultData?.propertyEntityRelatedSetting?.forEachIndexed { index, item ->
                    parentEntity.add(OptionEntity(index, 1, item))
                    item?.items?.forEachIndexed { index2, item2 ->
                        parentEntity[index].childs.add(OptionEntity(index2, 2, item2))
                        item2?.items?.forEachIndexed { index3, item3 ->
                            parentEntity[index].childs[index2].childs.add(
                                OptionEntity(
                                    index3,
                                    3,
                                    item3
                                )
                            )
                        }
                    }
                }
                // Same three-level shape, built from the person-related settings.
                val partyEntity = mutableListOf<OptionEntity>()
                resultData?.propertyPersonRelatedSetting?.forEachIndexed { index, item ->
                    partyEntity.add(OptionEntity(index, 1, item))
                    item?.items?.forEachIndexed { index2, item2 ->
                        partyEntity[index].childs.add(OptionEntity(index2, 2, item2))
                        item2?.items?.forEachIndexed { index3, item3 ->
                            partyEntity[index].childs[index2].childs.add(
                                OptionEntity(
                                    index3,
                                    3,
                                    item3
                                )
                            )
                        }
                    }
                }
                // The order matters: type, entity-related, then person-related. The activity gives
                // the first to the type tab and the last two to the related-party tab.
                getView()?.onPropertyEluesInfo(typeEntity,parentEntity,partyEntity)
            }

            override fun onComplete() {
            }
        })
    }

    //提交数据
    fun commit(){
        val customerNumber = User.getCustomerNumber()?:return
        val params = paramOf()
        params["customernumber"] = customerNumber
        var itemCommitLen = 0
        // When no type settings were loaded, the whole check is skipped and the post carries only
        // customernumber.
        if (resultData?.propertyTypeSetting != null){
            if (resultData == null) {
                showToast("请选择至少一种财产线索类型")
                return
            }
            resultData?.propertyTypeSetting ?: run {
                showToast("请选择至少一种财产线索类型")
                return
            }
            // Counts the top-level types whose select is not "0". A null item also counts, because
            // null != "0". For example, selects "1", "0" and null give 2.
            resultData?.propertyTypeSetting?.forEach {
                if (it?.select != "0"){itemCommitLen++}
            }
            // An empty list or an all-"0" list stops the submit here, before the loading indicator
            // is shown.
            if (itemCommitLen<=0){
                showToast("请选择至少一种财产线索类型")
                return
            }
            //处理参数
            params["propertyTypeSetting"] = resultData?.propertyTypeSetting
            params["propertyEntityRelatedSetting"] = resultData?.propertyEntityRelatedSetting
            params["propertyPersonRelatedSetting"] = resultData?.propertyPersonRelatedSetting
        }


        // Shown only once validation has passed. It is dismissed in onComplete below.
        getView()?.showLoading()
        // Uses the same path as the GET, with the param map serialised to a JSON body by
        // fastjson2.
        HttpApi.postJson("/firminfo/monitor_settings/configs", JSON.toJSONString(params),object : StringCallback() {
            override fun onResult(code: Int, result: String?, msg: String?) {
                // Only code 200 counts as success. Otherwise the server's message is shown, or a
                // fallback text if it is null.
                if (code == 200) {
                    showToast("修改成功!")
                } else {
                    showToast(msg ?: "修改失败")
                }
            }
            // The loading indicator is dismissed here rather than in onResult, so it is cleared on
            // success and failure alike.
            override fun onComplete() {
                getView()?.dismissLoading()
            }
        })
    }
}
