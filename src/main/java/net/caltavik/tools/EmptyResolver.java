/*
 * A KeyResolver that returns null for every request.
 */
package net.caltavik.tools;

import javax.servlet.http.HttpServletRequest;

public class EmptyResolver implements KeyResolver {

	@Override
    public String resolve(HttpServletRequest request) {
        return null;
    }
}
