/*
 * Connects this module's layouts to their binding classes for the data-binding library. A static
 * SparseIntArray translates each R.layout id into a local constant from 1 to 10. getDataBinder
 * switches on that constant, checks that the root view's tag is the expected "layout/<name>_0"
 * string and then constructs the matching binding. getLayoutId goes the other way, from tag string
 * to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into names.
 * collectDependencies returns the mappers of two other libraries.
 */
package com.telvotor.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.baselibrary.databinding.ActivityCommonBindingImpl;
import com.telvotor.baselibrary.databinding.DialogBirthdayLayoutBindingImpl;
import com.telvotor.baselibrary.databinding.DialogPickerLayoutBindingImpl;
import com.telvotor.baselibrary.databinding.DialogTimeLayoutBindingImpl;
import com.telvotor.baselibrary.databinding.ItemBirthAdapterBindingImpl;
import com.telvotor.baselibrary.databinding.ItemHeigthAdapterBindingImpl;
import com.telvotor.baselibrary.databinding.ItemPickerAdapterBindingImpl;
import com.telvotor.baselibrary.databinding.ItemStepNumberAdapterBindingImpl;
import com.telvotor.baselibrary.databinding.ItemTimeNumberAdapterBindingImpl;
import com.telvotor.baselibrary.databinding.ItemWeigthAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCOMMON = 1;

  private static final int LAYOUT_DIALOGBIRTHDAYLAYOUT = 2;

  private static final int LAYOUT_DIALOGPICKERLAYOUT = 3;

  private static final int LAYOUT_DIALOGTIMELAYOUT = 4;

  private static final int LAYOUT_ITEMBIRTHADAPTER = 5;

  private static final int LAYOUT_ITEMHEIGTHADAPTER = 6;

  private static final int LAYOUT_ITEMPICKERADAPTER = 7;

  private static final int LAYOUT_ITEMSTEPNUMBERADAPTER = 8;

  private static final int LAYOUT_ITEMTIMENUMBERADAPTER = 9;

  private static final int LAYOUT_ITEMWEIGTHADAPTER = 10;

  /**
   * Sized for the ten layouts registered below; keys are resource ids and values are the local
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_birthday_layout, LAYOUT_DIALOGBIRTHDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker_layout, LAYOUT_DIALOGPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_layout, LAYOUT_DIALOGTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_birth_adapter, LAYOUT_ITEMBIRTHADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heigth_adapter, LAYOUT_ITEMHEIGTHADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picker_adapter, LAYOUT_ITEMPICKERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step_number_adapter, LAYOUT_ITEMSTEPNUMBERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_number_adapter, LAYOUT_ITEMTIMENUMBERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weigth_adapter, LAYOUT_ITEMWEIGTHADAPTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not registered yields 0, fails the test below, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout variant was inflated, so a known layout whose root view has
      // no tag is rejected outright instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMON: {
          // The tag must match this string exactly. For example, a view inflated from
          // item_picker_adapter with tag "layout/item_picker_adapter_0" gets an
          // ItemPickerAdapterBindingImpl, while any other tag throws IllegalArgumentException
          // naming the layout and the tag received.
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIRTHDAYLAYOUT: {
          if ("layout/dialog_birthday_layout_0".equals(tag)) {
            return new DialogBirthdayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_birthday_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKERLAYOUT: {
          if ("layout/dialog_picker_layout_0".equals(tag)) {
            return new DialogPickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMELAYOUT: {
          if ("layout/dialog_time_layout_0".equals(tag)) {
            return new DialogTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIRTHADAPTER: {
          if ("layout/item_birth_adapter_0".equals(tag)) {
            return new ItemBirthAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_birth_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEIGTHADAPTER: {
          if ("layout/item_heigth_adapter_0".equals(tag)) {
            return new ItemHeigthAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_heigth_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKERADAPTER: {
          if ("layout/item_picker_adapter_0".equals(tag)) {
            return new ItemPickerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picker_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEPNUMBERADAPTER: {
          if ("layout/item_step_number_adapter_0".equals(tag)) {
            return new ItemStepNumberAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_step_number_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMENUMBERADAPTER: {
          if ("layout/item_time_number_adapter_0".equals(tag)) {
            return new ItemTimeNumberAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_number_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIGTHADAPTER: {
          if ("layout/item_weigth_adapter_0".equals(tag)) {
            return new ItemWeigthAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weigth_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from binding-variable id to name. The ids 0 to 11 of BR are registered, and any
   * other id maps to null.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appOpen");
      sKeys.put(2, "doNotDisturb");
      sKeys.put(3, "inCall");
      sKeys.put(4, "itembean");
      sKeys.put(5, "jiuZuo");
      sKeys.put(6, "onClickListener");
      sKeys.put(7, "raiseHand");
      sKeys.put(8, "smartClock");
      sKeys.put(9, "smsOpen");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewmodel");
    }

    /**
     * The private constructor blocks instantiation, so the class serves only as a holder for
     * sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to its R.layout id. The keys must match, character for character, the
   * strings that getDataBinder compares against; for example, "layout/dialog_time_layout_0" maps
   * to R.layout.dialog_time_layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_common_0", R.layout.activity_common);
      sKeys.put("layout/dialog_birthday_layout_0", R.layout.dialog_birthday_layout);
      sKeys.put("layout/dialog_picker_layout_0", R.layout.dialog_picker_layout);
      sKeys.put("layout/dialog_time_layout_0", R.layout.dialog_time_layout);
      sKeys.put("layout/item_birth_adapter_0", R.layout.item_birth_adapter);
      sKeys.put("layout/item_heigth_adapter_0", R.layout.item_heigth_adapter);
      sKeys.put("layout/item_picker_adapter_0", R.layout.item_picker_adapter);
      sKeys.put("layout/item_step_number_adapter_0", R.layout.item_step_number_adapter);
      sKeys.put("layout/item_time_number_adapter_0", R.layout.item_time_number_adapter);
      sKeys.put("layout/item_weigth_adapter_0", R.layout.item_weigth_adapter);
    }

    private InnerLayoutIdLookup() {}
  }
}
