package de;

/** Parameter checks. */
public final class k_2 {
    private k_2() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void f(Object value, String parameterName) {
        if (value == null) {
            throw new NullPointerException("Parameter " + parameterName + " must not be null");
        }
    }
}
