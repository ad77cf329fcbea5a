/*
 * Turns an InstanceInfo, which may be null, into ServerLimits by copying fourteen limits.
 */
package app.dratetec.core.model;

public abstract class InstanceInfoKt {
    public static final ServerLimits asServerLimits(InstanceInfo info) {
        // Without info, every limit takes its ServerLimits default.
        if (info == null) {
            // All parameters take their default values.
            return new ServerLimits();
        }
        // The arguments are positional, so their order must match the ServerLimits constructor;
        // swapping two of the same type would still compile.
        return new ServerLimits(info.getMaxPostCharacters(), info.getMaxPollOptions(), info.getMaxPollOptionLength(),
                info.getMinPollDuration(), info.getMaxPollDuration(), info.getCharactersReservedPerUrl(),
                info.getVideoSizeLimit(), info.getImageSizeLimit(), info.getImageMatrixLimit(),
                info.getMaxMediaAttachments(), info.getMaxMediaDescriptionChars(), info.getMaxFields(),
                info.getMaxFieldNameLength(), info.getMaxFieldValueLength());
    }
}
