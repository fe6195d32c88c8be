package com.dalvovan.fansheng.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dalvovan.fansheng.R;
import com.rallavel.lib.frame.base.BaseCompatActivity;

/**
 * Test stand-in for the personal centre's host, which is not in the build yet: a fragment-stack
 * activity with a root page, over which the personal centre starts its pages
 * (mContext.startFragment(XxxFragment.newInstance())).
 */
public class PersonalCentreHost extends BaseCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        loadRootFragment(container.getId(), new Fragment());
    }
}
