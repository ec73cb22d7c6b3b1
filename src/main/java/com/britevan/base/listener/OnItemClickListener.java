/*
 * Callback that receives the clicked item's position and its bean of type T.
 */
package com.britevan.base.listener;

public interface OnItemClickListener<T> {

    void onItemClick(int position, T bean);
}
