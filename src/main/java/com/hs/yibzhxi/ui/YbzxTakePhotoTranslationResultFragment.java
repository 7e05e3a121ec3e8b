package com.hs.yibzhxi.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.yibzhxi.manager.ImageLoader;
import com.hs.yibzhxi.manager.LanguageCategoryStore;
import com.hs.yibzhxi.manager.LanguageRepository;
import com.hs.yibzhxi.databinding.YbzxTakePhotoTranslationResultFragmentBinding;
import com.hs.yibzhxi.network.utils.YbzxApiException;
import com.hs.yibzhxi.network.yzm.data.YbzxLanguageCategoryModel;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryModel;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationPicReqModel;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationPicResultModel;
import com.hs.yibzhxi.network.yzm.vm.YbzxTranslationViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.pp.vv.ui.utils.ARouterNav;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Route(path = "/module_flavors/take_photo_translation_result")
public final class YbzxTakePhotoTranslationResultFragment extends CMBaseFragment {
    private YbzxTakePhotoTranslationResultFragmentBinding binding;

    /**
     * An empty or null path means there is no captured photo, so no translation request is
     * started.
     */
    @Autowired
    public String picFilePath = "";

    /**
     * Passed unchanged as the last argument of every photoTranslation call.
     */
    @Autowired
    public String translateType = "1";
    /**
     * The store owner is this fragment itself, so the ViewModel and its LiveData belong to this
     * screen alone.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(YbzxTranslationViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    /**
     * Non-null means a saved result is shown. No request is made, retake is hidden and the
     * language picker does nothing.
     */
    @Autowired
    public YbzxTranslationHistoryModel historyModel;
    /**
     * Set only when showing a live capture; it stays null when showing a saved result.
     */
    private File picFile;
    /**
     * Latest result received from the ViewModel. The translated tab checks it before historyModel.
     */
    private YbzxTranslationPicResultModel picResult;
    /**
     * Must be assigned before updateTargetLanguageText or any request reads it; reading it while
     * null throws.
     */
    private YbzxLanguageCategoryModel targetLanguage;
    /**
     * Emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache;

    public YbzxTakePhotoTranslationResultFragment() {
        super();
        Map map = new LinkedHashMap();
        this.viewCache = map;
    }

    /**
     * The target language changed: refresh the label and show the loading view. The same photo is
     * sent again only when picFile exists.
     */
    private static final void onLanguageChanged$lambda$15(YbzxTakePhotoTranslationResultFragment this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.targetLanguage = LanguageCategoryStore.INSTANCE.getTakePhotoTargetLanguageCategory();
        this$0.updateTargetLanguageText();
        YbzxTakePhotoTranslationResultFragmentBinding binding1 = this$0.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        // Hidden again by the result or error observer.
        binding1.loadingView.setVisibility(View.VISIBLE);
        YbzxLanguageCategoryModel targetLanguage = null;
        if (this$0.picFile != null) {
            YbzxTranslationViewModel viewModel = this$0.getViewModel();
            File file = this$0.picFile;
            Intrinsics.checkNotNull(file);
            YbzxLanguageCategoryModel languageModel = this$0.targetLanguage;
            if (languageModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetLanguageModel");
            } else {
                targetLanguage = languageModel;
            }
            // The source language is always detected ("auto"); only the target follows the user's
            // choice.
            viewModel.photoTranslation(file, "auto", targetLanguage.getTag(), this$0.translateType);
        }
    }

