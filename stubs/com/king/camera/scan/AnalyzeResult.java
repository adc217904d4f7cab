// Stand-in for ZXingLite's com.king.camera.scan.AnalyzeResult (camera-scan, not usable here): the
// result an Analyzer found in a camera frame.
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) { this.result = result; }

    public T getResult() { return result; }
}
