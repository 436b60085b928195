/*
 * A single query telling callers whether some feature is currently enabled.
 */
package com.mivorio.dev133664.app315284;

public interface Availability {

    boolean isEnabled();
    
}
