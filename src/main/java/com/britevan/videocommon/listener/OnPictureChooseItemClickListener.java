package com.britevan.videocommon.listener;

/**
 * Clicks on a picture cell: the picture, its delete mark and its select mark.
 */
public interface OnPictureChooseItemClickListener<T> {

    void onItemClick(T bean, int position);

    void onItemDelete(T bean, int position);

    void onItemSelect(T bean, int position);
}
