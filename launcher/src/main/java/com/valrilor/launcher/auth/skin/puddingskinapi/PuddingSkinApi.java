/*
 * Resolves a skin texture URL from a profile URL. readUrl fetches the body, Gson maps it onto
 * JsonProfile, and the first property's value is Base64-decoded into a second JSON document whose
 * textures.SKIN.url is returned. Network, parse or missing-field failures propagate to the caller
 * as exceptions.
 */
package com.valrilor.launcher.auth.skin.puddingskinapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;

public class PuddingSkinApi
{
    public static String getSkinUrlFromUniqueIdUrl(URL url) throws Exception {

        String jsonString = readUrl(url);
        Gson gson = new Gson();
        JsonProfile jsonProfile = gson.fromJson(jsonString, JsonProfile.class);

        // An empty list throws IndexOutOfBoundsException, and an absent properties field throws
        // NullPointerException.
        String textureJsonEncoded = jsonProfile.properties.get(0).value;
        String textureJsonDecoded = new String(Base64.decodeBase64(textureJsonEncoded), StandardCharsets.UTF_8);

        // getAsJsonObject returns null for an absent key, so a missing textures or SKIN object
        // fails with a NullPointerException.
        JsonElement jsonElement = gson.fromJson(textureJsonDecoded, JsonElement.class);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonObject textures = jsonObject.getAsJsonObject("textures");
        JsonObject skin = textures.getAsJsonObject("SKIN");
        String skinTextureUrl = skin.get("url").getAsString();
        // DEBUG OUTPUT
        System.out.println("--------2-------");
        System.out.println(skinTextureUrl);
        System.out.println("-------2-------");
        return skinTextureUrl;
    }


    /**
     * Reads the whole response as UTF-8, ignoring any charset the server declares.
     */
    private static String readUrl(URL url) throws Exception {
        BufferedReader reader = null;
        URLConnection urlConnection = url.openConnection();

        // The header must be set before getInputStream opens the connection.
        urlConnection.addRequestProperty("User-Agent", "PuddingLauncher");

        try {
            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), StandardCharsets.UTF_8));
            StringBuffer buffer = new StringBuffer();
            int read;
            char[] chars = new char[1024];
            // read returns -1 at end of stream; only the count actually read is appended, since
            // the last chunk is usually partial.
            while ((read = reader.read(chars)) != -1)
                buffer.append(chars, 0, read);

            return buffer.toString();
        } finally {
            // reader is still null if getInputStream throws.
            if (reader != null)
                reader.close();
        }
    }
}
