/*
 * Shows a photo translation in one of two modes. With a stored history entry, it shows the saved
 * pasted image and hides retake and language picking. With a photo path, it shows the local photo
 * and requests a translation from the view model. The result and error observers then hide the
 * loading view and show the pasted image. initView runs observeViewModel, then setupInitialState,
 * then setupListeners, and all three need the binding that onCreateView sets. Two tabs switch the
 * image between original and translated, and a language change event sends a new request for the
 * same photo.
 */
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
    /**
     * Set only in onCreateView; every later read checks it and throws an uninitialized-property
     * exception if the view was never created.
     */
    private YbzxTakePhotoTranslationResultFragmentBinding binding;

    /**
     * An empty or null path means no photo: setupInitialState then creates no file and sends no
     * request.
     */
    @Autowired
    public String picFilePath = "";

    /**
     * Passed unchanged as the last argument of every photoTranslation call.
     */
    @Autowired
    public String translateType = "1";
    /**
     * Created on the first getViewModel call and scoped to this fragment's own ViewModelStore
     * through the two producer wrappers.
     */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(YbzxTranslationViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    /**
     * A non-null value selects history mode in setupInitialState and turns off the language picker
     * in onLanguageSelectClicked.
     */
    @Autowired
    public YbzxTranslationHistoryModel historyModel;
    /**
     * Non-null only in photo mode with a non-empty path; language changes and the original tab use
     * it only when it is set.
     */
    private File picFile;
    /**
     * Latest successful translation result; the translated tab shows its image in preference to
     * the history entry.
     */
    private YbzxTranslationPicResultModel picResult;
    /**
     * Null until setupInitialState or a language change assigns it; the code that reads it throws
     * if it is still null.
     */
    private YbzxLanguageCategoryModel targetLanguage;
    /**
     * Only ever emptied, in clearViewCache.
     */
    public Map<Integer, View> viewCache;

    public YbzxTakePhotoTranslationResultFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Handles the "takePhotoLanguageChange" event. It re-reads the target from the store,
     * refreshes the label and shows the loading view. It sends a new request only when a photo
     * file exists. The response then arrives through the same observers as the first request.
     */
    private static final void onLanguageChanged(YbzxTakePhotoTranslationResultFragment fragment, Object it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.targetLanguage = LanguageCategoryStore.INSTANCE.getTakePhotoTargetLanguageCategory();
        fragment.updateTargetLanguageText();
        YbzxTakePhotoTranslationResultFragmentBinding loadingBinding = fragment.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loadingBinding = null;
        }
        loadingBinding.loadingView.setVisibility(View.VISIBLE);
        YbzxLanguageCategoryModel targetLanguage = null;
        if (fragment.picFile != null) {
            YbzxTranslationViewModel viewModel = fragment.getViewModel();
            File file = fragment.picFile;
            Intrinsics.checkNotNull(file);
            YbzxLanguageCategoryModel languageModel = fragment.targetLanguage;
            if (languageModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetLanguageModel");
            } else {
                targetLanguage = languageModel;
            }
            viewModel.photoTranslation(file, "auto", targetLanguage.getTag(), fragment.translateType);
        }
    }

    /**
     * Opens the language picker only in photo mode. It passes fromPage 1, the current target and
     * isOrigin false, and throws if no target has been set yet.
     */
    private static final void onLanguageSelectClicked(YbzxTakePhotoTranslationResultFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.historyModel == null) {
            ARouterNav nav = fragment.getNavigator();
            Pair fromPagePair = TuplesKt.to("fromPage", 1);
            YbzxLanguageCategoryModel selectedLanguage = fragment.targetLanguage;
            if (selectedLanguage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetLanguageModel");
                selectedLanguage = null;
            }
            nav.navigate("/module_flavors/language_selected", MapsKt.mapOf(fromPagePair, TuplesKt.to("selectedLanguage", selectedLanguage), TuplesKt.to("isOrigin", false)));
        }
    }

    /**
     * Clicking the tab that is already selected does nothing. Otherwise it swaps the selection to
     * this tab and shows a pasted image. The live result comes first, then the history entry's
     * stored response. With neither, only the tab states change.
     */
    private static final void onTranslatedClicked(YbzxTakePhotoTranslationResultFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it.isSelected()) {
            return;
        }
        it.setSelected(true);
        YbzxTakePhotoTranslationResultFragmentBinding tabBinding = fragment.binding;
        YbzxTakePhotoTranslationResultFragmentBinding historyImageBinding = null;
        if (tabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabBinding = null;
        }
        tabBinding.originalTab.setSelected(false);
        if (fragment.picResult != null) {
            YbzxTakePhotoTranslationResultFragmentBinding resultImageBinding = fragment.binding;
            if (resultImageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                resultImageBinding = null;
            }
            ImageView ivPic = resultImageBinding.ivPic;
            Intrinsics.checkNotNullExpressionValue(ivPic, "binding.ivPic");
            YbzxTranslationPicResultModel result = fragment.picResult;
            // The null check is redundant here, since picResult was just tested non-null.
            ImageLoader.loadImage(ivPic, result == null ? null : result.getPasteImg());
            return;
        }
        if (fragment.historyModel == null) {
            return;
        }
        YbzxTakePhotoTranslationResultFragmentBinding checkedBinding = fragment.binding;
        if (checkedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            historyImageBinding = checkedBinding;
        }
        ImageView ivPic = historyImageBinding.ivPic;
        Intrinsics.checkNotNullExpressionValue(ivPic, "binding.ivPic");
        YbzxTranslationHistoryModel history = fragment.historyModel;
        YbzxTranslationPicResultModel picResponse = history == null ? null : history.getPicResponse();
        // History mode expects a stored response; a history entry without one throws here.
        Intrinsics.checkNotNull(picResponse);
        ImageLoader.loadImage(ivPic, picResponse.getPasteImg());
    }

    /**
     * Pops this page first, so the capture screen opens in its place rather than on top of it.
     */
    private static final void onRetakeClicked(YbzxTakePhotoTranslationResultFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getNavigator().navigateBack();
        fragment.getNavigator().navigate("/module_flavors/take_photo_translation");
    }

    /**
     * Mirror of onTranslatedClicked for the original image. The history entry's request image is
     * tried first, then the local photo file. With neither, only the tab states change.
     */
    private static final void onOriginalImageClicked(YbzxTakePhotoTranslationResultFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it.isSelected()) {
            return;
        }
        it.setSelected(true);
        YbzxTakePhotoTranslationResultFragmentBinding tabBinding = fragment.binding;
        YbzxTakePhotoTranslationResultFragmentBinding imageBinding = null;
        if (tabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabBinding = null;
        }
        tabBinding.translatedTab.setSelected(false);
        if (fragment.historyModel != null) {
            YbzxTakePhotoTranslationResultFragmentBinding checkedBinding = fragment.binding;
            if (checkedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                imageBinding = checkedBinding;
            }
            ImageView ivPic = imageBinding.ivPic;
            Intrinsics.checkNotNullExpressionValue(ivPic, "binding.ivPic");
            YbzxTranslationHistoryModel history = fragment.historyModel;
            YbzxTranslationPicReqModel picReq = history == null ? null : history.getPicReq();
            // A history entry without a stored request throws here.
            Intrinsics.checkNotNull(picReq);
            ImageLoader.loadImage(ivPic, picReq.getImage());
            return;
        }
        if (fragment.picFile != null) {
            YbzxTakePhotoTranslationResultFragmentBinding checkedBinding = fragment.binding;
            if (checkedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                imageBinding = checkedBinding;
            }
            imageBinding.ivPic.setImageURI(Uri.fromFile(fragment.picFile));
        }
    }

    /**
     * Forces the lazy, so the first call creates or fetches the view model from this fragment's
     * store.
     */
    private final YbzxTranslationViewModel getViewModel() {
        return (YbzxTranslationViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Both observers follow this fragment's lifecycle. They are registered before
     * setupInitialState sends the first request.
     */
    private final void observeViewModel() {
        getViewModel().getPhotoResult().observe(this, model -> onTranslationResult(this, model));
        getViewModel().getPhotoError().observe(this, e -> onTranslationError(this, e));
    }

    /**
     * Hides the loading view and shows a short toast with the server's message, or a fixed
     * fallback text when the message is null.
     */
    private static final void onTranslationError(YbzxTakePhotoTranslationResultFragment fragment, YbzxApiException it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        YbzxTakePhotoTranslationResultFragmentBinding loadingBinding = fragment.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loadingBinding = null;
        }
        loadingBinding.loadingView.setVisibility(View.GONE);
        Context context = fragment.getContext();
        String msg = it.getMsg();
        if (msg == null) {
            msg = "网络错误，请稍后重试";
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the loading view and stores the result for later tab clicks. It shows the pasted image
     * and moves the selection to the translated tab. It then posts an empty "translationSuccess"
     * event on the app-wide bus.
     */
    private static final void onTranslationResult(YbzxTakePhotoTranslationResultFragment fragment, YbzxTranslationPicResultModel it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        YbzxTakePhotoTranslationResultFragmentBinding loadingBinding = fragment.binding;
        YbzxTakePhotoTranslationResultFragmentBinding translatedTabBinding = null;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loadingBinding = null;
        }
        loadingBinding.loadingView.setVisibility(View.GONE);
        fragment.picResult = it;
        YbzxTakePhotoTranslationResultFragmentBinding imageBinding = fragment.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageBinding = null;
        }
        ImageView ivPic = imageBinding.ivPic;
        Intrinsics.checkNotNullExpressionValue(ivPic, "binding.ivPic");
        ImageLoader.loadImage(ivPic, it.getPasteImg());
        YbzxTakePhotoTranslationResultFragmentBinding originalTabBinding = fragment.binding;
        if (originalTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            originalTabBinding = null;
        }
        originalTabBinding.originalTab.setSelected(false);
        YbzxTakePhotoTranslationResultFragmentBinding checkedBinding = fragment.binding;
        if (checkedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            translatedTabBinding = checkedBinding;
        }
        translatedTabBinding.translatedTab.setSelected(true);
        LiveEventBus.get("translationSuccess").post("");
    }

    private static final void onBackClicked(YbzxTakePhotoTranslationResultFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getNavigator().navigateBack();
    }

    /**
     * In history mode, the target language is matched from the stored response. The saved pasted
     * image is shown under the translated tab, with retake and loading hidden. In photo mode, the
     * target comes from the store. The local photo is shown under the original tab, and a
     * translation with source "auto" is requested.
     */
    private final void setupInitialState() {
        YbzxTakePhotoTranslationResultFragmentBinding loadingBinding = null;
        if (this.historyModel != null) {
            // The last language whose tag equals the stored result's target wins
            for (YbzxLanguageCategoryModel model : LanguageRepository.INSTANCE.languageList()) {
                String tag = model.getTag();
                YbzxTranslationHistoryModel history = this.historyModel;
                YbzxTranslationPicResultModel picResponse = history == null ? null : history.getPicResponse();
                // Checked on every loop pass, so a history entry without a response throws on the
                // first language, and the loop is skipped only when the list is empty.
                Intrinsics.checkNotNull(picResponse);
                if (Intrinsics.areEqual(tag, picResponse.getTo())) {
                    this.targetLanguage = model;
                }
            }
            YbzxTakePhotoTranslationResultFragmentBinding retakeBinding = this.binding;
            if (retakeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                retakeBinding = null;
            }
            retakeBinding.retakeBtn.setVisibility(View.GONE);
            YbzxTakePhotoTranslationResultFragmentBinding translatedTabBinding = this.binding;
            if (translatedTabBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                translatedTabBinding = null;
            }
            translatedTabBinding.translatedTab.setSelected(true);
            YbzxTakePhotoTranslationResultFragmentBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                imageBinding = null;
            }
            ImageView ivPic = imageBinding.ivPic;
            Intrinsics.checkNotNullExpressionValue(ivPic, "binding.ivPic");
            YbzxTranslationHistoryModel history = this.historyModel;
            YbzxTranslationPicResultModel picResponse = history == null ? null : history.getPicResponse();
            Intrinsics.checkNotNull(picResponse);
            ImageLoader.loadImage(ivPic, picResponse.getPasteImg());
            YbzxTakePhotoTranslationResultFragmentBinding checkedBinding = this.binding;
            if (checkedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                loadingBinding = checkedBinding;
            }
            // Loading is hidden here because history mode sends no request that would hide it
            // later.
            loadingBinding.loadingView.setVisibility(View.GONE);
        } else {
            this.targetLanguage = LanguageCategoryStore.INSTANCE.getTakePhotoTargetLanguageCategory();
            String str = this.picFilePath;
            // A null or empty path skips both the photo and the request, but the label below is
            // still set from the store's language.
            if (str != null && str.length() > 0) {
                this.picFile = new File(this.picFilePath);
                File file = this.picFile;
                if (file != null) {
                    YbzxTakePhotoTranslationResultFragmentBinding originalTabBinding = this.binding;
                    if (originalTabBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        originalTabBinding = null;
                    }
                    originalTabBinding.originalTab.setSelected(true);
                    YbzxTakePhotoTranslationResultFragmentBinding imageBinding = this.binding;
                    if (imageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        imageBinding = null;
                    }
                    imageBinding.ivPic.setImageURI(Uri.fromFile(this.picFile));
                    YbzxTranslationViewModel viewModel = getViewModel();
                    File photoFile = this.picFile;
                    Intrinsics.checkNotNull(photoFile);
                    YbzxLanguageCategoryModel languageModel = this.targetLanguage;
                    if (languageModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("targetLanguageModel");
                        languageModel = null;
                    }
                    // For example, with a target tag of "en" and translateType "1", this calls
                    // photoTranslation(file, "auto", "en", "1"). The reply comes to
                    // onTranslationResult or onTranslationError.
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
     * Copies the target language's display name into the label, throwing if no target is set. For
     * that reason, setupInitialState guards the call, and onLanguageChanged assigns the target
     * just before calling it.
     */
    private final void updateTargetLanguageText() {
        YbzxTakePhotoTranslationResultFragmentBinding labelBinding = this.binding;
        if (labelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            labelBinding = null;
        }
        TextView targetLanguageText = labelBinding.targetLanguageText;
        YbzxLanguageCategoryModel languageModel = this.targetLanguage;
        if (languageModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetLanguageModel");
            languageModel = null;
        }
        targetLanguageText.setText(languageModel.getLanguage());
    }

    /**
     * Wires the back button, both tabs, retake and the language label to their handlers. It also
     * subscribes to language-change events, tied to this fragment's lifecycle.
     */
    private final void setupListeners() {
        YbzxTakePhotoTranslationResultFragmentBinding backBinding = this.binding;
        YbzxTakePhotoTranslationResultFragmentBinding languageBinding = null;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            backBinding = null;
        }
        backBinding.ivBack.setOnClickListener(view -> onBackClicked(this, view));
        YbzxTakePhotoTranslationResultFragmentBinding originalTabBinding = this.binding;
        if (originalTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            originalTabBinding = null;
        }
        originalTabBinding.originalTab.setOnClickListener(view -> onOriginalImageClicked(this, view));
        YbzxTakePhotoTranslationResultFragmentBinding translatedTabBinding = this.binding;
        if (translatedTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            translatedTabBinding = null;
        }
        translatedTabBinding.translatedTab.setOnClickListener(view -> onTranslatedClicked(this, view));
        YbzxTakePhotoTranslationResultFragmentBinding retakeBinding = this.binding;
        if (retakeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            retakeBinding = null;
        }
        retakeBinding.retakeBtn.setOnClickListener(view -> onRetakeClicked(this, view));
        YbzxTakePhotoTranslationResultFragmentBinding checkedBinding = this.binding;
        if (checkedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            languageBinding = checkedBinding;
        }
        languageBinding.targetLanguageText.setOnClickListener(view -> onLanguageSelectClicked(this, view));
        LiveEventBus.get("takePhotoLanguageChange").observe(this, o -> onLanguageChanged(this, o));
    }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root itself, and keeps the binding for every later handler.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        YbzxTakePhotoTranslationResultFragmentBinding inflatedBinding = YbzxTakePhotoTranslationResultFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "it");
        this.binding = inflatedBinding;
        return inflatedBinding.getRoot();
    }

    /**
     * Only the view cache is cleared; the binding field keeps its reference to the destroyed
     * views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Observers must be registered before setupInitialState sends its request. Listeners come
     * last, so no click or language event reaches a handler before the initial state is set.
     */
    @Override
    public void initView() {
        super.initView();
        observeViewModel();
        setupInitialState();
        setupListeners();
    }

    /**
     * Empties the view lookup map; onDestroyView calls this.
     */
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
