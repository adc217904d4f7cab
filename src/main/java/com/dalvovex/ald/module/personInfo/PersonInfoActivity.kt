/*
 * Shows one person's details as two tabbed pages, each backed by a fragment inside a ViewPager2,
 * with all person data read from the presenter. initView wires everything up. It builds one JSON
 * string from the presenter's fields and passes it to every fragment's doSearch. It listens on
 * FlowBus for a request to jump to the second page. The title value "tabs", together with the
 * page-change callback, decides whether the tab strip or the plain title text is shown. A bottom
 * "more" dialog is created on first tap and sends each choice to sharing, document, error-report
 * or home actions; the document and error-report actions first check login.
 */
package com.dalvovex.ald.module.personInfo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.dalvovex.ald.AppManager
import com.dalvovex.ald.FlowBus
import com.dalvovex.ald.R
import com.dalvovex.ald.base.BaseActivity
import com.dalvovex.ald.base.BaseListFragment
import com.dalvovex.ald.base.TabBindPage
import com.dalvovex.ald.databinding.LayoutPersonInfoBinding
import com.dalvovex.ald.module.combo.ComboManager
import com.dalvovex.ald.module.document.DocumentActivity
import com.dalvovex.ald.module.enterpriseInfo.fragment.MonitorSubjectFragment
import com.dalvovex.ald.module.features.FeaturesConfig
import com.dalvovex.ald.module.features.FeaturesConfig.Config
import com.dalvovex.ald.module.features.FeaturesConfig.bottom_back_home_black
import com.dalvovex.ald.module.features.FeaturesConfig.bottom_derive_chroma
import com.dalvovex.ald.module.features.FeaturesConfig.bottom_download_black
import com.dalvovex.ald.module.features.FeaturesConfig.bottom_error_correct_black
import com.dalvovex.ald.module.features.FeaturesConfig.bottom_more_chroma
import com.dalvovex.ald.module.features.FeaturesConfig.bottom_others_blue
import com.dalvovex.ald.module.features.FeaturesConfig.bottom_wechat_chroma
import com.dalvovex.ald.module.feedback.FeedbackSubmitActivity
import com.dalvovex.ald.module.personInfo.fragment.PersonInfoDetailFragment
import com.dalvovex.ald.module.search.basesearch.BaseSearchActivity
import com.dalvovex.ald.module.user.LoginManager
import com.dalvovex.ald.module.user.User
import com.dalvovex.ald.widget.BaseBottomMoreDialog
import com.dalvovex.ald.wxapi.Weixin

class PersonInfoActivity : BaseActivity(), PersonInfoContract.V, TabBindPage {

    /**
     * Built when the activity is constructed, with the activity as its view; its name,
     * personnumber and other fields feed the JSON, the share path and the feedback extras below.
     */
    override val mPresenter: PersonInfoContract.P = PersonInfoPresenter(this)

    private lateinit var binding: LayoutPersonInfoBinding
    /**
     * Filled in initView in tab order; PagerAdapter hands back these exact instances by index, so
     * their order must match tabs.
     */
    private val fragments = mutableListOf<BaseListFragment>()

    /**
     * The size of this array sets both the adapter's item count and the offscreen page limit.
     */
    private var tabs = arrayOf("人员", "动态")
    /**
     * Serves both as the FlowBus channel key and as the only payload value that triggers a page
     * switch.
     */
    private var EVENT_TO_MONITOR_PERSON: String = "EVENT_TO_MONITOR_PERSON"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        ComboManager.requestpersonfuction()
        binding = LayoutPersonInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { onBack() }

        // The callback writes tabs[0] back onto the first tab's label whenever this fragment
        // invokes it.
        fragments.add(PersonInfoDetailFragment {
            binding.tabLayout.getTabAt(0)?.text = this.tabs.get(0)
        })
        fragments.add(
            // 添加动态
            MonitorSubjectFragment(2) {
                binding.tabLayout.getTabAt(1)?.text = this.tabs.get(1)
            })
        tabBindPage(
            this.tabs,
            binding.tabLayout, binding.viewpager, PagerAdapter()
        )

        // With two tabs this is 2, so neither fragment is dropped when swiping between pages.
        binding.viewpager.offscreenPageLimit = tabs.size

        binding.tvTitleName.text = mPresenter.name
        binding.tvTitleName.visibility = View.GONE
        // The marker "tabs" is what onTitleChanged and the page callback compare against when
        // deciding to show the tab strip instead of the title text.
        title = "tabs"
        binding.tabLayout.visibility = View.VISIBLE


        // Every fragment gets the same string; the name is stored under both "person" and "name",
        // and null presenter fields go in as they are.
        var JsonObject = JSONObject()
        JsonObject["person"] = mPresenter.name
        JsonObject["name"] = mPresenter.name
        JsonObject["company"] = mPresenter.company
        JsonObject["entityId"] = mPresenter.entityId
        JsonObject["personnumber"] = mPresenter.personnumber
        JsonObject["position"] = mPresenter.position
        JsonObject["logoColor"] = mPresenter.logoColor

        for (fragment in fragments) {
            fragment.doSearch(JSON.toJSONString(JsonObject))
        }

