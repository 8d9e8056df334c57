/*
 * Rewrites a SQL query so SQL Server returns only one page of rows. The first SELECT is capped
 * with TOP. Beyond the first page, the capped query is also wrapped in a ROW_NUMBER filter.
 */
package com.elnoren.mybatis.page;

public class MSSQL2005PageDialect {

	private static final String sqlTmplt = "WITH query AS (SELECT inner_query.*, ROW_NUMBER() OVER ( ORDER BY CURRENT_TIMESTAMP) as " +
			"__row_nr__ FROM ( %s ) inner_query ) SELECT * FROM query WHERE __row_nr__ >= %d AND __row_nr__ < %d";

	public static String pageSQL(String query, PageRequest pageRequest) {
		int top = pageRequest.getStartRow()+pageRequest.getPageSize();
		// The first "select", in any case, gets the TOP limit.
		String sql = query.replaceFirst("(?i)select", "$0 top("+ top +")");
		if (pageRequest.getCpage()==1){
			return sql;
		}
		// For page 3 of size 10, startRow is 20 and top is 30, so the filter keeps rows 21 through
		// 30 (>= 21 and < 31).
		return String.format(sqlTmplt, sql, pageRequest.getStartRow()+1, top+1);
	}


}
