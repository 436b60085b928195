/*
 * Holds two package-wide static ints, both zero until something assigns them.
 */
package com.mivorio.dev133664.app315284;

public final class Defaults {

    static int firstValue;
    static int secondValue;
}
