// Stand-in for Luban's top.zibin.luban.OnCompressListener (not served here): compression callbacks,
// called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
