/*
 * Singleton Loading state of UiState: any instance equals any other, and toString gives Loading.
 */
package app.dratetec.feature.intentrouter;

public final class UiState$Loading implements UiState {
	public static final UiState$Loading instance = new UiState$Loading();

	private UiState$Loading() {
	}

	@Override
	public final boolean equals(Object obj) {
		return (this == obj) || (obj instanceof app.dratetec.feature.intentrouter.UiState$Loading);
	}

	@Override
	public final int hashCode() {
		// Fixed value, consistent with equals treating every instance alike.
		return -2050421240;
	}

	@Override
	public final String toString() {
		return "Loading";
	}
}
