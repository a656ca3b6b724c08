/*
 * Gson binding for texture JSON: timestamp, profile id and name, and a list of texture entries,
 * each holding SKIN URLs.
 */
package com.valrilor.launcher.auth.skin.puddingskinapi;

import java.util.List;

class JsonTexture {

    String timestamp;
    String profileId;
    String profileName;
    List<JsonTextureTextures> texture;

    class JsonTextureTextures{

        List<JsonTextureTexturesSkin> SKIN;

        class JsonTextureTexturesSkin{
            String url;
        }

    }


}
