// Stand-in for ZXingLite's com.king.zxing.BarcodeCameraScanActivity (not usable here: its CameraX and
// view dependencies are not served). The camera is a device, so this scan screen shows and analyses
// the frame the camera stand-in sees, cameraFrame (set by a test or the start command), each time it
// resumes; the subclass's analyzer decodes it and a result goes to onScanResultCallback.
package com.king.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;

public abstract class BarcodeCameraScanActivity extends AppCompatActivity {
    /** What the camera currently sees; null when it sees nothing. */
    public static Bitmap cameraFrame;

    private CameraScan<Result> cameraScan;
    private ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview = new ImageView(this);
        preview.setBackgroundColor(Color.BLACK);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(preview);
        cameraScan = new CameraScan<>(this);
        initCameraScan(cameraScan);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bitmap frame = cameraFrame;
        preview.setImageBitmap(frame);
        preview.post(() -> cameraScan.onFrame(frame));
    }

    public void initCameraScan(CameraScan<Result> cameraScan) {
        cameraScan.setAnalyzer(createAnalyzer()).setOnScanResultCallback(this::onScanResultCallback);
    }

    public CameraScan<Result> getCameraScan() { return cameraScan; }

    public abstract Analyzer<Result> createAnalyzer();

    public abstract void onScanResultCallback(AnalyzeResult<Result> result);
}
