/*
 * Holds one editable row's title, current value and hint in plain public fields, all set by the
 * constructor.
 */
package com.britevan.home.bean;

/**
 * 编辑资料的一行：标题、当前值、无值时的提示
 */
public class InformationBean {

    public String name;
    public String value;
    public String hint;

    public InformationBean(String name, String value, String hint) {
        this.name = name;
        this.value = value;
        this.hint = hint;
    }
}
