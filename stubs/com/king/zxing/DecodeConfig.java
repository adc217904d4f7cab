// Stand-in for ZXingLite's com.king.zxing.DecodeConfig (not usable here): what to decode and where.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    private Map<DecodeHintType, Object> hints = DecodeFormatManager.QR_CODE_HINTS;
    private boolean fullAreaScan = true;
    private float areaRectRatio = 0.8f;
    private int areaRectVerticalOffset;
    private int areaRectHorizontalOffset;

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) { this.hints = hints; return this; }

    public DecodeConfig setFullAreaScan(boolean fullAreaScan) { this.fullAreaScan = fullAreaScan; return this; }

    public DecodeConfig setAreaRectRatio(float ratio) { areaRectRatio = ratio; return this; }

    public DecodeConfig setAreaRectVerticalOffset(int offset) { areaRectVerticalOffset = offset; return this; }

    public DecodeConfig setAreaRectHorizontalOffset(int offset) { areaRectHorizontalOffset = offset; return this; }

    public Map<DecodeHintType, Object> getHints() { return hints; }

    public boolean isFullAreaScan() { return fullAreaScan; }

    public float getAreaRectRatio() { return areaRectRatio; }

    public int getAreaRectVerticalOffset() { return areaRectVerticalOffset; }

    public int getAreaRectHorizontalOffset() { return areaRectHorizontalOffset; }
}
