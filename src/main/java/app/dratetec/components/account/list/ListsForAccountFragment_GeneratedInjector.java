/*
 * Empty type that the fragment component is cast to during member injection.
 */
package app.dratetec.components.account.list;

public interface ListsForAccountFragment_GeneratedInjector {
}
