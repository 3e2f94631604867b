/*
 * Everything comes from FacebookClickListener; only the string resource passed, twitter_address,
 * differs.
 */
package com.obradex.hexamobrecoverypro;

import com.shuju.proshujuhuifu.R;

final class TwitterClickListener extends FacebookClickListener {
	TwitterClickListener(DashBoardActivity dashboardactivity) {
		super(dashboardactivity, R.string.twitter_address);
	}
}
