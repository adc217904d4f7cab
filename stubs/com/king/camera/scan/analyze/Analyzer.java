// Stand-in for ZXingLite's com.king.camera.scan.analyze.Analyzer (camera-scan, not usable here):
// looks for a result in one camera frame.
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;

import com.king.camera.scan.AnalyzeResult;

public interface Analyzer<T> {
    /** Returns what the frame holds, or null when it holds nothing to read. */
    AnalyzeResult<T> analyze(Bitmap frame);
}
