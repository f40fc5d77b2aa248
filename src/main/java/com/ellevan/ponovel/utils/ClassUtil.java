/*
 * Uses reflection to find the ViewModel class that a component names as a type argument of its
 * direct generic superclass. It returns null when there is none, or when the argument is only
 * AndroidViewModel or NoViewModel.
 */
package com.ellevan.ponovel.utils;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import com.ellevan.ponovel.viewmodel.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    /**
     * 获取泛型类的方法
     */

    @Nullable
    public static <T> Class<T> getViewModel(Object object) {
        Class<T> mClazz = null;
        // Only the direct superclass is inspected. For A extends Base<FooViewModel, Binding> this
        // returns FooViewModel; for a class extending A it returns null, because A itself is not
        // parameterized.
        mClazz = getGenericClass(object.getClass(), AndroidViewModel.class);
        // AndroidViewModel and NoViewModel mean there is no concrete model, so callers get null
        // for them too.
        if (mClazz == null || mClazz == AndroidViewModel.class || mClazz == NoViewModel.class)
            return null;
        return mClazz;
    }


    private static <T> Class<T> getGenericClass(Class<?> clazz, Class<?> genericClass) {
        Type mType = clazz.getGenericSuperclass();
        if (mType == null || !(mType instanceof ParameterizedType))
            return null;

        Type[] types = ((ParameterizedType) mType).getActualTypeArguments();
        for (Type classz : types) {
            // The type arguments are checked in declaration order; the first one that is
            // assignable to genericClass is returned.
            if (genericClass.isAssignableFrom(((Class) classz))) {
                return (Class<T>) classz;
            }
        }
        return null;
    }
}
