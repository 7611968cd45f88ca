/*
 * Keeps the player's GameProgress in the platform preferences named "wordhouse" under a single
 * key, as JSON text encoded with Base64. Reads are lazy and cached: the first getData call decodes
 * and keeps the object, and later calls return that same instance. setData replaces the cached
 * object and writes it through to storage at once.
 */
package com.prilelio.games.wordhouse;

import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.Gdx;

/**
 * Saves and loads the game data as Base64-encoded JSON in the preferences.
 */
public class GameDataStore {

    public GameProgress getData() {
        if (data == null) {
            String base64 = preferences.getString("WORDHOUSE_GAME_DATA");
            try {
                // A missing or blank stored value, or any exception thrown while decoding or
                // parsing, yields a fresh GameProgress instead of failing.
                if (base64 == null || base64.trim().length() == 0) {
                    data = new GameProgress();
                } else {
                    data = new Json().fromJson(GameProgress.class, Base64Coder.decodeString(base64));
                }
            } catch (Exception e) {
                data = new GameProgress();
            }
        }
        return data;
    }

    public void setData(GameProgress progress) {
        this.data = progress;
        Json json =new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        String data64 = Base64Coder.encodeString(json.prettyPrint(data));
        preferences.putString("WORDHOUSE_GAME_DATA", data64);
        // flush makes the new value persistent immediately instead of leaving it pending in the
        // preferences object.
        preferences.flush();
    }
    
    public GameDataStore() {
        preferences = Gdx.app.getPreferences("wordhouse");
    }

    private com.badlogic.gdx.Preferences preferences;
    private GameProgress data;
}
