/*
 * Checks how PageRequest reads the current page from a servlet request and how it derives row
 * offsets from the page and page size. A dynamic proxy implements HttpServletRequest, so each test
 * controls the page value the request returns.
 */
package com.elnoren.mybatis.page;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class PageRequestTest {

	private static HttpServletRequest request(final String cpage) {
		// The handler returns cpage only when the first argument equals PageRequest.CPAGE_NAME,
		// and null for every other name.
		return (HttpServletRequest) Proxy.newProxyInstance(PageRequestTest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class },
				(proxy, method, args) -> PageRequest.CPAGE_NAME.equals(args[0]) ? cpage : null);
	}

	@Test
	public void readsPageFromRequest() {
		PageRequest pageRequest = new PageRequest(request("3"));
		assertEquals(3, pageRequest.getCpage());
		// With only a request given, the page size falls back to 10.
		assertEquals(10, pageRequest.getPageSize());
		// The start row is (3 - 1) * 10 = 20.
		assertEquals(20, pageRequest.getStartRow());
	}

	@Test
	public void missingOrNonNumericPageIsFirst() {
		assertEquals(1, new PageRequest(request(null)).getCpage());
		// A missing value and a non-numeric value both fall back to page 1.
		assertEquals(1, new PageRequest(request("abc")).getCpage());
	}

	@Test
	public void keepsPageSizeGivenWithRequest() {
		PageRequest pageRequest = new PageRequest(request("2"), 20);
		assertEquals(2, pageRequest.getCpage());
		assertEquals(20, pageRequest.getPageSize());
	}

	@Test
	public void startAndEndRows() {
		PageRequest pageRequest = new PageRequest(3, 10);
		assertEquals(20, pageRequest.getStartRow());
		// The end row is 3 * 10 = 30.
		assertEquals(30, pageRequest.getEndRow());
	}
}
