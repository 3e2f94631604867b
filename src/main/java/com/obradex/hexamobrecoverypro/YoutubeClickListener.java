/*
 * Everything comes from FacebookClickListener; only the string resource passed, youtube_address,
 * differs.
 */
package com.obradex.hexamobrecoverypro;

import com.shuju.proshujuhuifu.R;

final class YoutubeClickListener extends FacebookClickListener {
	YoutubeClickListener(DashBoardActivity dashboardactivity) {
		super(dashboardactivity, R.string.youtube_address);
	}
}
