package app.dratetec.core.ui.taghandler;

/**
 * Gives the text drawn in the leading margin of the i-th item of an HTML list.
 */
public interface ComputeLeadingMarginWithTextSpanText {
    String getMarkerText(int i);
}
