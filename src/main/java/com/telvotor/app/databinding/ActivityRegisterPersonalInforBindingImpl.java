/*
 * Concrete binding for the personal information registration layout, whose root is a
 * ConstraintLayout. mapBindings fills a five-slot array from the root, placing each view with an
 * id at the index given in sViewsWithIds. The private constructor casts those slots into the
 * parent's typed fields and then calls invalidateAll to request a first rebind. The layout uses no
 * binding expressions, so executeBindings only resets the dirty flag. Each method that reads or
 * writes that flag locks on this instance.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telvotor.app.R;
import com.telvotor.app.registerandlogin.RegisterPersonalInforViewModel;

public class ActivityRegisterPersonalInforBindingImpl extends ActivityRegisterPersonalInforBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.viewpage, 2);
        sViewsWithIds.put(R.id.image_next, 3);
        // Layout order gives title 1, viewpage 2, image_next 3 and btn_finish 4. Slot 0 belongs to
        // the root.
        sViewsWithIds.put(R.id.btn_finish, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityRegisterPersonalInforBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPersonalInforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are remapped into the parent's alphabetical order: [4] becomes btnFinish, [3]
        // becomes imageNext, [1] becomes title and [2] becomes viewpage. Mixing up an index breaks
        // the cast to Button, ImageView or ViewPager2.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all field assignments so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used. It replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag, including the all-ones value before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the generated id of the viewModel variable
        if (10 == variableId) {
            // The cast throws ClassCastException for an object of another type.
            setViewModel((RegisterPersonalInforViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterPersonalInforViewModel ViewModel) {
        // Stores the reference without marking anything dirty, because no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so change reports never lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag. hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
