/*
 * Runs the photo translation screen: a CameraX back-camera preview with a capture button, a
 * gallery picker as a second image source, and a label showing the chosen target language. Both
 * sources pass their image through Luban compression, whose callbacks open the result route. The
 * camera is bound in onResume whenever no provider is held and unbound in onDestroyView, which
 * resets the provider so the next resume binds again. Gallery access first checks storage
 * permissions and asks at most once, showing a tips dialog while the request is pending.
 */
package com.hs.yibzhxi.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.common.util.concurrent.ListenableFuture;
import com.hs.yibzhxi.databinding.YbzxTakePhotoTranslationFragmentBinding;
import com.hs.yibzhxi.engine.ImageEngineProvider;
import com.hs.yibzhxi.network.yzm.data.YbzxLanguageCategoryModel;
import com.hs.yibzhxi.manager.LanguageCategoryStore;
import com.hs.yibzhxi.util.PictureSelectorStyleUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mm.pp.vv.ui.utils.ARouterNav;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import top.zibin.luban.Luban;

@Route(path = "/module_flavors/take_photo_translation")
public final class YbzxTakePhotoTranslationFragment extends CMBaseFragment {

  /**
   * Cleared in clearViewCache, which onDestroyView calls.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap<>();
  private YbzxTakePhotoTranslationFragmentBinding binding;
  /**
   * Kept so onRequestPermissionsResult can dismiss the dialog that requestStoragePermissions
   * showed.
   */
  private PermissionTipsDialog loadingDialog;
  /**
   * Non-null only after the provider future completes. onResume treats null as "bind the camera
   * again".
   */
  private ProcessCameraProvider cameraProvider;
  /**
   * Null until startCamera's listener builds it, and takePhoto returns early while it is null.
   */
  private ImageCapture imageCapture;
  /**
   * Read from LanguageCategoryStore at init and on each language-change event, and passed to the
   * language picker.
   */
  private YbzxLanguageCategoryModel targetLanguageModel;
  /**
   * Set after the first permission result, whatever its outcome, so a later tap with permissions
   * still missing shows a toast instead of asking again.
   */
  private boolean permissionRequested = false;

  // Gives the compress callbacks access to the fragment's navigator.
  public static final ARouterNav navigatorOf(YbzxTakePhotoTranslationFragment fragment) {
    return fragment.getNavigator();
  }

  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = YbzxTakePhotoTranslationFragmentBinding.inflate(inflater, container, false);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    releaseCamera();
    clearViewCache();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Any throwable while dismissing is swallowed so the result handling below still runs.
    try {
      if (getLoadingDialog() != null) {
        getLoadingDialog().dismiss();
      }

    } catch (Throwable ignore) {
      // Closing the tips dialog is best effort.
    }

    // Recorded before the result is checked. For example, deny once, and the next gallery tap ends
    // at the toast in openGalleryPicker rather than a new request.
    permissionRequested = true;

