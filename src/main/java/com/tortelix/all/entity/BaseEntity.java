/*
 * Generic response envelope; ContentListPresenter treats result 1 as success and reads impAdInfo
 * as the payload.
 */
package com.tortelix.all.entity;

public class BaseEntity<T> {
    public int result;
    public long llsid;
    public String errorMsg;
    public T impAdInfo;
}
