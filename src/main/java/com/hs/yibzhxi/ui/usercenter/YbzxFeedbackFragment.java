/*
 * Feedback screen. It takes the suggestion text, a phone number and a type taken from a radio
 * button, and passes them to CMFeedbackViewModel. It then reacts to the view model's success and
 * error LiveData. initView first sets the visibility of the record entry from the stored token,
 * then wires up the clicks and the character counter, then starts observing the results. A
 * successful submit shows a thank-you toast and navigates back. An error shows the server message
 * or a fallback network message.
 */
package com.hs.yibzhxi.ui.usercenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.yibzhxi.network.utils.YbzxApiException;
import com.hs.yibzhxi.databinding.YbzxFeedbackFragmentBinding;
import com.mm.pp.vv.ui.utils.ARouterNav;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.SpUtils;
import com.hs.yibzhxi.ui.FragmentProvider;
import com.hs.yibzhxi.ui.ViewModelStoreProvider;
import com.shc.xinliuji.network.xlj.vm.CMFeedbackViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

/**
 * 意见反馈
 *
 */
@Route(path = "/module_flavors/feedback")
public final class YbzxFeedbackFragment extends CMBaseFragment {

    /**
     * Becomes true when a non-empty "token" is stored. It controls whether the record entry is
     * shown and is sent along with each submit.
     */
    private boolean hasToken;
    /**
     * Used only by the counter text and its color.
     */
    private final int maxLength = 300;
    private YbzxFeedbackFragmentBinding binding;
    /**
     * The view model is resolved from the fragment's own store the first time getViewModel is
     * called.
     */
    private final Lazy viewModelLazy;

    public YbzxFeedbackFragment() {
        final Function0 ownerProducer = new FragmentProvider(this);
        // No factory is passed here (null).
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CMFeedbackViewModel.class), new ViewModelStoreProvider(
                ownerProducer
        ), null);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment container adds the root view itself.
        binding = YbzxFeedbackFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    @Override
    public void initView() {
        super.initView();
        initRecordEntry();
        setupListeners();
        observeViewModel();

    }

    private void setupListeners() {
        binding.recordText.setOnClickListener(v -> {
            onRecordEntryClick(YbzxFeedbackFragment.this,v);
        });
        binding.backButton.setOnClickListener(view -> onBackClick(YbzxFeedbackFragment.this,view));
        binding.submitText.setOnClickListener(v -> {
            onSubmitClick(YbzxFeedbackFragment.this,v);
        });
        binding.suggestInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the counter follows typing, pasting and deleting.
                refreshCounter(YbzxFeedbackFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static void refreshCounter(YbzxFeedbackFragment fragment) {
        fragment.updateCounter();
    }

    private void updateCounter() {
        // For example, 120 characters shows "120/300" in #333333. At 300 or more characters the
        // text turns red.
        int len = binding.suggestInput.getText().toString().length();
        binding.countText.setText(len + "/" + maxLength);
        if (len < maxLength) {
            binding.countText.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.countText.setTextColor(Color.RED);
        }
    }
    private static void onSubmitClick(YbzxFeedbackFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only an empty field is rejected; text made only of spaces is still submitted.
        if (fragment.binding.suggestInput.getText().length() == 0) {
            Toast.makeText(fragment.requireContext(), "请填写反馈内容",Toast.LENGTH_SHORT).show();
        } else {
            fragment.submitFeedback();
        }

    }
    private void observeViewModel() {
        // The fragment itself is passed as the lifecycle owner.
        getViewModel().getSubmitSuccess().observe(this, (new Observer() {
            @Override
            public final void onChanged(Object t) {
                onSubmitSuccess(YbzxFeedbackFragment.this,t);
            }
        }));
        getViewModel().getSubmitError().observe(this, (new Observer() {
            @Override
            public final void onChanged(Object t) {
                // Each error value is cast to YbzxApiException; a value of any other type would
                // throw here.
                onSubmitError(YbzxFeedbackFragment.this,(YbzxApiException)t);
            }
        }));
    }

    private static void onBackClick(YbzxFeedbackFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getNavigator().navigateBack();

    }

    private static void onSubmitSuccess(YbzxFeedbackFragment fragment, Object it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Toast.makeText(fragment.requireContext(), "感谢您的反馈，我们会尽快处理~", Toast.LENGTH_SHORT).show();
        // After the toast, the screen closes by navigating back.
        fragment.getNavigator().navigateBack();
    }
    private static void onSubmitError(YbzxFeedbackFragment fragment, YbzxApiException it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        String str = it.getMsg();
        // A null message falls back to the generic network error text.
        if (str == null) {
            str = "网络错误，请稍后重试";
        }
        Toast.makeText(requireContext, str, Toast.LENGTH_SHORT).show();
    }

    private CMFeedbackViewModel getViewModel() {
        return (CMFeedbackViewModel)viewModelLazy.getValue();
    }

    private void initRecordEntry() {
        // The default "" is returned when no token has been stored.
        CharSequence token = SpUtils.Companion.getInstance().getValue("token","");
        // 只在有登录凭证时置为 true，不会重新置回 false
        if (token != null && token.length() > 0) {
            hasToken = true;
        }
        // When there is no token the entry is GONE, so it takes up no space in the layout.
        binding.recordText.setVisibility(hasToken ? View.VISIBLE : View.GONE);
    }

    public final void submitFeedback() {
        // A checked radio button gives type 2; an unchecked one gives 1.
        int contentType = binding.feedbackRadio.isChecked() ? 2 : 1;
        // content_illegal and content_effect are always sent empty. The suggestion goes in
        // content_other, and mobile may be an empty string.
        Map params = MapsKt.mutableMapOf(
                TuplesKt.to("content_illegal",""),
                TuplesKt.to("content_effect",""),
                TuplesKt.to("content_other", binding.suggestInput.getText().toString()),
                TuplesKt.to("content_type", contentType),
                TuplesKt.to("mobile", binding.phoneInput.getText().toString())
        );
        // The outcome comes back through the submitSuccess and submitError observers.
        getViewModel().submitFeedback(params, hasToken);
    }

    private static void onRecordEntryClick(YbzxFeedbackFragment fragment, View it){
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Opens the feedback record screen by its route path.
        fragment.getNavigator().navigate("/module_flavors/feedback_record");
    };
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
    /**
     * Nothing in this class adds entries; the map is only emptied in clearViewCache when the view
     * is destroyed.
     */
    public Map<Integer,View> viewCache = new LinkedHashMap<>();
}
