package app.attachment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusCodes {

    public static final Companion Companion = new Companion(null);
    public static final int okCode = 200;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored, so null is accepted; getStatus always returns okCode.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final int getStatus() {
            return StatusCodes.okCode;
        }
    }
}
