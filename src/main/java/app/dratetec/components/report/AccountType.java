/*
 * Tells a local account from a remote one: Local is a singleton, and Remote is a value type whose
 * equality, hash and text depend only on its server string.
 */
package app.dratetec.components.report;

public interface AccountType {

    public final class Local implements AccountType {
        public static final Local INSTANCE = new Local();

        private Local() {
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Local)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Every Local is equal, and the private constructor leaves INSTANCE as the only one,
            // so a fixed hash agrees with equals.
            return -326866252;
        }

        public final String toString() {
            return "Local";
        }
    }

    public final class Remote implements AccountType {
        public final String server;

        public Remote(String server) {
            this.server = server;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Remote)) {
                return false;
            }
            // A null server makes equals and hashCode throw NullPointerException.
            return this.server.equals(((Remote) obj).server);
        }

        public final int hashCode() {
            return this.server.hashCode();
        }

        public final String toString() {
            return "Remote(server=" + this.server + ")";
        }
    }
}
