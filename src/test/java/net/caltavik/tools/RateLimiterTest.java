/*
 * Checks that at one permit per ten seconds, a second immediate request is refused.
 */
package net.caltavik.tools;

import org.junit.jupiter.api.Test;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.test.autoconfigure.web.servlet.WebMvcTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@WebMvcTest(properties = "rate-limiter.permits-per-second=0.1")
class RateLimiterTest {

	@SpringBootConfiguration
	@EnableRateLimiter
	static class App {
	}

	@Test
	void secondRequestGets429(@Autowired MockMvc mvc) throws Exception {
		// No controller exists, so an admitted request ends in 404; the 429 that follows shows the
		// interceptor refused the second one.
		mvc.perform(get("/")).andExpect(status().isNotFound());
		mvc.perform(get("/")).andExpect(status().isTooManyRequests());
	}
}
