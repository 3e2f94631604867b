package com.obradex.hexamobrecoverypro;

/**
 * The found images: the others tab for its own types.
 */
public class ImagesTabActivity extends OthersTabActivity {
	static final String TYPES = "( type == 'jpg' OR type == 'jpeg' OR type == 'png' OR type == 'gif' OR type == 'bmp' OR type == 'webp' OR type == 'tif' OR type == 'tiff' )";

	{
		typeFilterClause = TYPES;
	}
}
