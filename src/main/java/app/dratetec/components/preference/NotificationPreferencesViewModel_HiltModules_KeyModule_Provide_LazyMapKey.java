/*
 * Holds one constant, KEY, set to 0, and nothing else.
 */
package app.dratetec.components.preference;

public abstract class NotificationPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
