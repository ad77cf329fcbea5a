package unnamed;

import app.dratetec.components.report.adapter.ReportStatusesAdapter;
import app.dratetec.components.report.fragments.ReportStatusesFragment;
import app.dratetec.core.data.model.IStatusViewData;
import app.dratetec.core.data.model.StatusItemViewData;
import app.dratetec.util.StatusProvider;

import kotlin.collections.CollectionsKt;

/**
 * {@code kind} selects the behaviour and
 * {@code target} is the object it acts on.
 */
public final class ListenerDispatcher implements StatusProvider {
    /**
     * getStatus switches on kind.
     */
    public final byte kind;
    public final Object target;

    /**
     * target must match the cast the called method makes for this kind, or a ClassCastException is
     * thrown at call time.
     */
    public ListenerDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 4 reads the report adapter; the other kinds served screens that are not in this code.
     */
    @Override // app.dratetec.util.StatusProvider
    public final IStatusViewData getStatus(int position) {
        switch (kind) {
            case 4:
                ReportStatusesFragment reportStatusesFragment = (ReportStatusesFragment) target;
                ReportStatusesAdapter reportStatusesAdapter = reportStatusesFragment.adapter;
                if (reportStatusesAdapter == null) {
                    return null;
                }
                return (StatusItemViewData) CollectionsKt.getOrNull(reportStatusesAdapter.getCurrentList(), position);
            default:
                return null;
        }
    }
}
