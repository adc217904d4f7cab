/*
 * Builds the membership purchase pager from the presenter's combo rows and chooses the page it
 * opens on. requestInfo runs on create and again on each Login.update event. onComboCallback
 * stores the user's current combo, and refreshInfo rebuilds the pages, the tabs and the start page
 * from mPresenter.info. The extra type changes both steps: gift drops the group page, and group
 * forces the group page as the start page. The contact button fills etPhone from a picked phone
 * contact once the contacts permission is granted.
 */
package com.dalvovex.ald.module.combo

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.databinding.LayoutVipBuyDynamicBinding
import com.dalvovex.ald.module.combo.entity.EntityComboInfo
import com.dalvovex.ald.module.combo.entity.EntityComboListNew
import com.dalvovex.ald.module.combo.fragment.ComboBuyDynamicFragment

/**
 * 会员购买页：VIP、SVIP、团体套餐各一页。extra "type"：vip / gift（赠送，无团体套餐）/ group（打开团体套餐页）。
 */
class ComboBuyDynamicActivity : BaseActivity(), ComboBuyDynamicContract.V {

    override val mPresenter: ComboBuyDynamicContract.P = ComboBuyDynamicPresenter(this)

    private lateinit var binding: LayoutVipBuyDynamicBinding

    /**
     * Read once in initView from the extra "type"; refreshInfo reads it again on every rebuild.
     */
    private var type: String? = null

    // 当前会员信息，决定打开时停在哪一页
    private var comboInfo: EntityComboInfo? = null

    /**
     * Links the picker started in onContactClick to its result in onActivityResult.
     */
    private val REQUEST_SELECT_CONTACT = 200

    /**
     * Kept so that refreshInfo can detach the previous mediator before it attaches a new one to
     * the same tabs and pager.
     */
    private var mediator: TabLayoutMediator? = null

    override fun initView() {
        binding = LayoutVipBuyDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        type = intent?.extras?.getString("type")

        binding.btnBack2.setOnClickListener { finish() }
        binding.checkMsg.setOnClickListener { it.isSelected = !it.isSelected }
        binding.tvOrgGit.setOnClickListener { showToast("团体套餐暂不支持赠送") }
        binding.btnContact.setOnClickListener { onContactClick() }

        FlowBus.with<String?>("Login.update").register(this) {
            // 登录状态变化后重新拉取套餐和会员信息
            mPresenter.requestInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.requestInfo()
    }

    /**
     * Only stores the combo and does not rebuild the pages. While it is still null, refreshInfo
     * falls back to start type 1.
     */
    override fun onComboCallback(info: EntityComboInfo) {
        comboInfo = info
    }

    override fun refreshInfo() {
        // 1-VIP、2-SVIP 各一页；3-VIP团体、4-SVIP团体 合为一页（先3后4），赠送时不含团体套餐
        val eNewList = mutableListOf<EntityComboListNew>()
        // Created before the loop with mainType 3 so that the start-page lookup can match it. It
        // is added only if it receives rows.
        val group = EntityComboListNew().apply { mainTitle = "团体套餐"; mainType = 3 }
        mPresenter.info?.rows?.forEach {
            when (it.combotypenumber) {
                // Each row numbered 1 or 2 becomes its own page, titled by its combotypename. Rows
                // with any other number are dropped.
                1, 2 -> eNewList.add(EntityComboListNew().apply {
                    mainTitle = it.combotypename
                    mainType = it.combotypenumber
                    mainList.add(it)
                })
                3, 4 -> if (type != "gift") group.mainList.add(it)
            }
        }
        if (group.mainList.isNotEmpty()) {
            // Puts 3 before 4, whatever order the rows arrived in.
            group.mainList.sortBy { it.combotypenumber }
            eNewList.add(group)
        }
        binding.viewpager.adapter = PagerAdapter(eNewList)
        // Detaching the old mediator stops it from driving the tabs. The new one uses autoRefresh
        // true and takes each tab title from eNewList.
        mediator?.detach()
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewpager, true) { tab, position ->
            tab.text = eNewList[position].mainTitle
        }.apply { attach() }

        // Example: type "vip" with combotypenumber 4 gives 3, the group page. Type "gift" with 4
        // falls to the else branch and gives 4, which no page has. With no combo info the result
        // is 1.
        val startType = when {
            type == "group" -> 3
            type != "gift" && (comboInfo?.combotypenumber ?: 0) >= 3 -> 3
            else -> comboInfo?.combotypenumber ?: 1
        }
        val start = eNewList.indexOfFirst { it.mainType == startType }
        // Index 0 is already showing, and -1 means no page matched, so both cases leave the pager
        // on its first page.
        if (start > 0) binding.viewpager.setCurrentItem(start, false)
    }

    private fun onContactClick() {
        runWithPermissions(
            Manifest.permission.READ_CONTACTS,
            deniedTitle = "通信录权限使用说明",
            deniedDesc = "为了给您提供快捷输入手机号、联系人手机号码功能，我们需要访问您的通信录。"
        ) {
            val intent = Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
            // If no app handles the pick intent, nothing happens instead of startActivityForResult
            // throwing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(intent, REQUEST_SELECT_CONTACT)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and cancelled picks.
        if (requestCode != REQUEST_SELECT_CONTACT || resultCode != RESULT_OK) return
        val uri = data?.data ?: return
        val column = ContactsContract.CommonDataKinds.Phone.NUMBER
        try {
            // use closes the cursor. A null cursor or an empty result leaves etPhone unchanged.
            contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws when the number column is missing. That lands
                    // in the catch, which shows the failure toast.
                    binding.etPhone.setText(cursor.getString(cursor.getColumnIndexOrThrow(column)))
                }
            }
        } catch (e: Exception) {
            showToast("获取联系人手机号失败")
        }
    }

    /**
     * Each page fragment receives the whole list plus its own position, so the position is how a
     * fragment knows which page it is.
     */
    private inner class PagerAdapter(val list: MutableList<EntityComboListNew>) :
        FragmentStateAdapter(this@ComboBuyDynamicActivity) {
        override fun getItemCount(): Int = list.size

        // 页序号即套餐页类型：0-VIP，1-SVIP，2-团体
        override fun createFragment(position: Int): Fragment =
            ComboBuyDynamicFragment(list, position, this@ComboBuyDynamicActivity)
    }
}
