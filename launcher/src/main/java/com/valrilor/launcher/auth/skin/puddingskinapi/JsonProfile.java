/*
 * Gson binding for a profile response: id, name, and a list of name/value property pairs.
 */
package com.valrilor.launcher.auth.skin.puddingskinapi;

import java.util.List;

class JsonProfile{

    String id;
    String name;
    List<JsonProfileProperties> properties;

    class JsonProfileProperties{

        String name;
        String value;
    }

}
