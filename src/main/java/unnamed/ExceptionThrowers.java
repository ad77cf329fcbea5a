/*
 * Static helpers that build a message and throw an unchecked exception, plus one that throws the
 * checked ProtocolException and a setter for Configuration.colorMode. Values are appended after
 * the message text with no separator. The one exception is the protocol helper, which puts " at "
 * between its two values.
 */
package unnamed;

import android.content.res.Configuration;

import java.net.ProtocolException;

public final class ExceptionThrowers {
    public static void setColorMode(Configuration self, int colorMode) {
        self.colorMode = colorMode;
    }

    public static void throwIllegalState(Object prefix, String message) {
        StringBuilder sb = new StringBuilder(message);
        // The value follows the message, so message "x=" with prefix 5 gives "x=5".
        sb.append(prefix);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithValues(String message, int value1, Object value2, int value3) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwProtocolException(String message, Object value1, Object value2) throws ProtocolException {
        // Message "bad " with values 3 and 7 gives "bad 3 at 7".
        throw new ProtocolException(new StringBuilder(message).append(value1).append(" at ").append(value2).toString());
    }

    public static void throwIllegalStateWithValues(String message, Object value1, Object value2) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value1);
        sb.append(value2);
        throw new IllegalStateException(sb.toString());
    }
}
