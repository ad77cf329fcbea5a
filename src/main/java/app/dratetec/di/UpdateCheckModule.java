/*
 * Singleton with no members; the private constructor keeps INSTANCE the only instance.
 */
package app.dratetec.di;

public final class UpdateCheckModule {
    public static final UpdateCheckModule INSTANCE = new UpdateCheckModule();

    private UpdateCheckModule() {
    }
}
