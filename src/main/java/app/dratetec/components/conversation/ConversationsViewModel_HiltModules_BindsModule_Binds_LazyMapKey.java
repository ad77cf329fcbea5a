/*
 * Exposes a single compile-time int constant, zero, from an abstract, non-instantiable class.
 */
package app.dratetec.components.conversation;

public abstract class ConversationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
