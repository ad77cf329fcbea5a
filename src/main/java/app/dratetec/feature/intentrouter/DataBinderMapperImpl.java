/*
 * Data-binding mapper for a module with no bindings of its own. It hands the data binding library
 * twelve dependency mappers: the base adapters one and one per core module. It answers every
 * lookup with nothing, because layoutIds is created empty: both getDataBinder overloads return
 * null, getLayoutId returns 0 and convertBrIdToString returns null.
 */
package app.dratetec.feature.intentrouter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThrowsKt;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;

  static {
    // Zero capacity and never filled, so get returns 0 for every id.
    SparseIntArray sparseIntArray = new SparseIntArray(0);
    layoutIds = sparseIntArray;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the mappers added below; each call builds a fresh list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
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
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only ids mapped to a positive value enter here; a view lacking a tag then goes to
    // ThrowsKt.throwException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        ThrowsKt.throwException("view must have a tag");
        return null;
      }
    }
    // All paths end here or at the null above, so this mapper never supplies a binding.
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
