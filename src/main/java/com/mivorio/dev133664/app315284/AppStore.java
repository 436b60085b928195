/*
 * Lists three store targets, each with an integer code; getCurrent returns the first constant
 * whose code is zero, falling back to GOOGLE_PLAY.
 */
package com.mivorio.dev133664.app315284;

public enum AppStore {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);
    
    private final int code;
    
    private AppStore(final int code) { this.code = code; }

    public static AppStore getCurrent() {
        return GOOGLE_PLAY.code == 0 ? GOOGLE_PLAY : AMAZON_APP_STORE.code == 0 ? AMAZON_APP_STORE : SAMSUNG_APP_STORE.code == 0 ? SAMSUNG_APP_STORE : GOOGLE_PLAY;
    }
    
}
