/*
 * Hilt entry point type for DraftsFragment; it declares no methods.
 */
package app.dratetec.feature.drafts;

public interface DraftsFragment_GeneratedInjector {
}
