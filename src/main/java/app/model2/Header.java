/*
 * Holds one key and value pair of strings, both starting empty; each setter throws through
 * Intrinsics.checkNotNullParameter on null before assigning, so neither getter returns null.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Header {
    @NotNull
    private String key = "";
    @NotNull
    private String value = "";

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public final String getKey() {
        return key;
    }

    public final void setValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    public final void setKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }
}
