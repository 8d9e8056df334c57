package com.elnoren.mybatis.page;

import java.util.Arrays;

/**
 * Example caller, kept out of the library jar: pages one query for a page number and a page size.
 */
public class PageExample {

	public static void main(String[] args) {
		PageRequest pageRequest = new PageRequest(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
		String query = "select id, name from users where active = ?";
		System.out.println("Oracle:    " + OraclePageDialect.pageSQL(query, pageRequest));
		System.out.println("MSSQL2005: " + MSSQL2005PageDialect.pageSQL(query, pageRequest));
		System.out.println("SqlServer: " + SqlServerPageDialect.pageSQL(query, pageRequest));
		// The caller runs the paged SQL and a count; here the rows and the total are made up.
		pageRequest.setTotal(25);
		Page<String> page = new Page<String>(Arrays.asList("alice", "bob"), pageRequest);
		System.out.println("total pages " + page.getTotalPages() + ", previous " + page.hasPreviousPage()
				+ ", next " + page.hasNextPage() + ", first " + page.isFirstPage() + ", last " + page.isLastPage());
	}
}
