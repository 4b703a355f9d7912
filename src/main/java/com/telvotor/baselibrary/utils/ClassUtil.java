package com.telvotor.baselibrary.utils;

import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    /**
     * 通过反射, 获得定义Class时声明的父类的范型参数的类型. 如public EmployeeDao extends BaseDao<Employee, String>
     *
     * @param clazz The class to introspect
     * @param clazz2 The type the generic argument must be assignable to
     * @return the first matching generic declaration, or null if cannot be determined
     */
    private static <T> Class<T> getGenericClass(Class<?> clazz, Class<?> clazz2) {
        Type type = clazz.getGenericSuperclass();
        if (type == null || !(type instanceof ParameterizedType)) {
            return null;
        }
        ParameterizedType pt = (ParameterizedType) type;
        Type[] types = pt.getActualTypeArguments();
        int len = types.length;
        Class<T> entityClass = null;
        for (int i = 0; i < len; i++) {
            // A type argument that is not a plain Class, such as a type variable, is
            // skipped here.
            if (!(types[i] instanceof Class)) {
                continue;
            }
            Class<T> tClass = (Class<T>) types[i];
            if (clazz2.isAssignableFrom(tClass)) {
                entityClass = tClass;
                break;
            }
        }
        return entityClass;
    }

    /**
     * 通过反射, 获得Class定义中声明的父类的泛型参数的类型. 如public EmployeeDao extends BaseDao<Employee, String>
     *
     * @param o
     * @param <T>
     * @return
     */
    public static <T> Class<T> getViewModel(Object o) {
        Class<T> entityClass = getGenericClass(o.getClass(), AndroidViewModel.class);
        // NoViewModel is treated as declaring no view model.
        if (entityClass == null || entityClass == NoViewModel.class) {
            return null;
        }
        return entityClass;
    }

}
