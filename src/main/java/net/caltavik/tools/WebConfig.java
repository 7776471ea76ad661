/*
 * Spring MVC configuration that takes the injected RateLimiterHandlerInterceptor and registers it
 * in the interceptor registry.
 */
package net.caltavik.tools;

import javax.annotation.Resource;

import net.caltavik.tools.interceptors.RateLimiterHandlerInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebConfig implements WebMvcConfigurer {

	@Resource
	RateLimiterHandlerInterceptor rateLimiterHandlerInterceptor;

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(rateLimiterHandlerInterceptor)
				.addPathPatterns("/**");
	}
}
