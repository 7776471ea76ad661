/*
 * A contract that derives a string key from an incoming servlet request.
 */
package net.caltavik.tools;

import javax.servlet.http.HttpServletRequest;

public interface KeyResolver {

	String resolve(HttpServletRequest request);
}
