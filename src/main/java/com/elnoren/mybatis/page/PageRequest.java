/*
 * Carries a 1-based page number, a page size and a total row count. The dialects turn the page
 * number and size into row bounds, while the total is set separately once it has been counted.
 */
package com.elnoren.mybatis.page;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.math.NumberUtils;

public class PageRequest implements Serializable {
	
	private int cpage;
	private int pageSize;
	/**
	 * Stays 0 until setTotal is called.
	 */
	private long total;
	public final static String CPAGE_NAME = "cpage";

	public PageRequest() {
		this(10);
	}

	public PageRequest(HttpServletRequest request) {
		this();
		// If the cpage parameter is missing or not a number, the page falls back to 1.
		this.cpage = NumberUtils.toInt(request.getParameter(CPAGE_NAME), 1);
	}

	public PageRequest(HttpServletRequest request, int pageSize) {
		this.cpage = NumberUtils.toInt(request.getParameter(CPAGE_NAME), 1);
		this.pageSize = pageSize;
	}

	public PageRequest(int pageSize) {
		this.cpage = 1;
		this.pageSize = pageSize;
	}

	public PageRequest(int cpage, int pageSize) {
		this.cpage = cpage;
		this.pageSize = pageSize;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCpage() {
		return cpage;
	}

	public void setCpage(int cpage) {
		this.cpage = cpage;
	}

	public int getStartRow() {
		// Gives the zero-based offset of the page: page 3 of size 10 starts at 20, and getEndRow
		// gives 30.
		return ((cpage - 1) * pageSize);
	}
	
	public int getEndRow(){
		return cpage*pageSize;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

}
