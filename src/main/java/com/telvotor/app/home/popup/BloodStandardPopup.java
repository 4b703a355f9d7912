/*
 * Centered popup for viewing and editing the user profile values used for blood pressure: gender,
 * age, height, weight, hypertension and medication. The constructor copies these from
 * UserInforBeanUtils into fields, and onCreate binds the rows and shows them through loadingView.
 * Tapping a row either toggles its value in place or, for age, height and weight, opens a
 * CommonPopup picker whose callback writes back into the field and its label. Edits live only in
 * these fields; the confirm button passes all six to OnItemClick.onOk and closes the popup.
 */
package com.telvotor.app.home.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvotor.app.R;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.dialog.CommonPopup;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.utils.MyConfig;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import com.lxj.xpopup.XPopup;

/**
 * 血压设备的信息
 */
public class BloodStandardPopup extends CenterPopupView implements View.OnClickListener{
    private Context context;
    public OnItemClick onItemClick;

    private RelativeLayout rel_gender;
    private RelativeLayout rel_age;
    private RelativeLayout rel_height;
    private RelativeLayout rel_weight;
    private RelativeLayout rel_hypertension;
    private RelativeLayout rel_medicine;
    private TextView tv_gender;
    private TextView tv_age;
    private TextView tv_height;
    private TextView tv_weight;
    private TextView tv_hypertension;
    private TextView tv_medicine;
    private Button btn_clear;
    private Button btn_define;

    private UserBean userBean;
    private UserBean.DataDTO.UserInfoDTO userInfoDTO;
    /**
     * Selects which field the picker result goes to. The confirm callback reads it when the picker
     * confirms, not when the picker opens.
     */
    private int type = 1;// 1:表示设置身高 2:表示设置体重 4:表示设置年龄

    /**
     * Age, height and weight stay 0 when no user info is found, and loadingView then shows 0.
     */
    private int age ;
    private int height ;
    private int weight ;
    private String gender = "";//1表示男 2表示女
    /**
     * For hypertension and inMedicine, 0 means 否 and any other value shows 是.
     */
    private int hypertension;
    private int inMedicine;

    /**
     * Current value of the field being edited, given to the picker as its starting selection.
     */
    private int localSelect;

    public BloodStandardPopup(@NonNull Context context, OnItemClick onItemClick) {
        super(context);
        this.context = context;
        this.onItemClick = onItemClick;
        // Loading happens in the constructor, before onCreate, so loadingView already has values
        // to show.
        loadingInfo();
    }

    /**
     *  加载用户自己的信息
     */
    private void loadingInfo(){
        userBean = UserInforBeanUtils.getUserInforBean();
        // If the bean, its data or its user info is null, every field keeps its default.
        if (userBean != null && userBean.getData()!= null&&userBean.getData().getUserInfo()!= null){
            userInfoDTO = userBean.getData().getUserInfo();
            age = userInfoDTO.getAge();
            height = userInfoDTO.getHeight();
            weight =userInfoDTO.getWeight();
            gender = userInfoDTO.getGender();
            hypertension = userInfoDTO.getHypertension();
            inMedicine = userInfoDTO.getInMedicine();
        }

    }

