/*
 * Typed holder for activity_one_key_login, giving the phone and code inputs, the get-code label,
 * the login button and the other-login label. A subclass passes the five views, which are stored
 * in final fields. The static bind and inflate methods cast the library's result to this type,
 * using the default DataBindingComponent.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * The parameter order is the fields' alphabetical order, which differs from their order in the
   * layout; the subclass reorders its slots to fit.
   */
  public ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etCode, EditText etPhone, TextView tvGetCode, TextView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
    this.tvWechatLogin = tvWechatLogin;
  }

  public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
    // The layout id lets the library match the view to activity_one_key_login before the result is
    // cast.
    return (ActivityOneKeyLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_one_key_login);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; otherwise root may be null or
    // supplies only layout parameters.
    return (ActivityOneKeyLoginBinding)inflateInternal(inflater, R.layout.activity_one_key_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
