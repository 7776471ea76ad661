/*
 * A contract for writing a response through HttpServletResponse, which may throw IOException.
 */
package net.caltavik.tools;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public interface RateLimitResponseHandler {

	void handle(HttpServletResponse response) throws IOException;

}
