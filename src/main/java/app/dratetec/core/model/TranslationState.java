/*
 * Three translation display states, declared in the order SHOW_ORIGINAL, TRANSLATING,
 * SHOW_TRANSLATION. getEntries returns a single list of them, built once from values() when the
 * class loads.
 */
package app.dratetec.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TranslationState {
    SHOW_ORIGINAL,
    TRANSLATING,
    SHOW_TRANSLATION;
    
    private static final EnumEntries<TranslationState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    TranslationState() {
    }
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<app.dratetec.core.model.TranslationState> getEntries() {
        return $ENTRIES;
    }
}
