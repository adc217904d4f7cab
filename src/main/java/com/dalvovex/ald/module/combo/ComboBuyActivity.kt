/*
 * Shows a purchase screen whose tabs are built from the presenter's combo rows, with each tab
 * hosted by a ComboBuyFragment in a ViewPager2. Data is requested on create and again on every
 * "Login.update" event, and refreshInfo rebuilds the pager and tab mediator from mPresenter.info.
 * The activity never calls the fragments directly: the phone number and the message checkbox state
 * go to them over the FlowBus topics "Purchase.edit.phone" and "Purchase.post.msg". A contact
 * picker can fill the phone field.
 */
package com.dalvovex.ald.module.combo

import android.Manifest
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.bugly.crashreport.CrashReport
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutVipBuyBinding
import com.dalvovex.ald.module.combo.entity.EntityComboListNew
import com.dalvovex.ald.module.combo.fragment.ComboBuyFragment

import kotlinx.coroutines.MainScope

class ComboBuyActivity : BaseActivity(), ComboBuyContract.V {

    /**
     * refreshInfo reads this presenter's info, so the tabs show whatever it holds at that moment.
     */
    override val mPresenter: ComboBuyContract.P = ComboBuyPresenter(this)

    /**
     * Holds the "type" intent extra; "gift" drops the type 3 and 4 rows and disables the third
     * tab.
     */
    private var type: String? = null

    private lateinit var binding: LayoutVipBuyBinding

    /**
     * Matched in onActivityResult to recognise the contact picker's result.
     */
    private val REQUEST_SELECT_CONTACT = 200

    private var tabs: Array<View>? = null

    /**
     * Kept so refreshInfo can detach the previous mediator before attaching a new one.
     */
    private var mediator: TabLayoutMediator? = null

    /**
     * Index of the last selected tab: 0 or 1, and 2 for any later position.
     */
    private var currentTab: Int = 0

