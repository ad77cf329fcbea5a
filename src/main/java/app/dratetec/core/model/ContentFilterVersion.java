/*
 * Two-value enum that exposes a cached, immutable list of its constants through getEntries.
 */
package app.dratetec.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentFilterVersion {
   V1,
   V2;

   private static final EnumEntries<ContentFilterVersion> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ContentFilterVersion> getEntries() {
      return $ENTRIES;
   }
}
