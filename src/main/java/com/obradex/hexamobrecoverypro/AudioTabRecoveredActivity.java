package com.obradex.hexamobrecoverypro;

/**
 * The recovered audio files: the others results tab for its own types.
 */
public class AudioTabRecoveredActivity extends OthersTabRecoveredActivity {
	{
		typeFilterClause = AudioTabActivity.TYPES;
	}
}
