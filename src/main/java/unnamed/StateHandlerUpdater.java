/*
 * Runnable that offers a new value to a BackgroundThreadStateHandler and replaces d when the
 * handler's counter f allows it. When d changes, the handler's c.a is called with the old and new
 * values.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class StateHandlerUpdater implements Runnable {
    public final BackgroundThreadStateHandler handler;
    public final byte kind;
    public final Object value;

    public StateHandlerUpdater(BackgroundThreadStateHandler backgroundThreadStateHandler, Object obj, byte b) {
        this.kind = b;
        this.handler = backgroundThreadStateHandler;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        byte kind = this.kind;
        Object obj2 = this.value;
        BackgroundThreadStateHandler backgroundThreadStateHandler = this.handler;
        switch (kind) {
            case 0:
                // Kind 0 applies the value only while f is zero and otherwise drops it.
                if (backgroundThreadStateHandler.f == 0) {
                    Object obj3 = backgroundThreadStateHandler.d;
                    backgroundThreadStateHandler.d = obj2;
                    // c.a gets the old value, then the new one, and is skipped when they are
                    // equal, so repeating the same value causes no callback.
                    if (!obj3.equals(obj2)) {
                        backgroundThreadStateHandler.c.a(obj3, obj2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Other kinds count f down first: starting from 2, the first run leaves 1 and
                // changes nothing, and the second reaches 0 and applies its value.
                int i = backgroundThreadStateHandler.f - 1;
                backgroundThreadStateHandler.f = i;
                if (i == 0) {
                    obj = backgroundThreadStateHandler.d;
                    backgroundThreadStateHandler.d = obj2;
                    if (!obj.equals(obj2)) {
                        backgroundThreadStateHandler.c.a(obj, obj2);
                    }
                }
                return;
        }
    }
}
