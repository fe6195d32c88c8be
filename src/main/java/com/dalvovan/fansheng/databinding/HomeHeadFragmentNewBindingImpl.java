/*
 * Wires the head fragment layout to its fields and passes binding work on to the included app home
 * layout. The static tables put the include in slot 1 and the navigation view in slot 2, with the
 * drawer root in slot 0, and mapBindings creates the child binding while it fills the array.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * appHomeLayout, so the child keeps in step with this binding. A change to the child arrives as
 * local field 0 and sets dirty bit 0x1.
 */
package com.dalvovan.fansheng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;

public class HomeHeadFragmentNewBindingImpl extends HomeHeadFragmentNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots are the root, the include and the navigation view; setIncludes(0, …)
        // places the include under the view in slot 0 and gives it slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_home_layout"},
            new int[] {1},
            new int[] {R.layout.app_home_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the navigation view needs an id entry, because the include is located through
        // sIncludes.
        sViewsWithIds.put(R.id.homeNavigationView, 2);
    }

    public HomeHeadFragmentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeHeadFragmentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (com.dalvovan.fansheng.databinding.AppHomeLayoutBinding) bindings[1]
            );
        this.drawerLayout.setTag(null);
        // Makes this binding the child's container, so a rebind request from the child is routed
        // through this binding.
        setContainedBinding(this.appHomeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, while 0x1 belongs to the child and is set only in
                // onChangeAppHomeLayout.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means its views are rebound when executeBindings reaches
        // executeBindingsOn.
        appHomeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can have pending work even when this binding's own flags are clear.
        if (appHomeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppHomeLayout((com.dalvovan.fansheng.databinding.AppHomeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppHomeLayout(com.dalvovan.fansheng.databinding.AppHomeLayoutBinding AppHomeLayout, int fieldId) {
        // 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps the catch-all bit if it is already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appHomeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change that arrives meanwhile sets
        // them again instead of being lost.
        executeBindingsOn(appHomeLayout);
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appHomeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
