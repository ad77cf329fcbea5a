/*
 * Data binding mapper that defines no bindings of its own and passes lookups on to the two mappers
 * returned by collectDependencies. Its layout and tag tables are empty, so both getDataBinder
 * overloads return null and getLayoutId returns 0 for any tag.
 */
package app.dratetec.core.model;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ThrowsKt;

public class DataBinderMapperImpl extends DataBinderMapper {
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Lists the base adapters mapper and the common module mapper so their layouts can also be
      // consulted.
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new app.dratetec.core.common.DataBinderMapperImpl());
      return dependencies;
   }

   public String convertBrIdToString(int id) {
      // Only id 0 has a name, "_all"; any other id gives null.
      return DataBinderMapperImpl.InnerBrLookup.sKeys.get(id);
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The lookup has no entries, so get yields 0 and the tag check is never reached.
      if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
         if(views[0].getTag() == null) {
            ThrowsKt.throwRuntime("view must have a tag");
         }
      }

      return null;
   }

   public int getLayoutId(String tag) {
      if(tag == null) {
         return 0;
      } else {
         Integer layoutId = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
         return layoutId == null?0:layoutId.intValue();
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
         ThrowsKt.throwRuntime("view must have a tag");
      }

      return null;
   }

   private static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<>(1);

      static {
         sKeys.put(0, "_all");
      }
   }

   private static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap<>(0);
   }
}
