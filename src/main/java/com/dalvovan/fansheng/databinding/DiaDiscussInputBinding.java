/*
 * Declares the comment input's view fields and its click variable, and gives two ways to get an
 * instance. bind attaches to views already inflated from R.layout.dia_discuss_input, and inflate
 * creates them from that layout. Both use the default DataBindingComponent and cast the library's
 * result to this type, and the subclass supplies setClick.
 */
package com.dalvovan.fansheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvovan.fansheng.R;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The comment input: the user's avatar, the text and the send button, whose clicks go to the click listener.
 */
public abstract class DiaDiscussInputBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView sendText;

  /**
   * Read by getClick and by the subclass when it applies bindings. Assign it only through
   * setClick, because that call is what marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public DiaDiscussInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, EditText editText, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.editText = editText;
    this.sendText = sendText;
  }

  public static DiaDiscussInputBinding bind(@NonNull View view) {
    return (DiaDiscussInputBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dia_discuss_input);
  }

  @NonNull
  public static DiaDiscussInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DiaDiscussInputBinding)inflateInternal(inflater, R.layout.dia_discuss_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
