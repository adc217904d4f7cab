// Stand-in for ZXingLite's com.king.camera.scan.CameraScan (camera-scan, not usable here; the camera
// is a device): runs the analyzer over each frame it is handed while analysing is on, and hands the
// first result to the callback, with a beep when asked.
package com.king.camera.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;

import com.king.camera.scan.analyze.Analyzer;

public class CameraScan<T> {
    /** The Intent extra under which a scan screen returns the scanned text. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private final Context context;
    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    private boolean playBeep;
    private boolean analyzeImage = true;

    public CameraScan(Context context) { this.context = context; }

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) { this.analyzer = analyzer; return this; }

    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) { this.callback = callback; return this; }

    public CameraScan<T> setPlayBeep(boolean playBeep) { this.playBeep = playBeep; return this; }

    public CameraScan<T> setAnalyzeImage(boolean analyze) { analyzeImage = analyze; return this; }

    /** Analyses one camera frame; true when it gave a result. */
    public boolean onFrame(Bitmap frame) {
        if (!analyzeImage || analyzer == null || frame == null) return false;
        AnalyzeResult<T> result = analyzer.analyze(frame);
        if (result == null) return false;
        if (playBeep) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
        if (callback != null) callback.onScanResultCallback(result);
        return true;
    }
}
