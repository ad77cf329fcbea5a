/*
 * Function0 that calls y on the connection's F with the stored stream id and increment; if that
 * throws IOException, it calls the connection's a with PROTOCOL_ERROR for both codes and the
 * exception.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2WindowUpdateAction implements Function0 {
    public final Http2Connection connection;
    /**
     * Passed through as a long unchanged; no range check happens here.
     */
    public final long increment;
    public final int streamId;

    public Http2WindowUpdateAction(Http2Connection http2Connection, int i, long j) {
        this.connection = http2Connection;
        this.streamId = i;
        this.increment = j;
    }

    @Override
    public final Object invoke() {
        Http2Connection.Companion companion = Http2Connection.Companion;
        Http2Connection http2Connection = this.connection;
        try {
            http2Connection.F.y(this.streamId, this.increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.a(errorCode, errorCode, e);
        }
        // Unit is returned on both paths, so the IOException never reaches the caller.
        return Unit.INSTANCE;
    }
}