        // Registered with this activity as owner; any payload other than the key itself is
        // ignored, and the key moves the pager to index 1.
        FlowBus.with<String>(EVENT_TO_MONITOR_PERSON).register(
            this
        ) {
            if (it == EVENT_TO_MONITOR_PERSON) {
                binding.viewpager.setCurrentItem(1)
            }
        }
        binding.viewpager.registerOnPageChangeCallback(doPageChangeCallback)
        // Opens search configured with the ENTERPRISE feature name as both name and title, and an
        // empty search key.
        binding.viewTopSearch.setOnClickListener {
            val intent = Intent(this,BaseSearchActivity::class.java)
            intent.putExtra("name", FeaturesConfig.ENTERPRISE.name)
            intent.putExtra("titlename", FeaturesConfig.ENTERPRISE.name)
            intent.putExtra("search_key","")
            startActivity(intent)
        }
        // The first list holds the share and more entries, the second the action entries; both are
        // passed as the two rows of the dialog.
        list_more_1.add(bottom_wechat_chroma)
        list_more_1.add(bottom_more_chroma)
        list_more_2.add(bottom_derive_chroma)
        list_more_2.add(bottom_download_black)
        list_more_2.add(bottom_error_correct_black)
        list_more_2.add(bottom_back_home_black)
        binding.viewMore.setOnClickListener {
            // The dialog is created only on the first tap and reused afterwards; its callback
            // chooses a branch by comparing the chosen Config's name.
            if (bottommoredialog == null) {
                bottommoredialog = BaseBottomMoreDialog(getActivity()) { it ->
                    when (it.name) {
                        bottom_wechat_chroma.name -> {
                            // The query string carries the person name and number plus the user's
                            // access token and customer number; calling toString on a null value
                            // puts the text "null" into the path.
                            val path: String =
                                "/packageDetail/pages/person-detail/index?personName=" + this.mPresenter.name
                                .toString() +
                                    "&personNumber=" + this.mPresenter.personnumber
                                .toString() + "&Authorization=" + User.accessToken + "&customNumber=" + User.getCustomerNumber()
                            var icon: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.iv_splash_logo)
                            Weixin.miniPro(path, this.mPresenter.name.toString(), icon)

                        }

                        // Choosing either of these entries does nothing.
                        bottom_others_blue.name,
                        bottom_derive_chroma.name-> {

                        }
                        bottom_download_black.name ->{
                            toDocument()
                        }
                        bottom_error_correct_black.name ->{
                            gocorrecterror()
                        }
                        bottom_back_home_black.name ->{
                            backhome()
                        }

                    }
                }
            }
            // Called on every tap with an empty title, an empty first list and the two rows built
            // above.
            bottommoredialog?.show("", mutableListOf(), list_more_1, list_more_2)
        }
    }

    /**
     * The tab strip is visible only when the title equals "tabs"; any other title shows the title
     * text instead. Each branch changes views only when they are not already in that state.
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        if ("tabs" == title) {
            if (binding.tabLayout.visibility == View.GONE) {
                binding.tabLayout.visibility = View.VISIBLE
                binding.tvTitleName.visibility = View.GONE
            }
        } else {
            if (binding.tvTitleName.visibility == View.GONE) {
                binding.tvTitleName.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Page 0 follows the same title rule as onTitleChanged. Page 1 always forces the tab strip to
     * be visible. Any other position leaves the views unchanged.
     */
    var doPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    if ("tabs" == title) {
                        if (binding.tabLayout.visibility == View.GONE) {
                            binding.tabLayout.visibility = View.VISIBLE
                            binding.tvTitleName.visibility = View.GONE
                        }
                    } else {
                        if (binding.tvTitleName.visibility == View.GONE) {
                            binding.tvTitleName.visibility = View.VISIBLE
                            binding.tabLayout.visibility = View.GONE
                        }
                    }
                }

                1 -> {
                    if (binding.tabLayout.visibility == View.GONE) {
                        binding.tabLayout.visibility = View.VISIBLE
                        binding.tvTitleName.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Does nothing when already logged in; otherwise hands off to the app's login flow.
     */
    private fun toLogin() {
        if (LoginManager.isLogin()) {
            return
        }
        AppManager.toLogin(getActivity())
    }

    private inner class PagerAdapter :
        FragmentStateAdapter(this@PersonInfoActivity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Any position above 1 gets a blank Fragment, although with two tabs getItemCount never
         * allows it.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    fragments.get(0)
                }

                1 -> {
                    fragments.get(1)
                }

                else -> {
                    Fragment()
                }
            }
        }
    }

    private var bottommoredialog: BaseBottomMoreDialog? = null
    private var list_more_1: MutableList<Config> = mutableListOf()
    private var list_more_2: MutableList<Config> = mutableListOf()


    /**
     * Closes the dialog first, then returns to the main screen with argument "0".
     */
    fun backhome(){
        bottommoredialog?.dismiss()
        AppManager.backToMain(getActivity(),"0")
    }
    /**
     * The dialog is dismissed before the login check, so it closes on both the login path and the
     * document path.
     */
    fun toDocument(){
        bottommoredialog?.dismiss()
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        var intent:Intent = Intent(getActivity(),DocumentActivity::class.java)
        startActivity(intent)
    }
    /**
     * Passes the person's name and number to the feedback screen, with "from" set to 1.
     */
    fun gocorrecterror(){
        bottommoredialog?.dismiss()
        if (!LoginManager.isLogin()) {
            toLogin()
            return
        }
        val intent = Intent(this, FeedbackSubmitActivity::class.java).apply {
            putExtra("personname" , mPresenter.name)
            putExtra("personnumber" , mPresenter.personnumber)
            putExtra("from" , 1)
        }
        startActivity(intent)
    }
}
