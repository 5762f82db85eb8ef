/*
 * Pushes HomeViewModel state into the fragment_home views, driven by a bitmask of dirty flags. The
 * bits are 0x1 for the navTitle list, 0x2 for the items list, 0x8 for a new view model and 0x10
 * for a full invalidate. The two observable lists are watched in local slots 0 and 1. A change
 * reported by either list makes onFieldChange set that list's bit, and setProjectViewModel sets
 * 0x8 and requests a rebind. executeBindings takes a snapshot of the flags, calls only the
 * view-model getters whose masks match, re-registers the lists, and then applies the tab text, the
 * tab click listener, the refresh listener and the recycler adapter.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldeno.masterwordconversion.ui.home.HomeViewModel;
import com.zaldeno.masterwordconversion.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are found through their layout tags, so no extra ids are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 the TabLayout, 2 the
        // SmartRefreshLayout and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields. The same slot numbers, 0 and 1, are used in
        // updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvProject.setTag(null);
        this.tbProject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own matches every mask in executeBindings (0x19, 0x18 and 0x1a), so
                // the next pass rewrites all bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeListenner == variableId) {
            setHomeListenner((com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener) variable);
        }
        else if (BR.projectViewModel == variableId) {
            setProjectViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the field and sets no dirty bit. executeBindings takes the refresh listener
     * from the view model instead.
     */
    public void setHomeListenner(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener HomeListenner) {
        this.mHomeListenner = HomeListenner;
    }
    public void setProjectViewModel(@Nullable HomeViewModel ProjectViewModel) {
        this.mProjectViewModel = ProjectViewModel;
        synchronized(this) {
            // 0x8 is part of all three binding masks, so a new view model refreshes the tab text,
            // both listeners and the adapter.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged alerts outside observers of this binding, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.projectViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is navTitle and 1 is items.
        // Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProjectViewModelNavTitle((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProjectViewModelItems((androidx.databinding.ObservableArrayList<com.zaldeno.masterwordconversion.network.entity.NewsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectViewModelNavTitle(androidx.databinding.ObservableArrayList<java.lang.String> ProjectViewModelNavTitle, int fieldId) {
        // Only the whole-object field id marks the list dirty. Any other id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectViewModelItems(androidx.databinding.ObservableArrayList<com.zaldeno.masterwordconversion.network.entity.NewsBean> ProjectViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use. A change that
            // arrives during binding therefore sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.String> ProjectViewModelNavTitle = null;
        com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener<com.google.android.material.tabs.TabLayout.Tab> mProjectViewModelGetTabOnClickListener = null;
        com.zaldeno.masterwordconversion.ui.home.HomeViewModel projectViewModel = mProjectViewModel;
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener mProjectViewModelGetHomeListenner = null;
        androidx.databinding.ObservableArrayList<com.zaldeno.masterwordconversion.network.entity.NewsBean> ProjectViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mProjectViewModelItemBinding = null;

        // 0x1f covers all five bits, so any dirty bit enters the read block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined. For example, a change to navTitle alone (0x1)
            // re-reads the list and the tab text but skips the listeners and the items.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (projectViewModel != null) {
                        // read ProjectViewModel.navTitle
                        ProjectViewModelNavTitle = projectViewModel.getNavTitle();
                    }
                    // This runs even when the view model is null. The null list then takes slot
                    // 0's place, so the previously watched list is no longer observed.
                    updateRegistration(0, ProjectViewModelNavTitle);
            }
            // 0x18 matches only a new view model or a full invalidate. The two listener getters
            // are therefore re-read only then, not when either list changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (projectViewModel != null) {
                        // read ProjectViewModel.tabOnClickListener
                        mProjectViewModelGetTabOnClickListener = projectViewModel.getTabOnClickListener();
                        // read ProjectViewModel.homeListenner
                        mProjectViewModelGetHomeListenner = projectViewModel.getHomeListenner();
                    }
            }
            // 0x1a is 0x10, 0x8 and the items bit 0x2 combined.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (projectViewModel != null) {
                        // read ProjectViewModel.items
                        ProjectViewModelItems = projectViewModel.getItems();
                        // read ProjectViewModel.itemBinding
                        mProjectViewModelItemBinding = projectViewModel.getItemBinding();
                    }
                    // Slot 1 must match the case 1 branch in onFieldChange.
                    updateRegistration(1, ProjectViewModelItems);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both adapters receive the values read above. These stay null if the view model is
            // null.
            com.zaldeno.masterwordconversion.utils.MyAdapter.setFresh(this.mboundView2, mProjectViewModelGetHomeListenner);
            com.dravevel.mvvm.binding.TabLayoutAdapter.tabItemClick(this.tbProject, mProjectViewModelGetTabOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The trailing nulls pass no custom adapter, item ids, view-holder factory or differ
            // config. Only the item binding and the list come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvProject, mProjectViewModelItemBinding, ProjectViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The tab text is rewritten on navTitle list changes as well as on a new view model.
            com.dravevel.mvvm.binding.TabLayoutAdapter.setTabText(this.tbProject, ProjectViewModelNavTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
