package com.obradex.hexamobrecoverypro;

/**
 * The recovered videos: the others results tab for its own types.
 */
public class VideosTabRecoveredActivity extends OthersTabRecoveredActivity {
	{
		typeFilterClause = VideosTabActivity.TYPES;
	}
}
