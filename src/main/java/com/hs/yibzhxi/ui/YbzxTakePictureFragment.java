/*
 * Shows the photo-translation home screen: two tabs post tab-switch events, a camera button and a
 * gallery button each check a runtime permission first, and a list shows recent image
 * translations. initView wires the list, the click handlers and the observers. The ViewModel's
 * list LiveData feeds onHistoryLoaded, which filters and trims records into historyList and the
 * lazily built adapter. History is requested at setup, after a loginSuccess event and after a
 * translationSuccess event. A gallery pick goes through PictureResultListener to Luban compression
 * and then to ImageCompressCallback, which opens the result page.
 */
package com.hs.yibzhxi.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.yibzhxi.adapter.YbzxTranslationHistoryAdapter;
import com.hs.yibzhxi.databinding.YbzxFragmentTakePictureBinding;
import com.hs.yibzhxi.engine.ImageEngineProvider;
import com.hs.api.network.session.SessionManager;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryListModel;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryModel;
import com.hs.yibzhxi.network.yzm.vm.YbzxTranslationHistoryViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.mm.pp.vv.ui.utils.ARouterNav;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

/**
 * 拍照翻译主界面
 * 包含标签切换、拍照入口、相册入口和翻译记录列表
 */
@Route(path = "/module_flavors/takePicture")
public final class YbzxTakePictureFragment extends CMBaseFragment {

    /**
     * Set in onCreateView and read by setupHistoryList, bindClickListeners and onHistoryLoaded, so
     * those can only run once the view has been inflated.
     */
    private YbzxFragmentTakePictureBinding binding;
    
