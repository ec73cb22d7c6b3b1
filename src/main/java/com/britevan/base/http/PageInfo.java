/*
 * Paging fields copied from a list reply; each defaults to 0.
 */
package com.britevan.base.http;

public class PageInfo {
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
}
