// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeCompat (not served here): fits the
// density so that the screen is the design size in dp wide (or high, when isBaseOnWidth is false).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {}

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = (isBaseOnWidth ? dm.widthPixels : dm.heightPixels) / sizeInDp;
        dm.density = density;
        dm.scaledDensity = density * resources.getConfiguration().fontScale;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
