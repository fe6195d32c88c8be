/*
 * Base for the app's ViewModels. It owns a CompositeDisposable that is created on first use, fills
 * it through addDisposable and clears it in onCleared, so registered subscriptions stop with the
 * ViewModel. It also offers a debounced subscribe helper.
 */
package com.dalvovan.fansheng.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * ViewModel基类
 */
public class BaseViewModel extends AndroidViewModel {
    private CompositeDisposable disposables;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addDisposable(Disposable d) {
        // Created lazily, so a ViewModel that never subscribes allocates no container.
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(d);
    }

    public <T> void subscribeDebounced(Observable<T> observable, Observer<T> observer) {
        // The observable emits an item only after 500 ms with no newer item. Items at 0, 200 and
        // 400 ms deliver only the third, at about 900 ms, on the main thread.
        observable.debounce(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear() disposes every held subscription but leaves the container usable, unlike
        // dispose().
        if (disposables != null && !disposables.isDisposed())
            disposables.clear();
    }
}
