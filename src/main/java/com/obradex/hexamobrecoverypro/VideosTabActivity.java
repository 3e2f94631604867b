package com.obradex.hexamobrecoverypro;

/**
 * The found videos: the others tab for its own types.
 */
public class VideosTabActivity extends OthersTabActivity {
	static final String TYPES = "( type == 'mp4' OR type == '3gp' OR type == 'avi' OR type == 'mkv' OR type == 'mov' OR type == 'wmv' OR type == 'flv' OR type == 'mpg' OR type == 'webm' )";

	{
		typeFilterClause = TYPES;
	}
}
