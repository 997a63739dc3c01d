/*
 * Converts the two options to and from their position in a lazily cached values() array.
 * fromInt(0) gives CHANGE_PIN and fromInt(1) gives CHANGE_PASSWORD, while any other index throws
 * ArrayIndexOutOfBoundsException.
 */
package com.bratatix.caddyup.viewmodel;

public enum ChangePinOrPasswordOption {
    CHANGE_PIN,
    CHANGE_PASSWORD;

    private static ChangePinOrPasswordOption[] sValues = null;

    public static ChangePinOrPasswordOption fromInt(int i) {
        ChangePinOrPasswordOption.verifyStaticValuesCache();

        return sValues[i];
    }

    public int toInt() {
        ChangePinOrPasswordOption.verifyStaticValuesCache();

        // This is a linear search, so toInt returns the same number as ordinal().
        for (int i = 0; i < sValues.length; ++i) {
            if (this.equals(sValues[i])) {
                return i;
            }
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    private static void verifyStaticValuesCache() {
        if (ChangePinOrPasswordOption.sValues == null) {
            ChangePinOrPasswordOption.sValues = ChangePinOrPasswordOption.values();
        }
    }
}
