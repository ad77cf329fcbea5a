/*
 * A Function0 task that acts on one stream of an HTTP/2 connection, chosen by kind. Kinds 0 and 2
 * (the default) call F.v with CANCEL for the stream id, then remove the id from H while holding
 * the connection's monitor. Any IOException is swallowed. Kind 1 only removes the id from H under
 * the same lock. The four-argument constructor fixes kind 2.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2StreamCancelTask implements Function0 {
    public final byte kind;
    public final Http2Connection connection;
    public final int streamId;

    public Http2StreamCancelTask(Http2Connection connection, int streamId, List headers, boolean finished) {
        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    /**
     * The id is removed from H only when F.v returns normally. If it throws IOException, the id
     * stays in H and the task still returns Unit.
     */
    private final Object cancelStream() {
        ErrorCode error = ErrorCode.CANCEL;
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        // Calling getClass() on t throws NullPointerException when t is null, so the task fails
        // before F.v runs.
        connection.t.getClass();
        try {
            // Lets the compiler accept the IOException catch below
            if (false) {
                throw (IOException) null;
            }
            connection.F.v(streamId, error);
            // Locking on the connection itself serializes this removal with any other code that
            // synchronizes on the same connection.
            synchronized (connection) {
                connection.H.remove(streamId);
                Unit unit = Unit.INSTANCE;
            }
        } catch (IOException ex) {
            // ignored
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike cancelStream, this makes no F.v call. It only removes the id under the connection
     * lock.
     */
    private final Object removeStream() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        connection.t.getClass();
        synchronized (connection) {
            connection.H.remove(streamId);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return cancelStream();
            }
            case 1: {
                return removeStream();
            }
            // The default branch repeats cancelStream inline, so kinds 0 and 2 behave the same.
            default: {
                Http2Connection connection = this.connection;
                int streamId = this.streamId;
                connection.t.getClass();
                try {
                    // Lets the compiler accept the IOException catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.F.v(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.H.remove(streamId);
                        Unit unit = Unit.INSTANCE;
                    }
                } catch (IOException ex) {
                    // ignored
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The third argument is not stored. Kind comes straight from the caller.
     */
    public Http2StreamCancelTask(Http2Connection connection, int streamId, Object ignored, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }
}
