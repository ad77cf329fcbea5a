/*
 * Runs one call on an HTTP/2 connection as a Kotlin Function0: connection.F.r gets the stream id,
 * the amount and true. An IOException is turned into a call to connection.a, so invoke returns
 * Unit whether the call succeeded or failed.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final int amount;

    public Http2ConnectionTask(Http2Connection connection, int streamId, int amount) {
        this.connection = connection;
        this.streamId = streamId;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        int amount = this.amount;

        try {
            connection.F.r(streamId, amount, true);
            return Unit.INSTANCE;
        } catch (IOException e) {
            // PROTOCOL_ERROR is passed as both error code arguments of a, together with the caught
            // exception.
            ErrorCode code = ErrorCode.PROTOCOL_ERROR;
            connection.a(code, code, e);
            return Unit.INSTANCE;
        }
    }
}
