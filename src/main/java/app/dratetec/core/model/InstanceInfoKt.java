package app.dratetec.core.model;

import java.lang.reflect.InvocationTargetException;

import com.squareup.moshi.internal.Util;

public abstract class InstanceInfoKt {
    public static final ServerLimits asServerLimits(InstanceInfo info) {
    try {
        // 16383 has its low 14 bits set, one for each value read from info below, so every limit
        // takes its ServerLimits default.
        if (info == null) {
            // All parameters take their default values.
            return Util.lookupDefaultsConstructor(ServerLimits.class).newInstance(0, 0, 0, 0, 0L, 0, 0L, 0L, 0, 0, 0, 0, null, null, 16383, null);
        }
        return new ServerLimits(info.getMaxPostCharacters(), info.getMaxPollOptions(), info.getMaxPollOptionLength(),
                info.getMinPollDuration(), info.getMaxPollDuration(), info.getCharactersReservedPerUrl(),
                info.getVideoSizeLimit(), info.getImageSizeLimit(), info.getImageMatrixLimit(),
                info.getMaxMediaAttachments(), info.getMaxMediaDescriptionChars(), info.getMaxFields(),
                info.getMaxFieldNameLength(), info.getMaxFieldValueLength());
    } catch (InvocationTargetException e) {
      throw Util.rethrowCause(e);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    }
}
