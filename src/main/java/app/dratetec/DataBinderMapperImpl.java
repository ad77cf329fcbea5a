/*
 * Maps layout ids and view tags to binding classes for two list-item layouts, item_conversation
 * and item_status, and names the binder mappers of the other modules it depends on. layoutIds
 * turns a layout resource id into the case number that getDataBinder switches on, and getLayoutId
 * maps a tag back to a resource id. A view's tag must read "layout/<name>_0" for its layout, or
 * construction fails through ApiShims.throwWithValue.
 */
package app.dratetec;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dratetec.core.ui.StatusControlView;
import app.dratetec.core.ui.TimelineStatusView;
import app.dratetec.databinding.ItemConversationBindingImpl;
import app.dratetec.databinding.ItemStatusBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiShims;
import unnamed.ThrowsKt;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are case numbers 1 and 2. SparseIntArray.get returns
     * 0 for an absent key, which getDataBinder treats as an unknown layout.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R$layout.item_conversation, 1);
        sparseIntArray.put(R$layout.item_status, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // The capacity 23 equals the count of mappers added below: the base adapters mapper plus
        // one for each app module.
        ArrayList arrayList = new ArrayList(23);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.activity.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.common.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.data.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.database.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.designsystem.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.domain.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.eventhub.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.model.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.navigation.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.network.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.preferences.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.sendstatus.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.ui.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.core.worker.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.feature.about.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.feature.collections.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.feature.drafts.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.feature.intentrouter.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.feature.lists.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.feature.login.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.feature.manageaccounts.DataBinderMapperImpl());
        arrayList.add(new app.dratetec.feature.suggestions.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // R$layout.item_status yields 2 and R$layout.item_conversation yields 1; any other layout
        // id yields 0, and null is returned.
        int i = layoutIds.get(layoutId);
        if (i <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view without a tag cannot be checked against its layout, so it goes to
        // ThrowsKt.throwWithMessage and is not bound.
        if (tag == null) {
            ThrowsKt.throwWithMessage("view must have a tag");
            return null;
        }
        switch (i) {
            case 1:
                if ("layout/item_conversation_0".equals(tag)) {
                    return new ItemConversationBindingImpl(view);
                }
                // A known layout with a wrong tag is an error here, unlike an unknown layout id,
                // which returns null.
                ApiShims.throwWithValue(tag, "The tag for item_conversation is invalid. Received: ");
                return null;
            case 2:
                if ("layout/item_status_0".equals(tag)) {
                    Object viewsWithIdsRef = ItemStatusBindingImpl.viewsWithIds;
                    SparseIntArray viewsWithIds = ItemStatusBindingImpl.viewsWithIds;
                    // The four slots are read back by the casts below in a fixed order: the root
                    // ConstraintLayout, then StatusControlView, TextView and TimelineStatusView.
                    Object[] bindings = new Object[4];
                    ViewDataBinding.d(view, bindings, viewsWithIds, true);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    StatusControlView statusControlView = (StatusControlView) bindings[1];
                    TextView textView = (TextView) bindings[2];
                    TimelineStatusView timelineStatusView = (TimelineStatusView) bindings[3];
                    ItemStatusBindingImpl itemStatusBinding = new ItemStatusBindingImpl(view, constraintLayout, statusControlView, textView, timelineStatusView);
                    // In a long, -1 has every bit set; the synchronized block below sets
                    // dirtyFlags to 1 only after the binding is attached to the view.
                    itemStatusBinding.dirtyFlags = -1L;
                    // Both bound views have their tags cleared, and the root view's tag under
                    // R$id.dataBinding then points at this binding.
                    itemStatusBinding.firstBoundView.setTag(null);
                    itemStatusBinding.secondBoundView.setTag(null);
                    view.setTag(androidx.databinding.library.R$id.dataBinding, itemStatusBinding);
                    synchronized (itemStatusBinding) {
                        itemStatusBinding.dirtyFlags = 1L;
                    }
                    itemStatusBinding.e();
                    return itemStatusBinding;
                }
                ApiShims.throwWithValue(tag, "The tag for item_status is invalid. Received: ");
                return null;
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Neither layout of this module binds more than one root view.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // Runs opposite to layoutIds. The two known tags give their layout resource ids, and any
        // other tag, null included, gives 0.
        if ("layout/item_conversation_0".equals(tag)) {
            return R$layout.item_conversation;
        }
        if ("layout/item_status_0".equals(tag)) {
            return R$layout.item_status;
        }
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // This module defines no BR ids of its own.
        return null;
    }
}
