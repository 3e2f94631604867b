// Stand-in for the licensing library's callback interface, which can't be had here.
package com.a.a.a.a;

public interface m {
	/** The licence is allowed. */
	void a();

	/** The licence is not allowed. */
	void b();

	/** The check could not be made (an application error). */
	void c();
}
