/*
 * Checks the exact SQL text that three static paging dialects build around one fixed query. Each
 * test makes a PageRequest from a page number and a page size and compares the whole string, so
 * even a whitespace change in a dialect fails the test.
 */
package com.elnoren.mybatis.page;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PageDialectTest {

	private static final String QUERY = "select * from users";

	@Test
	public void oracleKeepsRowsOfPage() {
		// Page 2 of size 10 covers rows 11 to 20, so the inner bound is rownum < 21 and the outer
		// filter is r >= 11.
		assertEquals("select * from (select u.*, rownum r from (select * from users) u where rownum < 21) where r >= 11",
				OraclePageDialect.pageSQL(QUERY, new PageRequest(2, 10)));
	}

	@Test
	public void mssql2005FirstPageIsTopAlone() {
		assertEquals("select top(10) * from users", MSSQL2005PageDialect.pageSQL(QUERY, new PageRequest(1, 10)));
		// The top(10) is inserted after the select keyword, and the keyword keeps the case it had
		// in the query.
		assertEquals("SELECT top(10) * FROM users", MSSQL2005PageDialect.pageSQL("SELECT * FROM users", new PageRequest(1, 10)));
	}

	@Test
	public void mssql2005LaterPageIsNumbered() {
		// For page 3 of size 10, top(30) fetches every row up to the end of the page, and the
		// numbered rows 21 to 30 are kept by >= 21 and < 31.
		assertEquals("WITH query AS (SELECT inner_query.*, ROW_NUMBER() OVER ( ORDER BY CURRENT_TIMESTAMP) as __row_nr__ "
				+ "FROM ( select top(30) * from users ) inner_query ) SELECT * FROM query WHERE __row_nr__ >= 21 AND __row_nr__ < 31",
				MSSQL2005PageDialect.pageSQL(QUERY, new PageRequest(3, 10)));
	}

	@Test
	public void sqlServerKeepsRowsOfPage() {
		String sql = SqlServerPageDialect.pageSQL(QUERY, new PageRequest(2, 10));
		// Both bounds are inclusive here (11 and 20), and the double space before AND and the
		// trailing space belong to the expected string.
		assertEquals("select appendRowNum.row,* from (select ROW_NUMBER() OVER (order by (select 0)) AS row,* from "
				+ "(select * from users) as innerTable )as appendRowNum where appendRowNum.row >= 11  AND appendRowNum.row <= 20 ", sql);
	}
}
