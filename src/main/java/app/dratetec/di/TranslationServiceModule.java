/*
 * Memberless singleton; the private constructor makes INSTANCE its only instance.
 */
package app.dratetec.di;

public final class TranslationServiceModule {
    public static final TranslationServiceModule INSTANCE = new TranslationServiceModule();

    private TranslationServiceModule() {
    }
}
