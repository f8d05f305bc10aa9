/*
 * Looks up almanac entries for a day in a SQLite file bundled as the asset huangli.db.
 * queryHuangli gets a connection from openDatabase, which on first use copies the asset into the
 * app's databases directory and then reopens it. Every query opens and closes its own connection,
 * so no handle is kept between calls.
 */
package com.quameren.yueli.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quameren.yueli.App;
import com.quameren.yueli.entity.HuangliEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HuangliDatabase {

    public static HuangliEntity queryHuangli(String day) {
        HuangliDatabase dh = new HuangliDatabase();
        SQLiteDatabase sd = dh.openDatabase(App.getContext());
        // The day is matched as a substring of nToDay, so any row whose nToDay contains it
        // qualifies; only the first matching row is read.
        Cursor c = sd.rawQuery("select * from HL_s where nToDay like ?", new String[]{"%" + day + "%"});
        // With no matching row the entity is returned with Yi, Ji and Chong left unset.
        HuangliEntity h = new HuangliEntity();
        if(c.moveToFirst()) {
            h.setYi(c.getString(c.getColumnIndex("Yi")));
            h.setJi(c.getString(c.getColumnIndex("Ji")));
            h.setChong(c.getString(c.getColumnIndex("Chong")));
        }
        c.close();
        sd.close();
        return h;
    }

    public SQLiteDatabase openDatabase(Context context)
    {
        String databaseFilename = "/data/data/" + context.getPackageName() + "/databases" + "/" + "huangli.db";
        File databaseFile = new File(databaseFilename);
        File databaseDir = new File(databaseFile.getParent());

        if(databaseFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        } else {
            Log.i("test", "databaseDir="+databaseDir);
            // mkdir returns false when the directory already exists; that is only logged and the
            // copy below still runs.
            boolean b = databaseDir.mkdir();
            Log.i("test",b?"创建成功":"创建失败");
            try (InputStream is = context.getAssets().open("huangli.db");
                 FileOutputStream fos = new FileOutputStream(databaseFile))
            {
                Log.i("test", "" + is);
                byte[] buffer = new byte[1024];
                int count = 0;
                // The asset is streamed into the file in 1024-byte chunks until read reports no
                // more bytes.
                while ( (count = is.read(buffer)) > 0)
                {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // If the copy fails, the partial file is removed so a later call copies again, and
                // the caller receives null.
                databaseFile.delete();
                return null;
            }
            // After a successful copy the file exists, so this recursive call takes the first
            // branch and opens it.
            return this.openDatabase(context);
        }
    }
}
