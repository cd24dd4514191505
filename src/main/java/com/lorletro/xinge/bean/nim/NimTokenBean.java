/*
 * Serializable holder for a token string and an integer chatroom ID; the token getter turns a null
 * or empty token into "", so callers never receive null.
 */
package com.lorletro.xinge.bean.nim;

import android.text.TextUtils;

import java.io.Serializable;

public class NimTokenBean implements Serializable {
	private String Token;
	private int ChatroomID;

	public NimTokenBean() {
	}

	public String getToken() {
		return TextUtils.isEmpty(Token) ? "" : Token;
	}

	public void setToken(String token) {
		Token = token;
	}

	public int getChatroomID() {
		return ChatroomID;
	}

	public void setChatroomID(int chatroomID) {
		ChatroomID = chatroomID;
	}

}
