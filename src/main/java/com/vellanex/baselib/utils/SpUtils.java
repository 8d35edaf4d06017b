/*
 * Keeps the app's settings in one private preferences file. Strings go in as they are; objects are
 * Java-serialized, Base64-encoded and stored as strings, and getObject reverses this. Storing null
 * through either put method deletes the key.
 */
package com.vellanex.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** The app's SharedPreferences: strings, and Serializable objects stored as Base64 text. */
public class SpUtils {
    private static final String NAME = "xzyp";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns def when the key is absent.
     */
    public static String get(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    /** A null value removes the key. */
    public static void put(Context context, String key, String value) {
        if (value == null) {
            // apply() writes in the background, but reads that follow in the same process already
            // see the change.
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putString(key, value).apply();
        }
    }

    public static Object getObject(Context context, String key) {
        String text = get(context, key, null);
        if (text == null) {
            return null;
        }
        // Must use the same Base64 flags as putObject; try-with-resources closes the stream.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Corrupt data, or a stored class that can no longer be read, comes back as null, the
            // same as a missing key.
            return null;
        }
    }

    /** A null object removes the key. */
    public static void putObject(Context context, String key, Object object) {
        if (object == null) {
            put(context, key, null);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            // An object that is not Serializable fails here with NotSerializableException, which
            // is rethrown as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        // Base64.DEFAULT inserts line breaks in long output, and decoding with the same flag
        // accepts them.
        put(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
    }
}
