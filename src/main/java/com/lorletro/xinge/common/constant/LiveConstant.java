/*
 * Declares LiveConstant, a class with no fields or methods.
 */
package com.lorletro.xinge.common.constant;

public class LiveConstant {
}
