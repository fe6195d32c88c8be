package com.dalvovan.fansheng;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rallavel.lib.frame.base.BaseCompatActivity;

/**
 * A screen of the app's fragment stack, standing in for the home screen whose lists start the
 * live player and the trailer with startFragment.
 */
public class FragmentHost extends BaseCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        loadRootFragment(container.getId(), new Fragment());
    }
}
