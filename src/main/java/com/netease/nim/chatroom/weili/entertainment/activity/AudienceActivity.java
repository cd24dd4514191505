package com.netease.nim.chatroom.weili.entertainment.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 直播间（观众）. The auction pieces tell the audience's room from the anchor's by this type; the
 * room's own screen is not part of this program and nothing opens it.
 */
public class AudienceActivity extends AppCompatActivity {
}
