package com.valrilor.launcher.auth;

/**
 * A session for a player name alone, for playing offline.
 */
public class OfflineSession implements Session {

    private final String name;

    public OfflineSession(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

}
