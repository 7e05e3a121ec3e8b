/*
 * Stand-in for the Luban image compression library (not served by the registry): the listener
 * that Luban.Builder.launch() calls on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
