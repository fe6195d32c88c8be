/*
 * Builds a screen's view model by reflection. create walks from the owner's class up through its
 * superclasses and takes the first type argument of the first generic superclass whose first
 * argument is a ViewModel class. The model comes from a ViewModelProvider scoped to the owner, so
 * a recreated owner with the same store gets the same instance.
 */
package com.dalvovan.fansheng.common.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates a screen's view model from the first type argument its base class is given.
 */
public final class ViewModels {

    private ViewModels() {
    }

    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> VM create(ViewModelStoreOwner owner, android.app.Application application) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type first = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (first instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) first)) {
                    return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                            .get((Class<VM>) first);
                }
            }
        }
        // Null when no class in the chain passes a ViewModel class as its first type argument.
        return null;
    }
}
