/*
 * Spring configuration whose only job is registering RateLimiterHandlerInterceptor as a bean
 * through @Import.
 */
package net.caltavik.tools;

import net.caltavik.tools.interceptors.RateLimiterHandlerInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(RateLimiterHandlerInterceptor.class)
public class RateLimiterConfiguration {
}
