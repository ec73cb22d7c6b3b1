/*
 * Carries one page of QuestionDoDetail results from an HTTP response, with its code, message and
 * flat paging numbers, exposed through HttpRetArr.
 */
package com.britevan.libuser.entity;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class QuestionDoDetail_RetPageArr implements HttpRetArr {

    public int code;

    public String msg;

    public List<QuestionDoDetail> retArr;

    public int pageIndex;

    public int pageSize;

    public int outTotalPage;

    public int outTotalCount;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }

    /**
     * Builds a new PageInfo on every call from the four paging fields, so edits to the returned
     * object leave this response unchanged.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo page = new PageInfo();
        page.pageIndex = pageIndex;
        page.pageSize = pageSize;
        page.outTotalPage = outTotalPage;
        page.outTotalCount = outTotalCount;
        return page;
    }
}
