package com.netease.nim.chatroom.weili.entertainment.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 直播间（主播）. The auction pieces tell the anchor's room from the audience's by this type; the
 * room's own screen is not part of this program and nothing opens it.
 */
public class LiveActivity extends AppCompatActivity {
}
