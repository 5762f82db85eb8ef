/*
 * Fills a project list row from a NewsBean: the picture URL goes to the image, and the title,
 * creation time and description go to four TextViews. Clicks on the RelativeLayout root go to a
 * ProjectViewModel.OnItemClickListener. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the lock, reads the bean fields once and
 * writes them out. The click listener is attached on the first pass only and reads the current
 * bean and listener when a click happens.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaldeno.masterwordconversion.BR;

public class ItemProjectListBindingImpl extends ItemProjectListBinding implements com.zaldeno.masterwordconversion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 0x1 bean, 0x2 listener, 0x4 first full bind. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemProjectListBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 6 tagged views are the root at index 0 plus the five children. Both tables are null
        // because the layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Binding indices do not follow the field order: image 1, title 2, time 3, author 4, type
        // 5. These casts must match the order of the tagged views in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers once each view has been mapped.
        this.ivProjectListAtticleIc.setTag(null);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvProjectListAtticleAuther.setTag(null);
        this.tvProjectListAtticleTime.setTag(null);
        this.tvProjectListAtticleTitle.setTag(null);
        this.tvProjectListAtticleType.setTag(null);
        // Stores this binding on the root view so the binding can be found from the row view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 1);
        // The callback built just above reports id 1, which the click handler does not check since
        // there is one clickable view. This schedules the first pass, which attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright. That still refreshes every bean view through the 0x5 mask,
                // while the listener needs no refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings and after every setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.newsBean == variableId) {
            setNewsBean((com.zaldeno.masterwordconversion.network.entity.NewsBean) variable);
        }
        else if (BR.newsListenner == variableId) {
            setNewsListenner((com.zaldeno.masterwordconversion.ui.project.ProjectViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsBean(@Nullable com.zaldeno.masterwordconversion.network.entity.NewsBean NewsBean) {
        this.mNewsBean = NewsBean;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 masks, so the image and all four texts are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsBean);
        super.requestRebind();
    }
    @Override
    public void setNewsListenner(@Nullable com.zaldeno.masterwordconversion.ui.project.ProjectViewModel.OnItemClickListener NewsListenner) {
        this.mNewsListenner = NewsListenner;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so this only marks the binding pending.
            // Clicks pick up the new listener by reading the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsListenner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so a setter racing with this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldeno.masterwordconversion.network.entity.NewsBean newsBean = mNewsBean;
        java.lang.String newsBeanCtime = null;
        java.lang.String newsBeanDescription = null;
        com.zaldeno.masterwordconversion.ui.project.ProjectViewModel.OnItemClickListener newsListenner = mNewsListenner;
        java.lang.String newsBeanPicUrl = null;
        java.lang.String newsBeanTitle = null;

        // Example: the first pass has 0x4, and 0x4 & 0x5 = 0x4, so the bean is read; a
        // listener-only change gives 0x2 & 0x5 = 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves all four strings null, which clears the texts and passes a
                // null URL to the image adapter.
                if (newsBean != null) {
                    // read newsBean.ctime
                    newsBeanCtime = newsBean.getCtime();
                    // read newsBean.description
                    newsBeanDescription = newsBean.getDescription();
                    // read newsBean.picUrl
                    newsBeanPicUrl = newsBean.getPicUrl();
                    // read newsBean.title
                    newsBeanTitle = newsBean.getTitle();
                }
        }
        // Only the first pass attaches mCallback1, which never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same description value fills both the author and the type TextViews. When it is
            // null, both show no text.
            com.dravevel.mvvm.binding.ImageAdapter.setImageUrl(this.ivProjectListAtticleIc, newsBeanPicUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectListAtticleAuther, newsBeanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectListAtticleTime, newsBeanCtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectListAtticleTitle, newsBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectListAtticleType, newsBeanDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // newsBean
        com.zaldeno.masterwordconversion.network.entity.NewsBean newsBean = mNewsBean;
        // newsListenner
        com.zaldeno.masterwordconversion.ui.project.ProjectViewModel.OnItemClickListener newsListenner = mNewsListenner;
        // newsListenner != null
        boolean newsListennerJavaLangObjectNull = false;



        // The listener and bean are read at click time. With no listener the click is dropped, and
        // a null bean is still passed on.
        newsListennerJavaLangObjectNull = (newsListenner) != (null);
        if (newsListennerJavaLangObjectNull) {



            newsListenner.onItemClick(newsBean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): newsBean
        flag 1 (0x2L): newsListenner
        flag 2 (0x4L): null
    flag mapping end*/
}
