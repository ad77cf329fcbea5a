/*
 * Delivers one result of a call to a Callback as a Runnable, so the delivery happens on whatever
 * thread runs it. The kind byte picks the path: kind 0 hands over a Response, and any other kind
 * hands over a Throwable. Both paths report against the call held in the target's field b.
 */
package retrofit2;

import java.io.IOException;

public final class a implements Runnable {
    public final byte j;

    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 k;
    public final Callback l;
    public final Object m;

    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 target, Callback callback, Object payload, byte kind) {
        this.j = kind;

        this.k = target;
        this.l = callback;
        this.m = payload;
    }

    @Override
    public final void run() {
        byte b = this.j;

        Object obj = this.m; // the response for kind 0, otherwise the failure
        Callback callback = this.l;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 anon = this.k;

        switch (b) {
            case 0:
                final Response response = (Response) obj;
                DefaultCallAdapterFactory.ExecutorCallbackCall call = anon.b;
                // Even when a response is in hand, if call.k.n() returns true the callback gets
                // onFailure with an IOException "Canceled" and never sees the response.
                if (call.k.n()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            // Every kind other than 0 lands here, so m must be a Throwable or the cast throws
            // ClassCastException.
            default:
                Throwable t = (Throwable) obj;
                callback.onFailure(anon.b, t);
        }
    }
}
