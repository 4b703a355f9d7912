/*
 * Backs a device "more settings" screen with three bound fields: a 24-hour flag, a screen-on
 * duration picked from twenty second labels, and a language label. The constructor fills the
 * picker lists and sets defaults. getMoreInfo joins the current choices into one comma string, and
 * getSelectLanguage maps the language label to a number through the LanguageData object kept since
 * construction.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.bean.LanguageData;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreSettingViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<String> brightTime = new ObservableField<>();

    public ObservableField<String> language = new ObservableField<>();

    public ObservableField<Boolean> is24Hour = new ObservableField<>();

    private List<String> brightValues = new ArrayList<>();

    private List<String> languages = new ArrayList<>();

    private LanguageData lanData;

    public MoreSettingViewModel(@NonNull BaseApplication application, DataRepository dataRepository) {
        super(application, dataRepository);

        initData();
    }

    private void initData() {
        // Builds the labels 1秒 through 20秒; index 11 is 12秒, the default.
        for (int i = 0; i < 20; i++) {
            brightValues.add((i + 1) + "秒");
        }
        brightTime.set(brightValues.get(11));

        initLanguage();
    }

    private void initLanguage() {

        lanData = new LanguageData();
        // Replaces the empty list from the field initializer with the list LanguageData supplies.
        languages = lanData.getLanguages();
        //默认跟随系统
        language.set("跟随系统");

    }

    public List<String> getBrightValues() {
        return brightValues;
    }

    public List<String> getLanguages() {
        return languages;
    }



    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 24小时制,亮屏时间,语言
     */
    public String getMoreInfo() {
        // Yields e.g. "1,12秒,跟随系统"; is24Hour must hold a value first, because its Boolean is
        // unboxed for the test.
        String info = "";
        info += (is24Hour.get() ? "1," : "0,");
        info += brightTime.get() + ",";
        info += language.get();
        return info;
    }

    /**
     * 获取选择的语言
     */
    public int getSelectLanguage() {
        int type = lanData.getLanguage(language.get());
        LogUtils.d("getLanguage == " + language.get()+",type == "+type);
        return type;
    }
}
