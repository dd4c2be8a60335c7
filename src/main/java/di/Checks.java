package di;

/**
 * The null check DoubleCheck.provider makes on its delegate (the role of Dagger's Preconditions).
 */
final class Checks {
    private Checks() {
    }

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
