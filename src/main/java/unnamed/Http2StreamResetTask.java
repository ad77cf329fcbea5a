/*
 * A Function0 task that calls F.v on an HTTP/2 connection with a stored stream id and error code.
 * If that call throws IOException, the connection's a method is called with PROTOCOL_ERROR for
 * both codes, together with the exception. It returns Unit either way.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2StreamResetTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public Http2StreamResetTask(final Http2Connection connection, final int streamId, final ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        ErrorCode error;
        final Http2Connection connection = this.connection;
        final int streamId = this.streamId;
        final ErrorCode errorCode = this.errorCode;
        Http2Connection.Companion companion = Http2Connection.Companion;
        try {
            // Lets the compiler accept the IOException catch below
            if (false) {
                throw (IOException) null;
            }
            connection.F.v(streamId, errorCode);
        } catch (IOException ex) {
            // On failure the caller's error code is dropped. PROTOCOL_ERROR is passed in both code
            // positions instead.
            error = ErrorCode.PROTOCOL_ERROR;
            connection.a(error, error, ex);
        }
        return Unit.INSTANCE;
    }
}
