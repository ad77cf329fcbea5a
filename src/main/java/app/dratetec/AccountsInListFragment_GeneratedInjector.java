/*
 * Empty type that the fragment component is cast to before fields are filled.
 */
package app.dratetec;

public interface AccountsInListFragment_GeneratedInjector {
}
