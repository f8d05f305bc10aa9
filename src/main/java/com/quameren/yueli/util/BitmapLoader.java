/*
 * Decodes an image file from the app's assets into a Bitmap and returns null when the asset cannot
 * be opened, which is logged, or cannot be decoded. The stream is closed in both cases.
 */
package com.quameren.yueli.util;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    public static final Bitmap loadBitmap(AssetManager assets, String uri) {
        Bitmap bitmap = null;
        try (InputStream is = assets.open(uri)) {
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            Log.e("sysout", "read error [" + uri + "]");
        }
        return bitmap;
    }
}
