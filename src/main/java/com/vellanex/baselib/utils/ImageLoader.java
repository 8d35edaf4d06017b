/*
 * Hands out Glide's request manager for a context, so screens load images through one entry point.
 */
package com.vellanex.baselib.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Glide for the app's images. */
public class ImageLoader {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
