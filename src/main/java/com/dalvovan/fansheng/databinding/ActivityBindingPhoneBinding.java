/*
 * Holds typed references to the views of the activity_binding_phone layout, plus the bind and
 * inflate entry points that produce them. Three views appear under two names each: the constructor
 * takes each one twice, and ActivityBindingPhoneBindingImpl passes the same array slot for both
 * names. As a result, userEdit and etPhone, codeEdit and etCode, and btnCode and tvGetCode each
 * refer to one view. Overloads without a component use DataBindingUtil's default component and end
 * in bind or inflateInternal with R.layout.activity_binding_phone.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnCode;

  /**
   * line and viewLine are typed only as View, so any method beyond View's requires a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCode;

  /**
   * In ActivityBindingPhoneBindingImpl this field receives the container with the ll_wallet id,
   * not a view named after the user field.
   */
  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText userEdit;

  @NonNull
  public final View viewLine;

  /**
   * The phone field, code field and send-code button under the names BindingPhoneActivity reads;
   * the same views as userEdit, codeEdit and btnCode.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Button tvGetCode;

  /**
   * Stores each argument exactly as given and does not check that the alias pairs are the same
   * view; that depends on the arguments the subclass passes.
   */
  public ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBind, Button btnCode, View line, LinearLayout llCode, LinearLayout userLayout,
      EditText codeEdit, EditText userEdit, View viewLine, EditText etPhone, EditText etCode,
      Button tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnCode = btnCode;
    this.line = line;
    this.llCode = llCode;
    this.userLayout = userLayout;
    this.codeEdit = codeEdit;
    this.userEdit = userEdit;
    this.viewLine = viewLine;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for R.layout.activity_binding_phone to this type; component may be
    // null.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is not
    // added to it.
    return (ActivityBindingPhoneBinding)inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return (ActivityBindingPhoneBinding)inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }
}
