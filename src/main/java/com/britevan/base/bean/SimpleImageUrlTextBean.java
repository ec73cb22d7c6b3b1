package com.britevan.base.bean;

/** An icon and its label, one cell of a menu grid. */
public class SimpleImageUrlTextBean {

    public int src;
    public String text;

    public SimpleImageUrlTextBean(int src, String text) {
        this.src = src;
        this.text = text;
    }
}
