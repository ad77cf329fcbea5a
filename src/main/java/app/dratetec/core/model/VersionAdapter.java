/*
 * Moshi picks up the @FromJson and @ToJson methods, so a semantic Version travels in JSON as a
 * plain string. Reading parses the string, and writing uses the Version's toString.
 */
package app.dratetec.core.model;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import io.github.z4kn4fein.semver.Version;

public final class VersionAdapter {
    
    public VersionAdapter() {
        super();
    }
    
    @com.squareup.moshi.FromJson()
    @org.jetbrains.annotations.NotNull()
    public final io.github.z4kn4fein.semver.Version fromJson(@org.jetbrains.annotations.NotNull()
    java.lang.String version) {
        return Version.Companion.parse(version, true);
    }
    
    @com.squareup.moshi.ToJson()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toJson(@org.jetbrains.annotations.NotNull()
    io.github.z4kn4fein.semver.Version v) {
        return v.toString();
    }
}
