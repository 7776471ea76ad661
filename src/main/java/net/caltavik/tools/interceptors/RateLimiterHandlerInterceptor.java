/*
 * Admits a request only if its resolver key had no admitted request within the last
 * 1/permitsPerSecond seconds; otherwise the response handler replies and the chain stops. Per-key
 * times of the last admitted request sit in one concurrent map shared by all requests.
 */
package net.caltavik.tools.interceptors;

import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.caltavik.tools.EmptyResolver;
import net.caltavik.tools.KeyResolver;
import net.caltavik.tools.RateLimitResponseHandler;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.servlet.HandlerInterceptor;

public class RateLimiterHandlerInterceptor implements HandlerInterceptor {

	@Value("${rate-limiter.permits-per-second:10}")
	double permitsPerSecond;

	@Autowired(required = false)
	KeyResolver keyResolver = new EmptyResolver();

	@Autowired(required = false)
	RateLimitResponseHandler rateLimitResponseHandler = response -> response.sendError(429);

	ConcurrentHashMap<String, Long> lastPermitted = new ConcurrentHashMap<>();

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		long now = System.nanoTime();
		// merge is atomic per key: a new key stores now, while a known key keeps its old time when
		// too soon, so the result equals now only when admitted. At the default 10 the gap is 1e8
		// ns (100 ms), and refusals never reset it.
		if (lastPermitted.merge(String.valueOf(keyResolver.resolve(request)), now,
				(last, next) -> next - last < 1e9 / permitsPerSecond ? last : next) == now) {
			return true;
		}
		rateLimitResponseHandler.handle(response);
		return false;
	}
}
