/*
 * Keeps nine strings and two ints, each with its own getter and setter and no logic between them.
 * Strings start empty and both ints start at -1, so a fresh instance reports level -1 and index
 * -1; every string setter throws through Intrinsics.checkNotNullParameter on null before
 * assigning.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Settings2 {
    @NotNull
    private String name = "";
    @NotNull
    private String code = "";
    @NotNull
    private String kind = "";
    @NotNull
    private String owner = "";
    @NotNull
    private String region = "";
    @NotNull
    private String source = "";
    @NotNull
    private String status = "";
    @NotNull
    private String label = "";
    /**
     * Starts at -1 rather than the int default 0, so an unset level compares unequal to 0.
     */
    private int level = -1;
    @NotNull
    private String tag = "";
    /**
     * Same -1 start as level; setIndex replaces it.
     */
    private int index = -1;

    @NotNull
    public final String getCode() {
        return code;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    public final int getLevel() {
        return level;
    }

    public final int getIndex() {
        return index;
    }

    @NotNull
    public final String getSource() {
        return source;
    }

    @NotNull
    public final String getKind() {
        return kind;
    }

    @NotNull
    public final String getRegion() {
        return region;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final String getStatus() {
        return status;
    }

    @NotNull
    public final String getOwner() {
        return owner;
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    /**
     * The null check runs first, so a failed call leaves the old code in place.
     */
    public final void setCode(@NotNull String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setLabel(@NotNull String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    /**
     * Accepts any int, negatives included; nothing here limits the range.
     */
    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setSource(@NotNull String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final void setKind(@NotNull String kind) {
        Intrinsics.checkNotNullParameter(kind, "<set-?>");
        this.kind = kind;
    }

    public final void setRegion(@NotNull String region) {
        Intrinsics.checkNotNullParameter(region, "<set-?>");
        this.region = region;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Stores the status text as given; no set of allowed values is checked here.
     */
    public final void setStatus(@NotNull String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setOwner(@NotNull String owner) {
        Intrinsics.checkNotNullParameter(owner, "<set-?>");
        this.owner = owner;
    }

    /**
     * tag keeps its empty default until this runs with a value.
     */
    public final void setTag(@NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }
}
