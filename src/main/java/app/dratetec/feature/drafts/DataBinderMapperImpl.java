/*
 * Maps layout ids to data-binding classes for the drafts module and lists the mappers of the
 * modules it depends on. Its own layout table is empty, so both getDataBinder overloads return
 * null after their checks, and real bindings have to come from the mappers returned by
 * collectDependencies.
 */
package app.dratetec.feature.drafts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThrowsKt;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to tag index; the static block creates it with no entries and zero capacity.
   */
  public static final SparseIntArray layoutTags;

  @Override
  public final ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent,
      final View view, final int layoutId) {
    int tag;
    // SparseIntArray.get returns 0 for a missing key, so an unknown layoutId gives 0 and the
    // method returns null; with the empty table every layoutId takes that path.
    tag = DataBinderMapperImpl.layoutTags.get(layoutId);
    if(tag <= 0) {
      return null;
    }
    Object tagObj;
    tagObj = view.getTag();
    if(tagObj == null) {
      ThrowsKt.throwRuntime("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent,
      final View[] views, final int layoutId) {
    // A null or empty array has no first view to read a tag from, so null is returned before the
    // table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int tag;
    tag = DataBinderMapperImpl.layoutTags.get(layoutId);
    if(tag <= 0) {
      return null;
    }
    Object tagObj;
    // Only the first view's tag is checked; the other views in the array are not read.
    tagObj = views[0].getTag();
    if(tagObj == null) {
      ThrowsKt.throwRuntime("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(final String tag) {
    // This module declares no layouts of its own.
    return 0;
  }

  @Override
  public final String convertBrIdToString(final int localId) {
    // This module declares no binding ids of its own.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 matches the twelve mappers added below, and the list keeps the
    // order in which they are added.
    final ArrayList result = new ArrayList(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.dratetec.core.activity.DataBinderMapperImpl());
    result.add(new app.dratetec.core.common.DataBinderMapperImpl());
    result.add(new app.dratetec.core.data.DataBinderMapperImpl());
    result.add(new app.dratetec.core.database.DataBinderMapperImpl());
    result.add(new app.dratetec.core.designsystem.DataBinderMapperImpl());
    result.add(new app.dratetec.core.model.DataBinderMapperImpl());
    result.add(new app.dratetec.core.navigation.DataBinderMapperImpl());
    result.add(new app.dratetec.core.network.DataBinderMapperImpl());
    result.add(new app.dratetec.core.preferences.DataBinderMapperImpl());
    result.add(new app.dratetec.core.sendstatus.DataBinderMapperImpl());
    result.add(new app.dratetec.core.ui.DataBinderMapperImpl());
    return result;
  }

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray(0);
    layoutTags = sparseIntArray;
  }
}
