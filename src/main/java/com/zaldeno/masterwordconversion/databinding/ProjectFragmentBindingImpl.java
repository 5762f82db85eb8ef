/*
 * Connects a ProjectViewModel to a fragment layout holding a tab bar, a SmartRefreshLayout and a
 * RecyclerView. Setting the view model, or a change in its nav_title or items lists, sets bits in
 * mDirtyFlags. requestRebind later runs executeBindings, which snapshots and clears those bits and
 * pushes only the affected values into the views through static binding adapters. The two
 * ObservableArrayList values are registered as local fields 0 and 1, so their changes come back
 * through onFieldChange. After construction, each access to mDirtyFlags is made under the instance
 * lock.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zaldeno.masterwordconversion.BR;

public class ProjectFragmentBindingImpl extends ProjectFragmentBinding {

    /**
     * Both lookup tables are null: there are no included layouts and no views located through an
     * id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView2;

    public ProjectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array. The private constructor keeps slots 0 and 2 itself and
        // passes slots 3 and 1 up as the RecyclerView and TabLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProjectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the registrations of nav_title
        // at id 0 and items at id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvProject.setTag(null);
        this.tbProject.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run after super returned, so invalidateAll
        // replaces the all-ones value with 0x10 and the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is contained in every mask that executeBindings tests, so a full invalidation
        // rereads and rebinds all values.
        synchronized(this) {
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
        // An unknown id returns false, so a caller can tell that this layout has no such variable.
        if (BR.projectListenner == variableId) {
            setProjectListenner((com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener) variable);
        }
        else if (BR.projectViewModel == variableId) {
            setProjectViewModel((com.zaldeno.masterwordconversion.ui.project.ProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProjectListenner(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener ProjectListenner) {
        this.mProjectListenner = ProjectListenner;
    }
    public void setProjectViewModel(@Nullable com.zaldeno.masterwordconversion.ui.project.ProjectViewModel ProjectViewModel) {
        this.mProjectViewModel = ProjectViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new view model, or null, refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding's own properties are told first, then a rebind pass is
        // scheduled to apply the change.
        notifyPropertyChanged(BR.projectViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProjectViewModelNavTitle((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProjectViewModelItems((androidx.databinding.ObservableArrayList<com.zaldeno.masterwordconversion.network.entity.NewsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectViewModelNavTitle(androidx.databinding.ObservableArrayList<java.lang.String> ProjectViewModelNavTitle, int fieldId) {
        // Only a change reported with BR._all marks the binding dirty. Returning true tells the
        // base class that a rebind is needed.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.String> projectViewModelNavTitle = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener projectViewModelFreshListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zaldeno.masterwordconversion.network.entity.NewsBean> projectViewModelItemBinding = null;
        com.zaldeno.masterwordconversion.ui.project.ProjectViewModel projectViewModel = mProjectViewModel;
        androidx.databinding.ObservableArrayList<com.zaldeno.masterwordconversion.network.entity.NewsBean> projectViewModelItems = null;
        com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener<com.google.android.material.tabs.TabLayout.Tab> projectViewModelTabOnClickListener = null;

        // 0x1b is the union of 0x1, 0x2, 0x8 and 0x10. If none of those bits is set, no getter
        // runs and every local stays null.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: if only the nav_title list changed, dirtyFlags is 0x1. 0x1 & 0x19 is
            // nonzero, so the titles are reread, while 0x1 & 0x18 and 0x1 & 0x1a are zero, so the
            // listeners and the adapter are left untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                if (projectViewModel != null) {
                    // read projectViewModel.nav_title
                    projectViewModelNavTitle = projectViewModel.getNavTitle();
                }
                // The registration runs even when the value is null, so local field 0 always
                // tracks the list of the current view model.
                updateRegistration(0, projectViewModelNavTitle);
            }
            // The two listeners depend only on which view model is set, so this mask contains no
            // list bit.
            if ((dirtyFlags & 0x18L) != 0) {
                if (projectViewModel != null) {
                    // read projectViewModel.freshListener
                    projectViewModelFreshListener = projectViewModel.getFreshListener();
                    // read projectViewModel.tabOnClickListener
                    projectViewModelTabOnClickListener = projectViewModel.getTabOnClickListener();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (projectViewModel != null) {
                    // read projectViewModel.items
                    projectViewModelItems = projectViewModel.getItems();
                    // read projectViewModel.itemBinding
                    projectViewModelItemBinding = projectViewModel.getItemBinding();
                }
                // Registering items under id 1 routes its changes to
                // onChangeProjectViewModelItems, which sets bit 0x2.
                updateRegistration(1, projectViewModelItems);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.zaldeno.masterwordconversion.utils.MyAdapter.setFresh(this.mboundView2, projectViewModelFreshListener);
            com.dravevel.mvvm.binding.TabLayoutAdapter.tabItemClick(this.tbProject, projectViewModelTabOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The items list and its ItemBinding are applied together, because both share the 0x1a
            // mask.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvProject, projectViewModelItemBinding, projectViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The tab titles are reapplied whenever the nav_title list or the view model changes.
            com.dravevel.mvvm.binding.TabLayoutAdapter.setTabText(this.tbProject, projectViewModelNavTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
