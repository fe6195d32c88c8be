/*
 * An AppCompatEditText that reports paste actions from its text context menu to an optional
 * callback. The callback runs before the default handling, so the pasted text is not yet inserted
 * when it fires, and the paste still goes ahead afterward.
 */
package com.dalvovan.fansheng.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class PasteEditText extends AppCompatEditText {

    private OnPasteCallback pasteCallback;

    public PasteEditText(@NonNull Context context) {
        super(context);
    }

    public PasteEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Other menu items, and pastes with no callback set, go straight to the default handling.
        if (id == android.R.id.paste){
            if (null!=pasteCallback){
                pasteCallback.onPaste();
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public void setOnPasteCallback(OnPasteCallback pasteCallback) {
        this.pasteCallback = pasteCallback;
    }

    public interface OnPasteCallback {
        void onPaste();
    }
}
