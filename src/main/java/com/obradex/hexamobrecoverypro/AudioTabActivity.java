package com.obradex.hexamobrecoverypro;

/**
 * The found audio files: the others tab for its own types.
 */
public class AudioTabActivity extends OthersTabActivity {
	static final String TYPES = "( type == 'mp3' OR type == 'wav' OR type == 'ogg' OR type == 'm4a' OR type == 'aac' OR type == 'flac' OR type == 'wma' OR type == 'mid' )";

	{
		typeFilterClause = TYPES;
	}
}
