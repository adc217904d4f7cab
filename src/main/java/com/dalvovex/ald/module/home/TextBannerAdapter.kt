/*
 * Shows hot-browse names as one-line text banner items and turns a tap on one into navigation. On
 * each tap the code reads the login state, the current selectedTabPosition and the clickFlag of a
 * matching searchList entry. From these it opens a search screen, the asset clue screen, the login
 * flow or the VIP purchase flow. The tab position is read when the tap happens, not when the item
 * is bound, so changing selectedTabPosition also retargets listeners that are already set.
 */
package com.dalvovex.ald.module.home

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.databinding.ItemHomeBannerTextBinding
import com.dalvovex.ald.module.assetClue.MainAssetClueActivity
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.features.FeaturesEntity
import com.dalvovex.ald.module.home.entity.EntityHotBrowser
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.module.user.LoginManager
import com.youth.banner.adapter.BannerAdapter

/**
 * selectedTabPosition picks which feature a tap opens; only the values 0, 1 and 2 lead anywhere.
 */
class TextBannerAdapter(
    var selectedTabPosition: Int,
    list: MutableList<EntityHotBrowser.DataBean>,
    listsearch: MutableList<FeaturesEntity.ChildrenBean.ChildrenBeanX>,
    context: Activity,
) : BannerAdapter<EntityHotBrowser.DataBean, TextBannerAdapter.TextBannerHolder>(list) {
    /**
     * This is a copy made at construction, so later changes to the passed list do not reach it;
     * onBindView indexes this copy by position instead of using its data argument.
     */
    var listData: MutableList<EntityHotBrowser.DataBean> = list.toMutableList()
    /**
     * Its entries' clickFlag values gate each tab; a null list falls back to that tab's default
     * flag.
     */
    var searchList: MutableList<FeaturesEntity.ChildrenBean.ChildrenBeanX>? = listsearch
    var mcontext: Activity? = context
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): TextBannerHolder {
        // The item is inflated without attaching it to the parent, so the banner adds the root
        // itself.
        val binding = ItemHomeBannerTextBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        return TextBannerHolder(binding.root)
    }

    override fun onBindView(
        holder: TextBannerHolder, data: EntityHotBrowser.DataBean, position: Int, size: Int
    ) {
        // The binding is recreated from the item view on every bind rather than being kept in the
        // holder.
        val binding = ItemHomeBannerTextBinding.bind(holder.itemView)
        val bean = listData[position]
        binding.tvTitle.text = bean?.name
        holder.itemView.setOnClickListener {
            if (LoginManager.isLogin()) {
                // Any other tab value leaves the tap with no effect.
                when (selectedTabPosition) {
                    0-> {

                        // The scan runs over the whole list without stopping, so if several
                        // entries share the menu name, the last one's clickFlag wins. If there is
                        // no match or the list is null, the flag stays 0, which lets this tab open
                        // search.
                        var functionCheck = searchList?.let {
                            var functionValue = 0
                            it.forEachIndexed { index, childrenBeanX ->
                                if (childrenBeanX.menuName == "查企业") {
                                    functionValue = childrenBeanX.clickFlag

                                }

                            }
                            functionValue

                        } ?: 0
                        // Flag 0 opens the feature, 1 sends the user to login or VIP purchase, and
                        // any other value does nothing.
                        when (functionCheck) {
                            0 -> {
                                // The search screen receives the feature name as its title key,
                                // the tapped name as the query (empty if null) and the whole menu
                                // list serialized as JSON.
                                val intent = Intent(mcontext, BaseSearchActivity::class.java)
                                intent.putExtra(
                                    "titlename",
                                    FeaturesConfig.ENTERPRISE.name
                                )
                                intent.putExtra("search_key", bean?.name ?: "")
                                intent.putExtra("searchlist", JSON.toJSONString(searchList))
                                mcontext?.startActivity(intent)

                            }

                            1 -> {
                                // A combo identity of "-1" sends the user to login; a null combo
                                // info is not equal to "-1", so it goes to VIP purchase.
                                if (ComboManager.getComboInfo()?.userIdentity == "-1") {
                                    mcontext?.let { AppManager.toLogin(it) }
                                } else {
                                    mcontext?.let { AppManager.toVipBuy(
                                        it
                                    ) }
                                }

                            }


                        }

                    }

                    1-> {
                        // Unlike tab 0, the default here is 1. With no entry named "查风险", or no
                        // list, a tap goes to login or VIP purchase. For example, an entry with
                        // that name and clickFlag 0 opens the search screen titled by
                        // CHA_FENG_XIAN.
                        var functionCheck = searchList?.let {
                            var functionValue = 1
                            it.forEachIndexed { index, childrenBeanX ->
                                if (childrenBeanX.menuName == "查风险") {
                                    functionValue = childrenBeanX.clickFlag

                                }

                            }
                            functionValue

                        } ?: 1
                        when (functionCheck) {
                            0 -> {
                                val intent = Intent(mcontext, BaseSearchActivity::class.java)
                                intent.putExtra(
                                    "titlename",
                                    FeaturesConfig.CHA_FENG_XIAN.name
                                )
                                intent.putExtra("search_key", bean?.name ?: "")
                                intent.putExtra("searchlist", JSON.toJSONString(searchList))
                                mcontext?.startActivity(intent)

                            }

                            1 -> {
                                if (ComboManager.getComboInfo()?.userIdentity == "-1") {
                                    mcontext?.let { AppManager.toLogin(it) }
                                } else {
                                    mcontext?.let { AppManager.toVipBuy(
                                            it
                                        ) }
                                }

                            }


                        }
                    }

                    2-> {
                        // This is the same lookup, also with default 1, keyed on "查财产".
                        var functionCheck = searchList?.let {
                            var functionValue = 1
                            it.forEachIndexed { index, childrenBeanX ->
                                if (childrenBeanX.menuName == "查财产") {
                                    functionValue = childrenBeanX.clickFlag
                                }

                            }
                            functionValue

                        } ?: 1
                        when (functionCheck) {
                            0 -> {
                                // The asset clue screen receives only the search key, with no
                                // title and no menu list.
                                val intent = Intent(mcontext, MainAssetClueActivity::class.java)
                                intent.putExtra("search_key", bean?.name ?: "")
                                mcontext?.startActivity(intent)
                            }

                            1 -> {
                                if (ComboManager.getComboInfo()?.userIdentity == "-1") {
                                    mcontext?.let { AppManager.toLogin(it) }
                                } else {
                                    mcontext?.let { AppManager.toVipBuy(
                                        it
                                    ) }
                                }

                            }


                        }
                        }

                    }

            }else{
                // Every tap while logged out comes here, whatever the tab or flag.
                mcontext?.let { AppManager.toLogin(it) }

            }
        }
    }

    /**
     * The holder keeps only the item view; its views are reached through a fresh binding in
     * onBindView.
     */
    class TextBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
