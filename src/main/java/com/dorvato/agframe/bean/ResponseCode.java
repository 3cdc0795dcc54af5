/*
 * Constants shared across the app: int request codes for result callbacks, string status codes
 * found in server replies, and the field names used to read those replies.
 */
package com.dorvato.agframe.bean;

public class ResponseCode {

    /**
     * The int codes from 1000 to 10000 label which screen or action a returned result belongs to.
     */
    public final static int LOGIN_RETURN_CODE = 1000;//登录
    public final static int PORT_RETURN_CODE = 1008;//port
    public final static int BIGIMAGE_RETURN_CODE = 1100;//大图查看
    public final static int BIGIMAGE_RETURN_CODE_BACK = 1110;//大图查看 返回
    public final static int OTHERFUN_RETURN_CODE = 10000;//详细页

    /**
     * Status codes are Strings, so they must be matched with equals rather than ==.
     */
    public final static String SYSTEM_BUSY = "-1";//系统异常

    public final static String FAILED = "0";//失败返回

    public final static String SCUESS = "1";//成功返回

    public final static String DATE_FORMAT = "61500"; //日期格式

    public final static String LOGIN_REQUIRED = "400"; //请登录

    public final static String GET_REQUEST = "43001"; //get请求

    public final static String POST_REQUEST = "43002"; //post请求

    /**
     * HTTPS_REQUEST and API_BUSY share the value "43003", so a reply carrying that code matches
     * both constants.
     */
    public final static String HTTPS_REQUEST = "43003"; //https请求

    public final static String API_BUSY = "43003"; //API正忙

    public final static String ILLEGAL_PARAMETER = "40000"; //参数非法

    public final static String SERVE_RERROR = "61450"; //服务发生异常
    

    //解析字段区域
    public final static String TOKEN = "token";

    public final static String RESPMSG = "respMsg";

    public final static String RESPCODE = "respCode";

    public final static String DATA = "Data";
    
    public final static String VERSIONINFO = "versionInfo";


}
