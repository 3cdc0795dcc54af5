/*
 * Reads a text asset into one string and maps the "wordbook.json" asset onto a WordBook with Gson,
 * the first method relying on the second for the raw text.
 */
package com.dorvato.agframe.common.json;

import android.content.Context;
import android.content.res.AssetManager;

import com.dorvato.agframe.bean.WordBook;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonData {
    // 初始化WordBook对象
    public static WordBook initJsonDataForWordBook(Context context) {
        // A missing or unreadable asset comes back as an empty string, which Gson turns into null
        // rather than throwing.
        String json = getJson(context, "wordbook.json");
        return new Gson().fromJson(json, WordBook.class);
    }

    // 返回json的数据,都是从assets中读取
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // 读完或出错都关闭
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without separators, which JSON parsing tolerates.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
