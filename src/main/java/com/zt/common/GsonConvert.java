package com.zt.common;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class GsonConvert
{

	private static class GsonHolder
	{
		private static Gson gson = new Gson();
	}
	private static Gson create()
	{
		return GsonHolder.gson;
	}

	/**
	 * json字符串 转 Class对象
	 *
	 * @param json  json字符串
	 * @param classOfT 如：String.class,Integer.class,Student.class,List.class
	 */
	public static <T> T fromJson(String json, Class<T> classOfT)
			throws JsonIOException, JsonSyntaxException
	{
		return create().fromJson(json, classOfT);
		
	}
	
	/**
	 * 作用同上，多用于泛型，使用 Type type = new TypeToken<...>(){}.getType();
	 */
	public static <T> T fromJson(String json, Type typeOfT)
	{
		return create().fromJson(json, typeOfT);
	}
	
	/**
	 * JsonReader 转 对象
	 *
	 * @param reader  JsonReader对象
	 * @param typeOfT Type对象
	 */
	public static <T> T fromJson(JsonReader reader, Type typeOfT)
			throws JsonIOException, JsonSyntaxException
	{
		return create().fromJson(reader, typeOfT);
	}

	/**
	 * Reader 转 Class对象
	 *
	 * @param reader
	 * @param classOfT
	 */
	public static <T> T fromJson(Reader reader, Class<T> classOfT)
			throws JsonSyntaxException, JsonIOException
	{
		return create().fromJson(reader, classOfT);
	}

	/**
	 * Reader 转 Type 对应的对象
	 *
	 * @param reader
	 * @param typeOfT
	 */
	public static <T> T fromJson(Reader reader, Type typeOfT)
			throws JsonIOException, JsonSyntaxException
	{
		return create().fromJson(reader, typeOfT);
	}

	/**
	 * 对象 转 json字符串
	 *
	 * @param src 数据
	 */
	public static String toJson(Object src)
	{
		return create().toJson(src);
	}

	/**
	 * 对象 转 json字符串
	 *
	 * @param src 数据
	 * @param typeOfSrc 数据的类型
	 */
	public static String toJson(Object src, Type typeOfSrc)
	{
		return create().toJson(src,typeOfSrc);
	}

}
