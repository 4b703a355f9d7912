/*
 * Connects the alarm layout's views to AddClockViewModel. The clock name flows both ways through
 * an EditText, the time and weekday strings flow one way into TextViews, and the included header
 * binding is driven together with this one. Setters and observable-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes the flags under the lock, reads
 * only the view-model fields whose bits are set, re-registers listeners on them and pushes their
 * values into the views. The inverse listener writes text typed into the EditText back into
 * viewmodel.clockName.
 */
package com.telvotor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telvotor.app.R;
import com.telvotor.app.devices.viewmodel.AddClockViewModel;

public class ActivityAddClockBindingImpl extends ActivityAddClockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final EditText mboundView1;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView5;

  /**
   * Runs on each edit of mboundView1 and copies the text into viewmodel.clockName only when the
   * view model and that field are both non-null; otherwise the typed text stays only in the view.
   * Setting clockName raises flag 0x1. The next pass then calls setText with the same string, and
   * TextViewBindingAdapter leaves unchanged text alone, so the round trip settles.
   */
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewmodel.clockName.get()
      //         is viewmodel.clockName.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // viewmodel != null
      boolean viewmodelJavaLangObjectNull = false;
      // viewmodel.clockName
      androidx.databinding.ObservableField<java.lang.String> viewmodelClockName = null;
      // viewmodel
      com.telvotor.app.devices.viewmodel.AddClockViewModel viewmodel = mViewmodel;
      // viewmodel.clockName != null
      boolean viewmodelClockNameJavaLangObjectNull = false;



      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {


        viewmodelClockName = viewmodel.clockName;

        viewmodelClockNameJavaLangObjectNull = (viewmodelClockName) != (null);
        if (viewmodelClockNameJavaLangObjectNull) {




          viewmodelClockName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  static {
    // Slot 0 of the twelve binding slots is the root, and it includes header_layout; that header's
    // binding is stored at index 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"header_layout"},
        new int[] {6},
        new int[] {R.layout.header_layout});
    // Views found by id rather than by binding tag go to indices 7 to 11 of the bindings array.
    // Indices 0 to 5 hold the tagged views handled in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_btn_layout, 7);
    sViewsWithIds.put(R.id.iv_img1, 8);
    sViewsWithIds.put(R.id.iv_right_1, 9);
    sViewsWithIds.put(R.id.iv_img2, 10);
    sViewsWithIds.put(R.id.iv_right_2, 11);
  }

  public ActivityAddClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a twelve-element array using the two tables above.
    // The private constructor then picks views out of that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAddClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of observable slots: 0 clockName, 1 headerLayout, 2 clockTime and 3
    // weekdays, which match the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (com.telvotor.app.databinding.HeaderLayoutBinding) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        );
    // Marks the header binding as contained in this one, so that its rebinds are driven from this
    // binding.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The binding tags were needed only so mapBindings could find these views, so each one is
    // cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.relClockTime.setTag(null);
    this.relWeekDays.setTag(null);
    setRootTag(root);
    // Sets flag 0x20, so the first executeBindings fills every view and installs the EditText
    // watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces the all-ones starting value with flag 5 alone.
        // Every view-model mask in executeBindings includes 0x20, so nothing is skipped.
        mDirtyFlags = 0x20L;
    }
    // Invalidating the included header as well means its own views are refreshed in the same
    // rebind.
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work is reported when this binding has any dirty bit, or when the header binding has
    // pending bindings of its own.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the only variable id this binding accepts, and AddClockActivity returns the same value
    // from initViewModelId. Any other id returns false and changes nothing.
    if (11 == variableId) {
      setViewmodel((com.telvotor.app.devices.viewmodel.AddClockViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable AddClockViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Flag 0x10 is in all three field masks (0x31, 0x34, 0x38). A new view model therefore makes
      // all three fields be re-read, and their listener registrations move to the new view model's
      // fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration. The return value says
    // whether the change made this binding dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelClockName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeHeaderLayout((com.telvotor.app.databinding.HeaderLayoutBinding) object, fieldId);
      case 2 :
        return onChangeViewmodelClockTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewmodelWeekdays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelClockName(androidx.databinding.ObservableField<java.lang.String> ClockName, int fieldId) {
    // fieldId 0 means the whole ObservableField changed, which is the id its set sends. Any other
    // property id returns false and leaves the flags unchanged; the three handlers below follow
    // the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.telvotor.app.databinding.HeaderLayoutBinding HeaderLayout, int fieldId) {
    // Flag 0x2 is in no mask in executeBindings, so a header change only causes a rebind. That
    // rebind ends in executeBindingsOn(headerLayout) and never re-reads the view model.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelClockTime(androidx.databinding.ObservableField<java.lang.String> ClockTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelWeekdays(androidx.databinding.ObservableField<java.lang.String> Weekdays, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a change that arrives during this pass sets
      // fresh bits. That change gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelClockTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewmodelClockName = null;
    androidx.databinding.ObservableField<java.lang.String> viewmodelClockTime = null;
    java.lang.String viewmodelWeekdaysGet = null;
    com.telvotor.app.devices.viewmodel.AddClockViewModel viewmodel = mViewmodel;
    androidx.databinding.ObservableField<java.lang.String> viewmodelWeekdays = null;
    java.lang.String viewmodelClockNameGet = null;

    // 0x3d covers every flag except the header's 0x2, so a change to the header alone skips all
    // view-model reads.
    if ((dirtyFlags & 0x3dL) != 0) {



        // Each mask is one field's own bit plus 0x10 and 0x20. For example, a clockTime change
        // sets 0x4; since 0x4 & 0x31 and 0x4 & 0x38 are both 0, only the 0x34 branch runs and only
        // mboundView3 is updated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.clockName
                    viewmodelClockName = viewmodel.clockName;
                }
                // Registering on every pass moves the slot-0 listener to the current clockName
                // field, or drops it when the view model or the field is null.
                updateRegistration(0, viewmodelClockName);


                // A null view model or a null field leaves the string null, and setText then shows
                // empty text.
                if (viewmodelClockName != null) {
                    // read viewmodel.clockName.get()
                    viewmodelClockNameGet = viewmodelClockName.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.clockTime
                    viewmodelClockTime = viewmodel.clockTime;
                }
                updateRegistration(2, viewmodelClockTime);


                if (viewmodelClockTime != null) {
                    // read viewmodel.clockTime.get()
                    viewmodelClockTimeGet = viewmodelClockTime.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.weekdays
                    viewmodelWeekdays = viewmodel.weekdays;
                }
                updateRegistration(3, viewmodelWeekdays);


                if (viewmodelWeekdays != null) {
                    // read viewmodel.weekdays.get()
                    viewmodelWeekdaysGet = viewmodelWeekdays.get();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelClockNameGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // The watcher is attached only on a full invalidate (0x20), not on every field change. It
        // carries only the after-change listener that feeds clockName.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelClockTimeGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelWeekdaysGet);
    }
    // Runs the header binding's pending work in the same pass, after this layout's own views are
    // updated.
    executeBindingsOn(headerLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.clockName
      flag 1 (0x2L): headerLayout
      flag 2 (0x4L): viewmodel.clockTime
      flag 3 (0x8L): viewmodel.weekdays
      flag 4 (0x10L): viewmodel
      flag 5 (0x20L): null
    flag mapping end*/
}