    /**
     * 加载用户信息界面界面填充
     */
    private void loadingView(){
        // Needs the TextViews found in onCreate, so it must run after them.
        tv_age.setText(""+age);
        tv_height.setText(height+"厘米");
        tv_weight.setText(weight+"千克");
        // null and "1" both show 男; any other code shows 女.
        tv_gender.setText(gender!=null &&!gender.equals("1")?"女":"男");
        tv_hypertension.setText(hypertension == 0?"否":"是");
        tv_medicine.setText(inMedicine == 0?"否":"是");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        rel_gender = (RelativeLayout)findViewById(R.id. rel_gender);
        rel_age = (RelativeLayout)findViewById(R.id. rel_age);
        rel_height = (RelativeLayout)findViewById(R.id. rel_height);
        rel_weight = (RelativeLayout)findViewById(R.id. rel_weight);
        rel_hypertension = (RelativeLayout)findViewById(R.id. rel_hypertension);
        rel_medicine = (RelativeLayout)findViewById(R.id. rel_medicine);
        rel_gender.setOnClickListener(this);
        rel_age.setOnClickListener(this);
        rel_height.setOnClickListener(this);
        rel_weight.setOnClickListener(this);
        rel_hypertension.setOnClickListener(this);
        rel_medicine.setOnClickListener(this);
        tv_gender =(TextView)findViewById(R.id. tv_gender);
        tv_age =(TextView)findViewById(R.id. tv_age);
        tv_height =(TextView)findViewById(R.id. tv_height);
        tv_weight =(TextView)findViewById(R.id. tv_weight);
        tv_hypertension =(TextView)findViewById(R.id. tv_hypertension);
        tv_medicine =(TextView)findViewById(R.id. tv_medicine);
        btn_clear =(Button)findViewById(R.id. btn_clear);
        btn_define =(Button)findViewById(R.id. btn_define);
        btn_clear.setOnClickListener(this);
        btn_define.setOnClickListener(this);
        loadingView();
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.85f);
    }

    /**
     * 完全可见执行
     */
    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * 完全消失执行
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }



    @Override
    public int getImplLayoutId() {
        return R.layout.blood_standar_confirm;
    }

    @Override
    public void onClick(View v) {
        // A click that follows the previous one too quickly, as judged by
        // MyConfig.isFastDoubleClick, is dropped before any row is handled.
        if(MyConfig.isFastDoubleClick())
        {
            return;
        }
        switch (v.getId()) {
            case R.id.rel_gender:
                // "1" or null becomes "2", and anything else becomes "1"; e.g. "" becomes "1".
                String gender1 = (gender == null || "1".equals(gender))?"2":"1";
                gender = gender1;
                tv_gender.setText(gender1!=null && !gender1.equals("1")?"女":"男");
                break;
            case R.id.rel_age:
                type =4;
                localSelect = age;
                showPop();
                break;
            case R.id.rel_height:
                type =1;
                localSelect = height;
                showPop();
                break;
            case R.id.rel_weight:
                type =2;
                localSelect = weight;
                showPop();
                break;
            case R.id.rel_hypertension:
                // This toggle maps any nonzero value to 0 and 0 to 1, so a stored 2 becomes 0.
                int hypertension1 = hypertension ==0?1:0;
                hypertension = hypertension1;
                tv_hypertension.setText(hypertension1==0?"否":"是");
                break;
            case R.id.rel_medicine:
                int  inMedicine1 = inMedicine ==0?1:0;
                inMedicine = inMedicine1;
                tv_medicine.setText(inMedicine1==0?"否":"是");
                break;
            // Only notifies the listener; unlike the confirm button, it does not dismiss the popup
            // here.
            case R.id.btn_clear:
                if (onItemClick!=null){
                    onItemClick.onCancel();
                }
                break;
            case R.id.btn_define:
                if (onItemClick!=null){
                    // Passes the values as last edited, or as loaded when a row was left
                    // untouched; gender is the "1"/"2" code.
                    onItemClick.onOk(age,gender,height,weight,hypertension,inMedicine);
                }
                dismiss();
                break;
        }
    }

    /**
     * 弹出设置身高、体重或年龄的选择框
     */
    private void showPop(){
        // Opens a number picker preset by type and localSelect; the result arrives as a string and
        // is parsed into the matching field.
        CommonPopup confirmPopup = new CommonPopup(context);
        confirmPopup.setType(type, localSelect, new OnConfirm() {
            @Override
            public void onConfirm(String data) {
                switch (type){
                    case 1:
                        height = Integer.parseInt(data);
                        tv_height.setText(data +"厘米");
                        break;
                    case 2:
                        weight = Integer.parseInt(data);
                        tv_weight.setText(data+"千克");
                        break;
                    case 4:
                        age = Integer.parseInt(data);
                        tv_age.setText(data+"");
                        break;
                }
            }
        });

        // The picker cannot be closed by back or by touching outside, so it closes only through
        // CommonPopup's own controls.
        new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(confirmPopup).show();
    }

    public interface OnItemClick {
        //年龄、性别、身高、体重、是否有高血压、是否服药
        void onOk(int age,String gender,int height,int weight,int hypertension,int inMedicine);
        void onCancel();
    }
}
