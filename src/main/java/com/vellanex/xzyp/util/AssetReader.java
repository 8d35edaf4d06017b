/*
 * Reads a whole file from the app's assets and returns it as a UTF-8 string. Any IOException while
 * opening or reading is printed, and an empty string is returned instead.
 */
package com.vellanex.xzyp.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetReader {

    /**
     * 读取assets文件内容
     */
    public static String readAsset(Context context, String filePath) {
        // Stays empty when any step throws, so callers cannot tell a missing asset from an empty
        // one.
        String result = "";
        try {
            //获得assets资源管理器
            AssetManager am = context.getAssets();
            //使用IO流读取文件内容
            InputStream inputStream = am.open(filePath);
            int available = inputStream.available();
            byte[] data = new byte[available];
            inputStream.read(data);
            result= new String(data, "utf-8");
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

}
