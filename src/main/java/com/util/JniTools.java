/*
 * Declares a native exec(String) method backed by the jnitools library, which the static block
 * loads when the class initializes.
 */
package com.util;

public class JniTools {
	public native void exec(String cmd);
	static{
		try{
			System.loadLibrary("jnitools");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
