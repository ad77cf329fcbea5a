/*
 * Holds DEFAULT_TOKEN_ID, which is 0, and reading StartStopTokens.Companion in the static block
 * forces that class to initialize.
 */
package unnamed;

import androidx.work.impl.StartStopTokens;

public abstract class WorkerConstants {
    public static final int DEFAULT_TOKEN_ID;

    static {
        DEFAULT_TOKEN_ID = 0;
        StartStopTokens.Companion companion = StartStopTokens.Companion;
    }
}