    /**
     * The picker opens only for a live capture. A saved result keeps its stored target language.
     */
    private static final void onLanguageSelectClicked$lambda$13(YbzxTakePhotoTranslationResultFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.historyModel == null) {
            ARouterNav nav = this$0.getNavigator();
            Pair fromPagePair = TuplesKt.to("fromPage", 1);
            Object selectedLanguage = this$0.targetLanguage;
            if (selectedLanguage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetLanguageModel");
                selectedLanguage = null;
            }
            // Passes the current language as the preselected one, with fromPage 1 and isOrigin
            // false.
            nav.navigate("/module_flavors/language_selected", MapsKt.mapOf(fromPagePair, TuplesKt.to("selectedLanguage", selectedLanguage), TuplesKt.to("isOrigin", false)));
        }
    }

    /**
     * Shows the translated image. A result from this screen wins over the saved one. With neither,
     * only the tab states change.
     */
    private static final void onTranslatedClicked$lambda$10(YbzxTakePhotoTranslationResultFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Tapping the active tab again does nothing, so the image is not reloaded.
        if (it.isSelected()) {
            return;
        }
        it.setSelected(true);
        YbzxTakePhotoTranslationResultFragmentBinding binding1 = this$0.binding;
        YbzxTakePhotoTranslationResultFragmentBinding binding2 = null;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        binding1.originalTab.setSelected(false);
        if (this$0.picResult != null) {
            YbzxTakePhotoTranslationResultFragmentBinding binding3 = this$0.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            ImageView ivPic = binding3.ivPic;
            Intrinsics.checkNotNullExpressionValue(ivPic, "binding.ivPic");
            YbzxTranslationPicResultModel result = this$0.picResult;
            ImageLoader.loadImage(ivPic, result == null ? null : result.getPasteImg());
            return;
        }
        if (this$0.historyModel == null) {
            return;
        }
        YbzxTakePhotoTranslationResultFragmentBinding binding4 = this$0.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding4;
        }
        ImageView ivPic2 = binding2.ivPic;
        Intrinsics.checkNotNullExpressionValue(ivPic2, "binding.ivPic");
        YbzxTranslationHistoryModel history = this$0.historyModel;
        YbzxTranslationPicResultModel picResponse = history == null ? null : history.getPicResponse();
        // Throws if a saved entry has no picResponse.
        Intrinsics.checkNotNull(picResponse);
        ImageLoader.loadImage(ivPic2, picResponse.getPasteImg());
    }

    /**
     * Leaves this screen first, then opens the capture route.
     */
    private static final void onRetakeClicked$lambda$9(YbzxTakePhotoTranslationResultFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getNavigator().navigateBack();
        this$0.getNavigator().navigate("/module_flavors/take_photo_translation");
    }

    /**
     * Shows the original image. Unlike the translated tab, the saved request image is checked
     * before the local file.
     */
    private static final void onOriginalImageClicked$lambda$5(YbzxTakePhotoTranslationResultFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.isSelected()) {
            return;
        }
        it.setSelected(true);
        YbzxTakePhotoTranslationResultFragmentBinding binding1 = this$0.binding;
        YbzxTakePhotoTranslationResultFragmentBinding binding2 = null;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        binding1.translatedTab.setSelected(false);
        if (this$0.historyModel != null) {
            YbzxTakePhotoTranslationResultFragmentBinding binding3 = this$0.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding2 = binding3;
            }
            ImageView ivPic = binding2.ivPic;
            Intrinsics.checkNotNullExpressionValue(ivPic, "binding.ivPic");
            YbzxTranslationHistoryModel history = this$0.historyModel;
            YbzxTranslationPicReqModel picReq = history == null ? null : history.getPicReq();
            // Throws if a saved entry has no picReq.
            Intrinsics.checkNotNull(picReq);
            ImageLoader.loadImage(ivPic, picReq.getImage());
            return;
        }
        if (this$0.picFile != null) {
            YbzxTakePhotoTranslationResultFragmentBinding binding4 = this$0.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding2 = binding4;
            }
            binding2.ivPic.setImageURI(Uri.fromFile(this$0.picFile));
        }
    }

    private final YbzxTranslationViewModel getViewModel() {
        return (YbzxTranslationViewModel) this.viewModel$delegate.getValue();
    }

    private final void observeViewModel() {
        YbzxTakePhotoTranslationResultFragment fragment = this;
        // Registered before setupInitialState, which can start the first request. Both observers
        // are tied to the fragment's lifecycle.
        getViewModel().getPhotoResult().observe(this, model -> onTranslationResult$lambda$19(fragment, model));
        getViewModel().getPhotoError().observe(this, e -> onTranslationError$lambda$20(fragment, e));
    }

    /**
     * Hides the loading view and shows the server message as a short toast. The tabs and the image
     * are left as they were.
     */
    private static final void onTranslationError$lambda$20(YbzxTakePhotoTranslationResultFragment this$0, YbzxApiException it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        YbzxTakePhotoTranslationResultFragmentBinding binding1 = this$0.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        binding1.loadingView.setVisibility(View.GONE);
        Context context = this$0.getContext();
        String msg = it.getMsg();
        if (msg == null) {
            // Fallback text used when the exception carries no message.
            msg = "网络错误，请稍后重试";
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the result, shows the translated image and moves the selection to the translated tab.
     */
    private static final void onTranslationResult$lambda$19(YbzxTakePhotoTranslationResultFragment this$0, YbzxTranslationPicResultModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        YbzxTakePhotoTranslationResultFragmentBinding binding1 = this$0.binding;
        YbzxTakePhotoTranslationResultFragmentBinding binding2 = null;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        binding1.loadingView.setVisibility(View.GONE);
        // Kept so that later taps on the translated tab reload this image and not the saved one.
        this$0.picResult = it;
        YbzxTakePhotoTranslationResultFragmentBinding binding3 = this$0.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        ImageView ivPic = binding3.ivPic;
        Intrinsics.checkNotNullExpressionValue(ivPic, "binding.ivPic");
        ImageLoader.loadImage(ivPic, it.getPasteImg());
        YbzxTakePhotoTranslationResultFragmentBinding binding4 = this$0.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.originalTab.setSelected(false);
        YbzxTakePhotoTranslationResultFragmentBinding binding5 = this$0.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding5;
        }
        binding2.translatedTab.setSelected(true);
        // Posted after every successful result, including requests made again after a language
        // change.
        LiveEventBus.get("translationSuccess").post("");
    }

    private static final void onBackClicked$lambda$3(YbzxTakePhotoTranslationResultFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getNavigator().navigateBack();
    }

    /**
     * Two modes. With historyModel, the saved result is rendered and nothing is requested.
     * Otherwise the captured file is shown and sent for translation.
     */
    private final void setupInitialState() {
        YbzxTakePhotoTranslationResultFragmentBinding binding1 = null;
        if (this.historyModel != null) {
            // The last language whose tag equals the stored result's target wins
            for (YbzxLanguageCategoryModel model : LanguageRepository.INSTANCE.languageList()) {
                String tag = model.getTag();
                YbzxTranslationHistoryModel history = this.historyModel;
                YbzxTranslationPicResultModel picResponse = history == null ? null : history.getPicResponse();
                // Throws on the first language if picResponse is null, even if the language list
                // is empty.
                Intrinsics.checkNotNull(picResponse);
                if (Intrinsics.areEqual(tag, picResponse.getTo())) {
                    this.targetLanguage = model;
                }
            }
            YbzxTakePhotoTranslationResultFragmentBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            // There is no capture to redo for a saved result.
            binding2.retakeBtn.setVisibility(View.GONE);
            YbzxTakePhotoTranslationResultFragmentBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            // A saved result opens on the translated tab and needs no loading view.
            binding3.translatedTab.setSelected(true);
            YbzxTakePhotoTranslationResultFragmentBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding4 = null;
            }
            ImageView ivPic = binding4.ivPic;
            Intrinsics.checkNotNullExpressionValue(ivPic, "binding.ivPic");
            YbzxTranslationHistoryModel history = this.historyModel;
            YbzxTranslationPicResultModel picResponse = history == null ? null : history.getPicResponse();
            Intrinsics.checkNotNull(picResponse);
            ImageLoader.loadImage(ivPic, picResponse.getPasteImg());
            YbzxTakePhotoTranslationResultFragmentBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding1 = binding5;
            }
            binding1.loadingView.setVisibility(View.GONE);
        } else {
            // In live mode the target comes from the stored photo-translation preference.
            this.targetLanguage = LanguageCategoryStore.INSTANCE.getTakePhotoTargetLanguageCategory();
            String str = this.picFilePath;
            // A null path (missing argument) or an empty one skips the request. The view then
            // keeps its inflated state.
            if (str != null && str.length() > 0) {
                this.picFile = new File(this.picFilePath);
                File file = this.picFile;
                if (file != null) {
                    YbzxTakePhotoTranslationResultFragmentBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding6 = null;
                    }
                    // The original tab stays selected until the result observer switches to the
                    // translated tab.
                    binding6.originalTab.setSelected(true);
                    YbzxTakePhotoTranslationResultFragmentBinding binding7 = this.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding7 = null;
                    }
                    binding7.ivPic.setImageURI(Uri.fromFile(this.picFile));
                    YbzxTranslationViewModel viewModel = getViewModel();
                    File photoFile = this.picFile;
                    Intrinsics.checkNotNull(photoFile);
                    YbzxLanguageCategoryModel languageModel = this.targetLanguage;
                    if (languageModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("targetLanguageModel");
                        languageModel = null;
                    }
                    viewModel.photoTranslation(photoFile, "auto", languageModel.getTag(), this.translateType);
                }
            }
        }
        // A saved target that the language list no longer offers leaves the label empty, as the
        // history row leaves out its name.
        if (this.targetLanguage != null) {
            updateTargetLanguageText();
        }
    }

    /**
     * Shows the current target language name; throws if targetLanguage is null.
     */
    private final void updateTargetLanguageText() {
        YbzxTakePhotoTranslationResultFragmentBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        TextView targetLanguageText = binding1.targetLanguageText;
        YbzxLanguageCategoryModel languageModel = this.targetLanguage;
        if (languageModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetLanguageModel");
            languageModel = null;
        }
        targetLanguageText.setText(languageModel.getLanguage());
    }

    private final void setupListeners() {
        YbzxTakePhotoTranslationResultFragmentBinding binding1 = this.binding;
        YbzxTakePhotoTranslationResultFragmentBinding binding2 = null;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        YbzxTakePhotoTranslationResultFragment fragment = this;
        binding1.ivBack.setOnClickListener(view -> onBackClicked$lambda$3(fragment, view));
        YbzxTakePhotoTranslationResultFragmentBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.originalTab.setOnClickListener(view -> onOriginalImageClicked$lambda$5(fragment, view));
        YbzxTakePhotoTranslationResultFragmentBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.translatedTab.setOnClickListener(view -> onTranslatedClicked$lambda$10(fragment, view));
        YbzxTakePhotoTranslationResultFragmentBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.retakeBtn.setOnClickListener(view -> onRetakeClicked$lambda$9(fragment, view));
        YbzxTakePhotoTranslationResultFragmentBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding6;
        }
        binding2.targetLanguageText.setOnClickListener(view -> onLanguageSelectClicked$lambda$13(fragment, view));
        // Language changes arrive as a bus event. The observer is bound to the fragment's
        // lifecycle.
        LiveEventBus.get("takePhotoLanguageChange").observe(this, o -> onLanguageChanged$lambda$15(fragment, o));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the container here; the fragment manager adds the returned
        // root itself.
        YbzxTakePhotoTranslationResultFragmentBinding inflatedBinding = YbzxTakePhotoTranslationResultFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "it");
        // Every other method reads binding, so this must happen before initData.
        this.binding = inflatedBinding;
        return inflatedBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Order matters: observers first, then the initial state, which may start a request, then the
     * click handlers. It needs binding, so it runs after onCreateView.
     */
    @Override
    public void initView() {
        super.initView();
        observeViewModel();
        setupInitialState();
        setupListeners();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
