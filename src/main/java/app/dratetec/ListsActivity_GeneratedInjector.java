/*
 * Empty type that the activity component is cast to before ListsActivity's fields are set.
 */
package app.dratetec;

public interface ListsActivity_GeneratedInjector {
}
