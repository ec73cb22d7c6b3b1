/*
 * Wraps one QuestionDoDetail with the response code and message so it can be handled through
 * HttpRet, where getObj returns retObj.
 */
package com.britevan.libuser.entity;

import com.britevan.base.http.HttpRet;

public class QuestionDoDetail_Ret implements HttpRet {

    public int code;

    public String msg;

    public QuestionDoDetail retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        return retObj;
    }
}
