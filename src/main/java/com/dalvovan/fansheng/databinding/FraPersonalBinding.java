/*
 * Declares the binding type for R.layout.fra_personal. It exposes five final view references and
 * two bindable variables, a LoginBean and a PersonalFragment, whose setters a subclass must
 * implement. Static inflate and bind helpers return instances of this type. The non-deprecated
 * overloads fill in DataBindingUtil's default component and fall through to the deprecated ones,
 * which call ViewDataBinding to do the inflation or binding.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.ui.personal.PersonalFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers reach views through these public final fields instead of findViewById. Each field is
 * assigned once in the constructor and never changes afterwards.
 */
public abstract class FraPersonalBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView clickView;
    @NonNull
    public final RelativeLayout hideTopLayout;
    @NonNull
    public final RecyclerView personalList;
    @NonNull
    public final TextView nicknameText;

    /**
     * Written only by the subclass setter, which also marks the binding dirty. Assigning this
     * field directly would skip the rebind, so the avatar and nickname would not refresh.
     */
    @Bindable
    public LoginBean mLoginBean;

    /**
     * The fragment held here becomes the target of the click listener on clickView when bindings
     * execute.
     */
    @Bindable
    public PersonalFragment mPersonalFragment;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The implementation passes
     * 0 because nothing here is observable.
     */
    public FraPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatar, ImageView clickView, RelativeLayout hideTopLayout,
        RecyclerView personalList, TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.clickView = clickView;
        this.hideTopLayout = hideTopLayout;
        this.personalList = personalList;
        this.nicknameText = nicknameText;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind. The view update
     * therefore lands on the next executeBindings, not inside this call.
     */
    public abstract void setLoginBean(@Nullable LoginBean loginBean);

    @Nullable
    public LoginBean getLoginBean() {
        return mLoginBean;
    }

    public abstract void setPersonalFragment(@Nullable PersonalFragment personalFragment);

    @Nullable
    public PersonalFragment getPersonalFragment() {
        return mPersonalFragment;
    }

    @NonNull
    public static FraPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload. That overload
        // inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraPersonalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. root is also used for
        // layout parameters when it is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraPersonalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflating fra_personal through ViewDataBinding produces this
        // binding type.
        return (FraPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_personal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FraPersonalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add binding.getRoot() to
        // a container.
        return (FraPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_personal, null, false, bindingComponent);
    }

    public static FraPersonalBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one, again using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraPersonalBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fra_personal. A view from any other layout
        // would not yield this type.
        return (FraPersonalBinding)bind(bindingComponent, view, R.layout.fra_personal);
    }
}
