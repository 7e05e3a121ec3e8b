/*
 * Receives the result of compressing an image picked from the gallery. It behaves like the camera
 * callback, except that the result route is given translate_type "3" instead of "1".
 */
package com.hs.yibzhxi.ui;

import android.widget.Toast;

import java.io.File;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import top.zibin.luban.OnCompressListener;

public final class GalleryCompressCallback implements OnCompressListener {
  GalleryCompressCallback(YbzxTakePhotoTranslationFragment outerParam) {
    outerFragment = outerParam;
  }

  final YbzxTakePhotoTranslationFragment outerFragment;

  @Override
  public void onStart() {
  }

  @Override
  public void onError(Throwable throwable) {
    // A compression failure ends with this toast alone. The picked image is not compressed again.
    Toast.makeText(outerFragment.requireContext(),
        "图片保存失败，请重试", Toast.LENGTH_SHORT).show();
  }

  // Opens the result page for the compressed gallery image.
  @Override
  public void onSuccess(File file) {
    if (file != null) {
      // A null file skips both calls, so history stays intact and nothing opens.
      YbzxTakePhotoTranslationFragment.navigatorOf(outerFragment).clearHistory();
      YbzxTakePhotoTranslationFragment.navigatorOf(outerFragment).navigate(
          "/module_flavors/take_photo_translation_result",
          MapsKt.mapOf(
              TuplesKt.to("picFilePath", file.getAbsolutePath()),
              TuplesKt.to("translate_type", "3")
          )
      );
    }
  }
}
