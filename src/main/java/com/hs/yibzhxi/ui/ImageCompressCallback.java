/*
 * Handles Luban's compression result for a picture picked in YbzxTakePictureFragment. On success
 * it clears the fragment's navigation history and then opens the photo translation result page
 * with the compressed file's path. On failure it shows a toast.
 */
package com.hs.yibzhxi.ui;

import android.widget.Toast;

import com.mm.pp.vv.ui.utils.ARouterNav;

import java.io.File;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩结果回调
 */
public final class ImageCompressCallback implements OnCompressListener {
   final YbzxTakePictureFragment fragment;

   ImageCompressCallback(YbzxTakePictureFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onSuccess(File file) {
      // A null file is skipped without any message, so no page opens.
      if (file != null) {
         YbzxTakePictureFragment takePictureFragment = this.fragment;
         YbzxTakePictureFragment.routerOf(takePictureFragment).clearHistory();
         // 压缩成功，跳转到翻译结果页面
         ARouterNav router = YbzxTakePictureFragment.routerOf(takePictureFragment);
         // translate_type "3" is one of the types (1, 3 or 4) the fragment keeps when it lists
         // history.
         router.navigate("/module_flavors/take_photo_translation_result", MapsKt.mapOf(TuplesKt.to("picFilePath", file.getAbsolutePath()), TuplesKt.to("translate_type", "3")));
      }

   }

   @Override
   public void onError(Throwable e) {
      // requireContext throws if the fragment is no longer attached.
      Toast.makeText(fragment.requireContext(), "图片保存失败，请重试", Toast.LENGTH_SHORT).show();
   }
}
