/*
 * Base for ReportActivity that registers a listener in its constructor, so injection runs once the
 * context exists; the injected flag limits it to one run per instance.
 */
package app.dratetec.components.report;

import app.dratetec.core.activity.ViewUrlActivity;

public abstract class Hilt_ReportActivity extends ViewUrlActivity {
    public boolean injected = false;

    public Hilt_ReportActivity() {
        addOnContextAvailableListener(new Hilt_ReportActivity$1(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((ReportActivity_GeneratedInjector) generatedComponent()).inject((ReportActivity) this);
        }
    }
}
