// Stand-in for MVPArms (me.jessyan:arms, not served): argument and state checks.
package com.jess.arms.utils;

import androidx.annotation.Nullable;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) {
            // String.format fills the template here, dropping surplus arguments, whereas MVPArms
            // substitutes only %s and appends leftovers in brackets.
            throw new NullPointerException(String.format(String.valueOf(errorMessageTemplate), errorMessageArgs));
        }
        return reference;
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(String.valueOf(errorMessageTemplate), errorMessageArgs));
        }
    }
}
