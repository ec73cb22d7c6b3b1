/*
 * Holds one editable profile row's display data as public mutable fields; the four-argument
 * constructor delegates with an empty extra subtitle.
 */
package com.britevan.anchorcenter.bean;

/**
 * 认证资料的一行：名称、副标题、当前值、为空时的提示、是否必填（1 必填）
 */
public class EditAnchorItemBean {
    public String name;
    public String extra;
    public String value;
    public String hint;
    public int isRequired;

    public EditAnchorItemBean(String name, String value, String hint, int isRequired) {
        this(name, "", value, hint, isRequired);
    }

    public EditAnchorItemBean(String name, String extra, String value, String hint, int isRequired) {
        this.name = name;
        this.extra = extra;
        this.value = value;
        this.hint = hint;
        this.isRequired = isRequired;
    }
}
