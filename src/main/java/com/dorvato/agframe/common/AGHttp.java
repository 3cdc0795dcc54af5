/*
 * Checks whether a string is a well-formed URL by using Apache Commons UrlValidator, which allows
 * only the http and https schemes.
 */
package com.dorvato.agframe.common;

import org.apache.commons.validator.routines.UrlValidator;

/**
 * 网络请求
 */
public class AGHttp {

    /**
     * 判断url合法性
     * @param url
     * @return
     */
    public static boolean isUrlvalid(String url){
        String[] schemes = {"http","https"};
        UrlValidator urlValidator = new UrlValidator(schemes);

        if(urlValidator.isValid(url)){
            return true;
        }else {
            return false;
        }
    }

}
