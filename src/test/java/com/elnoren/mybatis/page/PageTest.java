/*
 * Checks the page count and the navigation flags that Page derives from a PageRequest carrying a
 * total. It also covers the defaults used for null arguments and checks that the content cannot be
 * modified. The helper sets the total after building the request, then wraps a two-element list.
 */
package com.elnoren.mybatis.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class PageTest {

	private static Page<String> page(int cpage, int pageSize, long total) {
		PageRequest pageRequest = new PageRequest(cpage, pageSize);
		pageRequest.setTotal(total);
		return new Page<String>(Arrays.asList("a", "b"), pageRequest);
	}

	@Test
	public void totalPages() {
		// 25 rows at 10 per page round up to 3 pages.
		assertEquals(3, page(1, 10, 25).getTotalPages());
		// A page size of 0 gives 0 pages instead of failing on division.
		assertEquals(0, page(1, 0, 25).getTotalPages());
	}

	@Test
	public void previousAndNext() {
		// 25 rows in pages of 10 give pages 1 to 3, so only the middle page has neighbours on both
		// sides.
		Page<String> first = page(1, 10, 25), middle = page(2, 10, 25), last = page(3, 10, 25);
		assertTrue(first.isFirstPage() && first.hasNextPage() && !first.hasPreviousPage() && !first.isLastPage());
		assertTrue(middle.hasPreviousPage() && middle.hasNextPage() && !middle.isFirstPage() && !middle.isLastPage());
		assertTrue(last.hasPreviousPage() && last.isLastPage() && !last.isFirstPage() && !last.hasNextPage());
	}

	@Test
	public void nullContentAndRequestGiveEmptyFirstPage() {
		// A null request falls back to page 1 with size 10, and null content counts as having no
		// content.
		Page<String> page = new Page<String>(null, null);
		assertFalse(page.hasContent());
		assertEquals(1, page.getCpage());
		assertEquals(10, page.getPageSize());
	}

	@Test(expected = UnsupportedOperationException.class)
	public void contentIsReadOnly() {
		// The list returned by getContent rejects add with UnsupportedOperationException.
		page(1, 10, 25).getContent().add("c");
	}
}
