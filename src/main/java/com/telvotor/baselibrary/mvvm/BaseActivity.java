/*
 * Base for data-bound MVVM screens. onCreate sets up the status bar and registers the activity
 * with AppManager. It then inflates the subclass layout through DataBinding, gets the ViewModel
 * from a factory, binds it under the subclass's variable id and ties it to the activity lifecycle.
 * Next it looks up optional title-bar views by fixed ids and runs the hooks initData,
 * initViewObservable, initStateBarViewModel and the ViewModel's initEventObservable, in that
 * order. The other methods drive those title views, a reusable loading popup, and a screenshot
 * share gated by storage permission whose result arrives through LiveData.
 */
package com.telvotor.baselibrary.mvvm;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.utils.AppManager;
import com.telvotor.baselibrary.utils.ClassUtil;
import com.telvotor.baselibrary.utils.ShareUtil;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

import com.lxj.xpopup.XPopup;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

/**
 * des:MVVM Activity基类
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel<?>> extends BaseRxActivity implements IView {
    /**
     * Binding for the layout from initContentView(); null until onCreate has run
     * initViewDataBinding.
     */
    public V binding;
    /**
     * Stays null when ClassUtil finds no ViewModel class for this activity.
     */
    public VM viewModel;
    private int viewModelId;
    public View title_view;
    public View titleLinRetureBack;
    public View titleImageReturn;
    private TextView titleTvContent;
    private ImageView image_share,image_calendar;
    private ImageView image_personal_information;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    public LoadingPopupView loadingPopup;


    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView();

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initViewModelId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initParam runs before the layout and ViewModel exist, so overrides must not touch
        // binding or viewModel. Everything from initData onward sees both set.
        super.onCreate(savedInstanceState);
        initStatusBar();
        AppManager.addActivity(this);
        setSwipeBackEnable(false);
        initParam();
        initViewDataBinding(savedInstanceState);
    }

    /**
     * On API 21 and later, content is drawn behind a transparent status bar, with light-bar icon
     * flags and a white navigation bar. On API 19 and 20 it can only request a translucent status
     * bar. Below 19 it does nothing.
     */
    public void initStatusBar(){
        int sdk_int = Build.VERSION.SDK_INT;
        if (sdk_int>=19) {
            if (sdk_int >= 21) { //设置透明状态栏
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // setSystemUiVisibility replaces the whole flag set, so this second call wins. The
                // flags in effect are light status bar, light navigation bar and
                // layout-fullscreen, without the LAYOUT_STABLE set just above.
                int option2 = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                getWindow().getDecorView().setSystemUiVisibility(option2);
                // Needed so that the setStatusBarColor and setNavigationBarColor calls below take
                // effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.WHITE);
            } else if (sdk_int >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * 注入绑定

     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView());
        binding.setLifecycleOwner(this);
        viewModelId = initViewModelId();
        // Must come before setVariable and addObserver, which both use viewModel.
        initViewModel();
//绑定到Activity
        binding.setVariable(viewModelId, viewModel);
//让ViewModel拥有View的生命周期感应

        getLifecycle().addObserver(viewModel);

        //关联ViewModel
        viewModel.injectLifecycleProvider(this);
        // These lookups return null when the subclass layout has no view with that id. Helpers
        // below that null-check a view skip their work when it is absent.
        title_view= binding.getRoot().findViewById(R.id.title_view);
        titleLinRetureBack= binding.getRoot().findViewById(R.id.title_lin_reture_back);
        titleImageReturn= binding.getRoot().findViewById(R.id.title_image_return);
        titleTvContent= (TextView) binding.getRoot().findViewById(R.id.title_tv_content);
        image_share= (ImageView) binding.getRoot().findViewById(R.id.image_share);
        image_calendar= (ImageView) binding.getRoot().findViewById(R.id.image_calendar);
        image_personal_information = (ImageView) binding.getRoot().findViewById(R.id.image_personal_information);
        // The hooks run after the ViewModel is bound and observing the lifecycle, so overrides can
        // use both binding and viewModel.
        initData();
        initViewObservable();
        initStateBarViewModel();
        viewModel.initEventObservable();
    }

    public void initStateBarViewModel() {

    }

    /**
     * 初始化ViewModel

     */
    private void initViewModel() {
        // The factory hands the ViewModel the Application and the shared DataRepository.
        // ViewModelProviders keeps the instance across configuration changes, so a recreated
        // activity gets the same ViewModel.
        Class modelClass = ClassUtil.getViewModel(this);
        if (modelClass != null) {
            viewModel = (VM) ViewModelProviders.of(this, new AppViewModelFactory(getApplication(), DataRepository.getInstance())).get(modelClass);
        }
    }

    /**
     * 初始化参数

     */
    @Override
    public void initParam() {

    }

    /**
     * 初始化data

     */
    @Override
    public void initData() {
    }

    /**
     * 页面数据初始化方法

     */
    @Override
    public void initViewObservable() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the AppManager.addActivity call in onCreate.
        AppManager.finishActivity(this);
    }

    /**
     * Does nothing when the layout has no back container. Otherwise it assumes the return image
     * and title text exist too, shows the container, makes the image finish the activity and sets
     * the title.
     */
    public void initTitle(String content){
        if (titleLinRetureBack!=null){
            titleLinRetureBack.setVisibility(View.VISIBLE);
            titleImageReturn.setOnClickListener(view -> finish());
            titleTvContent.setText(content);
        }
    }

    /**
     * Requires the layout to contain image_calendar; there is no null check here or in
     * invisibleCanlendar.
     */
    public void visibleCanlendar(){
        image_calendar.setVisibility(View.VISIBLE);
    }

    public void invisibleCanlendar(){
        image_calendar.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the share icon with the given drawable and click handler, and quietly does nothing
     * when the layout lacks it.
     */
    public void initImageShare(@DrawableRes int resid,View.OnClickListener onClickListener){
        if (image_share!=null){
            image_share.setVisibility(View.VISIBLE);
            image_share.setImageResource(resid);
            image_share.setOnClickListener(onClickListener);
        }
    }

    public void initImageCalendar(@DrawableRes int resid,View.OnClickListener onClickListener){
        if (image_calendar!=null){
            image_calendar.setVisibility(View.VISIBLE);
            image_calendar.setImageResource(resid);
            image_calendar.setOnClickListener(onClickListener);
        }
    }


    public void goneImagePersonal(){
        if (image_personal_information!=null){
            image_personal_information.setVisibility(View.GONE);
        }
    }

    public void initImageimagePersonalInformation(@DrawableRes int resid,View.OnClickListener onClickListener){
        if (image_personal_information!=null){
            image_personal_information.setVisibility(View.VISIBLE);
            image_personal_information.setImageResource(resid);
            image_personal_information.setOnClickListener(onClickListener);
        }
    }

    /**
     * Hides with INVISIBLE rather than GONE, so the back area keeps its space and the title does
     * not shift.
     */
    public void setBack(boolean isBack){
        if (isBack){
            if (titleLinRetureBack!=null){
                titleLinRetureBack.setVisibility(View.VISIBLE);
            }
        }else {
            if (titleLinRetureBack!=null){
                titleLinRetureBack.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The first call builds the popup and shows it through XPopup with a shadow background and
     * dismissal on an outside tap. Later calls only update the text and re-show the same popup, so
     * those builder settings are applied once.
     */
    public void showLoading(String hint) {
        if (loadingPopup == null) {
            loadingPopup = new LoadingPopupView(this, R.layout.dialog_loading_layout);
            loadingPopup.setTitle(hint);
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(Boolean.TRUE)
                    .hasBlurBg(Boolean.FALSE)
                    .asCustom(loadingPopup)
                    .show();
        } else {
            loadingPopup.setTitle(hint);
            loadingPopup.show();
        }
    }

    public void dismissLoading() {
        if (loadingPopup != null) {
            // Dismisses after a 10 ms delay with an empty completion callback, and does nothing
            // before the first showLoading.
            loadingPopup.delayDismissWith(10L, () -> {

            });
        }

    }

    /**
     * Returns at once with an empty LiveData that is set later from the permission callback, so
     * callers must observe it. It becomes true only when every storage permission is granted and
     * the capture, gallery insert and share all succeed. A partial grant, a denial or any thrown
     * error, including a view that is not a NestedScrollView, gives false.
     */
    public MutableLiveData<Boolean> share(View view){
        MutableLiveData<Boolean> liveData=new MutableLiveData<>();
        XXPermissions.with(this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all){
                    try {
                        Bitmap bitmap = ShareUtil.getScrollViewBitmap((NestedScrollView) view);
                        // Saves the bitmap into the shared image store, titled with the current
                        // epoch-millisecond time, and returns its content URI as a string.
                        String uri = MediaStore.Images.Media.insertImage(BaseActivity.this.getContentResolver(), bitmap, "" + System.currentTimeMillis(), null);
                        ShareUtil.shareImage(BaseActivity.this, Uri.parse(uri),"");
                        liveData.setValue(true);
                    }catch (Throwable e){
                        e.printStackTrace();
                        liveData.setValue(false);
                    }
                }else {
                    liveData.setValue(false);
                }

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                liveData.setValue(false);

            }

        });
        return liveData;
    }
}
