/*
 * A named tag group that holds its list of TabInfoDto tags.
 */
package com.britevan.buscommon.model;

import java.util.List;

/**
 * 标签分类
 */
public class TabTypeDto {

    public String name;
    public List<TabInfoDto> tabInfoList;
}