    override fun initView() {
        binding = LayoutVipBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.btnBack2.run {
            setOnClickListener {
                finish()
            }
        }

        intent?.let {
            type = it.extras?.getString("type")
        }

        binding.checkMsg.run {
            setOnClickListener {
                // Posts 1 when checked and 0 when not, so listening fragments get the current
                // choice.
                isSelected = !isSelected
                val d = if (isSelected) 1 else 0
                FlowBus.with<Int>("Purchase.post.msg").post(MainScope(), d)
            }
        }

        // After a login change, combo info is fetched again and every tab is rebuilt.
        FlowBus.with<String?>("Login.update").register(this) {
            mPresenter.requestInfo()
        }

        binding.tvOrgGit.run {
            setOnClickListener {
                showToast("团体套餐暂不支持赠送")
            }
        }
        binding.root.run {
            // Runs on every layout pass and acts as a keyboard-closed check. For example, with a
            // root height of 2000 and a visible bottom of 1950, 50 is below 300, so the typed
            // phone is posted; with the keyboard up and a bottom of 1200, 800 is not below 300, so
            // nothing is posted.
            viewTreeObserver.addOnGlobalLayoutListener {

                val rect = Rect()

                //1、获取main在窗体的可视区域
                binding.etPhone.getWindowVisibleDisplayFrame(rect)

                //2、获取main在窗体的不可视区域高度 有识别键盘的情况下不可视区域高阈值应该是大于总区域的15%以上
                val rootInvisibleHeight: Int = binding.root.rootView.height - rect.bottom

                //3、判断视图是否是键盘显示还是隐藏
                if (rootInvisibleHeight < binding.root.rootView.height * 0.15) {
                    // An empty field is never posted, so clearing it does not reach the fragments
                    // this way.
                    if (binding.etPhone.text != null && binding.etPhone.text.isNotEmpty()) {
                        val s = binding.etPhone.text.toString()
                        FlowBus.with<String>("Purchase.edit.phone").post(MainScope(), s)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.requestInfo()
    }

    override fun refreshInfo() {
        // One entry per tab; each type 1 or type 2 row gets its own entry, titled with the row's
        // name.
        val eNewList = mutableListOf<EntityComboListNew>()
        mPresenter.info?.rows?.forEachIndexed { i, it ->
            if (it.combotypenumber == 1) {
                val newEntity = EntityComboListNew()
                newEntity.apply {
                    mainTitle = it.combotypename
                    mainType = it.combotypenumber!!
                    mainList.add(it)
                }
                eNewList.add(newEntity)
            }
            if (it.combotypenumber == 2) {
                val newEntity = EntityComboListNew()
                newEntity.apply {
                    mainTitle = it.combotypename
                    mainType = it.combotypenumber!!
                    mainList.add(it)
                }
                eNewList.add(newEntity)
            }
            // For rows typed [1,2,3,4] this gives three entries: the two row names, then "团体套餐"
            // holding the type 3 and type 4 rows. With type "gift", the same rows give only the
            // first two.
            if (type != "gift") {
                if (it.combotypenumber == 3) {
                    val newEntity = EntityComboListNew()
                    newEntity.apply {
                        mainTitle = "团体套餐"
                        mainType = 3
                        mainList.add(it)
                    }
                    eNewList.add(newEntity)
                }
                if (it.combotypenumber == 4) {
                    // Type 4 rows have no tab of their own and join the entry at index 2, which
                    // must already exist when such a row is reached.
                    eNewList[2].mainList.add(it)
                }
            }
        }
        binding.apply {
            viewpager.isUserInputEnabled = true
            viewpager.run {
                // A new adapter on each refresh recreates the fragments with the current data.
                adapter = PagerAdapter(eNewList)
            }
            // Detaching the old mediator and clearing listeners keeps repeated refreshes from
            // stacking tab listeners.
            mediator?.detach()
            binding.tabLayout.clearOnTabSelectedListeners()
            // Each tab's text is its entry's mainTitle, and autoRefresh keeps the titles in step
            // with the adapter.
            mediator = TabLayoutMediator(
                tabLayout,
                viewpager,
                true,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    tab.setText(eNewList[position].mainTitle)
                }).apply {
                attach()
            }
            // In gift mode, the third tab, if the rows produced one, cannot be clicked or focused.
            if (type == "gift") {
                binding.tabLayout.getTabAt(2)?.view?.isEnabled = false
                binding.tabLayout.getTabAt(2)?.view?.isClickable = false
                binding.tabLayout.getTabAt(2)?.view?.focusable = View.NOT_FOCUSABLE
            }
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when {
                        tab?.position == 0 -> {
                            currentTab = 0
                            tabLayout.getTabAt(currentTab)?.select()
                        }
                        tab?.position == 1 -> {
                            currentTab = 1
                            tabLayout.getTabAt(currentTab)?.select()
                        }
                        else -> {
                            currentTab = 2
                        }
                    }
                    // Reposts the checkbox state on every tab change so the newly shown fragment
                    // receives it.
                    val d = if(binding.checkMsg.isSelected) 1 else 0
                    FlowBus.with<Int>("Purchase.post.msg").post(MainScope(), d)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

            })
            binding.btnContact.setOnClickListener { onContactClick() }
        }
    }

    private fun onContactClick() {
        // The picker opens only once READ_CONTACTS is granted.
        runWithPermissions(
            Manifest.permission.READ_CONTACTS,
            deniedTitle = "通信录权限使用说明",
            deniedDesc = "为了给您提供快捷输入手机号、联系人手机号码功能，我们需要访问您的通信录。"

        ) {
            Intent(Intent.ACTION_PICK)
                .setType(ContactsContract.CommonDataKinds.Phone.NUMBER).run {
                    // Replaces the type set just above, so the picker lists phone entries.
                    type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    // The launch is skipped when no app handles the pick intent.
                    if (resolveActivity(packageManager) != null) {
                        startActivityForResult(this, REQUEST_SELECT_CONTACT)
                    }
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_CONTACT && resultCode == RESULT_OK) {
            var cursor: Cursor? = null
            try {
                val phoneUri: Uri? = data?.data
                val phoneNumArr =
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)//查询的字段

                if (phoneUri != null) {
                    // Only the NUMBER column is read; the first row fills the phone field and is
                    // posted like a typed number.
                    cursor = contentResolver.query(phoneUri, phoneNumArr, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        val phone = cursor.getString(cursor.getColumnIndex(phoneNumArr[0]))
                        binding.etPhone.setText(phone)
                        FlowBus.with<String>("Purchase.edit.phone").post(MainScope(), phone)
                    }
                }
            } catch (e: Exception) {
                // Any failure shows a toast and is reported to Bugly instead of crashing the
                // screen.
                showToast("获取联系人手机号失败")
                CrashReport.postCatchedException(Throwable("获取联系人手机号失败", e))
            } finally {
                // Closed on every path, including when the query found no row.
                cursor?.close()
            }
        }
    }

    /**
     * Shares the list used for tab titles, so each page position matches its tab.
     */
    private inner class PagerAdapter(var list: MutableList<EntityComboListNew>) :
        FragmentStateAdapter(this@ComboBuyActivity) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            // The phone text is captured when the fragment is created; later edits reach it only
            // through FlowBus.
            return ComboBuyFragment(
                list,
                position,
                binding.etPhone.text.toString(),
                this@ComboBuyActivity
            )
        }
    }


}
