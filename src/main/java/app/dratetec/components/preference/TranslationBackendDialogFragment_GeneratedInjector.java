package app.dratetec.components.preference;

/**
 * Injects a TranslationBackendDialogFragment's members; the base class calls it once per instance.
 */
public interface TranslationBackendDialogFragment_GeneratedInjector {
    void injectTranslationBackendDialogFragment(TranslationBackendDialogFragment translationBackendDialogFragment);
}
