/*
 * Maps this module's four data-binding layouts to their binding classes for the Android
 * data-binding library. A resource layout id is first turned into a small local code from 1 to 4
 * through INTERNAL_LAYOUT_ID_LOOKUP. The inflated root view's tag is then checked against the
 * single expected "layout/<name>_0" string before the matching binding implementation is built.
 * getLayoutId() runs the reverse path from tag to resource id, convertBrIdToString() names
 * variable ids, and collectDependencies() adds the library's base adapters mapper.
 */
package com.mibetia.gameswrapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibetia.gameswrapper.databinding.HomeFragmentBindingImpl;
import com.mibetia.gameswrapper.databinding.OnboardingFragmentBindingImpl;
import com.mibetia.gameswrapper.databinding.PermissionCheckFragmentBindingImpl;
import com.mibetia.gameswrapper.databinding.SplashFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means a
   * layout that is not one of these four.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 1;

  private static final int LAYOUT_ONBOARDINGFRAGMENT = 2;

  private static final int LAYOUT_PERMISSIONCHECKFRAGMENT = 3;

  private static final int LAYOUT_SPLASHFRAGMENT = 4;

  /**
   * The capacity of 4 matches the four layouts, and the static block below fills the table before
   * any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibetia.gameswrapper.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibetia.gameswrapper.R.layout.onboarding_fragment, LAYOUT_ONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibetia.gameswrapper.R.layout.permission_check_fragment, LAYOUT_PERMISSIONCHECKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mibetia.gameswrapper.R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table the lookup yields 0, the check below fails and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws rather than returning null, because the layout is known and its root
      // view must carry the tag written for it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEFRAGMENT: {
          // Only the _0 variant is accepted. For example, a home_fragment view tagged
          // "layout/home_fragment_1" throws IllegalArgumentException.
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGFRAGMENT: {
          if ("layout/onboarding_fragment_0".equals(tag)) {
            return new OnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONCHECKFRAGMENT: {
          if ("layout/permission_check_fragment_0".equals(tag)) {
            return new PermissionCheckFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_check_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, because reading views[0] would
    // otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for an unknown or null tag, the same value the layout table yields for a missing
    // key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each holder's table is built the first time its sKeys is read, not when DataBinderMapperImpl
   * itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys must equal the tags checked in getDataBinder(). For example,
      // "layout/splash_fragment_0" resolves to R.layout.splash_fragment, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into code 4.
      sKeys.put("layout/home_fragment_0", com.mibetia.gameswrapper.R.layout.home_fragment);
      sKeys.put("layout/onboarding_fragment_0", com.mibetia.gameswrapper.R.layout.onboarding_fragment);
      sKeys.put("layout/permission_check_fragment_0", com.mibetia.gameswrapper.R.layout.permission_check_fragment);
      sKeys.put("layout/splash_fragment_0", com.mibetia.gameswrapper.R.layout.splash_fragment);
    }
  }
}
