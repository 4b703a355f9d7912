/*
 * Exposes the app's version name and display label to data binding. Both fields are filled once in
 * the constructor and are not touched again in this class.
 */
package com.telvotor.app.me.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.VersionUtils;

/**
 * 版本信息：应用名称和版本号
 */
public class VersionInformationViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> versionNema = new ObservableField<>();
    public ObservableField<String> appName = new ObservableField<>();

    public VersionInformationViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
        versionNema.set(VersionUtils.getAppVersionName(getApplication()));
        // The label comes from the application info through the package manager and is converted
        // from CharSequence to String.
        appName.set(getApplication().getApplicationInfo().loadLabel(getApplication().getPackageManager()).toString());
    }
}
