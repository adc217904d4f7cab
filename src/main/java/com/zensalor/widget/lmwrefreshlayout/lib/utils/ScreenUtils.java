/*
 * Reports the full screen width or height in pixels. Each method reads the default display's real
 * size and falls back to resource display metrics when no WindowManager is available.
 */
package com.zensalor.widget.lmwrefreshlayout.lib.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * <p>
 * 屏幕工具
 * </p>
 */
public class ScreenUtils {

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager manager =

                (WindowManager)

                        context.getSystemService(Context.WINDOW_SERVICE);

        if (manager == null) {
            // Display metrics may leave out system bars, so this fallback can be smaller than the
            // real size.
            return context.getResources().getDisplayMetrics().widthPixels;
        }

        Point point = new Point();
        // getRealSize fills point with the whole display size, with no window decor subtracted.
        manager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);

        if (manager == null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }

        Point point = new Point();
        manager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

}
