/*
 * Loads the bundled asset area.json as text and parses it with GsonConvert into the requested
 * class.
 */
package com.zt.common;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Utils {

	/**
	 * 读取area.json解析
	 */
	public static <V> V readAreaJson(Context context,Class<V> typeOfT) {
		// 1.获取文件资源，读完或出错都关闭
		try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("area.json"))) {
			// 2.读取
			BufferedReader bufReader = new BufferedReader(inputReader);
			StringBuilder builder = new StringBuilder();
			String line = "";
			// readLine drops line breaks, which JSON treats only as whitespace between tokens.
			while ((line = bufReader.readLine()) != null) {
				builder.append(line);
			}
			// 3.解析数据
			return GsonConvert.fromJson(builder.toString(),typeOfT);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Null means the asset could not be opened or read; a Gson parse error is not caught and
		// propagates.
		return null;
	}
	
	
}
