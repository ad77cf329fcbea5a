/*
 * Data binding mapper for the about feature, which has no layouts of its own. collectDependencies
 * lists the base adapters mapper and the mappers of twelve core modules, so the library looks up
 * layouts in those. This class's own lookups return null or 0.
 */
package app.dratetec.feature.about;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThrowHelpers;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty; SparseIntArray.get returns 0 for a missing key, so every lookup here yields 0.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.dratetec.core.activity.DataBinderMapperImpl());
    result.add(new app.dratetec.core.common.DataBinderMapperImpl());
    result.add(new app.dratetec.core.data.DataBinderMapperImpl());
    result.add(new app.dratetec.core.database.DataBinderMapperImpl());
    result.add(new app.dratetec.core.designsystem.DataBinderMapperImpl());
    result.add(new app.dratetec.core.domain.DataBinderMapperImpl());
    result.add(new app.dratetec.core.model.DataBinderMapperImpl());
    result.add(new app.dratetec.core.navigation.DataBinderMapperImpl());
    result.add(new app.dratetec.core.network.DataBinderMapperImpl());
    result.add(new app.dratetec.core.preferences.DataBinderMapperImpl());
    result.add(new app.dratetec.core.ui.DataBinderMapperImpl());
    result.add(new app.dratetec.core.worker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sLayoutIds.get(layoutId);
    // With the map empty, localizedLayoutId is 0, so the tag check is skipped and the method
    // returns null. A positive entry would send a view with no tag to throwRuntime.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        ThrowHelpers.throwRuntime("view must have a tag");
        return null;
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This module has no layouts of its own, so no binding is resolved here.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // No layout tags are known to this module.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR ids are defined by this module; dependency mappers resolve them.
    return null;
  }
}
