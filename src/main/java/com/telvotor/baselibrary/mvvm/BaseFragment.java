/*
 * Base fragment that inflates a data-binding layout, obtains a fragment-scoped ViewModel through a
 * factory and binds it to the layout, then wires optional title-bar views that the layout may or
 * may not contain. The calls run in a fixed order: onCreate runs initParam, onCreateView inflates
 * the layout from initContentView, and onViewCreated resolves the variable id, creates the
 * ViewModel, binds it, registers it as a lifecycle observer, looks up title views, then calls
 * initEventObservable and initViewLayout. Later, onLazyInitView runs initData and then
 * initViewObservable. It also offers loading popups, screenshot sharing, a restart-sport prompt
 * and launching CommonFmActivity with a fragment path.
 */
package com.telvotor.baselibrary.mvvm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.dialog.DataLoading;
import com.telvotor.baselibrary.dialog.SynLoading;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.ClassUtil;
import com.telvotor.baselibrary.utils.ShareUtil;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.telvotor.baselibrary.widget.dialog.BaseDialog;
import com.telvotor.baselibrary.widget.dialog.MessageDialog;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

import com.lxj.xpopup.XPopup;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

import command.BandCommander;

import ble.BleConnectionChecker;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseRxFragment
        implements IView {
    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so it is usable only while
     * the view exists.
     */
    public V binding;
    public VM viewModel;
    /**
     * Holds the layout variable id from initViewModelId; the ViewModel is set into the binding
     * under this id.
     */
    private int viewModelId = 0;
    public String pageTitle;
    /**
     * Created on the first showLoading call and reused afterwards; synLoading, by contrast, is
     * replaced on every showSynLoading call.
     */
    public LoadingPopupView loadingPopup;
    public DataLoading dataLoading;
    public SynLoading synLoading;

    //======================================自动的标題欄=====================================================
    private View titleLinRetureBack;
    /**
     * Looked up by id in initViewDataBinding; each field is null when the inflated layout has no
     * view with that id.
     */
    public View titleImageReturn;
    private TextView  titleTvContent;
    private ImageView image_share, image_calendar, image_personal_information;
    private TextView tt_right_text;

    /**
     * Layout resource id that onCreateView inflates through DataBindingUtil.
     */
    public abstract int initContentView();

    /**
     * Id of the layout variable that receives the ViewModel in binding.setVariable.
     */
    public abstract int initViewModelId();

    /**
     * Hook run from onCreate, before the view, binding or ViewModel exist.
     */
    public void initParam() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initParam();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding();
    }

    /**
     * Hook run from onLazyInitView, just before initViewObservable.
     */
    public void initData(){

    }

    /**
     * 初始化ViewDataBinding
     */
    private void initViewDataBinding() {
        // The id and the ViewModel must both exist before setVariable, so they are resolved first.
        viewModelId = initViewModelId();
        initViewModel2();
        //将ViewModel绑定到布局变量
        binding.setVariable(viewModelId, viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        // Each lookup searches the inflated root; a missing id leaves that field null, which the
        // title helpers below partly check for.
        titleLinRetureBack = (View) binding.getRoot().findViewById(R.id.title_lin_reture_back);
        titleImageReturn = (View) binding.getRoot().findViewById(R.id.title_image_return);
        titleTvContent = (TextView) binding.getRoot().findViewById(R.id.title_tv_content);
        image_share = (ImageView) binding.getRoot().findViewById(R.id.image_share);
        image_calendar = (ImageView) binding.getRoot().findViewById(R.id.image_calendar);
        image_personal_information = (ImageView) binding.getRoot().findViewById(R.id.image_personal_information);
        tt_right_text = (TextView) binding.getRoot().findViewById(R.id.tv_right_text);

        // Runs after the ViewModel is bound and the title views are found, so initViewLayout
        // overrides can use both.
        viewModel.initEventObservable();

        initViewLayout();
    }

    public void initViewLayout() {
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    public void initViewObservable() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initData runs before initViewObservable, so data set up there exists when observers are
        // registered.
        this.initData();
        this.initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding; until the next onCreateView the binding field stays null.
        binding.unbind();
        binding = null;
        // Dismisses the prompt from showStartSportDialog if it is still showing and drops the
        // reference so it does not outlive the view.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

    }

    private void initViewModel2() {
        // The ViewModel class is resolved from this fragment; the instance is scoped to this
        // fragment and built by AppViewModelFactory with the application and the DataRepository
        // singleton. If no class is resolved, viewModel keeps its previous value.
        Class modelClass = ClassUtil.getViewModel(this);
        if (modelClass != null) {
            viewModel = (VM) ViewModelProviders.of(this, new AppViewModelFactory(AppUtils.getApplication(), DataRepository.getInstance())).get(modelClass);
        }
    }


    //======================================自动标题栏=====================================================
    /**
     * 设置返回栏是否可见
     */
    public void setBack(boolean visible) {
        // INVISIBLE rather than GONE keeps the back area's space in the title bar.
        if (visible) {
            if (titleLinRetureBack != null) {
                titleLinRetureBack.setVisibility(View.VISIBLE);
            }
        } else {
            if (titleLinRetureBack != null) {
                titleLinRetureBack.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 设置Title与回退事件
     *
     */
    public void initTitle(String titles) {
        // Only the back container is checked for null; the return icon and title text are expected
        // to come with it. Tapping the icon finishes the host activity.
        if (titleLinRetureBack != null) {
            titleLinRetureBack.setVisibility(View.VISIBLE);
            titleImageReturn.setOnClickListener((v) -> {
                getActivity().finish();
            });
            titleTvContent.setText(titles);
        }
    }

    /**
     * 初始化分享按钮 右边
     */
    public void initImageShare(@DrawableRes int resId, View.OnClickListener onClickListener) {
        // Shows the icon, replaces its image and sets the click handler in one call; the other
        // right-side icon helpers follow the same pattern.
        if (image_share != null) {
            image_share.setVisibility(View.VISIBLE);
            image_share.setImageResource(resId);
            image_share.setOnClickListener(onClickListener);
        }
    }

    /**
     * 初始化日历图标  右边
     */
    public void initImageCalendar(@DrawableRes int resId, View.OnClickListener onClickListener) {
        if (image_calendar != null) {
            image_calendar.setVisibility(View.VISIBLE);
            image_calendar.setImageResource(resId);
            image_calendar.setOnClickListener(onClickListener);
        }
    }

    /**
     * 初始化个人信息  右边
     */
    public void initImageimagePersonalInformation(@DrawableRes int resId, View.OnClickListener onClickListener) {
        if (image_personal_information != null) {
            image_personal_information.setVisibility(View.VISIBLE);
            image_personal_information.setImageResource(resId);
            image_personal_information.setOnClickListener(onClickListener);
        }
    }
    /**
     * 初始化文本  右边
     */
    public void initRightText( View.OnClickListener onClickListener) {

            // The text is made visible and its clicks are forwarded to the given listener.
            tt_right_text.setVisibility(View.VISIBLE);
            tt_right_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                }
            });

    }

    /**
     * 显示日历图标  右边
     */
    public void visibleCanlendar(){
        // Shows the calendar icon without changing its image or click handler.
        image_calendar.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏日历图标  右边
     */
    public void invisibleCanlendar(){
        // INVISIBLE keeps the icon's space in the title bar.
        image_calendar.setVisibility(View.INVISIBLE);
    }

    /**
     * 界面截屏，生成bitmap并分享
     */
    public MutableLiveData<Boolean> share(View view) {
        // Returns at once; the LiveData gets its value later in the permission callback. It is
        // true only after every storage permission was granted, the bitmap was inserted into the
        // media store and the share was started. It is false on a partial grant, a denial or any
        // throwable, including the cast when the view is not a NestedScrollView.
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        XXPermissions.with(this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                //全部授权
                if (all) {
                    try {
                        Bitmap bitmap = ShareUtil.getScrollViewBitmap((NestedScrollView) view);
                        // The current time in milliseconds is used as the image title; insertImage
                        // returns the new image's URI as a string.
                        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, System.currentTimeMillis() + "", null));
                        ShareUtil.shareImage(getActivity(), imageUri, "");
                        mutableLiveData.setValue(true);
                    } catch (Throwable th) {
                        th.printStackTrace();
                        mutableLiveData.setValue(false);
                    }
                } else {
                    mutableLiveData.setValue(false);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                //权限被拒绝
                mutableLiveData.setValue(false);
            }
        });

        return mutableLiveData;
    }

    public void showLoading(String loadingText) {
        // The first call builds the popup with isDestroyOnDismiss(false), so it survives dismissal
        // and later calls only update the title and show it again.
        if (loadingPopup == null) {
            //创建实例
            loadingPopup = new LoadingPopupView(getActivity(), R.layout.dialog_loading_layout);
            loadingPopup.setTitle(loadingText);

            //设置含标题的加载框
            new com.lxj.xpopup.XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .isRequestFocus(true)
                    .asCustom(loadingPopup) //加载自定义View
                    .show();
        } else {
            loadingPopup.setTitle(loadingText);
            loadingPopup.show();
        }

    }

    public void dismissLoading() {
        if (loadingPopup != null) {
            // Dismisses after 10 ms with an empty completion callback; loadingPopup is kept for
            // reuse.
            loadingPopup.delayDismissWith(10, () -> {
            });
        }
    }

    public void dismissLoading(int delayMillis) {
        if (loadingPopup != null) {
            loadingPopup.delayDismissWith(delayMillis, () -> {
            });
        }
    }

    public void showDatLoading() {

    }

    public void dismissDataLoading(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // recyclerView only supplies the handler for the post; after 500 ms the refresh spinner
        // stops.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 500);
    }


    public void showSynLoading() {
        // A new popup is created on each call. Back press and outside touch cannot close it, so it
        // closes only through dismissSynLoading.
        synLoading = new SynLoading(getActivity());

        new com.lxj.xpopup.XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .isRequestFocus(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(synLoading) //加载自定义View
                .show();
        // Schedules an automatic close after 10 * 1000 = 10000 ms, even if no caller dismisses it.
        dismissSynLoading(10 * 1000);
    }

    public void dismissSynLoading() {
        if (synLoading != null) {
            // Clears the field once the popup has closed, so a second call does nothing.
            synLoading.delayDismissWith(10, () -> {
                synLoading = null;
            });
        }
    }

    public void dismissSynLoading(int delayMillis) {
        if (synLoading != null) {
            // Unlike the no-argument version, this leaves synLoading set after the popup closes.
            synLoading.delayDismissWith(delayMillis, () -> {
            });
        }
    }


    /**
     * Set by showStartSportDialog; onDestroyView dismisses it and clears it.
     */
    public MessageDialog.Builder dialog;

    /**
     * On confirm, title becomes the page name passed to startContainActivity with all flags true.
     * If isClose is set, the host activity finishes 300 ms later. Cancel only dismisses the
     * prompt.
     */
    public void showStartSportDialog(String title, String v, boolean isClose) {
        dialog = new MessageDialog.Builder(getActivity())
                .setMessage("设备已在运动中，是否要重新开始？")
                // 确定按钮文本
                .setConfirm(AppUtils.getApplication().getString(R.string.common_confirm))
                // 取消按钮文本
                .setCancel(AppUtils.getApplication().getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        startContainActivity(title, v, true, true, true);
                        if (isClose) {
                            new Handler().postDelayed(() -> getActivity().finish(), 300L);
                        }

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * With isFragment true, the page opens only when the band is connected; otherwise a toast is
     * shown. Each extra is added only for a non-empty argument. For example, with a non-empty
     * pageName and isPost0 true, sport mode is started with the sport id mapped from pageName.
     * With isFragment false, the activity starts with no connection check and no band command.
     */
    public void startContainActivity(String pageName, String fname, boolean isFragment, boolean isSendSportMode, boolean isPost0) {
        if (isFragment) {
            if (BleConnectionChecker.getInstance(getContext()).isConnected()) {
                Intent intent = new Intent(getActivity(), CommonFmActivity.class);
                if (!TextUtils.isEmpty(fname) && !TextUtils.equals(fname, "")) {
                    intent.putExtra("fragment_path", fname);
                }

                if (!TextUtils.isEmpty(pageName) && !TextUtils.equals(pageName, "")) {
                    intent.putExtra("fragment_transaction_args", pageName);
                }
                startActivity(intent);

                // Sport mode is sent right after startActivity, and only when a page name was
                // given.
                if (!TextUtils.isEmpty(pageName) && !TextUtils.equals(pageName, "")) {
                    if (isPost0) {
                        //开启运动模式
                        BandCommander.getInstance(getContext()).startSportMode(true, AppUtils.getSportId(pageName), 10);
                    }
                }

            } else {

                ToastMsg.show(getActivity(), "请连接手表后，开始运动！");
            }
        } else {
            Intent intent = new Intent(getActivity(), CommonFmActivity.class);
            if (!TextUtils.isEmpty(fname) && !TextUtils.equals(fname, "")) {
                intent.putExtra("fragment_path", fname);
            }
            if (!TextUtils.isEmpty(pageName) && !TextUtils.equals(pageName, "")) {
                intent.putExtra("fragment_transaction_args", pageName);
            }
            startActivity(intent);
        }
    }
}
