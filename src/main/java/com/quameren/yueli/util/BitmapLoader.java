package com.quameren.yueli.util;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;

public class BitmapLoader {
    /**
     * Returns null when the asset cannot be opened; the error is only logged.
     */
    public static final Bitmap loadBitmap(AssetManager assets, String uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(assets.open(uri));
        } catch (IOException e) {
            Log.e("sysout", "read error [" + uri + "]");
        }
        return bitmap;
    }
}
