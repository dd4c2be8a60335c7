/*
 * Holds two strings, username and token, both starting empty. The obligation setters write those
 * same fields, so setObligationType("Car") makes getUsername() return "Car".
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Login {
    @NotNull
    private String username = "";
    @NotNull
    private String token = "";

    @NotNull
    public final String getUsername() {
        return username;
    }

    /** An obligation's type (obligation_type_description). */
    public final void setObligationType(String value) {
        username = value;
    }

    @NotNull
    public final String getToken() {
        return token;
    }

    /** An obligation's amount (obligation_amount). */
    public final void setObligationAmount(String value) {
        // Writes token, so getToken() returns the amount text afterwards.
        token = value;
    }

    /**
     * Throws on null through Intrinsics.checkNotNullParameter before assigning.
     */
    public final void setUsername(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        this.username = username;
    }

    public final void setToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }
}
