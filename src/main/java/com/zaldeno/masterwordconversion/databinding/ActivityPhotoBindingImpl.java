/*
 * Binds the photo screen's views to a PhotoViewModel. The image view shows the bitmap held in the
 * model's photo field, and three clickable views forward taps to the model's back, left and right
 * methods. Setting the model, or a change to its observed photo field, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and applies only the updates they select. Click listeners are attached only on a pass where the
 * full-invalidate bit is set, and each click does nothing while the model is null.
 */
package com.zaldeno.masterwordconversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaldeno.masterwordconversion.BR;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding implements com.zaldeno.masterwordconversion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps one view id to slot 5 of the bindings array; the constructor casts that slot to the
        // TextView passed to the superclass, while slots 0 to 4 come from the layout's tagged
        // views.
        sViewsWithIds.put(2131231299, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the model's photo
        // ObservableField, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.camera.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.zaldeno.masterwordconversion.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings both loads the photo and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 alone still passes the 0x7 mask in
                // executeBindings, so both the photo and the listeners are rebound.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than photoViewModel, telling the caller the variable was
        // not taken.
        boolean variableSet = true;
        // 21: photoViewModel
        if (BR.photoViewModel == variableId) {
            setPhotoViewModel((com.zaldeno.masterwordconversion.ui.photo.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoViewModel(@Nullable com.zaldeno.masterwordconversion.ui.photo.PhotoViewModel PhotoViewModel) {
        this.mPhotoViewModel = PhotoViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; within the 0x7 mask it makes executeBindings read the new
            // model's photo field and register it for observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.photoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the photo field registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangePhotoViewModelPhoto((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoViewModelPhoto(androidx.databinding.ObservableField<android.graphics.Bitmap> PhotoViewModelPhoto, int fieldId) {
        switch (fieldId) {
            // Only a whole-field notification (BR._all) sets the photo bit and returns true; any
            // other field id returns false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during this
            // pass stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap photoViewModelPhotoGet = null;
        com.zaldeno.masterwordconversion.ui.photo.PhotoViewModel photoViewModel = mPhotoViewModel;
        androidx.databinding.ObservableField<android.graphics.Bitmap> photoViewModelPhoto = null;

        // Any of the three bits selects the photo path; for example flags 0x1, after the photo
        // field's set(), re-read the bitmap without touching the listeners.
        if ((dirtyFlags & 0x7L) != 0) {


            if (photoViewModel != null) {
                // read photoViewModel.photo
                photoViewModelPhoto = photoViewModel.getPhoto();
            }
            // Registers the current photo field as observed slot 0, so later set() calls on it
            // reach onFieldChange; with no model, null is registered.
            updateRegistration(0, photoViewModelPhoto);


            if (photoViewModelPhoto != null) {
                    // read photoViewModel.photo.get()
                    photoViewModelPhotoGet = photoViewModelPhoto.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or an empty field passes a null bitmap here.
            com.dravevel.mvvm.binding.ImageAdapter.setImageBitmap(this.camera, photoViewModelPhotoGet);
        }
        // Only the full-invalidate bit attaches the listeners, so photo updates and model changes
        // do not re-set them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // photoViewModel
                com.zaldeno.masterwordconversion.ui.photo.PhotoViewModel photoViewModel = mPhotoViewModel;
                // photoViewModel != null
                boolean photoViewModelJavaLangObjectNull = false;



                // Taps that arrive before a model is set, or after it is set to null, are ignored.
                photoViewModelJavaLangObjectNull = (photoViewModel) != (null);
                if (photoViewModelJavaLangObjectNull) {


                    photoViewModel.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // photoViewModel
                com.zaldeno.masterwordconversion.ui.photo.PhotoViewModel photoViewModel = mPhotoViewModel;
                // photoViewModel != null
                boolean photoViewModelJavaLangObjectNull = false;



                photoViewModelJavaLangObjectNull = (photoViewModel) != (null);
                if (photoViewModelJavaLangObjectNull) {


                    photoViewModel.left();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // photoViewModel
                com.zaldeno.masterwordconversion.ui.photo.PhotoViewModel photoViewModel = mPhotoViewModel;
                // photoViewModel != null
                boolean photoViewModelJavaLangObjectNull = false;



                photoViewModelJavaLangObjectNull = (photoViewModel) != (null);
                if (photoViewModelJavaLangObjectNull) {


                    photoViewModel.right();
                }
                break;
            }
        }
    }
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): photoViewModel.photo
        flag 1 (0x2L): photoViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
