/*
 * Wraps a Function0 in one of two modes picked by the byte id. Id 0 returns the wrapped function's
 * List and turns an SSLPeerUnverifiedException into an empty list. Any other id runs the function
 * and returns Unit.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class PeerCertificatesLoader implements Function0 {
    public final byte id;
    public final Function0 function;

    public PeerCertificatesLoader(Function0 function0, byte id) {
        this.id = id;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        Function0 function = this.function;
        switch (id) {
            case 0:
                Handshake.Companion companion = Handshake.Companion;
                List list;
                try {
                    // Lets the checked exception be caught although invoke() does not declare it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only SSLPeerUnverifiedException is swallowed; any other exception from the
                    // function still reaches the caller.
                    list = EmptyList.INSTANCE;
                }
                return list;
            default:
                function.invoke();
                return Unit.INSTANCE;
        }
    }
}
