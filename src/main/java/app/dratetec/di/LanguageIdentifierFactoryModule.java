/*
 * Singleton with no other members; the private constructor leaves INSTANCE as the only instance.
 */
package app.dratetec.di;

public final class LanguageIdentifierFactoryModule {
    public static final LanguageIdentifierFactoryModule INSTANCE = new LanguageIdentifierFactoryModule();

    private LanguageIdentifierFactoryModule() {
    }
}
