/*
 * A full-width popup with a faint dark tint that shows a description text and a bottom tip just
 * below an anchor view, and closes when its content is tapped. The init block sets the look and
 * the 100 ms fade in and out once. showAll then fills in the texts on each call and places the
 * window. Before API 24 it drops down from the anchor with a 13dp gap. From API 24 on, it works
 * out its own height from the screen metrics and is shown at absolute screen coordinates.
 */
package com.dalvovex.ald.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.transition.Fade
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.dalvovex.ald.databinding.LayoutEnterpriseInfoDescPopupwindowBinding
import com.dalvovex.ald.tools.TextTool
import com.dalvovex.ald.tools.ViewTool

class EnterpriseInfoDescPopup(val context: Activity) : PopupWindow(context) {
    private var binding = LayoutEnterpriseInfoDescPopupwindowBinding.inflate(LayoutInflater.from(context))

    init {
        val localColorDrawable = ColorDrawable(Color.BLACK);
        // An alpha of 15 out of 255 is black at about 6% opacity, which gives only a faint dim
        // over what lies behind.
        localColorDrawable.alpha = 15;
        setBackgroundDrawable(localColorDrawable);
        // Because the popup is not focusable, key input stays with the activity window underneath
        // it.
        isFocusable = false;
        //加载popueWindow的布局样式
        contentView = binding.root
        // With clipping off, the window is not pulled back inside the screen, so the absolute
        // position set in showAll is kept as given.
        isClippingEnabled = false
        width = WindowManager.LayoutParams.MATCH_PARENT
        val fade: Fade = Fade(Fade.IN)
        fade.duration = 100
        enterTransition = fade
        val fade2: Fade = Fade(Fade.OUT)
        fade2.duration = 100
        exitTransition = fade2
        // The root fills the popup, so a tap anywhere on its content closes it.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
    }

    fun showAll(
        anchor: View, content: String, tips: String, isoutside: Boolean
    ) {
        val lp: ViewGroup.LayoutParams = binding.nsvEnterpriseIntor.getLayoutParams()
        binding.nsvEnterpriseIntor.setLayoutParams(lp)
        binding.tvEnterpriseIntorExpand.setText(content)
        // Touches outside the popup close it only when isoutside is true.
        isOutsideTouchable = isoutside
        binding.tvBottomTipsView.text = TextTool.StringTreatment(tips);



        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAsDropDown(anchor, 0, ViewTool.dp2px(context, 13f))
        } else {
            //获取view的左上角坐标  location[0]存放view左上角的x，location[1]存放view左上角的y
            val location = IntArray(2)
            // Screen coordinates put anchorBottom in the same frame as the display height read
            // below.
            anchor.getLocationOnScreen(location)
            //anchor view的底部Y坐标
            val anchorBottom = location[1] + anchor.height
            val manager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            //测量屏幕高度（含状态栏高度）
            val outMetrics = DisplayMetrics()
            manager.getDefaultDisplay().getMetrics(outMetrics)
            // The height reaches from 13dp below the anchor's bottom to the screen bottom. For example,
            // heightPixels 2000 with anchorBottom 600 gives 1400 less the 13dp gap.
            setHeight(outMetrics.heightPixels - anchorBottom - ViewTool.dp2px(context, 13f))
            // With NO_GRAVITY and x of 0, the y value counts from the top of the screen, which
            // matches the anchorBottom worked out from screen coordinates.
            showAtLocation(
                anchor,
                Gravity.NO_GRAVITY,
                0,
                anchorBottom + ViewTool.dp2px(context, 13f)
            )
        }
    }
}
