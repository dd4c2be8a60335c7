package app.attachment;

import collectionutils.DefaultMarker;

public final class StatusCodes {

    public static final Companion Companion = new Companion(null);
    private static final int OK = 200;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored, so null is accepted; getStatus always returns OK.
         */
        public Companion(DefaultMarker $constructor_marker) {
            this();
        }

        public final int getStatus() {
            return StatusCodes.OK;
        }
    }
}
