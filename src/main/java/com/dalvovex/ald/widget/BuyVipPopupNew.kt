/*
 * Shows a full-window popup over an activity that lists combo packages in tabs, one page per combo
 * group. show sets the description, starts the request and displays the popup. requestInfo fetches
 * the combo list, waits for ComboManager.requestInfo to call back, then passes the list to
 * refreshInfo, which groups the rows and rebuilds the pager adapter and tab mediator. Because the
 * request is asynchronous, the popup appears first and its tabs fill in once the data arrives.
 */
package com.dalvovex.ald.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Fade
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutComboPopupNewBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboList
import com.dalvovex.ald.module.combo.entity.EntityComboListNew
import com.dalvovex.ald.module.combo.fragment.ComboBuyDynamicFragment
import com.dalvovex.ald.module.http.EntityCallback
import com.dalvovex.ald.module.http.HttpApi
import kotlinx.coroutines.launch

class BuyVipPopupNew(val context: BaseActivity) : PopupWindow(context) {
    val binding = LayoutComboPopupNewBinding.inflate(context.layoutInflater)
    private var type: String? = null

    /**
     * Kept so refreshInfo can detach the previous mediator before binding a new adapter; it is
     * null until the first refresh.
     */
    private var mediator : TabLayoutMediator? = null

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = binding.root
        enterTransition = Fade(Fade.MODE_IN).setDuration(100)
        exitTransition = Fade(Fade.MODE_OUT).setDuration(100)

        // The root fills the window, so a tap anywhere outside the content area lands here and
        // closes the popup.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Swallows clicks so that taps on the content do not dismiss the popup
        binding.viewContent.setOnClickListener {

        }
    }

    private suspend fun getComboInfo(): EntityComboList? {
        return HttpApi.getSync("/operation/combo/selectmember", null)?.body?.getObject("data", EntityComboList::class.java)
    }

    fun requestInfo()
    {
        HttpApi.get("/operation/combo/selectmember",null,object : EntityCallback<EntityComboList>(EntityComboList::class.java){
            override fun onResult(code: Int, result: EntityComboList?, msg: String?) {
                // Any other code leaves the pager as it was; only a 200 result goes on to fetch
                // combo info and refresh.
                if(code==200)
                {
                 // refreshInfo runs only once ComboManager calls back, and it receives the list
                 // from this response rather than the comboInfo passed to the callback.
                 ComboManager.requestInfo(object  : ((EntityComboInfo)->Unit){
                     override fun invoke(comboInfo: EntityComboInfo) {
                         refreshInfo(result)
                     }

                 })
                }
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * Types 1, 2 and 3 each get their own tab, while type 4 rows are appended to the page at index
     * 2, and left out while there is none. For example, rows typed [1, 2, 3, 4] give three tabs, and the third holds two rows.
     */
    fun refreshInfo(comboInfo: EntityComboList?)
    {
        val list = ArrayList<EntityComboListNew>()
        comboInfo?.rows?.forEach {
            if(it.combotypenumber==1)
            {
                val it1 = EntityComboListNew()
                it1.mainTitle = it.combotypename
                it1.mainType = it.combotypenumber
                it1.mainList.add(it)
                list.add(it1)
            }
            if(it.combotypenumber==2)
            {
                val it1 = EntityComboListNew()
                it1.mainTitle = it.combotypename
                it1.mainType = it.combotypenumber
                it1.mainList.add(it)
                list.add(it1)
            }
            else if(it.combotypenumber==3){
                val it1 = EntityComboListNew()
                it1.mainTitle = "团体套餐"
                it1.mainType = 3
                it1.mainList.add(it)
                list.add(it1)
            }
            else if(it.combotypenumber==4)
            {
                list.getOrNull(2)?.mainList?.add(it)
            }
        }

        binding.pager.isUserInputEnabled = true
        // Detaching first removes the old mediator's listeners from the tab layout and pager, so
        // only the new mediator keeps the tabs in step with the new adapter.
        mediator?.detach()
        binding.pager.adapter = PagerAdapter(context,list)
         // With autoRefresh set to true, the mediator rebuilds the tabs whenever the adapter
         // reports a data change; each tab shows its group's mainTitle.
         mediator = TabLayoutMediator(binding.tabLayout,binding.pager,true){ tab, position ->
            tab.text = list[position].mainTitle
        }
        mediator?.attach()
    }


    fun show(desc: String)
    {
          binding.tvDesc.text = desc
          requestInfo()
            Log.d("BuyVipPopup","show start")
             // The launch is tied to the activity's lifecycle, and nothing is shown if the window
             // is null. The popup is anchored to the decor view at 0,0 and, being MATCH_PARENT,
             // covers the whole window.
             context.lifecycleScope.launch {
                context.window?.let { showAtLocation(it.decorView, Gravity.NO_GRAVITY, 0, 0) }
            }

            Log.d("BuyVipPopup","show end")

    }


    /**
     * The adapter is hosted by the activity, so the page fragments belong to its fragment manager.
     * Each page gets the whole grouped list plus its own index, and a null list yields no pages.
     */
    private class PagerAdapter(var context:BaseActivity,var list:MutableList<EntityComboListNew>?):
        FragmentStateAdapter(context)
    {
        override fun getItemCount(): Int {
            return list?.size?:0
        }

        override fun createFragment(position: Int): Fragment {
           return  ComboBuyDynamicFragment(list,position,context)
        }

    }
}
