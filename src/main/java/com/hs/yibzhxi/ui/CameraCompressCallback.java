/*
 * Receives the result of compressing a photo taken with the camera. A failure shows a short toast.
 * A successful file goes to the translation result route through the fragment's navigator, with
 * translate_type "1".
 */
package com.hs.yibzhxi.ui;

import android.widget.Toast;

import java.io.File;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import top.zibin.luban.OnCompressListener;

public final class CameraCompressCallback implements OnCompressListener {
  CameraCompressCallback(YbzxTakePhotoTranslationFragment outerParam) {
    outerFragment = outerParam;
  }

  final YbzxTakePhotoTranslationFragment outerFragment;

  @Override
  public void onStart() {
  }

  @Override
  public void onError(Throwable throwable) {
    // This is the only response to a compression failure, and the photo is not retried.
    // requireContext() throws if the fragment is no longer attached.
    Toast.makeText(outerFragment.requireContext(),
        "图片保存失败，请重试", Toast.LENGTH_SHORT).show();
  }

  // Opens the result page for the compressed camera photo.
  @Override
  public void onSuccess(File file) {
    if (file != null) {
      // History is cleared first, then the result route is opened with the compressed file's
      // absolute path. A null file leaves the screen as it is.
      YbzxTakePhotoTranslationFragment.navigatorOf(outerFragment).clearHistory();
      YbzxTakePhotoTranslationFragment.navigatorOf(outerFragment)
          .navigate(
              "/module_flavors/take_photo_translation_result",
              MapsKt.mapOf(
                  TuplesKt.to("picFilePath", file.getAbsolutePath()),
                  TuplesKt.to("translate_type", "1")
              )
          );
    }
  }
}
