/*
 * Models a two-state mute setting as two singletons whose toggle returns the other instance, so
 * toggling twice returns to the starting state. Private constructors leave INSTANCE as the only
 * object of each class. Equality is by type, each class reports a fixed hash code, and toString
 * gives the class's simple name.
 */
package app.dratetec;

public interface AudioPlaybackState {
    AudioPlaybackState toggle();

    public static final class Muted implements AudioPlaybackState {
        public static final Muted INSTANCE = new Muted();

        private Muted() {}

        @Override
        public final AudioPlaybackState toggle() {
            return Unmuted.INSTANCE;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof Muted;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "Muted";
        }

        @Override
        public final int hashCode() {
            return 1755027627;
        }
    }

    public static final class Unmuted implements AudioPlaybackState {
        public static final Unmuted INSTANCE = new Unmuted();

        private Unmuted() {}

        @Override
        public final AudioPlaybackState toggle() {
            return Muted.INSTANCE;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof Unmuted;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "Unmuted";
        }

        @Override
        public final int hashCode() {
            return 1258090930;
        }
    }
}
