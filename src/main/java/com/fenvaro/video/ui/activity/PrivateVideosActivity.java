package com.fenvaro.video.ui.activity;

import com.fenvaro.videolibrary.ui.encrypted.EncryptActivity;

/**
 * The other version's name for the private videos (the vault, EncryptActivity).
 */
public class PrivateVideosActivity extends EncryptActivity {
}
