/*
 * String flags for an answer's outcome, meant to be compared as text and not as numbers.
 */
package com.belmeto.tiku.util;

public class ConstantUtil {
	
	public static final String isError = "0";//错误
	public static final String isCorrect = "1";//正确
}
