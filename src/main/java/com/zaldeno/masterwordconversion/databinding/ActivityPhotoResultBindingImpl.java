/*
 * Connects a PhotoResultModel to the photo result screen. For each of three RecyclerViews,
 * executeBindings reads an observable list and its ItemBinding from the model and hands both to
 * BindingRecyclerViewAdapters. It also registers the list, so a later edit marks only that list's
 * bit. Five clickable views share one listener class, told apart by a source id;
 * _internalCallbackOnClick turns that id into a model call. A new model or an invalidation sets
 * bits found in every list mask, so all three adapters are set again.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeno.masterwordconversion.BR;
import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.bean.Info;
import com.zaldeno.masterwordconversion.bean.SameInfo;
import com.zaldeno.masterwordconversion.generated.callback.OnClickListener;
import com.zaldeno.masterwordconversion.ui.photo.PhotoResultModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the three result lists of PhotoResultModel (observed in slots 0..2, bits 0x1..0x4) and
 * the clicks of the three "more" rows, 报错 and 再试一次. 0x8 marks the view model, 0x10 a full
 * rebind.
 */
public class ActivityPhotoResultBindingImpl extends ActivityPhotoResultBinding implements OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids have no expressions and take slots 9 to 26; slots 0 to 8 hold the root, the
        // three lists and the clickable views.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.scan_result_layout, 11);
        sViewsWithIds.put(R.id.tv_maybe, 12);
        sViewsWithIds.put(R.id.scan_result_layout1, 13);
        sViewsWithIds.put(R.id.rl_baike, 14);
        sViewsWithIds.put(R.id.tv_baike_title, 15);
        sViewsWithIds.put(R.id.tv_detail, 16);
        sViewsWithIds.put(R.id.tv_baike, 17);
        sViewsWithIds.put(R.id.scan_result_layout2, 18);
        sViewsWithIds.put(R.id.tv_related_title, 19);
        sViewsWithIds.put(R.id.scan_result_layout3, 20);
        sViewsWithIds.put(R.id.tv_source_title, 21);
        sViewsWithIds.put(R.id.scan_result_layout4, 22);
        sViewsWithIds.put(R.id.tv_xiangguan_title, 23);
        sViewsWithIds.put(R.id.ll_null, 24);
        sViewsWithIds.put(R.id.no_result_text, 25);
        sViewsWithIds.put(R.id.tv_exit, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final RecyclerView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    public ActivityPhotoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slots 0 to 26, the highest slot in the table being 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one per result list.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[26]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlRelated.setTag(null);
        this.rlSource.setTag(null);
        this.rlXiangguan.setTag(null);
        this.tvError.setTag(null);
        this.tvHuan.setTag(null);
        // setRootTag lets the root view lead back to this binding after the bound views' tags were
        // cleared above.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Each mCallbackN carries source id N-1: mCallback2 is 1 for rlRelated, on up to
        // mCallback6, which is 5 for tvHuan, as executeBindings attaches them.
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 5);
        // Comes after the callbacks are built, because the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone drives the first pass; it falls in all three list masks and the
                // listener block.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PhotoResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PhotoResultModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c, so all three adapters are rebuilt for the new
            // model. Click listeners stay, since they read mViewModel only when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast matches what executeBindings registered in that slot: 0 simipics, 1 sames, 2
        // products.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSimipics((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSames((ObservableArrayList<SameInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelProducts((ObservableArrayList<Info>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSimipics(ObservableArrayList<String> ViewModelSimipics, int fieldId) {
        // Only a BR._all change sets the bit and returns true, which schedules a rebind; any other
        // field id is ignored. The two methods below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSames(ObservableArrayList<SameInfo> ViewModelSames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProducts(ObservableArrayList<Info> ViewModelProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a list change during the rebind
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<String> viewModelRelatedBinding = null;
        ObservableArrayList<String> viewModelSimipics = null;
        ItemBinding<SameInfo> viewModelSourceBinding = null;
        ObservableArrayList<SameInfo> viewModelSames = null;
        ItemBinding<Info> viewModelProductBinding = null;
        ObservableArrayList<Info> viewModelProducts = null;
        PhotoResultModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the simipics bit 0x1 plus 0x8 and 0x10. For example, adding one String to
            // simipics sets 0x1, so only this branch and the mboundView2 adapter below run; the
            // other two lists keep their adapters.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelSimipics = viewModel.getSimipics();
                        // The ItemBinding is reread with its list, so both always come from the
                        // same model.
                        viewModelRelatedBinding = viewModel.getRelatedBinding();
                    }
                    // With no model this registers null, so slot 0 stops observing the old model's
                    // list.
                    updateRegistration(0, viewModelSimipics);
            }
            // 0x1a is the sames bit 0x2 plus 0x8 and 0x10, feeding mboundView4.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelSames = viewModel.getSames();
                        viewModelSourceBinding = viewModel.getSourceBinding();
                    }
                    updateRegistration(1, viewModelSames);
            }
            // 0x1c is the products bit 0x4 plus 0x8 and 0x10, feeding mboundView6.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelProducts = viewModel.getProducts();
                        viewModelProductBinding = viewModel.getProductBinding();
                    }
                    updateRegistration(2, viewModelProducts);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Clicks attach only on the full-rebind bit; each listener carries its source id into
            // _internalCallbackOnClick.
            this.rlRelated.setOnClickListener(mCallback2);
            this.rlSource.setOnClickListener(mCallback3);
            this.rlXiangguan.setOnClickListener(mCallback4);
            this.tvError.setOnClickListener(mCallback5);
            this.tvHuan.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The four nulls pass no extra adapter settings. With no model, the item binding and
            // the list are both null here.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelRelatedBinding, viewModelSimipics, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelSourceBinding, viewModelSames, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelProductBinding, viewModelProducts, null, null, null, null);
        }
    }
    // Listener callback: a click with no view model set is dropped.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        PhotoResultModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Sources 1 to 3 pass the clicked view to toSimipic, toImageResource and toProduct; 4 and
        // 5 call upError and uploadUrl, which take no view.
        switch(sourceId) {
            case 1: {
                viewModel.toSimipic(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.toImageResource(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.toProduct(callbackArg_0);
                break;
            }
            case 4: {
                viewModel.upError();
                break;
            }
            case 5: {
                viewModel.uploadUrl();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.simipics
        flag 1 (0x2L): viewModel.sames
        flag 2 (0x4L): viewModel.products
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
