/*
 * A list holding one page of query results together with the PageRequest that describes it. The
 * navigation and count methods are derived from that request's current page, page size and total
 * row count.
 */
package com.elnoren.mybatis.page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Page<T> extends ArrayList<T> {

	private static final long serialVersionUID = -7375932634902293529L;
	
	private PageRequest pageRequest;
	
	public Page() {
		pageRequest = new PageRequest();
	}
	
	public Page(List<T> content, PageRequest pageRequest) {
		if (content != null) {
			this.addAll(content);
		}
		// A null request is replaced by a default one (page 1, size 10), so the getters below
		// always have a request to read.
		if(pageRequest==null){
			pageRequest = new PageRequest();
		}
		this.pageRequest = pageRequest;
	}

	public Page(List<T> content) {
		this(content, null);
	}
	
	void setPageRequest(PageRequest pageRequest){
		this.pageRequest = pageRequest;
	}

	public int getCpage() {
		return pageRequest==null ? 0 : pageRequest.getCpage();
	}

	public int getPageSize() {
		return pageRequest==null?0: pageRequest.getPageSize();
	}

	public int getTotalPages() {
		// Rounds up, so 25 rows at 10 per page give 3 pages; a page size of 0 yields 0 instead of
		// dividing by zero.
		return getPageSize() == 0 ? 0 : (int) Math.ceil((double) pageRequest.getTotal() / getPageSize());
	}

	public int getNumberOfElements() {
		return this.size();
	}

	public long getTotalElements() {
		return pageRequest.getTotal();
	}

	public boolean hasPreviousPage() {
		return getCpage() > 1;
	}

	public boolean isFirstPage() {
		return !hasPreviousPage();
	}

	public boolean hasNextPage() {
		// Page 3 of size 10 with 30 rows gives 30 < 30, which is false, so that page counts as the
		// last one.
		return ((getCpage() * getPageSize()) < pageRequest.getTotal());
	}

	public boolean isLastPage() {
		return !hasNextPage();
	}

	public List<T> getContent() {
		// Returns a read-only view backed by this list, so elements added later also show through
		// it.
		return Collections.unmodifiableList(this);
	}

	public boolean hasContent() {
		return !this.isEmpty();
	}
}
