/*
 * Empty marker interface; Hilt_ChooseAccountWithErrorSuspendDialogFragment casts its generated
 * component to it and calls nothing.
 */
package app.dratetec.feature.intentrouter;

public interface ChooseAccountWithErrorSuspendDialogFragment_GeneratedInjector {
}
