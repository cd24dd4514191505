/*
 * Kept at runtime so reflection can find the method that handles the denied outcome of the request
 * whose code is value.
 */
package com.netease.nim.chatroom.weili.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注权限请求结果（Denied）的回调方法，值为请求码
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionDenied {
    int value();
}