    // ViewModel用于获取翻译历史数据
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, 
            Reflection.getOrCreateKotlinClass(YbzxTranslationHistoryViewModel.class), 
            new ViewModelStoreProvider(new FragmentProvider(this)),
            null
    );
    
    // Adapter延迟初始化
    private final Lazy historyAdapter = LazyKt.lazy(
            HistoryAdapterFactory.INSTANCE
    );
    
    // 翻译历史记录（最多20条）
    private ArrayList<YbzxTranslationHistoryModel> historyList;
    
    // 是否已请求过相机权限
    private boolean cameraPermissionDenied = false;
    
    // 是否已请求过存储权限
    private boolean storagePermissionDenied = false;
    
    // 权限说明弹窗
    private PermissionTipsDialog permissionDialog = null;

    // 视图缓存
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用ViewBinding初始化布局
        binding = YbzxFragmentTakePictureBinding.inflate(inflater, container, false);
        
        // inflate is called with attachToParent false, so the root is returned for the fragment
        // manager to attach.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清空视图缓存
        clearViewCache();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // 关闭权限说明弹窗，失败时忽略
        try {
            // The explanation dialog from requestCameraPermission or requestStoragePermission
            // stays up until the system answers. Any exception thrown while dismissing it is
            // swallowed, so the flag update below still runs.
            Dialog dialog = getPermissionDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Throwable t) {
            // 忽略关闭弹窗时的异常
        }
        
        // The flags are set whether or not grantResults reports a grant. If a later click still
        // finds the permission missing, it shows a toast instead of asking again. Code 1003 comes
        // from onCameraButtonClick and 1004 from onPickPictureClick; any other code changes
        // nothing.
        switch (requestCode) {
            case 1003:
                // 记录已请求过相机权限
                cameraPermissionDenied = true;
                break;
            case 1004:
                // 记录已请求过存储权限
                storagePermissionDenied = true;
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // setupHistoryList calls getTranslateHistory before observeViewModel attaches the list
        // observer. LiveData hands its latest value to an observer once that observer becomes
        // active, so the first result still reaches onHistoryLoaded.
        setupHistoryList();
        bindClickListeners();
        observeViewModel();
    }

    @Override
    public void clearViewCache() {
        // 清空视图缓存
        viewCache.clear();
    }
    
    /**
     * 设置历史记录列表
     * 初始化RecyclerView及其适配器
     */
    private void setupHistoryList() {
        // 检查登录状态
        if (!SessionManager.INSTANCE.isLoggedIn()) {
            // 未登录，跳转到登录页面
            getNavigator().navigate("/module_flavors/login");
        }
        
        // 初始化RecyclerView
        RecyclerView historyRecyclerView = binding.rvHistory;
        // The login check above does not return, so this setup and the history request run even
        // while the login page opens. This first getHistoryAdapter call runs HistoryAdapterFactory
        // and creates the single adapter that onHistoryLoaded later fills.
        historyRecyclerView.setAdapter(getHistoryAdapter());
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        
        // 获取翻译历史
        getViewModel().getTranslateHistory();
        
        // 设置历史记录项点击事件
        getHistoryAdapter().setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(this, adapter, view, position));
    
        // 监听翻译成功事件
        com.jeremyliao.liveeventbus.LiveEventBus
                .get("translationSuccess")
                .observe(this, o -> onTranslationSuccess(this, o));
    }
    
    /**
     * 绑定点击监听器
     * 注册标签、拍照按钮和相册按钮的点击事件
     */
    private void bindClickListeners() {
        // 照片选项卡
        binding.tabPhoto.setOnClickListener(v -> onPhotoTabClick(v));
        
        // 翻译选项卡
        binding.tabTranslate.setOnClickListener(v -> onTranslateTabClick(v));
        
        // 拍照按钮
        binding.btnTakePicture.setOnClickListener(v -> onCameraButtonClick(this, v));
        
        // 从相册选择按钮
        binding.btnPickPicture.setOnClickListener(v -> onPickPictureClick(this, v));
    }

    /**
     * 请求相机权限
     *
     * @param requestCode 请求码
     */
    public void requestCameraPermission(int requestCode) {
        // 创建并显示权限说明弹窗
        PermissionTipsDialog dialog = new PermissionTipsDialog(
                requireActivity(), 1
        );
        // The dialog is shown before requestPermissions and kept in permissionDialog, so
        // onRequestPermissionsResult can dismiss it. The second constructor argument is 1 here and
        // 2 in requestStoragePermission.
        dialog.show();
        permissionDialog = dialog;
        String[] permissions = new String[]{ "android.permission.CAMERA" };
        // Calling requestPermissions on the fragment sends the answer back to this fragment's
        // onRequestPermissionsResult with the same requestCode.
        requestPermissions(permissions, requestCode);
    }
    
    /**
     * 请求存储权限
     *
     * @param requestCode 请求码
     */
    public void requestStoragePermission(int requestCode) {
        // 创建并显示权限说明弹窗
        PermissionTipsDialog dialog = new PermissionTipsDialog(
                requireActivity(), 2
        );
        dialog.show();
        // This replaces any dialog reference kept from an earlier request.
        permissionDialog = dialog;
        // Both storage permissions are asked for in one request; they are the same pair that
        // openPictureSelector checks.
        String[] permissions = new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        };
        requestPermissions(permissions, requestCode);
    }

    /**
     * 获取当前的权限说明弹窗
     */
    public PermissionTipsDialog getPermissionDialog() {
        return permissionDialog;
    }

    /**
     * 供同包回调获取路由
     */
    public static ARouterNav routerOf(YbzxTakePictureFragment fragment) {
        // Static accessor that lets ImageCompressCallback, a separate class in this package, reach
        // the fragment's navigator.
        return fragment.getNavigator();
    }

    /**
     * 图片选择结果监听器
     */
    final class PictureResultListener implements com.luck.picture.lib.listener.OnResultCallbackListener<LocalMedia> {
        public PictureResultListener(int requestCode) {
        }

        @SuppressLint("LogNotTimber")
        @Override
        public void onResult(List<LocalMedia> result) {
            // Only the first item is used, and maxSelectNum(1) in openPictureSelector limits the
            // pick to one image. An empty result does nothing.
            if (result.size() > 0) {
                // 对所选图片进行压缩，结果保存到缓存目录
                String compressPath = result.get(0).getCompressPath();
                // The path read above is the selector's compressed file, because
                // openPictureSelector turns on isCompress. Luban then compresses that file again
                // and writes the output to the app cache directory.
                top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(requireContext());
                builder.load(new File(compressPath));
                // Sets Luban's size threshold in kilobytes; a file smaller than 100 is passed
                // through without being compressed.
                builder.ignoreBy(100);
                builder.setTargetDir(requireContext().getCacheDir().getAbsolutePath());
                // The callback gets the outer fragment rather than this listener, because it needs
                // the fragment's router and context.
                builder.setCompressListener(new ImageCompressCallback(YbzxTakePictureFragment.this));
                // launch compresses off the calling thread and reports back through the listener's
                // onSuccess or onError.
                builder.launch();
            }
        }

        @Override
        public void onCancel() {
            // 用户取消选择时不做处理
        }
    }

    /**
     * 打开图片选择器
     *
     * @param requestCode 请求码
     */
    private void openPictureSelector(int requestCode) {
        // 检查存储权限
        if (com.luck.picture.lib.permissions.PermissionChecker.checkSelfPermission(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") 
                && com.luck.picture.lib.permissions.PermissionChecker.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // 权限已授予，打开图片选择器
            PictureSelectionModel selectionModel = PictureSelector
                    .create(this)
                    .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
            selectionModel.imageEngine(ImageEngineProvider.create());
            // Only one image can be chosen, and the in-picker camera entry is hidden, since the
            // camera button is a separate path.
            selectionModel.maxSelectNum(1);
            selectionModel.isCamera(false);
            selectionModel.freeStyleCropEnabled(false);
            // Turns on the selector's compression, whose output path
            // PictureResultListener.onResult reads.
            selectionModel.isCompress(true);
            selectionModel.isPreviewImage(true);
            // 选择结果在PictureResultListener中处理
            selectionModel.forResult(new PictureResultListener(requestCode));
        } else {
            // 权限未授予
            if (storagePermissionDenied) {
                // 已请求过权限，提示用户
                Toast.makeText(requireActivity(), "使用此功能前需要您先授相册、存储权限。", Toast.LENGTH_SHORT).show();
            } else {
                // 请求权限，结果在onRequestPermissionsResult中处理
                requestStoragePermission(requestCode);
            }
        }
    }

    /**
     * 观察ViewModel数据变化
     */
    private void observeViewModel() {
        // 观察历史记录列表变化
        getViewModel().getListLiveData().observe(this, result -> onHistoryLoaded(this, result));

        // 观察登录成功事件
        com.jeremyliao.liveeventbus.LiveEventBus
            .get("loginSuccess")
            .observe(this, o -> onLoginSuccess(this, o));
    }

    /**
     * 翻译选项卡点击事件
     * 发送标签切换事件，切换到标签页2
     *
     * @param view 视图对象
     */
    private static void onTranslateTabClick(View view) {
        // Posts index 2 on the shared tab-jump event; onPhotoTabClick posts 1.
        com.mm.pp.vv.ui.utils.data.CMTabJumpEvent.postValue(2);
    }

    private YbzxTranslationHistoryViewModel getViewModel() {
        // The first call creates the ViewModel through the lazy declared above, and later calls
        // return the same instance.
        return (YbzxTranslationHistoryViewModel) viewModel.getValue();
    }

    /**
     * 历史记录项点击事件 
     * 跳转到拍照翻译结果页面显示详细信息
     * @param adapter 适配器对象
     * @param view 视图对象
     * @param position 位置
     */
    private static void onHistoryItemClick(YbzxTakePictureFragment ybzxTakePictureFragment, BaseQuickAdapter adapter, View view, int position) {
        // 获取点击的历史记录项
        YbzxTranslationHistoryModel historyModel = ybzxTakePictureFragment.historyList.get(position);
        // 根据翻译类型处理点击事件
        if (historyModel.getTranslate_type() == 1 || historyModel.getTranslate_type() == 3 || historyModel.getTranslate_type() == 4) {
            // 拍照/图片/图像翻译类型，跳转到拍照翻译结果页面
            ybzxTakePictureFragment.getNavigator().navigate(
                    "/module_flavors/take_photo_translation_result",
                    MapsKt.mapOf(
                            TuplesKt.to("historyModel", historyModel)
                    )
            );
        }
    }

    /**
     * 历史记录加载完成回调
     * 过滤拍照、图片、图像翻译类型的记录，最多保留20条，并更新适配器和UI显示
     *
     * @param result 翻译历史记录列表模型，包含完整的历史记录数据
     */
    private static void onHistoryLoaded(YbzxTakePictureFragment ybzxTakePictureFragment, YbzxTranslationHistoryListModel result) {
        // Keeps only records whose translate_type is 1, 3 or 4, the same types onHistoryItemClick
        // opens. For example, 25 records with 22 of those types give 22 here, which are then cut
        // to the first 20 below.
        ybzxTakePictureFragment.historyList = new ArrayList<>(
                result.getList().stream()
                        .filter(m -> m.getTranslate_type() == 1 || m.getTranslate_type() == 3 || m.getTranslate_type() == 4)
                        .collect(Collectors.toList())
        );
        // A list of exactly 20 or fewer is kept as it is.
        if (ybzxTakePictureFragment.historyList.size() > 20) {
            // subList is a view backed by the filtered list; copying it into a new ArrayList makes
            // historyList hold its own 20 items.
            ArrayList<YbzxTranslationHistoryModel> subList = new ArrayList<>(ybzxTakePictureFragment.historyList.subList(0, 20));
            ybzxTakePictureFragment.historyList = subList;
        }

        // historyList and the adapter hold the same items in the same order. onHistoryItemClick
        // relies on this when it maps a clicked position back to historyList.
        ybzxTakePictureFragment.getHistoryAdapter().setList(ybzxTakePictureFragment.historyList);
        ybzxTakePictureFragment.getHistoryAdapter().notifyDataSetChanged();

        // 没有记录时显示空状态区域
        ybzxTakePictureFragment.binding.llEmpty.setVisibility(ybzxTakePictureFragment.historyList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 拍照按钮点击事件 
     * 检查相机权限，有权限则跳转到拍照翻译页面，没有则请求权限
     * @param view 视图对象
     */
    private static void onCameraButtonClick(YbzxTakePictureFragment ybzxTakePictureFragment, View view) {
        // 检查相机权限
        if (com.luck.picture.lib.permissions.PermissionChecker.checkSelfPermission(ybzxTakePictureFragment.requireActivity(), "android.permission.CAMERA")) {
            // 权限已授予，跳转到拍照翻译页面
            ybzxTakePictureFragment.getNavigator().navigate("/module_flavors/take_photo_translation");
        } else {
            // 权限未授予
            if (ybzxTakePictureFragment.cameraPermissionDenied) {
                // 已请求过权限，提示用户
                Toast.makeText(ybzxTakePictureFragment.requireActivity(), "使用此功能前需要您先授相机权限。", Toast.LENGTH_SHORT).show();
            } else {
                // 请求权限，结果在onRequestPermissionsResult中处理
                ybzxTakePictureFragment.requestCameraPermission(1003);
            }
        }
    }

    /**
     * 登录成功回调 
     * 登录成功后获取翻译历史记录
     * @param o 登录成功事件数据
     */
    private static void onLoginSuccess(YbzxTakePictureFragment ybzxTakePictureFragment, Object o) {
        // 登录成功后获取历史记录
        ybzxTakePictureFragment.getViewModel().getTranslateHistory();
    }

    /**
     * 照片选项卡点击事件，切换到标签页1
     */
    private static void onPhotoTabClick(View v) {
        // Posts index 1 on the shared tab-jump event.
        CMTabJumpEvent.postValue(1);
    }

    /**
     * 翻译成功事件处理
     *
     * @param o 翻译成功事件数据
     */
    private static void onTranslationSuccess(YbzxTakePictureFragment ybzxTakePictureFragment, Object o) {
        // 翻译成功重新获取历史记录
        ybzxTakePictureFragment.getViewModel().getTranslateHistory();
    }

    /**
     * 从相册选择按钮点击事件 
     * 检查存储权限，有权限则打开图片选择器，没有则请求权限
     * @param view 视图对象
     */
    private static void onPickPictureClick(YbzxTakePictureFragment ybzxTakePictureFragment, View view) {
        // 打开图片选择器，传递请求码
        ybzxTakePictureFragment.openPictureSelector(1004);
    }

    private YbzxTranslationHistoryAdapter getHistoryAdapter() {
        // The cast is needed because the Lazy field is untyped. The first call runs
        // HistoryAdapterFactory.invoke, and later calls return that same adapter.
        return (YbzxTranslationHistoryAdapter) historyAdapter.getValue();
    }
}
