/*
 * Collects a feedback text and an optional picture, then sends them in two stages. The send button
 * checks for a stored login and non-empty content, shows a loading dialog, and then either uploads
 * the chosen image through the view model or submits straight away. The upload result arrives
 * through the view model's mutableLiveData, whose observer keeps the returned URL in picUrl and
 * then calls sumbit, so the URL is set before the feedback request is made. The gallery picker
 * fills imagePath, and the close button clears both imagePath and picUrl.
 */
package com.telvotor.app.me.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityFeedbackBinding;
import com.telvotor.app.me.viewmodel.FeedbackViewModel;
import com.telvotor.baselibrary.bean.BaseBean;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.image.pictureselector.ImageCompressEngine;
import com.telvotor.baselibrary.image.pictureselector.MeOnMediaEditInterceptListener;
import com.telvotor.baselibrary.image.pictureselector.SelectorUtils;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;

import java.io.File;
import java.util.ArrayList;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {
    /**
     * Null or empty means no image is attached; the send button tests it with TextUtils.isEmpty,
     * so the empty string set by the close button behaves like null.
     */
    private String imagePath = null;//上传图片的路径
    private String picUrl = null;//上传图片后的url


    @Override
    public int initContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();

        initTitle(getString(R.string.feedback));
        binding.button.setOnClickListener(v -> {
            String loginInfo = SpHelper.getUserInfor();
            if (TextUtils.isEmpty(loginInfo)){
                ToastMsg.show(this,getString(R.string.login_first));
                return;
            }
            // The text is read from the view model's observable field rather than from a view.
            String content = viewModel.content.get();
            if (TextUtils.isEmpty(content)){
                ToastMsg.show(this,getString(R.string.describing_the_content));
                return;
            }
            showLoading(getString(R.string.uploading));
            // With an image, submission waits for the upload observer to fire; without one, sumbit
            // runs at once with picUrl still null or cleared.
            if (!TextUtils.isEmpty(imagePath)){
                viewModel.updatePic(new File(imagePath));
            }else {
                sumbit();
            }

        });
        // 图片上传结果
        viewModel.mutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                picUrl = s;
                // A failed upload (empty URL) only shows a toast; the feedback is still submitted
                // with an empty picUrl, so the text is not lost.
                if (TextUtils.isEmpty(s)){
                    ToastMsg.show(FeedbackActivity.this,getString(R.string.upload_fail));
                }
                sumbit();
            }
        });
        // 选择图片
        binding.image.setOnClickListener(v -> {
            PictureSelector.create(FeedbackActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(SelectorUtils.create().setSelectorStyle(FeedbackActivity.this))
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(new ImageCompressEngine())
                    .setSelectionMode(1)
                    .setEditMediaInterceptListener(new MeOnMediaEditInterceptListener(FeedbackActivity.this,SelectorUtils.create().setSelectorStyle(FeedbackActivity.this)))
                    .isDisplayTimeAxis(true)
                    .isWithSelectVideoImage(false)
                    .isDisplayCamera(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result != null) {
                                if (result.size() > 0) {
                                    // The compressed path is used, so the attached image is the
                                    // output of ImageCompressEngine rather than the picked
                                    // original.
                                    String path = result.get(0).getCompressPath();

                                    // Decoding checks that the file is a readable image; imagePath
                                    // is set and the close button shown only when decoding
                                    // succeeds, so an unreadable pick leaves the previous
                                    // selection in place.
                                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                                    if (bitmap != null){
                                        binding.image.setImageBitmap(bitmap);
                                        imagePath = path;

                                        binding.imageClose.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });
        binding.imageClose.setOnClickListener(v -> {
            // Both values are reset so a later send neither uploads the old file nor reuses the
            // old URL.
            imagePath = "";
            picUrl = null;
            binding.image.setImageBitmap(null);
            binding.imageClose.setVisibility(View.GONE);
        });
    }
    // 发布建议
    public void sumbit(){
        // Sends whatever picUrl holds at this moment; the loading dialog opened by the send button
        // is dismissed here when the response arrives.
        viewModel.updateFeedback(viewModel.content.get(),picUrl)
                .observeForever(new Observer<BaseBean>() {
                    @Override
                    public void onChanged(BaseBean baseBean) {
                        dismissLoading();
                        if (baseBean == null){
                            ToastMsg.show(FeedbackActivity.this,getString(R.string.submit_failure));
                        }else {
                            // Only code "0" counts as success and closes the screen; a null bean
                            // or any other code shows the failure toast and keeps the entered text
                            // for another try.
                            if (baseBean.getCode().equals("0")){
                                ToastMsg.show(FeedbackActivity.this,getString(R.string.feedback_success));
                                finish();
                            }else {
                                ToastMsg.show(FeedbackActivity.this,getString(R.string.submit_failure));
                            }
                        }
                    }
                });
    }



}
