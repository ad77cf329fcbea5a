/*
 * Empty interface that Hilt_ListsForAccountFragment casts its component to without calling
 * anything.
 */
package app.dratetec.feature.lists;

public interface ListsForAccountFragment_GeneratedInjector {
}
