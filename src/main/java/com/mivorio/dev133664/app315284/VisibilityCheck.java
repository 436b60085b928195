/*
 * A single no-argument boolean query, so a lambda or method reference can implement it.
 */
package com.mivorio.dev133664.app315284;

/**
 * Tells whether the share action is offered.
 */
interface VisibilityCheck {

    boolean isVisible();

}
