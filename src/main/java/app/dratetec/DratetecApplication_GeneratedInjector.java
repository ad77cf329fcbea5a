package app.dratetec;

/**
 * Declares no inject method: Hilt_DratetecApplication sets the fields itself from the component.
 */
public interface DratetecApplication_GeneratedInjector {
}
