package com.valrilor.launcher.auth;

/**
 * A logged-in player, as handed back by a login dialog.
 */
public interface Session {

    String getName();

}