    // Only the first entry decides, which is WRITE_EXTERNAL_STORAGE in the order requested. An
    // empty array counts as denied.
    if (grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

      // Builds the same single-image picker as openGalleryPicker, opened right after a grant so
      // the user need not tap again.
      PictureSelectionModel selectionModel =
          PictureSelector.create(YbzxTakePhotoTranslationFragment.this)
              .openGallery(PictureMimeType.ofImage());
      selectionModel.imageEngine(ImageEngineProvider.create());
      selectionModel.setPictureStyle(PictureSelectorStyleUtils.create());
      // 最大选择
      selectionModel.maxSelectNum(1);
      selectionModel.isCamera(false);

      selectionModel.isCompress(true);
      selectionModel.isPreviewImage(true);

      selectionModel.forResult(new MediaSelectCallback(requestCode));
    } else {
      Toast.makeText(requireActivity(), "请打开权限", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // 相机未启动时重新启动
    if (cameraProvider == null) {
      // startCamera assigns cameraProvider only inside its asynchronous listener, so this stays
      // null until that listener has run.
      startCamera();
    }
  }

  public final void requestStoragePermissions(int requestCode) {
    PermissionTipsDialog loadingDialog = new PermissionTipsDialog(requireActivity(), 2);
    loadingDialog.show();
    // Stored after showing so the permission result can close it.
    this.loadingDialog = loadingDialog;
    // The caller's request code (1004 from the gallery button) comes back in
    // onRequestPermissionsResult.
    requestPermissions(
        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
        requestCode
    );
  }

  @Override
  public void initView() {
    super.initView();

    loadTargetLanguage();

    setupClickListeners();

  }

  @Override
  public void clearViewCache() {
    viewCache.clear();
  }

  private void startCamera() {
    // The provider arrives as a future. Its listener runs on the main executor, where the view
    // binding and lifecycle owner are touched.
    ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
    cameraProviderFuture.addListener(() -> {
      try {
        // 获取相机提供者
        ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
        this.cameraProvider = cameraProvider;

        // 配置预览用例
        Preview preview = new Preview.Builder().build();
        // Preview frames go to the layout's PreviewView. The capture use case is kept in the field
        // for takePhoto.
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        // 配置图像捕获用例
        imageCapture = new ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build();

        // 选择后置摄像头
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

        // 解绑所有用例并重新绑定
        cameraProvider.unbindAll();
        // Unbinding first leaves only this preview and capture pair bound. Binding to the view
        // lifecycle owner ties the camera to the view rather than to the fragment.
        cameraProvider.bindToLifecycle(
            getViewLifecycleOwner(),
            cameraSelector,
            preview,
            imageCapture
        );
      } catch (Exception e) {
        // Failures are only logged. If the future itself fails, imageCapture stays null and
        // capture taps are ignored.
        e.printStackTrace();
      }
    }, ContextCompat.getMainExecutor(requireContext()));
  }

  private void loadTargetLanguage() {
    // The store is read synchronously, and updateLanguageText then calls getLanguage() on whatever
    // it returned.
    targetLanguageModel = LanguageCategoryStore.INSTANCE.getTakePhotoTargetLanguageCategory();

    updateLanguageText();
  }

  private void setupClickListeners() {
    binding.backButton.setOnClickListener(this::onBackClick);
    binding.languageText.setOnClickListener(this::onLanguageClick);
    binding.takePhotoButton.setOnClickListener(this::onTakePhotoClick);
    binding.galleryButton.setOnClickListener(this::onGalleryClick);

    // The observer uses the fragment as its owner. It ignores the event payload and reads the
    // store again, so the store must already hold the new choice when the event is posted.
    LiveEventBus.get("takePhotoLanguageChange").observe(this, event -> {
      targetLanguageModel = LanguageCategoryStore.INSTANCE.getTakePhotoTargetLanguageCategory();
      updateLanguageText();
    });
  }

  private void onBackClick(View view) {
    getNavigator().clearHistory();
  }

  private void onLanguageClick(View view) {
    // Sends the current target model along with fromPage 1 and isOrigin false.
    getNavigator().navigate(
        "/module_flavors/language_selected",
        MapsKt.mapOf(
            TuplesKt.to("fromPage", 1),
            TuplesKt.to("selectedLanguage", targetLanguageModel),
            TuplesKt.to("isOrigin", Boolean.FALSE)
        )
    );
  }

  private void onTakePhotoClick(View view) {
    takePhoto();
  }

  private void onGalleryClick(View view) {
    // 1004 serves as the request code for both the permission request and the picker callback.
    openGalleryPicker(1004);

  }

  private void takePhoto() {
    // The capture use case exists only once the camera is set up; a tap before that does nothing.
    if (imageCapture == null) {
      return;
    }
    // 创建输出文件
    File photoFile = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        System.currentTimeMillis() + ".jpeg");

    // 配置输出选项
    ImageCapture.OutputFileOptions outputOptions =
        new ImageCapture.OutputFileOptions.Builder(photoFile).build();

    // 执行拍摄
    imageCapture.takePicture(
        outputOptions,
        ContextCompat.getMainExecutor(requireContext()),
        new ImageCapture.OnImageSavedCallback() {
          // Runs on the main executor. The saved JPEG is compressed into the cache directory; with
          // ignoreBy(100), Luban leaves files under 100 KB uncompressed. The camera callback then
          // navigates.
          @Override
          public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
            Luban.with(requireContext())
                .load(photoFile)
                .ignoreBy(100)
                .setTargetDir(requireContext().getCacheDir().getAbsolutePath())
                .setCompressListener(new CameraCompressCallback(YbzxTakePhotoTranslationFragment.this))
                .launch();
          }

          @Override
          public void onError(@NonNull ImageCaptureException exc) {
            // A capture failure stops here with a toast; nothing is compressed and no navigation
            // happens.
            Toast.makeText(requireContext(), "拍照失败", Toast.LENGTH_SHORT).show();
          }
        }
    );
  }

  private void openGalleryPicker(int requestCode) {
    // Both storage permissions must be held. If either is missing, the first tap requests them and
    // later taps only show a toast.
    if (!PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
        || !PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
    ) {

      if (permissionRequested) {
        Toast.makeText(requireActivity(), "使用此功能前需要您先授相册、存储权限。", Toast.LENGTH_SHORT).show();
      } else {
        requestStoragePermissions(requestCode);
      }

    } else {
      PictureSelectionModel selectionModel =
          PictureSelector.create(this)
              .openGallery(PictureMimeType.ofImage());
      selectionModel.imageEngine(ImageEngineProvider.create());
      selectionModel.setPictureStyle(PictureSelectorStyleUtils.create());
      // 最大选择
      selectionModel.maxSelectNum(1);
      selectionModel.freeStyleCropEnabled(false);
      selectionModel.isCamera(false);

      selectionModel.isCompress(true);
      selectionModel.isPreviewImage(true);

      selectionModel.forResult(new MediaSelectCallback(requestCode));
    }
  }

  private void releaseCamera() {
    // Unbinding stops preview and capture. Resetting the field to null lets onResume bind again
    // when the view returns.
    if (cameraProvider != null) {
      cameraProvider.unbindAll();
    }
    cameraProvider = null;
  }

  private void updateLanguageText() {
    binding.languageText.setText(targetLanguageModel.getLanguage());
  }

  public final PermissionTipsDialog getLoadingDialog() {
    return loadingDialog;
  }

  /**
   * Handles the selection from both gallery paths, the direct one and the one after a permission
   * grant.
   */
  final class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public MediaSelectCallback(int requestCode) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    @SuppressLint("LogNotTimber")
    public void onResult(List<LocalMedia> result) {

      // An empty selection does nothing. With maxSelectNum(1), only the first item is used.
      if (result.size() > 0) {
        LocalMedia localMedia = result.get(0);
        // The compressed path is read because the picker runs with isCompress(true). That file is
        // then compressed again by Luban into the cache directory.
        String photoPath = localMedia.getCompressPath();

        Luban.with(requireContext())
            .load(new File(photoPath))
            .ignoreBy(100)
            .setTargetDir(requireContext().getCacheDir().getAbsolutePath())
            .setCompressListener(new GalleryCompressCallback(YbzxTakePhotoTranslationFragment.this))
            .launch();
      }
    }
  }
}
