/*
 * Declares only the constant value, zero, and no other members.
 */
package app.dratetec.feature.about;

public abstract class NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int value = 0;
}
