package com.telvotor.baselibrary.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates the view models of BaseActivity and BaseFragment. Every view model of the app has a
 * public (BaseApplication, DataRepository) constructor and gets the application and the shared
 * repository; a view model with only an (Application) constructor, such as NoViewModel, gets the
 * application alone.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application mApplication;
    private final DataRepository mRepository;

    public AppViewModelFactory(Application application, DataRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            try {
                // The application is the manifest's BaseApplication.
                return modelClass.getConstructor(BaseApplication.class, DataRepository.class)
                        .newInstance((BaseApplication) mApplication, mRepository);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor(Application.class).newInstance(mApplication);
            }
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
